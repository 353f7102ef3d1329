/*
 * Shows a welcome hint naming a user together with one fixed gift (id 1, price "9"). When send is
 * tapped, GiftViewModel is asked to give that gift to targetUserId, and the dialog closes.
 * nickname must be set before the view is created because initView reads it once; targetUserId is
 * read at click time.
 */
package app.chatroom.userdetail

import android.os.Bundle
import app.chatroom3.ChatRoomManager
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import app.viewmodel4.GiftViewModel
import com.lorvofen.liaoba.bean.Gift
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomNewUserSendGiftDialogBinding
import image.ImageLoader as GlideApp
class GiftSendDialog :
    BaseDialogFragment<ViewChatRoomNewUserSendGiftDialogBinding, GiftViewModel>() {

    private val gift = Gift()

    init {
        gift.thumb = "http://cdn.example/attachment/images/8/2021/gift/OwAnnwtbT4w5twWvS4vAbm4nZz4va8.png"
        gift.price = "9"
        gift.id = 1
    }

    var targetUserId = ""

    var nickname = ""

    override fun initEvent() {
        super.initEvent()
        // Copied when events are set up, so the request goes to whichever room ChatRoomManager
        // holds at that moment.
        viewModel.roomId = ChatRoomManager.getInstance().roomId
        binding.btnSend.setOnClickListener {
            viewModel.giftGiveNew(targetUserId, gift, 1, "", true)
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvHint.text = StringFormatter.format(R.string.chat_room_new_user_welcome_hint, nickname)
        // Loads the thumbnail at width 200 and shows the placeholder while loading and when
        // loading fails.
        GlideApp.with(requireContext()).load(ImageUrlUtils.resizeWidthUrl(gift.thumb, 200))
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder).into(binding.imgGift)
    }
}
