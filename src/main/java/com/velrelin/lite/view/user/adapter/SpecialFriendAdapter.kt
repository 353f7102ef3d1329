/*
 * Shows a grid of special-relationship slots with BRVAH's multi-type adapter, where types 2 and 3
 * are two kinds of filled relationship and any other type is a locked slot. All three registered
 * types share one layout. onCreateDefViewHolder paints the fixed look for each new holder's type
 * once, and convert then sets only per-item content and visibility. This split works because
 * RecyclerView reuses a holder only for rows of the same view type, so type styling is never
 * redone on bind.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.velrelin.lite.R
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadImage

/**
 * Starts with no items; each SpecialRelationBean's item type picks which row style it gets.
 */
class SpecialFriendAdapter(context: Context): BaseMultiItemQuickAdapter<SpecialRelationBean, BaseViewHolder>(null) {

    /**
     * One Glide RequestManager, tied to the given context, serves every avatar load and clear in
     * this adapter.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        // Types 0, 2 and 3 all inflate item_special_friend and differ only in the styling applied
        // when the holder is created.
        addItemType(0,R.layout.item_special_friend)
        addItemType(2,R.layout.item_special_friend)
        addItemType(3,R.layout.item_special_friend)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        val viewType = holder.itemViewType
        if (viewType==2||viewType==3){
            holder.setText(R.id.user_friend_level,item.level)
            // A filled slot whose avatar URL is null or empty shows the empty marker instead of a
            // picture.
            if (TextUtils.isEmpty(item.otherAvatar)){
                holder.setGone(R.id.user_empty,false)
                holder.setGone(R.id.user_friend_level,false)
                holder.setGone(R.id.image_tag,true)
                // Clearing first cancels any Glide load still pending on a recycled holder, so an
                // earlier user's avatar cannot land over the placeholder.
                requestManager.clear(holder.getView<ImageView>(R.id.user_avatar))
                holder.getView<ImageView>(R.id.user_avatar).setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_special_friend_avatar_empty))
                holder.getView<ImageView>(R.id.user_avatar).setPadding(0, 0, 0, 0)

            }else{
                holder.setGone(R.id.user_empty,true)
                holder.setGone(R.id.user_friend_level,false)
                holder.setGone(R.id.image_tag,false)
                requestManager.loadImage(item.otherAvatar).into(holder.getView<ImageView>(R.id.user_avatar))
            }
        }else{
            // Locked slots ignore the bean's level and show the unlock text; the tag view is made
            // visible, but it was given no drawable at creation.
            holder.setText(R.id.user_friend_level, context.getString(R.string.txt_unlock))

            holder.setGone(R.id.user_friend_level,false)
            holder.setGone(R.id.user_empty,true)
            holder.setGone(R.id.image_tag,false)

        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val viewBg = holder.getView<RelativeLayout>(R.id.rl_item)
        val avatar = holder.getView<CircleImageView>(R.id.user_avatar)
        val layoutLevel= holder.getView<FrameLayout>(R.id.layout_level)
        val iconTag=holder.getView<ImageView>(R.id.image_tag)
        val desc=holder.getView<TextView>(R.id.user_friend_level)

        // Two rounded outlines with 25 dp corners and a 2 dp stroke, differing only in stroke
        // colour; only the one matching viewType is attached as the avatar background.
        val bgBosom   = GradientDrawable().apply {
            cornerRadius= DensityUtils.dpToPx(25f).toFloat()
            setStroke(DensityUtils.dpToPx(2f), ResourceUtils.getColor3(R.color.special_relationship_bosom_start))
        }

       val bgClose =  GradientDrawable().apply {
            cornerRadius= DensityUtils.dpToPx(25f).toFloat()
            setStroke(DensityUtils.dpToPx(2f), ResourceUtils.getColor3(R.color.special_relationship_close_start))
        }


        when(viewType){
            2->{
                avatar.background = bgBosom
                viewBg.setBackgroundResource(R.drawable.bg_profile_special_relation_bosom)
                layoutLevel.setBackgroundResource(R.drawable.bg_profile_text_bubble_gold)
                iconTag.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_special_friend_bosom))
                desc.setTextColor(ResourceUtils.getColor3(R.color.color_800039))
            }
            3->{
                avatar.background = bgClose
                viewBg.setBackgroundResource(R.drawable.bg_profile_special_relation_close)
                layoutLevel.setBackgroundResource(R.drawable.bg_profile_text_bubble_blue_deep)
                iconTag.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_special_friend_close))
                desc.setTextColor(Color.WHITE)
            }
            else->{
                // Locked slots put a fixed icon in the avatar view itself, with padding removed so
                // the icon fills it.
                avatar.setPadding(0, 0, 0, 0)
                avatar.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_special_friend_empty))
                viewBg.setBackgroundResource(R.drawable.bg_profile_special_relation_close)
                layoutLevel.setBackgroundResource(R.drawable.bg_profile_text_bubble_blue_deep)
                iconTag.setImageDrawable(null)
                desc.setTextColor(Color.WHITE)
            }
        }

        return holder
    }

}
