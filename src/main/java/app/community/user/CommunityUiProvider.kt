/*
 * Gives the community feature its UI settings and the signed-in user's profile, read from the user
 * cache, the level helper and chat room state. The three page configs are built lazily on first
 * request, and later calls return the same instance. getCurrentUser builds a new UserInfoBean on
 * every call. Level badges come from indexing icon lists, and isEnabled follows the super-admin
 * flag.
 */
package app.community.user

import android.graphics.Color
import android.graphics.drawable.Drawable
import app.chatroom3.ChatRoomManager
import app.community2.CommunityUiConfigProvider
import app.ui.util.ResUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util.IdUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import com.lorvofen.core.feature.bean.UserInfoBean
import com.lorvofen.core.feature.community.CommunityCommentPageUIConfig
import com.lorvofen.core.feature.community.CommunityCreatePageUIConfig
import com.lorvofen.core.feature.community.CommunityMomentUiConfig
import com.velrelin.lite.R

class CommunityUiProvider : CommunityUiConfigProvider {
    /**
     * JvmName renames the generated getter, which would otherwise be called getMomentUiConfig on
     * the JVM and clash with the overriding method of the same name.
     */
    @get:JvmName("momentUiConfigLazy") private val momentUiConfig: CommunityMomentUiConfig by lazy {
        CommunityMomentUiConfig(
            followIconRes = R.drawable.community_ic_follow,
            defaultSexIconRes = R.drawable.nearby_icon_sex_no,
            showCommentLoadProgressBar = true,
        )
    }
    private val createUiConfig: CommunityCreatePageUIConfig by lazy {
        CommunityCreatePageUIConfig(
            title = ResourceUtils.getStringByName("feature_community_posts_create"),
            sendTextColorEnable = Color.parseColor("#FFFFFF"),
            sendBgEnable = Color.parseColor("#00CE60"),
            sendTextColorUnEnable = Color.parseColor("#999999"),
            sendBgUnEnable = Color.parseColor("#17999999"),
            bgRadio = 96f,
        )
    }

    private val commentUiConfig: CommunityCommentPageUIConfig by lazy {
        CommunityCommentPageUIConfig(
            titleTextColor = Color.parseColor("#FFFFFF"),
            buttonBackgroundColor = intArrayOf(Color.parseColor("#00CE60"),Color.parseColor("#00CE60")),
            buttonTextColor = Color.parseColor("#999999"),
            inputBackgroundColor = intArrayOf( Color.parseColor("#17999999"),Color.parseColor("#17999999")),
            inputCornerRadius = 27f,
        )
    }

    override fun getCommentPageUIConfig(): CommunityCommentPageUIConfig {
        return commentUiConfig
    }

    override fun getCreatePageUIConfig(): CommunityCreatePageUIConfig {
        return createUiConfig
    }

    override fun getMomentUiConfig(): CommunityMomentUiConfig {
        return momentUiConfig
    }

    override fun getCurrentUser(): UserInfoBean {
        // online is 1 only when a chat room is open and the current user holds a seat in it;
        // otherwise it is 0.
        val online = if ( ChatRoomManager.getInstance().chatRoom!=null
            && ChatRoomManager.getInstance().isOnSeat(UserCache.id.toString())) 1 else 0
        val age = DateFormatter.calculateAge(UserCache.birthday, "yyyy-MM-dd")
        return UserInfoBean(
            id = UserCache.id,
            user_name = UserCache.userNo,
            nick_name = UserCache.userName,
            avatar = UserCache.avatar,
            sex = UserCache.sex,
            online = online,
            age = age,
            country_id = 1,
            noble_level = LevelHelper.getNobleLevel(),
            vip_level = LevelHelper.getSvipLevel(),
            headerUrl = UserCache.cachedUser?.headerUrl ?: "",
            country = IdUtils.toInt(UserCache.getCountryId()),
            isSuperAdmin = UserCache.isSuperAdmin(),
            isAreaAdmin = UserCache.isAreaAdmin(),
        )
    }

    override fun getIconDrawable(level: Int): Drawable? {
        // Index 0 is never used. With 5 icons, levels 1 to 4 return a drawable, while 0, 5 or a
        // negative level return null.
        if ( LevelHelper.getMedalIcons().size>level && level>0)
            return  ResUtils.getDrawable(LevelHelper.getMedalIcons()[level])
        return null
    }
    override fun getDrawable(level: Int): Drawable? {
        // Same bounds rule as getIconDrawable, applied to the VIP icon list.
        if ( LevelHelper.getVipIcons().size>level && level>0)
            return  ResUtils.getDrawable(LevelHelper.getVipIcons()[level])
        return null
    }

    override fun isEnabled(): Boolean {
        return UserCache.isSuperAdmin()
    }
}
