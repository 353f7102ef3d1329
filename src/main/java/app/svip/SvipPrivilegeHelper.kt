/*
 * Holds a fixed catalogue of SVIP privilege beans, built once in the init block and keyed by an
 * integer type, and answers lookups, icon queries and description queries against it.
 * applySvipInfo stores the latest membership info and sets isSwitchOn on the six catalogue entries
 * that carry a switch, so anyone reading getPrivileges sees those changes on the same bean
 * instances. showUsedHint and showPrivilegeHint check a level and a flag through the isXxxEnabled
 * predicates, build a two-line message, and pass it through showHint into showHintDialog, whose
 * confirm button opens the detail screen for that type. buildPrivilegeDetails does not touch the
 * catalogue; it builds new detail beans on each call.
 */
package app.svip

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import callback.ResultCallback
import app.chatroom4.ChatRoomEnterUtil
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogSvipPrivilegeHintBinding
import com.velrelin.lite.view.user.activity.SVIPPrivilegeDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.dialog2.ConfirmDialog
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

object SvipPrivilegeHelper {
    /**
     * Catalogue filled only by the init block, with one bean for each type from 1 to 25 and no
     * duplicates. The entries are in display order, not type order: 24 follows 9, and 25 follows
     * 15. Nothing in this object removes entries; applySvipInfo only changes isSwitchOn on beans
     * already in the list.
     */
    private val privileges: MutableList<SVipInfoBean.PrivilegeBean> = ArrayList()
    /**
     * Last info stored by applySvipInfo. It stays null until the first call; after that it is
     * never null and always has a non-null privilegeAuthInfo.
     */
    private var svipInfo: SVipInfoBean? = null
    
    /**
     * Returns the backing list itself behind a read-only type, not a copy. Callers therefore share
     * the same bean objects and see isSwitchOn changes that applySvipInfo makes later.
     */
    fun getPrivileges(): List<SVipInfoBean.PrivilegeBean> {
        return privileges
    }
    
    /**
     * Linear scan that returns the first bean whose type matches, or null for a type outside 1 to
     * 25 such as 0 or 26. Because each type appears once in the catalogue, the first match is the
     * only match.
     */
    fun findPrivilege(type: Int): SVipInfoBean.PrivilegeBean? {
        for (bean in privileges) {
            if (bean.type == type) {
                return bean
            }
        }
        return null
    }
    
    fun getSvipInfo(): SVipInfoBean? {
        return svipInfo
    }
    
    fun applySvipInfo(svip: SVipInfoBean?) {
        // A null svip is replaced by a blank SVipInfoBean. When svip has no privilegeAuthInfo, a
        // blank one is attached to svip itself, so the caller's object is changed and getSvipInfo
        // never returns a bean with a null auth.
        var info: SVipInfoBean = svip ?: SVipInfoBean()
        if (info.privilegeAuthInfo == null) {
            info.privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
        }
        svipInfo = info
        
        if (svip != null) {
            // The previous step filled privilegeAuthInfo whenever svip was non-null, so auth is
            // non-null here. With a null svip this whole block is skipped, and every switch keeps
            // the value it had before.
            val auth: SVipInfoBean.PrivilegeAuth? = svip.privilegeAuthInfo
            if (auth != null) {
                // Each switchable privilege is turned on only when the real level meets its
                // threshold and its flag is 1. Example: real level 5 with rankHint 1 turns type 15
                // on. Real level 1 with visitorHint 1 leaves type 7 off, because 1 is below the
                // threshold of 2.
                val rank: SVipInfoBean.PrivilegeBean? = findPrivilege(15)
                if (rank != null) {
                    rank.isSwitchOn = isRankHintEnabled(svip.getRealLevel(), auth.rankHint)
                }
                
                val visitor: SVipInfoBean.PrivilegeBean? = findPrivilege(7)
                if (visitor != null) {
                    visitor.isSwitchOn = isVisitorHintEnabled(svip.getRealLevel(), auth.visitorHint)
                }
                
                val goAfter: SVipInfoBean.PrivilegeBean? = findPrivilege(12)
                if (goAfter != null) {
                    goAfter.isSwitchOn = isGoAfterEnabled(svip.getRealLevel(), auth.goAfterForbid)
                }
                
                val gift: SVipInfoBean.PrivilegeBean? = findPrivilege(11)
                if (gift != null) {
                    gift.isSwitchOn = isGiftWallEnabled(svip.getRealLevel(), auth.giftWallHint)
                }
                
                // Type 25 ignores the level and depends on messageHint alone, the same rule
                // isNoMessageEnabled applies.
                val noMessage: SVipInfoBean.PrivilegeBean? = findPrivilege(25)
                if (noMessage != null) {
                    noMessage.isSwitchOn = auth.messageHint == 1
                }
                
                // Type 20 has no predicate of its own; it needs real level 7 or higher and the
                // auth's online-notice flag.
                val onlineNotice: SVipInfoBean.PrivilegeBean? = findPrivilege(20)
                if (onlineNotice != null) {
                    onlineNotice.isSwitchOn = svip.getRealLevel() >= 7 && auth.isOnlineNotice()
                }
            }
        }
    }
    
