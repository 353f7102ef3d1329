/*
 * Binds a chat-room row in which a user shares a web page. The sender's name, colour, new-user
 * tag, family badge and levels come from message.user, and the shared content comes from
 * message.h5ShareMessage. Two listeners in the Payload receive the taps: avatar taps report the
 * user, and taps anywhere on the row report the shared URL. Nothing is bound unless the message
 * has a user.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.users.LevelHelper
import app.util2.ResourceUtils
import com.lorvofen.liaoba.bean.H5ShareBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomCustomH5ShareMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){

    /**
     * Held so the whole row can act as the link target.
     */
    private var rootView = itemView

    private var bannerImage = itemView.findViewById<ImageView>(R.id.activity_banner)

    private var messageText = itemView.findViewById<TextView>(R.id.messageText)
    private var detailsView = itemView.findViewById<View>(R.id.view_details)
    private var contentText = itemView.findViewById<TextView>(R.id.activity_content)

    private val userNameText = itemView.findViewById<TextView>(R.id.user_name)
    private var userLevelText = itemView.findViewById<TextView>(R.id.user_levels)

    private var familyGroup = itemView.findViewById<ViewGroup>(R.id.group_family)
    private var familyImage = itemView.findViewById<ImageView>(R.id.image_family)
    private var familyText = itemView.findViewById<TextView>(R.id.text_family)

    override fun onBind(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.onBind(message)
        super.onBind(message)

        val user = message?.user
        val h5ShareBean = message?.h5ShareMessage

        // A share with no user is left entirely unbound, including its web content, and its views
        // are not reset.
        if (null != user){
            val payload = payload as? Payload

            // userAvatar comes from the inherited holder; its tap reports the user, not the shared
            // page.
            userAvatar.setOnClickListener {
                dispatchUserClick(payload, user, it)
            }

            if (null != userNameText){
                userNameText.text = user.name
            }

            if (null != userNameText){
                // The colour is derived from vip and vip_time, with R.color.white passed as the
                // default.
                userNameText.setTextColor(LevelHelper.getLevelColor(user.vip, user.vip_time, R.color.white))
            }
            val drawable  = if (user?.isNew == true) ResourceUtils.getDrawable(R.drawable.new_user_tag) else null
            if (null != userNameText){
                userNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable,null )
            }

            // Padding is in pixels, so a new user's tag sits 4 px after the name and other users
            // get none.
            val paddingEnd = if (user.isNew) 4 else 0
            if (null != userNameText){
                userNameText.compoundDrawablePadding = paddingEnd
            }

            // The family badge is hidden outright for an empty family name, so a reused row does
            // not show another user's family.
            if (user.family_name.isNotEmpty()) {
                familyGroup?.visibility = View.VISIBLE

                LevelHelper.bindFamilyLevel(
                    user.familyLevel,
                    user.family_name,
                    familyImage,
                    familyText
                )
            } else {
                familyGroup?.visibility = View.GONE
            }

            if (null != userLevelText){

                LevelHelper.setRoomInfoText(userLevelText, user.wealth_level, user.charm_level,
                    user.is_nice_number, user.getSVIP(), user.vip, user.vip_time, user.medals)
            }


            h5ShareBean?.let {
                // Without a banner, the content goes into the plain message text. With one, the
                // details block shows the content and loads the banner, using ic_default_user as
                // the placeholder image.
                if (TextUtils.isEmpty(h5ShareBean.banner)) {
                    detailsView?.visibility = View.GONE
                    messageText?.visibility = View.VISIBLE
                    messageText?.text = h5ShareBean.content
                } else {
                    detailsView?.visibility = View.VISIBLE
                    messageText?.visibility = View.GONE
                    contentText?.text = h5ShareBean.content
                    imageLoader.loadImage(bannerImage, h5ShareBean.banner, R.drawable.ic_default_user)
                }

                // The root listener is set only when share data exists, so a row without it keeps
                // whatever root listener it had before.
                rootView?.setOnClickListener {
                    dispatchUrlClick(payload, h5ShareBean, it)
                }
            }
        }
    }

    interface UserClickListener{
        fun onUserClick(user:ChatRoomUser)
    }

    interface UrlClickListener{
        fun onUrlClick(view: View, url:String)
    }

    class Payload{
        var userClickListener:UserClickListener? = null

        var urlClickListener:UrlClickListener? = null
    }

    companion object {
        private fun dispatchUserClick(payload: Payload?, userBean: ChatRoomUser, view: View) {
            payload?.userClickListener?.onUserClick(userBean)
        }

        private fun dispatchUrlClick(payload: Payload?, h5ShareBean: H5ShareBean, view: View) {
            // A null url is forwarded as an empty string rather than skipped.
            payload?.urlClickListener?.onUrlClick(view, h5ShareBean.url ?: "")
        }
    }

}
