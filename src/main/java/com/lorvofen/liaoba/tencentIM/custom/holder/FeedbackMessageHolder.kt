/*
 * Renders a custom system notice as one TextView and turns a tap on the message bubble into
 * navigation chosen by the message's numeric type. layoutVariableViews builds the text and
 * installs the click handler, and getVariableLayout names the layout whose view supplies the text
 * field. The text may end with a theme-coloured action label. Each bind replaces the earlier click
 * listener on the recycled frame, so the handler always reads the message shown now. Types with no
 * branch fall through to a generic toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.chatroom4.ChatRoomEnterUtil
import app.config.AppNavigator
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.home.mine.activity.PropOfMyActivity
import com.velrelin.lite.view.room.activity.ActivityDetailActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.GameLevelDetailActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import com.velrelin.lite.view.user.activity.SVIPPrivilegeDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.activity.UserListCommonActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import toast.ToastUtils

/**
 * 自定义系统通知
 */
class FeedbackMessageHolder(item: View) : MessageContentHolder(item) {
    /**
     * Resolved once per holder and reused across binds, so the view passed in must contain a
     * TextView with this id.
     */
    private val textView: TextView = item.findViewById(R.id.text)

    /**
     * Does nothing for beans of any other class.
     */
    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message is FeedbackMessage) {
            // Starts from the message's own display string; the builder lets the coloured label be
            // appended while keeping any spans already in that string.
            val builder = SpannableStringBuilder(message.onGetDisplayString())
            val type = message.type
            // The listed types get the bare text with no label. Any other type, for example 3,
            // ends as the display string, a space, then the action_go text coloured text_theme.
            if (type != 4 &&
                type != 5 &&
                type != 7 &&
                type != 21 &&
                type != 23 &&
                type != 27
            ) {
                val string = SpannableString(AppUtils.getStringRes(R.string.action_go))
                val span = ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_theme))
                // The span covers only the label's length, so the notice text before it keeps its
                // own colour; EXCLUSIVE_EXCLUSIVE stops the colour spreading to text inserted at
                // either edge.
                string.setSpan(span, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ").append(string)
            }
            textView.text = builder
            // The listener sits on the base holder's content frame rather than the TextView, so
            // the whole bubble is tappable; every branch starts its screen with the tapped view's
            // context.
            msgContentFrame.setOnClickListener { view: View ->
                when (message.type) {
                    // Types 1 and 17 both bring MainActivity to the front; SINGLE_TOP with
                    // CLEAR_TOP reuses an existing instance and drops the activities above it.
                    // They differ only in the taskType extra, -1 here and -2 for type 17.
                    1 -> {
                        val intent = Intent(view.context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("taskType", -1)
                        view.context.startActivity(intent)
                    }
                    2 -> {//浏览器
                        // An empty or null URL leaves the tap without effect.
                        if (!TextUtils.isEmpty(message.url)) {
                            WebViewActivity.launcher.startWithTitle(
                                view.context, message.url, ""
                            )
                        }
                    }
                    3 -> {//加入直播间
                        if (!AppUtils.hasEmptyString(message.roomId)) {
                            // Type 3 passes the game type along with empty strings, false and 0
                            // for the other entry arguments, while type 12 below uses the overload
                            // that takes only the room id.
                            ChatRoomEnterUtil.enterRoomChecked(view.context, message.roomId,"","",false,0,message.gameType)
                        }
                    }
                    // These types accept the tap but do nothing; 4, 5, 7 and 21 also carry no
                    // action label.
                    4, 5, 7, 8, 9, 14, 21 -> {
                    }

                    6 -> {//个人中心
                        if (!TextUtils.isEmpty(message.uid)) {
                            UserDetailActivity.launcher.start(view.context, message.uid)
                        }
                    }
                    11, 16 -> {
                        ActivityDetailActivity.start(view.context, message.activityId)
                    }
                    12 -> {
                        if (!AppUtils.hasEmptyString(message.roomId)) {
                            ChatRoomEnterUtil.enterRoomChecked(view.context, message.roomId)
                        }
                    }
                    13 -> {//我的粉丝列表
                        UserListCommonActivity.start(view.context, "fans_list", 0)
                    }
                    15 -> {
                        // Type 15 hands the tap back to the chat list's item listener, if one is
                        // set, with this position and message.
                        onItemClickListener?.onMessageClick(view, position, message)
                    }

                    17 -> {
                        val intent = Intent(view.context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("taskType", -2)
                        view.context.startActivity(intent)
                    }
                    18 -> {//我的道具
                        val intent = Intent(view.context, PropOfMyActivity::class.java)
                        // Opens the props screen preset to the mounts category.
                        intent.putExtra("mall_type", MallType.PROP_MOUNTS)
                        view.context.startActivity(intent)
                    }
                    19 -> {
                        FeedbackDetailActivity.start(view.context, message.qid, 0)
                    } //跳转反馈详情
                    20 -> {
                        SVIPDetailActivity.LAUNCHER.launch(view.context)
                    } //SVIP介绍页

                    22 -> {
                        AppNavigator.openFamilyById(view.context, message.familyId)
                    }
                    23 -> {
                        CoupleHouseActivity.start(view.context, message.uid)
                    }
                    24 -> {
                        // Joins the group chat's AV room and passes a callback that finishes the
                        // hosting screen only when it is a ChatActivity; the as? cast yields null
                        // for any other context.
                        TIMManager.getInstanceLazy().joinAvRoom(view.context, message.groupChatId,"") {
                            (view.context as? ChatActivity)?.finish()
                        }
                    }
                    25 -> {
                        // Uses the current user's id from AppUtils, not an id carried by the
                        // message.
                        CpPrivilegeActivity.start(view.context, AppUtils.getUserId())
                    }
                    26 -> {
                        SVIPPrivilegeDetailActivity.startAtType(view.context, message.jumpType)
                    }
                    27 -> {
                        // Enters the room id held in UserCache, converted with toString(), rather
                        // than one taken from the message.
                        ChatRoomEnterUtil.enterRoomChecked(
                            view.context,
                            UserCache.roomId.toString()
                        )
                    }
                    28 -> {
                        GameLevelDetailActivity.start(view.context)
                    }
                    else -> ToastUtils.show(
                        BaseApplication.appContext,
                        R.string.gift_send_message_tips_default
                    )
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }
}
