/*
 * Adapts the generic wheel to LuckyBoxGift. Each item is a 40dp ImageView showing the gift's
 * image, and items are keyed by their gift id as a string. A caller starts the spin with an Int
 * id. The gift the wheel stops on is turned back into its list index for the listener.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.util2.DensityUtils
import app.util2.GlideManagerProvider
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2

/**
 * The lucky box wheel: one gift image per item; tells the listener the index the wheel stops on.
 */
class TurnTableMainCommonView(context: Context, attrs: AttributeSet?) : TurntableMainCommonView2<LuckyBoxGift>(context, attrs) {

    init {
        // Every cell gets the same fixed 40dp square.
        itemWidth = DensityUtils.dp(40f)
        itemHeight = DensityUtils.dp(40f)
    }

    override fun getItemView(): View? = ImageView(context)

    override fun bindItemView(view: View?, baseBean: LuckyBoxGift) {
        if (view is ImageView) GlideManagerProvider.instance().loadInto(context, baseBean.showUrl, view)
    }

    /**
     * The base wheel matches results by string id, which is why setResultAndStart(Int) converts
     * the id first.
     */
    override fun getItemId(baseBean: LuckyBoxGift): String? = baseBean.id.toString()

    fun setResultAndStart(id: Int) = setResultAndStart(id.toString())

    fun setTurnTableListener(listener: TurnTableListener?) {
        setTurnTableListener(object : TurntableMainCommonView2.TurnTableListener<LuckyBoxGift> {
            override fun onTurnResult(data: LuckyBoxGift) {
                // indexOf gives -1 if the stopped gift is not in listData.
                listener?.onItemSelected(listData.indexOf(data))
            }
        })
    }

    interface TurnTableListener {
        fun onItemSelected(index: Int)
    }
}
