package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog2.ConfirmDialog
import app.util2.StringFormatter
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

class SpecialRelationshipMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView
    private val textView: TextView

    init {
        imageView = item.findViewById(R.id.image)
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SpecialRelationshipMessage) return

        ImageLoader.with(imageView.context).load(msg.url).into(imageView)
        textView.text = StringFormatter.format(R.string.mall_special_invite_hint2, msg.getSpecialName())

        if (msg.isSelf) return

        msgContentFrame.setOnClickListener {
            when (msg.type) {
                1, 2, 3 -> {
                    val view = View.inflate(it.context, R.layout.dialog_confirm_tips, null)
                    val dialog = ConfirmDialog.Builder()
                            .setCustomView(view)
                            .setCancelVisible(true)
                            .build(it.context)
                    dialog.setConfirmButtonNoDismiss(
                            R.string.sure
                    ) { _ ->
                        msg.operationType = 1
                        onItemClickListener?.onMessageClick(view, position, msg)
                        dialog.dismissWithAnimation()
                    }
                    dialog.setCenterButtonNoDismiss(
                            R.string.refuse
                    ) { _ ->
                        msg.operationType = 2
                        onItemClickListener?.onMessageClick(view, position, msg)
                        dialog.dismissWithAnimation()
                    }
                    dialog.setCancelButton(R.string.detail) { _ ->
                        WebViewActivity.startWithTitle(it.context, H5constant.URL_RULE_SPECIAL_RELATIONSHIP, "")
                    }
                    val textView: TextView = view.findViewById(R.id.tips)
                    textView.text = StringFormatter.format(R.string.mall_special_invite_hint, msg.userNo, msg.getSpecialName())
                    dialog.show()
                }
            }
        }
    }

}
