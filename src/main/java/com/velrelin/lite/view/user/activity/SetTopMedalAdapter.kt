/*
 * Lists a user's backpack medals, loading each medal image and an optional customized badge.
 * Tapping a row opens a medal detail dialog. The dialog receives a Medals object built from the
 * tapped item's show image, with a fixed host prefix stripped, and its SVGA.
 */
package com.velrelin.lite.view.user.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.lite.R
import de.hdodenhof.circleimageview.CircleImageView
import app.ui.dialog.MedalDetailDialog
import image.ImageLoader
import app.util2.loadImage

internal class SetTopMedalAdapter(list: ArrayList<BackPacket>, activity: UserDetailActivity) :
    BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_user_detail_medal, list) {

    init {
        // The item is read from the constructor's list by position, not from the adapter's current
        // data.
        setOnItemClickListener { adapter, view, position ->
            val user = Medals().apply {
                // This value is fixed for every tap and is not derived from the item.
                glory_type = -2
                shop_show =
                    list[position].shop_show.replace("https://images.example/", "")
                svga = list[position].svga
            }
            MedalDetailDialog(activity).bindMedal(user)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BackPacket?) {
        // A null item loads an empty string, leaving the image to whatever ImageLoader does with
        // an empty source.
        ImageLoader.with(holder.getView<View>(R.id.mItemIvMedal).context)
            .load(item?.shop_show ?: "")
            .into(holder.getView<ImageView>(R.id.mItemIvMedal))

        // The badge is hidden first on every bind because rows are recycled. Without this, a row
        // could keep a badge shown for an earlier item.
        holder.getView<View>(R.id.iv_customized).visibility = View.GONE
        item?.customized_info?.run {
            if (!TextUtils.isEmpty(this.image)) {
                // The safe cast means a layout that is not a CircleImageView just keeps the badge
                // hidden.
                val ivMedalcustomized = holder.getView<View>(R.id.iv_customized) as? CircleImageView
                ivMedalcustomized?.let {
                    it.visibility = View.VISIBLE
                    loadImage(ivMedalcustomized, this.image)
                }
            }
        }
    }
}
