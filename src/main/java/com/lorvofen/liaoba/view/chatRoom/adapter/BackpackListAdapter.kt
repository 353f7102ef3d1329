/*
 * Shows backpack gifts in a load-more list and tracks one selected gift by id. A tap on any gift
 * that is not a fist gift stores its id in selectedId and tells selectListener. It then asks the
 * RecyclerView to rebind the old row with payload 2 and the new row with payload 1. The payload
 * overload of convert only repaints the selection background, while the full convert redraws the
 * whole row. Both bind paths write selectedPosition whenever they draw the selected id, so the
 * next tap knows which row to clear.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.ViewAnimations
import image.ImageLoader
import app.recycler.ItemClickListener
import app.svip.SvipPrivilegeHelper
import toast.ToastUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R

class BackpackListAdapter(mContext: Context) : BaseLoadMoreQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.item_gift_list){
    /**
     * Tied to the constructor context; every thumbnail load goes through it.
     */
    private val requestManager: RequestManager = ImageLoader.with(mContext)

    /**
     * Only 1 changes rendering: in that mode, type-1 beans show their price as seconds with a time
     * icon instead of the name. Any other value always shows the name.
     */
    var displayMode: Int = 0

    //选中礼物 id
    var selectedId: Int = 0

    //上次选中礼物的位置
    private var selectedPosition:Int = 0

    //选中
    var selectListener: ItemClickListener<BackpackBean>? = null

    init {
        setPageSize(10)
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            // Fist gifts are never selectable: only a toast is shown, and selectedId and the
            // listener are untouched.
            if(item.isFist()){
                //手指游戏礼物
                ToastUtils.showToast(BaseApplication.appContext, R.string.finger_guessing_game_gift_tips)

            } else {
                selectedId = item.getId()
                selectListener?.onItemClick(this@BackpackListAdapter,view,position,item)
                // The bound check skips a stale position after the list shrinks. The inequality
                // skips clearing when the same row is tapped again, so tapping row 3 twice sends
                // only payload 1 to row 3.
                if(selectedPosition < itemCount && selectedPosition != position){
                    notifyItemChanged(selectedPosition, 2)//取消原来选中
                }
                // Payload 1 goes to the payload overload, which repaints the selection and plays
                // the animation without reloading the thumbnail.
                notifyItemChanged(position, 1)//选中
            }
        }
    }

    /**
     * Full bind: a null holder or bean skips the row entirely.
     */
    override fun convert(holder: BaseViewHolder?, bean: BackpackBean?) {
        if(holder == null || bean == null)return
        //处理前段表现
        holder.itemView.visibility = View.VISIBLE
        // The same placeholder covers loading and failure, so a missing thumb still shows the gift
        // frame.
        requestManager.load(bean.getThumb()).placeholder(R.drawable.icon_gift_placeholder).error(R.drawable.icon_gift_placeholder).into(holder.getView<ImageView>(R.id.gift_photo))
        if(displayMode == 1)
        {
            holder.getView<TextView>(R.id.gift_name).let {
                if(1 == bean.getType()){
                    // Example: a type-1 bean with price 30 shows "+30s".
                    it.text = StringFormatter.format("+%ss", bean.getPrice())
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_call_icon_time_s,0,0,0)
                }else{
                    it.text = bean.getName()
                    // Clearing the icon stops a recycled view that last showed a type-1 item from
                    // keeping the time icon.
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
            }
        }else{
            holder.setText(R.id.gift_name, bean.getName())
        }
        holder.setText(R.id.gift_price, bean.getPrice())
        // Only the first matching flag sets the badge, checked in the order fist, music, big
        // effect; with none set the badge is hidden.
        if (bean.isFist()) {
            //手指游戏
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, ResourceUtils.getDrawable3(R.drawable.chat_room_icon_fist_gift))
        } else if (bean.isMusic()) {
            //点歌
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, ResourceUtils.getDrawable3(R.drawable.chat_room_icon_music_gift))
        } else if (bean.isBigEffect()) {
            //豪华礼物
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, ResourceUtils.getDrawable3(R.drawable.is_effect))
        } else {
            holder.setGone(R.id.is_effect, true)
        }
        //特殊礼物
        if (bean.getSVIPLevel() > 0) {
            //高级 VIP 礼物
            val imageSpec = SvipPrivilegeHelper.getGiftTypeIcon(bean.getSVIPLevel())
            // A positive SVIP level with no icon from the helper hides the badge; it does not fall
            // back to the CP or friend badges.
            if (imageSpec != null) {
                holder.setGone(R.id.is_special, false)
                holder.setImageDrawable(R.id.is_special, imageSpec)
            } else {
                holder.setGone(R.id.is_special, true)
            }
        } else {
            // 1 gives the CP badge, 2 and 3 share the friend badge, and other values hide it.
            when (bean.isSpecial()) {
                1 -> {
                    //CP 专属
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable3(R.drawable.is_special_cp))
                }

                2, 3 -> {
                    //好友专属
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable3(R.drawable.is_special_friend))
                }

                else -> {
                    holder.setGone(R.id.is_special, true)
                }
            }
        }
        //礼物数量，礼物到期
        if(bean.getNumberForInt() > 1){
            // The count shows only above 1, so number 5 shows "x5" and a count of 1 is hidden. The
            // check uses the int form, while the text uses getNumber() as given.
            holder.setText(R.id.propNumber, "x" + bean.getNumber())
            holder.setGone(R.id.propNumber, false)
        }else{
            holder.setGone(R.id.propNumber, true)
        }
        // The expiry label is made visible on every row, whatever text getExpired() returns.
        holder.setVisible(R.id.propExpire, true)
        holder.setText(R.id.propExpire, bean.getExpired())

        //处理选中前段表现
        if (selectedId == bean.getId()) {//选中
            holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            ViewAnimations.playSelectAnimation(holder.getView<View>(R.id.gift_content))
            // Records where the selected id is drawn so the next tap can clear that row.
            selectedPosition = holder.bindingAdapterPosition
        } else {//取消
            holder.setBackgroundResource(R.id.gift_body, 0)
        }
    }

    /**
     * Partial rebind triggered by notifyItemChanged with a payload. Only the first payload is
     * read, and only the background and animation change.
     */
    override fun convert(holder: BaseViewHolder?, item: BackpackBean?, payloads: List<Any>) {
        if(holder == null || item == null)return
        val payload = payloads[0]
        if (payload == 1) {//选中
            // A payload-1 notice on a row whose id no longer equals selectedId leaves that row
            // untouched.
            if (selectedId == item.getId()) {
                holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
                ViewAnimations.playSelectAnimation(holder.getView<View>(R.id.gift_content))
                selectedPosition = holder.bindingAdapterPosition
            }
        } else if(payload == 2) {//取消
            // Payload 2 clears the background without comparing ids.
            holder.setBackgroundResource(R.id.gift_body, 0)
        }
    }
}
