/*
 * Binds family cards to item_family_list, each showing avatar, country flag, name, description,
 * member count and a join button. A full bind sets every field. A partial bind with payload 1
 * redraws only the join button, so that button can be updated without reloading the images. Clicks
 * on the join button reach the owner through the child-click listener.
 */
package com.velrelin.lite.view.home.family

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.Family
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import image.ImageLoader
import app.util2.ImageUrlUtils.cropFillSquareUrl
import app.util2.loadDefaultDrawable

/**
 * 家族适配器
 **/
class FamilyListAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<Family, BaseViewHolder>(R.layout.item_family_list) {

    /**
     * Created once from the constructor's context and reused for every row's image loads.
     */
    private val glideManager: RequestManager = ImageLoader.with(context)

    init {
        // Registers the join button so that taps on it go to the item-child click listener.
        addChildClickViewIds(R.id.tv_family_join)
    }

    override fun convert(helper: BaseViewHolder, item: Family) {


        // Asks for a 150-pixel square crop of the avatar, and shows the default drawable while it
        // loads or if it fails.
        glideManager.load(cropFillSquareUrl(item.family_avatar, 150))
            .placeholder(R.drawable.ic_default_other)
            .error(R.drawable.ic_default_other)
            .into(helper.getView<ImageView>(R.id.iv_family_avatar))

        glideManager.loadDefaultDrawable(item.country_url).into(helper.getView<ImageView>(R.id.iv_country))

        helper.setText(R.id.tv_family_name, item.family_name)
        helper.setText(R.id.tv_description, item.family_report)
        helper.setText(R.id.tv_number, "${item.member_number}")
        // remainder_time 0 means the user can apply, so the button is enabled; any other value
        // shows it as already applied and disables it.
        if (item.remainder_time == 0){
            helper.setText(R.id.tv_family_join,R.string.family_apply_join)
            helper.setEnabled(R.id.tv_family_join, true)
        }else{
            helper.setText(R.id.tv_family_join,R.string.family_Applied)
            helper.setEnabled(R.id.tv_family_join, false)
        }

    }

    override fun convert(holder: BaseViewHolder, item: Family, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        // With no payload, this method has nothing to update.
        if (payloads.isEmpty()) {
            return
        }

        // Only the first payload is checked, and only the value 1 is handled; it repeats the
        // join-button logic from the full bind.
        when (payloads[0]) {
            1 -> {
                if (item.remainder_time == 0){
                    holder.setText(R.id.tv_family_join,R.string.family_apply_join)
                    holder.setEnabled(R.id.tv_family_join, true)
                }else{
                    holder.setText(R.id.tv_family_join,R.string.family_Applied)
                    holder.setEnabled(R.id.tv_family_join, false)
                }

            }
        }
    }


}
