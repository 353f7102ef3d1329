/*
 * Builds one marquee row view for each LivingGroupCountInfo, inflating a fresh item binding every
 * time. A row takes one of two forms: a skill record with a non-empty userId shows both avatars, a
 * hit or miss state icon, the prop's icon and formatted record text. Any other info hides the
 * frame and the state icon and fills the row from the top message instead. Null info returns the
 * inflated row with nothing bound.
 */
package app.chatroom.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatGroupContentMarqueeBinding
import image.ImageLoader
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import props.ArenaProps

class SkillMarqueeAdapter(context: Context) : MarqueeAdapter<View, LivingGroupCountInfo>(context) {
    override fun createItemView(info: LivingGroupCountInfo?): View {
        val binding = ItemAvChatGroupContentMarqueeBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
        // With null info this block is skipped, so the row keeps whatever the layout defines by
        // default.
        info?.let {
            val skillBean: SkillRecordBean? = it.skillRecord
            val userId: String? = skillBean?.userId
            // A record counts as skill info only if its userId is non-null and non-empty, so a
            // record with a blank id falls through to the top-message branch.
            val isSkillInfo = !userId.isNullOrEmpty();

            if (isSkillInfo) {
                binding.frame.visibility = View.VISIBLE
                binding.skillStateIcon.visibility = View.VISIBLE
                it.skillRecord?.let {
                    ImageLoader.with(mContext).loadUserAvatarRequest(it.avatar).into(binding.avatar)
                    ImageLoader.with(mContext).loadUserAvatarRequest(it.opAvatar).into(binding.opAvatar)

                    // The isHit flag picks which of the two state drawables is shown beside the
                    // avatars.
                    val stateDrawableId =
                        if (it.isHit) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss;
                    binding.skillStateIcon.setImageDrawable(ResourceUtils.getDrawable3(stateDrawableId));

                    // The prop name comes from the record's type and fills the formatted string,
                    // and the same type also selects the prop icon below.
                    binding.tvSkillContent.text = StringFormatter.format(
                        R.string.av_chat_room_user_pk_record2,
                        ArenaProps.propName(it.type)
                    );

                    val skillIcon = ArenaProps.propDrawable(it.type);
                    binding.skillIcon.setImageDrawable(skillIcon);
                }
            } else {
                // Hiding the frame and state icon leaves only opAvatar and the text visible. If
                // topRecord is also null, nothing further is bound.
                binding.frame.visibility = View.GONE
                binding.skillStateIcon.visibility = View.GONE
                val topRecord: AVChatRoomTopMessageBean? = it.topRecord
                if (topRecord != null) {
                    // The top message's image goes into opAvatar, because the avatar view sits
                    // inside the hidden frame in this mode.
                    ImageLoader.with(mContext).loadUserAvatarRequest(topRecord.url).into(binding.opAvatar)
                    binding.tvSkillContent.text = topRecord.content
                }
            }
        }
        return binding.root
    }
}
