/*
 * Shows banner images, loading each show_url on bind and opening the banner's jump_url in the
 * in-app web view when tapped.
 */
package com.velrelin.lite.view.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import image.ImageLoader

class TransferBannerAdapter : BaseQuickAdapter<TransferAccountsAgentInfo.BannerInfo,BaseViewHolder>(R.layout.item_transfer_banner){

    init {
        //点击事件
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            // A null or empty jump_url makes the tap do nothing; otherwise the page opens with an
            // empty title.
            if (item.jump_url?.isNotEmpty() == true){
                WebViewActivity.launcher.startWithTitle(view.context, item.jump_url, "")
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: TransferAccountsAgentInfo.BannerInfo) {
        ImageLoader.with(context).load(item.show_url)
            .into(holder.getView<ImageView>(R.id.image_banner))
    }
}
