/*
 * Binds User rows into a load-more list item, and `listType` changes the layout: type 5 shows the
 * add time and a nickname built from a string resource chosen by `item.type`, while type 2 shows
 * the time since `seeTime` and can blur the avatar and nickname when `visitor_hint` is 1. The
 * `init` block sets up the empty state and the child-click handling before any data arrives. Each
 * `convert` call sets every visibility, padding and blur state in both branches, so a reused
 * holder never keeps another row's look.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chatroom4.ChatRoomEnterUtil
import app.svip.SvipPrivilegeHelper
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import app.util2.loadUserAvatarInto
import app.util2.setDrawableFromResource
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.showPlaceholderDrawable
import app.util2.showResourceDrawable
import app.users.LevelHelper
import app.users.LevelHelper.getCurrentTime
import app.users.LevelHelper.getLevelColor
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.ui.BaseActivity
import com.velrelin.libs.base.ui.ILoadingDelegate
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomOnlineListNewBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import com.velrelin.lite.view.user.activity.UserDetailActivity

// listType 2 lists visitors, 5 lists users shown with the time they were added
class UserListAdapter(context: Context, private var listType: Byte) :
    BaseLoadMoreVBAdapter<User, ItemChatRoomOnlineListNewBinding>() {

    companion object {}

    init {
        stateManager.run {
            setLoadingEnabled(false)
            setEmptyImage(ResourceUtils.getDrawable(R.drawable.default_empty))
        }
        // Only views registered here reach `setOnItemChildClickListener`; a view missing from this
        // list gets no child-click callback.
        addChildClickViewIds(
            R.id.avatar, R.id.image_room_state
        )
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.avatar -> {
                    // In the visitor list, a `true` result from `showPrivilegeHint` ends the
                    // click, so the detail page opens only when it returns `false` or the list is
                    // not type 2.
                    if (listType.toInt() == 2
                        && SvipPrivilegeHelper.showPrivilegeHint(
                            context, 7, item.svip, item.visitor_hint
                        )
                    ) {
                        return@setOnItemChildClickListener
                    } else {
                        UserDetailActivity.toPage(context, item.uId)
                    }
                }
                R.id.image_room_state -> {
                    // The casts to `ILoadingDelegate` and `LifecycleOwner` are made only after
                    // this check, so a context that is not a `BaseActivity` makes the click do
                    // nothing; `room_id` is passed on as a string.
                    if (context is BaseActivity<*, *>) {
                        ChatRoomEnterUtil.goAfter(
                            context,
                            item.user_id,
                            item.room_id.toString(),
                            context as ILoadingDelegate,
                            (context as LifecycleOwner).lifecycleScope
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun convert(holder: BaseViewBindingHolder<ItemChatRoomOnlineListNewBinding>, item: User): Unit = holder.viewBinding.run {

        LevelHelper.setVipIcon(holder.getView<ImageView>(R.id.icon_svip), item.svip)
        chatRoomIsSeat.isVisible = false
        nickname.setTextColor(getLevelColor(item.vip, item.vip_time, R.color.text_normal))
        // The room icon shows only when `room_id` is positive, so 0 or a negative value hides it.
        imageRoomState.isVisible = item.room_id > 0
        textVisitor.isVisible = listType.toInt() == 2
        textTime.isVisible = listType.toInt() == 5
        when (listType.toInt()) {
            5 -> {
                holder.setText(R.id.text_time, item.addTimeFormat)
                // A `type` of 0 picks the created string and 1 picks the subscribed string; any
                // other value, including negatives, falls to the share string.
                nickname.text = StringFormatter.format(when (item.type) {
                    0 -> R.string.created_user_nick
                    1 -> R.string.subscribed_user_nick
                    else -> R.string.share_user_nick
                }, item.nicknameOrRemark)
            }
            2 -> {
                // The elapsed value is `getCurrentTime()` minus `seeTime`; for example 1000 minus
                // 940 passes 60 to `formatElapsed`, and the difference is narrowed to Int after
                // the subtraction.
                textVisitor.text = DateFormatter.formatElapsed((getCurrentTime() - item.seeTime.toLong()).toInt())
                nickname.setNameStyle(item.realVip)
                nickname.text = item.nicknameOrRemark
            }
            else -> {
                nickname.setNameStyle(item.realVip)
                nickname.text = item.nicknameOrRemark
            }
        }
        llLevelInfo.isVisible = true
        imageSex.isVisible = true
        chatRoomNiceNum.isVisible = item.isNiceNumber
        imageSex.setDrawableFromResource(item.sex2)
        chatRoomWealth.showResourceDrawable(item.wealth_level)
        chatRoomCharm.showPlaceholderDrawable(item.charm_level)
        chatRoomActive.setDrawableIdOrHide(item.active_level)
        vipMedal.showDrawableWithId(item.vip, item.vip_time)
        // A blurred visitor row pads the nickname by 4dp on both sides so the text sits inside the
        // blur view; the else branch sets padding back to zero for rows reused from a blurred one.
        if (listType.toInt() == 2 && item.visitor_hint == 1) {
            avatar.loadUserAvatarInto(item.avatar, blur = true)
            nickNameBlurView.isVisible = true
            val padding = DensityUtils.dp2px(4f)
            nickname.setPadding(padding, 0, padding, 0)
        } else {
            nickname.setPadding(0, 0, 0, 0)
            nickNameBlurView.isVisible = false
            avatar.loadAvatar(item.avatar)
        }
    }

    /**
     * `attachToRoot` is `false` because the RecyclerView attaches the item view itself.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemChatRoomOnlineListNewBinding =
        ItemChatRoomOnlineListNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
