/*
 * Renders a DefineMessage as text whose type decides two things: whether a highlighted "go" label
 * is appended and what a tap does. The label list in the if and the click targets in the when
 * cover the same types, 3, 4, 5, 6, 7, 10 and 12, so a labelled message always leads somewhere.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.chatroom4.ChatRoomEnterUtil
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.DefineMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.home.mine.task.TasksActivity
import com.velrelin.lite.view.room.activity.ActivityDetailActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class DefineMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is DefineMessage) {
            // The trailing space is added before the type check so that a label, when present, is
            // separated from the text; unlabelled messages keep the space too.
            val stringBuilder = SpannableStringBuilder(bean.onGetDisplayString() + " ")
            val type = bean.type
            // Types that open something on click get a highlighted "go" label
            if (type == 3 || type == 4
                || type == 5 || type == 6 || type == 7
                || type == 10 || type == 12
            ) {
                val span3 = SpannableString(AppUtils.getStringRes(R.string.action_go))
                span3.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_theme)),
                    0,
                    span3.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stringBuilder.append(span3)
            }
            textView.text = stringBuilder
            // Example: type 4 shows the text followed by the go label, and a tap enters
            // bean.roomId; type 20 is unlisted, so it shows no label and a tap falls to the else
            // branch, showing the gift_send_message_tips_default string.
            msgContentFrame.setOnClickListener { v ->
                when (bean.type) {
                    // These types are informational: a tap does nothing and shows no toast.
                    1, 2, 8, 9, 11, 13, 14, 15 -> {}
                    3 -> ActivityDetailActivity.start(
                        v.context,
                        bean.activeId
                    )

                    // Types 4 and 7 both enter the message's room through enterRoomChecked.
                    4, 7 -> ChatRoomEnterUtil.enterRoomChecked(
                        v.context,
                        bean.roomId
                    )

                    5 -> WebViewActivity
                        .startWithTitle(
                            v.context,
                            H5constant.URL_RULE_CHAT_ROOM_SUPPORT,
                            ""
                        )

                    // Types 6 and 10 both open the profile of bean.uid.
                    6, 10 -> UserDetailActivity
                        .start(
                            v.context,
                            bean.uid
                        )

                    // Type 12 opens TasksActivity without extras.
                    12 -> v.getContext()
                        .startActivity(Intent(v.getContext(), TasksActivity::class.java))

                    else -> ToastUtils.show(v.context, R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}