    @JvmStatic
    fun getBackpackIcon(type: Int): Drawable? {
        var resId: Drawable? = null
        when (type) {
            1 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_1)
            2 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_2)
            3 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_3)
            4 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_4)
            5 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_5)
            6 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_6)
            7 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_7)
            8 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_8)
            9 -> resId = ResourceUtils.getDrawable3(R.drawable.svip_backpack_icon_9)
        }
        return resId
    }
    
    @JvmStatic
    fun getGiftTypeIcon(type: Int): Drawable? {
        var resId: Drawable? = null
        when (type) {
            1 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip1)
            2 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip2)
            3 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip3)
            4 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip4)
            5 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip5)
            6 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip6)
            7 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip7)
            8 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip8)
            9 -> resId = ResourceUtils.getDrawable3(R.drawable.icon_gift_type_super_vip9)
        }
        return resId
    }
    
    @JvmStatic
    fun getHiddenNickname(): String {
        return AppUtils.getStringRes(R.string.svip_privilege_hidden_nickname_def)
    }
    
    /**
     * Finds the catalogue bean for the type and resolves its desRes string. An unknown type, or a
     * matching bean whose desRes is 0, yields an empty string rather than null.
     */
    fun getDescription(type: Int): String {
        for (bean in privileges) {
            if (bean.type == type && bean.desRes != 0) {
                return AppUtils.getStringRes(bean.desRes)
            }
        }
        return ""
    }
    
    @JvmStatic
    fun showPrivilegeHint(context: Context, type: Int, authStatus: Int, def: Int): Boolean {
        // Passes an empty url. showHintDialog's url checks then fail, so neither the help control
        // nor the room-state control appears on this path.
        return showUsedHint(context, type, authStatus, def, "")
    }
    
    // Shows the "privilege used" hint dialog for switchable privileges; returns whether it was shown.
    @JvmStatic
    fun showUsedHint(context: Context, type: Int, authStatus: Int, hideVal: Int, url: String?): Boolean {
        // Each branch either returns false before anything is shown or assigns both text and
        // target, so both are set once the when ends. Every text wraps the privilege's label in
        // the shared used-hint template.
        val target: Int
        val text: String
        when (type) {
            7 -> {
                // For types 7, 15, 25, 11 and 12, authStatus is a level and hideVal a flag. They
                // are tested with the same predicates that applySvipInfo uses for the switches.
                if (!isVisitorHintEnabled(authStatus, hideVal)) {
                    return false
                }
                text = StringFormatter.format(R.string.svip_privilege_used_hint, AppUtils.getStringRes(R.string.svip_privileges_desc_visitor_hint))
                target = 2
            }
            15 -> {
                if (!isRankHintEnabled(authStatus, hideVal)) {
                    return false
                }
                text = StringFormatter.format(R.string.svip_privilege_used_hint, AppUtils.getStringRes(R.string.svip_privileges_desc_rank_hint))
                target = 5
            }
            25 -> {
                if (!isNoMessageEnabled(authStatus, hideVal)) {
                    return false
                }
                text = StringFormatter.format(R.string.svip_privilege_used_hint, AppUtils.getStringRes(R.string.svip_privileges_no_message))
                target = 6
            }
            11 -> {
                if (!isGiftWallEnabled(authStatus, hideVal)) {
                    return false
                }
                text = StringFormatter.format(R.string.svip_privilege_used_hint, AppUtils.getStringRes(R.string.svip_privileges_desc_gift_wall_hint))
                target = 4
            }
            12 -> {
                if (!isGoAfterEnabled(authStatus, hideVal)) {
                    return false
                }
                text = StringFormatter.format(R.string.svip_privilege_used_hint, AppUtils.getStringRes(R.string.svip_privileges_desc_go_after))
                target = 4
            }
            17, 18 -> {
                // For types 17 and 18, authStatus is compared as an SVIP level. The hint shows
                // only when that level is at least 7, the viewer is not a super admin, and the
                // viewer's own level is lower. Example: authStatus 8 with viewer level 7 shows the
                // hint, while viewer level 8 or 9 returns false.
                if (authStatus < 7) {
                    return false
                }
                if (UserCache.isSuperAdmin()) {
                    return false
                }
                val userLevel: Int = LevelHelper.getSvipLevel()
                if (userLevel >= authStatus) {
                    return false
                }
                // Type 18 uses the mic label and type 17 the room label; both get target 7.
                val resId: Int = if (type == 18) R.string.svip_privileges_desc_out_of_mic else R.string.svip_privileges_desc_out_of_room
                text = StringFormatter.format(R.string.svip_privilege_used_hint, AppUtils.getStringRes(resId))
                target = 7
            }
            else -> return false
        }
        // Appends the generic more-info line under the used-hint sentence, giving a two-line
        // message for the dialog.
        val totalHint: String = SpannableStringBuilder(text).append("\n").append(AppUtils.getStringRes(R.string.svip_privilege_more_hint)).toString()
        // target is passed on as newLevel; the dialog and its confirm action are chosen by type.
        showHint(context, type, target, totalHint, url)
        return true
    }
    
    @JvmStatic
    fun isRankHintEnabled(authStatus: Int, hideVal: Int): Boolean {
        // Needs level 5 or above and a flag of exactly 1; a flag of 0, 2 or any other value
        // returns false. Example: (5, 1) gives true, (4, 1) gives false, and (6, 0) gives false.
        return authStatus >= 5 && hideVal == 1
    }
    
    @JvmStatic
    fun isVisitorHintEnabled(authStatus: Int, hideVal: Int): Boolean {
        // Threshold 2: returns true at level 2 or above with flag 1.
        return authStatus >= 2 && hideVal == 1
    }
    
    @JvmStatic
    fun isGiftWallEnabled(authStatus: Int, hideVal: Int): Boolean {
        // Threshold 4: returns true at level 4 or above with flag 1.
        return authStatus >= 4 && hideVal == 1
    }
    
    @JvmStatic
    fun isGoAfterEnabled(authStatus: Int, hideVal: Int): Boolean {
        // Same threshold and flag rule as isGiftWallEnabled, kept as a separate predicate for type
        // 12.
        return authStatus >= 4 && hideVal == 1
    }
    
    @JvmStatic
    fun isNoMessageEnabled(authStatus: Int, hideVal: Int): Boolean {
        // Any level passes; only a hideVal equal to 1 returns true.
        return hideVal == 1
    }
    
    @JvmStatic
    fun isSvipLevelSeven(): Boolean {
        // Reads the current user's SVIP level from LevelHelper on each call and returns true at 7
        // or above.
        return LevelHelper.getSvipLevel() >= 7
    }
    
    @JvmStatic
    fun showHint(context: Context, type: Int, newLevel: Int, tips: String?, url: String?) {
        // The confirm button shows the learn-more text; pressing it opens
        // SVIPPrivilegeDetailActivity for this type through startAtType, using the same context
        // the dialog was built with.
        showHintDialog(context, AppUtils.getStringRes(R.string.learn_more), tips, url, type) {
            SVIPPrivilegeDetailActivity.startAtType(context, type)
        }
    }
    
    /**
     * Inflates the hint layout and wraps it in a ConfirmDialog with a visible cancel button.
     * Pressing confirm passes an empty string to the callback; with a null callback, confirm has
     * no extra action here.
     */
    private fun showHintDialog(
        context: Context?,
        title: String?,
        tips: String?,
        url: String?,
        type: Int,
        callback: ResultCallback<String>?
    ) {
        val binding: DialogSvipPrivilegeHintBinding = DialogSvipPrivilegeHintBinding.inflate(LayoutInflater.from(context))
        val dialog: ConfirmDialog = ConfirmDialog.Builder()
            .setCustomView(binding.root)
            .setCancelVisible(true)
            .setConfirmButtonText(title) {
                callback?.onResult("")
            }
            .build(context)
        
        // Extra controls appear only for a super admin with a non-empty url. Type 15 reveals the
        // help view and type 12 reveals the room-state view; in every other case both keep the
        // layout's default visibility.
        if (UserCache.isSuperAdmin() && type == 15
            && url != null && !url.isEmpty()
        ) {
            binding.help.visibility = View.VISIBLE
            binding.help.setOnClickListener {
                // context may be null; the let skips opening the user detail screen in that case
                // instead of failing.
                context?.let { UserDetailActivity.start(it, url) }
            }
        } else if (UserCache.isSuperAdmin() && type == 12
            && url != null && !url.isEmpty()
        ) {
            binding.roomState.visibility = View.VISIBLE
            binding.roomState.setOnClickListener {
                // Enters the room identified by url, then dismisses this hint dialog.
                ChatRoomEnterUtil.enterRoom(context, url)
                dialog.dismissWithAnimation()
            }
        }
        // Tips are set after the optional controls and before show, so the text is in place when
        // the dialog appears.
        binding.tips.text = tips
        
        dialog.show()
    }
    
    /**
     * Builds a new list of new beans on each call, separate from the catalogue, so callers may
     * change the result freely. An unknown type returns an empty list. Most types give one bean
     * with icon 0 and text in desCon, while type 2 gives six image-and-text rows.
     */
    fun buildPrivilegeDetails(type: Int): List<SVipInfoBean.PrivilegeBean> {
        val details: MutableList<SVipInfoBean.PrivilegeBean> = ArrayList()
        when (type) {
            2 -> {
                details.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_img_room_profile,
                        R.string.svip_privilege_detail_des1_1
                    )
                )
                details.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_img_room_talk,
                        R.string.svip_privilege_detail_des1_2
                    )
                )
                details.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_img_room_list,
                        R.string.svip_privilege_detail_des1_3
                    )
                )
                details.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_img_user_profile,
                        R.string.svip_privilege_detail_des1_4
                    )
                )
                details.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_img_chat,
                        R.string.svip_privilege_detail_des1_5
                    )
                )
                val rank: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_img_rank,
                    R.string.svip_privilege_detail_des1_6
                )
                // The sixth row of type 2 sets iconRes2 to 0 explicitly; the five rows before it
                // leave iconRes2 as the constructor set it.
                rank.iconRes2 = 0
                details.add(rank)
            }
            
            3 -> details.add(
                SVipInfoBean.PrivilegeBean(R.drawable.svip_privileges_detail_exclusive_gift)
            )
            
            1 -> details.add(
                SVipInfoBean.PrivilegeBean(R.drawable.svip_privilege_img_exclusive_medal)
            )
            
            4 -> {
                val broadcast: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_img_special_broadcast
                )
                broadcast.desCon = AppUtils.getStringRes(R.string.svip_privilege_detail_des3)
                details.add(broadcast)
            }
            
            5 -> {
                // Type 5 carries two images, the second in iconRes2, plus its own text.
                val model: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(R.drawable.svip_privilege_img_gif_avatar_1)
                model.iconRes2 = R.drawable.svip_privilege_img_gif_avatar_2
                model.desCon = AppUtils.getStringRes(R.string.svip_privilege_detail_des16)
                details.add(model)
            }
            
            6 -> details.add(SVipInfoBean.PrivilegeBean(0))
            
            7 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_visitor_hint_1))
            )
            
            8 -> details.add(SVipInfoBean.PrivilegeBean(0))
            
            // Type 9 ends its text with a newline and names its own layout through
            // customLayoutRes.
            9 -> details.add(
                SVipInfoBean.PrivilegeBean(
                    0,
                    desCon = AppUtils.getStringRes(R.string.svip_privilege_desc_recharge_bonus) + "\n",
                    customLayoutRes = R.layout.svip_privilege_detail_recharge_bonus_custom
                )
            )
            
            10 -> details.add(SVipInfoBean.PrivilegeBean(0))
            
            11 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_gift_wall_hint_1))
            )
            
            12 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_go_after_1))
            )
            
            13 -> {
                val customModel: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
                    0,
                    desCon = AppUtils.getStringRes(R.string.get_customized_medals),
                    customLayoutRes = R.layout.item_svip_privilege_custom_info
                )
                // Types 13 and 24 share item_svip_privilege_custom_info, so the type field set
                // here is what tells the two beans apart.
                customModel.type = 13
                details.add(customModel)
            }
            
            14 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_nameplate_1))
            )
            
            15 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_rank_hint_1))
            )
            
            16 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_special_couple_ring_1))
            )
            
            17 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_out_of_room_1))
            )
            
            18 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_out_of_mic_1))
            )
            
            19 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_headwear_mount_1))
            )
            
            20 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_online_broadcast_1))
            )
            
            21 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_desc_letter_id_new))
            )
            
            // Types 22 and 23 fill their string templates with fixed number arguments: 3 and 50
            // for type 22, and 8 and 5 for type 23.
            22 -> details.add(
                SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privileges_detail_unban_user,
                    desCon = StringFormatter.format(R.string.svip_privileges_desc_unban_user_new, 3, 50)
                )
            )
            
            23 -> details.add(
                SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privileges_detail_delete_broadcast,
                    desCon = StringFormatter.format(R.string.svip_privileges_desc_delete_broadcast_new, 8, 5)
                )
            )
            
            24 -> {
                val customBanner: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
                    0,
                    desCon = AppUtils.getStringRes(R.string.get_customized_banner),
                    customLayoutRes = R.layout.item_svip_privilege_custom_info
                )
                customBanner.type = 24
                details.add(customBanner)
            }
            
            25 -> details.add(
                SVipInfoBean.PrivilegeBean(0, desCon = AppUtils.getStringRes(R.string.svip_privileges_no_message_desc))
            )
        }
        return details
    }
    
    // Each entry: required level, icon, description, dark icon, privilege type.
    init {
        // Runs once, on first access to the object. Every string resolved here through
        // getStringRes or StringFormatter is stored as plain text, so these descriptions keep the
        // text as it was at that moment for as long as the object lives.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1,
                R.drawable.svip_privilege_icon_model,
                R.string.svip_privileges_desc9,
                R.drawable.svip_privilege_icon_model_dark,
                1
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1,
                R.drawable.svip_privilege_icon_badge,
                R.string.svip_privileges_desc1,
                R.drawable.svip_privilege_icon_badge_dark,
                2
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1,
                R.drawable.svip_privilege_icon_gift,
                R.string.svip_privileges_desc2,
                R.drawable.svip_privilege_icon_gift_dark,
                3
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1,
                R.drawable.svip_privilege_icon_broadcast,
                R.string.svip_privileges_desc3,
                R.drawable.svip_privilege_icon_broadcast_dark,
                4
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1,
                R.drawable.svip_privilege_icon_gif,
                R.string.svip_privileges_desc16,
                R.drawable.svip_privilege_icon_gif_dark,
                5
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                2,
                R.drawable.svip_privilege_icon_emoji,
                R.string.svip_privileges_desc4,
                R.drawable.svip_privilege_icon_emoji_dark,
                6
            )
        )
        // The switchable entries (7, 11, 12, 15, 25 and 20) are built into a local variable so
        // that isHaveSwitchBtn and switchDesc can be set before adding. These six are exactly the
        // types whose isSwitchOn applySvipInfo updates.
        val visitorBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            2,
            R.drawable.svip_privilege_icon_visitor_hint,
            R.string.svip_privileges_desc_visitor_hint,
            R.drawable.svip_privilege_icon_visitor_hint_dark,
            7
        )
        visitorBean.isHaveSwitchBtn = true
        visitorBean.switchDesc = AppUtils.getStringRes(R.string.svip_privileges_desc_visitor_hint)
        privileges.add(visitorBean)
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                3,
                R.drawable.svip_privilege_icon_headwear,
                R.string.svip_privileges_desc5,
                R.drawable.svip_privilege_icon_headwear_dark,
                8
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                3,
                R.drawable.svip_privilege_icon_recharge,
                R.string.svip_privileges_desc_recharge_bonus,
                R.drawable.svip_privilege_icon_recharge_dark,
                9
            )
        )
        // Type 24 is added here, after 9, alongside the other entries whose first argument is 3,
        // rather than at its numeric position.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                3,
                R.drawable.svip_privilege_icon_custom_banner,
                R.string.svip_privileges_desc10,
                R.drawable.svip_privilege_icon_custom_banner_dark,
                24
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4,
                R.drawable.svip_privilege_icon_mount,
                R.string.svip_privileges_desc6,
                R.drawable.svip_privilege_icon_mount_dark,
                10
            )
        )
        val giftWallBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            4,
            R.drawable.svip_privilege_icon_gift_wall_hint,
            R.string.svip_privileges_desc_gift_wall_hint,
            R.drawable.svip_privilege_icon_gift_wall_hint_dark,
            11
        )
        giftWallBean.isHaveSwitchBtn = true
        giftWallBean.switchDesc = AppUtils.getStringRes(R.string.svip_privileges_desc_gift_wall_hint)
        privileges.add(giftWallBean)
        val goAfterBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            4,
            R.drawable.svip_privilege_icon_go_after,
            R.string.svip_privileges_desc_go_after,
            R.drawable.svip_privilege_icon_go_after_dark,
            12
        )
        goAfterBean.isHaveSwitchBtn = true
        goAfterBean.switchDesc = AppUtils.getStringRes(R.string.svip_privileges_desc_go_after)
        privileges.add(goAfterBean)
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5,
                R.drawable.svip_privilege_icon_custom_model,
                R.string.svip_privileges_desc8,
                R.drawable.svip_privilege_icon_custom_model_dark,
                13
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5,
                R.drawable.svip_privilege_icon_nameplate,
                R.string.svip_privileges_desc_nameplate,
                R.drawable.svip_privilege_icon_nameplate_dark,
                14
            )
        )
        val rankHintBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            5,
            R.drawable.svip_privilege_icon_rank_hint,
            R.string.svip_privileges_desc_rank_hint,
            R.drawable.svip_privilege_icon_rank_hint_dark,
            15
        )
        rankHintBean.isHaveSwitchBtn = true
        rankHintBean.switchDesc = AppUtils.getStringRes(R.string.svip_privileges_desc_rank_hint)
        privileges.add(rankHintBean)
        // Type 25 sits after 15 and before 16; its place follows its first argument, not its
        // number.
        val noMessageBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            6,
            R.drawable.svip_privilege_icon_no_message,
            R.string.svip_privileges_no_message,
            R.drawable.svip_privilege_icon_no_message_dark,
            25
        )
        noMessageBean.isHaveSwitchBtn = true
        noMessageBean.switchDesc = AppUtils.getStringRes(R.string.svip_privileges_no_message)
        privileges.add(noMessageBean)
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                6,
                R.drawable.svip_privilege_icon_custom_ring,
                R.string.svip_privileges_desc_special_couple_ring,
                R.drawable.svip_privilege_icon_custom_ring_dark,
                16
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7,
                R.drawable.svip_privilege_icon_out_of_room,
                R.string.svip_privileges_desc_out_of_room,
                R.drawable.svip_privilege_icon_out_of_room_dark,
                17
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7,
                R.drawable.svip_privilege_icon_out_of_mic,
                R.string.svip_privileges_desc_out_of_mic,
                R.drawable.svip_privilege_icon_out_of_mic_dark,
                18
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7,
                R.drawable.svip_privilege_icon_custom_headwear_mount,
                R.string.svip_privileges_desc_headwear_mount,
                R.drawable.svip_privilege_icon_custom_headwear_mount_dark,
                19
            )
        )
        val onlineBroadcastBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            7,
            R.drawable.svip_privilege_icon_online_broadcast,
            R.string.svip_privileges_desc_online_broadcast,
            R.drawable.svip_privilege_icon_online_broadcast_dark,
            20
        )
        onlineBroadcastBean.isHaveSwitchBtn = true
        onlineBroadcastBean.switchDesc = AppUtils.getStringRes(R.string.svip_privileges_desc_online_broadcast)
        privileges.add(onlineBroadcastBean)
        // Types 21, 22 and 23 get a multi-line switchDesc but leave isHaveSwitchBtn unset, and
        // applySvipInfo never changes their isSwitchOn.
        val characterIdBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            8,
            R.drawable.svip_privilege_icon_character_id,
            R.string.svip_privileges_letter_id,
            R.drawable.svip_privilege_icon_character_id_dark,
            21
        )
        val specialDesc: String = StringFormatter.format(R.string.svip_privileges_desc_id_special_0)
        val specialDesc1: String = StringFormatter.format(R.string.svip_privileges_desc_id_special_1)
        val specialDesc2: String = StringFormatter.format(R.string.svip_privileges_desc_id_special_1_2)
        val specialDesc3: String = StringFormatter.format(R.string.svip_privileges_desc_id_special_1_3)
        val specialDesc4: String = StringFormatter.format(R.string.svip_privileges_desc_id_special_1_4)
        val specialDesc5: String = StringFormatter.format(R.string.svip_privileges_desc_id_special_1_5)
        // Joins six formatted strings with newlines into one switchDesc. The builder only
        // concatenates, and toString flattens it to a plain String, so no spans are kept.
        val specialBuilder: SpannableStringBuilder = SpannableStringBuilder(specialDesc)
        specialBuilder.append("\n" + specialDesc1)
        specialBuilder.append("\n" + specialDesc2)
        specialBuilder.append("\n" + specialDesc3)
        specialBuilder.append("\n" + specialDesc4)
        specialBuilder.append("\n" + specialDesc5)
        characterIdBean.switchDesc = specialBuilder.toString()
        privileges.add(characterIdBean)
        val unbanUserBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            8,
            R.drawable.svip_privilege_icon_unban_user,
            R.string.svip_privileges_desc_unban_user,
            R.drawable.svip_privilege_icon_unban_user_dark,
            22
        )
        val unbanDesc1: String = StringFormatter.format(R.string.svip_privileges_desc_unban_user_1)
        val unbanDesc2: String = StringFormatter.format(R.string.svip_privileges_desc_unban_user_1_1)
        val unbanDesc3: String = StringFormatter.format(R.string.svip_privileges_desc_unban_user_1_2)
        val unbanDesc4: String = StringFormatter.format(R.string.svip_privileges_desc_unban_user_1_3)
        val unbanDesc5: String = StringFormatter.format(R.string.svip_privileges_desc_unban_user_1_4)
        // Same join pattern for type 22, with five lines.
        val unbanBuilder: SpannableStringBuilder = SpannableStringBuilder(unbanDesc1)
        unbanBuilder.append("\n" + unbanDesc2)
        unbanBuilder.append("\n" + unbanDesc3)
        unbanBuilder.append("\n" + unbanDesc4)
        unbanBuilder.append("\n" + unbanDesc5)
        unbanUserBean.switchDesc = unbanBuilder.toString()
        privileges.add(unbanUserBean)
        val deleteBroadcastBean: SVipInfoBean.PrivilegeBean = SVipInfoBean.PrivilegeBean(
            8,
            R.drawable.svip_privilege_icon_remove_broadcast,
            R.string.svip_privileges_desc_del_broadcast,
            R.drawable.svip_privilege_icon_remove_broadcast_dark,
            23
        )
        val broadcastDesc1: String = StringFormatter.format(R.string.svip_privileges_desc_del_broadcast_1, 3)
        // Wraps a single line and flattens it again, so the stored switchDesc has the same text as
        // broadcastDesc1.
        deleteBroadcastBean.switchDesc = SpannableStringBuilder(broadcastDesc1).toString()
        privileges.add(deleteBroadcastBean)
    }
}
