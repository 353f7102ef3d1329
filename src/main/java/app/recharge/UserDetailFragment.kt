/*
 * Shows a user's profile as a four-column gift wall whose scrolling header holds everything else:
 * identity, country, certification, levels, nameplates, family, game level, medals, couple,
 * special friends and super supporters. initData asks the activity-scoped view model for user
 * detail and special-relationship info. initEvent observes three streams: the user stream fills
 * most of the header and then requests the backpack, the badge stream fills the medal grid, and
 * the relation stream fills the couple and special-friend sections. The adapter fields outlive
 * those callbacks, so the medal-sort result, nameplate loads and the delete menu can later edit
 * the lists in place.
 */
package app.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.Nameplate
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.databinding.FragmentUserDetailBinding
import com.velrelin.lite.databinding.ViewUserDetailHeader2Binding
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.GameLevelDetailActivity
import com.velrelin.lite.view.user.activity.MedalSortActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.activity.UserSupportRankActivity
import com.velrelin.lite.view.user.adapter.BackpackMedalAdapter
import com.velrelin.lite.view.user.adapter.GiftWallAdapter
import com.velrelin.lite.view.user.adapter.SpecialFriendAdapter
import com.velrelin.lite.view.user.adapter.UserLabelAdapter
import com.velrelin.lite.view.user.adapter.UserNameplateAdapter
import com.velrelin.lite.view.user.adapter.UserSuperSupporterAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.overlay.MenuPickerView
import app.overlay.SelectCallback
import app.ui.dialog.MedalShowDialog
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.UserDetailViewModel
import app.member.ResourcePathEvent
import app.config.AppNavigator
import app.svip.SvipPrivilegeHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.GlideManagerProvider
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import app.users.LevelHelper
import app.users.UserCache
import image.ImageLoader
import app.util.IdUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SelectCallback so that showSpecialFriends can pass this fragment to MenuPickerView
 * and get the chosen item back in onSelected.
 */
class UserDetailFragment : BaseLoadingFragment<FragmentUserDetailBinding, UserDetailViewModel>(), SelectCallback<MenuItem?> {
    /**
     * Inflated once in initView and attached as the gift adapter's header; it is null before that,
     * so every update goes through ?. and is silently skipped until then.
     */
    private var headerBinding: ViewUserDetailHeader2Binding? = null
    /**
     * Created on the first medal tap and reused for every later tap.
     */
    private var svgaDialog: MedalShowDialog? = null
    /**
     * Replaced by a new adapter each time showNameplates gets a non-empty list; onDestroy detaches
     * its load listener.
     */
    private var nameplateAdapter: UserNameplateAdapter? = null
    /**
     * Set by showMedals; the sort button does nothing while it is null, and a sort result replaces
     * its data.
     */
    private var medalAdapter: BackpackMedalAdapter? = null
    /**
     * Backs binding.giftRecycler; the whole profile header lives inside it as a header view.
     */
    private var giftAdapter: GiftWallAdapter? = null

    /**
     * Together with getViewModelOwner, this makes the view model lookup use the host activity as
     * store owner and the activity's simple class name as key.
     */
    override fun getViewModelKey(): String {
        return requireActivity().javaClass.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Starts the single load; its results arrive only through the LiveData observed in initEvent.
     */
    override fun initData() {
        viewModel!!.getUserDetailAndSpecialRelationshipInfo()
    }

    override fun initEvent() {
        // Observed with the fragment as lifecycle owner, so values are delivered only while it is
        // started and the observer is removed when it is destroyed.
        viewModel!!.userLiveData.observe(this) { user ->
            if (user == null) {
                return@observe
            }
            // Closed or destroyed accounts leave the header untouched, and getBackpack at the end
            // of this block is never reached, so their medals are not requested either.
            if (user.closureTime > 0 || user.isDestroy) {
                return@observe
            }
            headerBinding?.userNo?.applyUserNo(user.user_no, user.realVip, user.isNiceNumber)
            // A nice number longer than one character is styled by LevelHelper. A one-character
            // number gets bold text, 8dp end padding and the special background instead; an
            // AnimationDrawable background must be started or it shows only its first frame.
            if (user.isNiceNumber) {
                if (user.user_no.length > 1) {
                    LevelHelper.instance!!.setNiceNumberStart(headerBinding?.userNo, user.isNiceNumber)
                } else {
                    headerBinding?.userNo?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    headerBinding?.frameUserNo?.setPaddingRelative(0, 0, DensityUtils.dpToPx(8f), 0)
                    val drawable = ResourceUtils.getDrawable3(R.drawable.bg_special_number)
                    headerBinding?.frameUserNo?.background = drawable
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    }
                }
                // The remaining nice-number time is shown only on the viewer's own profile, where
                // the parsed user_id equals UserCache.id, and it is wrapped in brackets as
                // "(duration)".
                if (user.user_no_time > 0) {
                    if (IdUtils.parseId(user.user_id) == UserCache.id) {
                        headerBinding?.tvUserNoTime?.visibility = View.VISIBLE
                        headerBinding?.tvUserNoTime?.text = StringFormatter.format("(%s)", DateFormatter.formatDuration(user.user_no_time.toInt()))
                    }
                }
            }
            // Super users never show a country. Others show it only when countryName is non-empty,
            // with the flag hidden if there is no URL. A non-empty state is appended with a
            // hyphen, e.g. "Canada" and "Ontario" give "Canada-Ontario".
            if (!user.isSuper) {
                if (!TextUtils.isEmpty(user.countryName)) {
                    headerBinding?.viewCountry?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(user.country_url)) {
                        headerBinding?.countryFlag?.visibility = View.VISIBLE
                        GlideManagerProvider.instance.load(context, user.country_url, headerBinding?.countryFlag, R.color.transparent)
                    } else {
                        headerBinding?.countryFlag?.visibility = View.GONE
                    }
                    var countryName = user.countryName
                    if (!TextUtils.isEmpty(user.userState)) {
                        countryName += "-" + user.userState
                    }
                    headerBinding?.tvUserCountry?.text = countryName
                }
            }
            // Shown when either the type is non-zero or the level is above 0. For example,
            // certName "Host" with level 3 reads "Host (LV3)". Types 1, 2 and 3 add the silver,
            // standard or copper icon; any other type keeps the text without an icon.
            if (user.certInfo != null && (user.certInfo.authentication_type != 0 || user.certInfo.level > 0)) {
                headerBinding?.tvCertInfo?.visibility = View.VISIBLE
                headerBinding?.tvCertInfo?.text = StringFormatter.format("%s (LV%s)", user.certInfo.certName, user.certInfo.level.toString())
                when (user.certInfo.authentication_type) {
                    1 -> SpanUtils.setDrawable(headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified_silver, 0)
                    2 -> SpanUtils.setDrawable(headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified, 0)
                    3 -> SpanUtils.setDrawable(headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified_copper, 0)
                }
            }
            // setWealthCharmText returns how many level badges it filled; at 4 or more the
            // nickname is capped at 150dp wide.
            val levelCount: Int = LevelHelper.instance!!.setWealthCharmText(headerBinding?.userLevels, user.wealth_level, user.charm_level, user.active_level, user.gameLevel)
            headerBinding?.userLevels?.setOnClickListener { v -> AppNavigator.openUserLevel(v.context) }
            if (levelCount >= 4) {
                headerBinding?.userNickname?.maxWidth = DensityUtils.dpToPx(150f)
            }
            // The VIP style is applied before the text. The gender icon goes at the end, and the
            // colour comes from vip and vip_time, with user_profile_text_1 as the fallback.
            headerBinding?.userNickname?.applyVipLevel(user.realVip, false)
            headerBinding?.userNickname?.text = user.nickname
            showRemarkName(user.remarkName)
            headerBinding?.userNickname?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppUtils.getGenderIcon(user.sex2), null)
            headerBinding?.userNickname?.setTextColor(LevelHelper.getLevelColor(user.vip, user.vip_time, R.color.user_profile_text_1))
            LevelHelper.setVipIcon(headerBinding?.iconSVip, user.svip)
            headerBinding?.iconSVip?.setOnClickListener { v -> SVIPDetailActivity.start(requireContext()) }
            showNameplates(user.nameplateList)
            val fromUserDetail = activity is UserDetailActivity
            // The supporter section stays hidden unless the list has at least one user.
            if (user.super_user != null && user.super_user.size > 0) {
                showSuperSupporters(user.super_user, user.sup_count)
            }
            // Labels wrap row by row in a flexbox. A new adapter is built on every user update.
            if (user.label_list != null && user.label_list.size > 0 && null != headerBinding && null != headerBinding!!.labelRecycler) {
                headerBinding?.llLabel?.visibility = View.VISIBLE
                headerBinding?.llPresentation?.visibility = View.VISIBLE
                val layoutManager = FlexboxLayoutManager(headerBinding?.labelRecycler!!.context, FlexDirection.ROW, FlexWrap.WRAP)
                headerBinding!!.labelRecycler.layoutManager = layoutManager
                val adapter = UserLabelAdapter()
                adapter.setList(user.label_list)
                headerBinding!!.labelRecycler.adapter = adapter
            }
            if (!TextUtils.isEmpty(user.sign)) {
                headerBinding?.tvSign?.visibility = View.VISIBLE
                headerBinding?.tvSign?.text = user.sign
            }
            // The medal sort button appears only on the viewer's own profile.
            headerBinding?.medalSort?.visibility = if (viewModel!!.isSelf()) View.VISIBLE else View.GONE
            if (null != headerBinding) {
                // A family_id of 0 means no family, and the whole family card is hidden. The click
                // is bound only when a context exists at this moment.
                if (user.family_id != 0) {
                    val mContext = context
                    if (null != mContext) {
                        // The family avatar is requested as a 150px square crop, with the default
                        // image both while loading and on error.
                        ImageLoader.with(mContext)
                                .load(ImageUrlUtils.cropFillSquareUrl(user.familyAvatar, 150))
                                .placeholder(R.drawable.ic_default_other)
                                .error(R.drawable.ic_default_other)
                                .into(headerBinding!!.hivProfileFamilyAvatar)

                        // 绑定点击事件
                        headerBinding!!.clProfileFamily.setOnClickListener {
                            AppNavigator.openFamily(mContext, user.family_id)
                        }
                    }
                    headerBinding!!.tvFamilyName.text = user.family_name
                    headerBinding!!.tvFamilyId.text = user.familyCoreId.toString()
                    headerBinding!!.tvFamilyNumber.text = user.familyMemberNumber.toString()
                    LevelHelper.bindFamilyLevel(user.family_level, user.family_name, headerBinding!!.ivFamilyLevelIcon, headerBinding!!.tvFamilyLevel)
                    // 利用元组将两种图标一次性取出来，绑定到对应的 View 上
                    val (iconResId, bgResId) = LevelHelper.getFamilyLevelRes(user.family_level)
                    headerBinding!!.ivFamilyLevelBg.setImageResource(iconResId)
                    headerBinding!!.ivFamilyLevelBg.drawable?.setAutoMirrored(true)
                    headerBinding!!.ivFamilyLevelBig.setImageResource(bgResId)
                    headerBinding!!.clProfileFamily.visibility = View.VISIBLE
                } else {
                    headerBinding!!.clProfileFamily.visibility = View.GONE
                }
                // Last click time is stored on the view itself and updated only when a click is
                // accepted. After an accepted click at 1000ms, a tap at 1500 is ignored (500 ≤
                // 800) and a tap at 1900 opens again (900 > 800).
                val groupGameLevel: View = headerBinding!!.groupGameLevel
                // 800ms 内重复点击不响应
                groupGameLevel.setOnClickListener(View.OnClickListener { v: View? ->
                    val now = System.currentTimeMillis()
                    if (now - groupGameLevel.getLastClickTime() > 800) {
                        context?.let { c -> GameLevelDetailActivity.start(c) }
                        groupGameLevel.setLastClickTime(now)
                    }
                })
                // The 15dp start margin applies only when the parent is a ConstraintLayout;
                // reassigning layoutParams makes the view lay out again.
                val layoutParams = headerBinding!!.ivGameLevelMedal.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) layoutParams.marginStart = DensityUtils.dpToPx(15f)
                headerBinding!!.ivGameLevelMedal.layoutParams = layoutParams

                // gameLevel is used directly as an index into the big-icon array, so it must be
                // within that array's bounds; level 0 reads the first entry.
                val idRes: Int = LevelHelper.instance!!.getGameBigIcons()!![user.gameLevel]
                headerBinding!!.ivGameLevelMedal.setImageResource(idRes)
                var title: Int
                // Level 0 shows the "locked" label; any other level takes its title from
                // LevelHelper.
                title = if (user.gameLevel == 0) {
                    R.string.locked
                } else {
                    LevelHelper.getFamilyDetailTitleRes(user.gameLevel)
                }
                headerBinding!!.tvGameLevelName.text = ResourceUtils.getString2(context, title)
                headerBinding!!.viewNewUser.visibility = if (user.isNew) View.VISIBLE else View.GONE
            }
            // Requested after every accepted user update; the result comes back through badgeList
            // and then showMedals.
            viewModel!!.getBackpack()
        }
        // The pair's first value is the couple relation and the second is the special-friend list.
        viewModel!!.relationInfoLiveData.observe(this) { (first, list) ->
            showSpecialRelation(first)
            showSpecialFriends(list)
        }
        // A null or empty list leaves the medal section as it was, hidden unless an earlier list
        // showed it.
        viewModel!!.badgeList.observe(this) { list ->
            if (list != null && list.size > 0) {
                showMedals(list)
            }
        }
    }

    /**
     * An empty or null list hides only the recycler; llNameplate keeps whatever visibility it had.
     */
    private fun showNameplates(nameplateList: MutableList<Nameplate>?) {
        if (nameplateList != null && nameplateList.size > 0) {
            headerBinding?.llNameplate?.visibility = View.VISIBLE
            val loadList = ArrayList<NameplateLoadData>()
            // Each nameplate is reduced to its id, size type and svga URL for the adapter.
            for (bean in nameplateList) {
                loadList.add(NameplateLoadData(bean.id, bean.sizeType, bean.svgaUrl))
            }
            headerBinding?.nameplateRecycler?.visibility = View.VISIBLE
            val layoutManager = FlexboxLayoutManager(
                    context, FlexDirection.ROW, FlexWrap.WRAP)
            headerBinding?.nameplateRecycler?.layoutManager = layoutManager
            nameplateAdapter = UserNameplateAdapter()
            headerBinding?.nameplateRecycler?.adapter = nameplateAdapter
            // The listener is set before setList so that items bound from the new list can already
            // ask to load. The view model reports back with an index and the loaded data, which
            // replaces that item only if the index is still inside the list and the id there still
            // matches. A result for an item that has moved or been replaced is dropped.
            nameplateAdapter?.setLoadListener { index: Int, nameplate: NameplateLoadData ->
                viewModel!!.wearNameplate(index, nameplate) { footIndex: Int, data: NameplateLoadData? ->
                    if (data == null || footIndex >= nameplateAdapter!!.data.size) {
                        return@wearNameplate
                    }
                    val temp: NameplateLoadData? = nameplateAdapter?.getItem(footIndex)
                    if (temp != null && data.id == temp.id) {
                        nameplateAdapter?.setData(footIndex, data)
                    }
                }
            }
            nameplateAdapter?.setList(loadList)
        } else {
            headerBinding?.nameplateRecycler?.visibility = View.GONE
        }
    }

    /**
     * The grid has four columns and sits inside the gift wall's header, so its own nested
     * scrolling is turned off and the outer list does the scrolling.
     */
    private fun showMedals(medalList: List<BackPacket>) {
        headerBinding?.llMedal?.visibility = View.VISIBLE
        headerBinding?.recyclerMedal?.isNestedScrollingEnabled = false
        headerBinding?.recyclerMedal?.layoutManager = GridLayoutManager(context, 4)
        if (null != headerBinding?.recyclerMedal) {
            val space: Int = DensityUtils.dpToPxWithContext(requireContext(), 15f)
            // A transparent 15dp divider is added to the recycler on each call.
            headerBinding?.recyclerMedal?.addItemDecoration(DividerDecoration(requireContext(), R.color.transparent, space, 0))
        }
        medalAdapter = BackpackMedalAdapter(requireContext(), medalList.toMutableList())
        headerBinding?.recyclerMedal?.adapter = medalAdapter
        // Medals with no svga open the dialog on the static shop_show image. Others play the svga
        // with the viewed user's nickname ("" before the user has loaded) and the customized
        // image, if there is one.
        medalAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (adapter !is BackpackMedalAdapter) {
                return@setOnItemClickListener
            }
            val backPacket = adapter.getItem(position)
            if (null == svgaDialog) {
                svgaDialog = MedalShowDialog(context)
            }
            if (TextUtils.isEmpty(backPacket.svga)) {
                svgaDialog?.loadImage(backPacket.shop_show)
            } else {
                svgaDialog?.loadSvga(backPacket.svga, viewModel!!.userLiveData.value?.nickname ?: "", 0, backPacket.customized_info?.image)
            }
        }
    }

    /**
     * Registered while the field initializes, since registerForActivityResult must run before the
     * fragment is created. Only RESULT_OK with a non-empty "medal_list" extra is used; it replaces
     * the medal data and, inside UserDetailActivity, also its top medals.
     */
    private val sortResultLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        val intent = result.data ?: return@registerForActivityResult
        val newMedalList = intent.getParcelableArrayListExtra<BackPacket>("medal_list")
        if (newMedalList != null && !newMedalList.isEmpty()) {
            MainActivity.updateLastActiveTime(0L)
            medalAdapter?.setNewInstance(newMedalList)
            if (activity is UserDetailActivity) {
                (activity as UserDetailActivity?)!!.setTopMedal(newMedalList)
            }
        }
    }

    /**
     * Null or empty hides the remark; otherwise the text reads "<remark label>: name".
     */
    private fun showRemarkName(remarkName: String?) {
        if (remarkName == null || remarkName.length == 0) {
            headerBinding?.remarkName?.visibility = View.GONE
            return
        }
        headerBinding?.remarkName?.visibility = View.VISIBLE
        val sb = StringBuilder(getString(R.string.remark))
        sb.append(": ").append(remarkName)
        headerBinding?.remarkName?.text = sb
    }

    /**
     * A null relation leaves the couple views as they were.
     */
    private fun showSpecialRelation(specialRelation: SpecialRelationBean?) {
        if (specialRelation != null) {
            headerBinding?.llSpecialRelation?.visibility = View.VISIBLE
            headerBinding?.rlSpecialCouple?.visibility = View.VISIBLE
            headerBinding?.specialCoupleTime?.text = StringFormatter.formatResource(R.string.special_couple_time, specialRelation.createTimeFormat)
            headerBinding?.cpAvatar1?.loadAvatar(specialRelation.avatar)
            headerBinding?.cpAvatar2?.loadAvatar(specialRelation.otherAvatar)
            headerBinding?.rlSpecialCouple?.setOnClickListener { v -> CoupleHouseActivity.start(requireContext(), specialRelation.userId) }
        }
        // The heart comes from the current user value. If relation info arrives before the user,
        // no heart is set and nothing sets it later in this path.
        viewModel!!.userLiveData.value?.let { user ->
            if (user.cp_info != null) {
                headerBinding?.specialCoupleHeart?.setImageDrawable(LevelHelper.getCoupleMedal(user.cp_info.cpLevel))
            }
        }
    }

    /**
     * The friend grid has three columns with 7dp column and 6dp row spacing.
     */
    private fun showSpecialFriends(list: List<SpecialRelationBean>?) {
        if (list != null && list.size > 0) {
            headerBinding?.llSpecialRelation?.visibility = View.VISIBLE
            headerBinding?.recyclerSpecialRelation?.visibility = View.VISIBLE
            val columnSpacing: Int = DensityUtils.dpToPx(7f)
            val rowSpacing: Int = DensityUtils.dpToPx(6f)
            headerBinding?.recyclerSpecialRelation?.addItemDecoration(SpaceItemDecoration(columnSpacing, rowSpacing))
            headerBinding?.recyclerSpecialRelation?.layoutManager = GridLayoutManager(context, 3)
            val adapter = SpecialFriendAdapter(requireContext())
            headerBinding?.recyclerSpecialRelation?.adapter = adapter
            // The list is cast to MutableList, and onSelected later removes items from
            // adapter.data, so the view model must deliver a mutable list.
            adapter.setNewInstance(list as MutableList<SpecialRelationBean>)
            adapter.setOnItemClickListener { clickedAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val relationBean: SpecialRelationBean = adapter.getItem(position)
                // An empty otherId marks an empty seat. On their own profile, the owner gets the
                // purchase dialog for itemType 0 seats and a menu for the rest. Visitors go
                // straight to the mall.
                if (TextUtils.isEmpty(relationBean.otherId)) {
                    if (viewModel!!.isSelf()) {
                        if (relationBean.itemType == 0) {
                            ChatDialogs.showMessageDialog(view!!.context, getString(R.string.mall_buy), getString(R.string.mall_purchase_hint3), true) { v -> MallActivity.start(view.context, MallType.SPECIAL) }
                        } else {
                            val menuItems = java.util.ArrayList<MenuItem>()
                            menuItems.add(MenuItem(1, R.string.menu_close_friend_handsel))
                            // The gift entry is always offered, but delete only for positions
                            // after the first three seats.
                            if (position > 2) {
                                menuItems.add(MenuItem(2, R.string.delete))
                            }
                            MenuPickerView.showItemList(view!!.context, menuItems, this)
                        }
                    } else {
                        MallActivity.start(view!!.context, MallType.SPECIAL)
                    }
                } else {
                    // An occupied seat opens that friend's profile and, inside UserDetailActivity,
                    // finishes the current one so profiles do not pile up.
                    UserDetailActivity.start(view!!.context, IdUtils.parseId(relationBean.otherId))
                    if (activity is UserDetailActivity) {
                        (activity as UserDetailActivity?)!!.finish()
                    }
                }
            }
        }
    }

    /**
     * Shows the supporters in three columns with 9dp row spacing and nested scrolling off.
     */
    private fun showSuperSupporters(superUser: List<User>, count: Int) {
        headerBinding?.llSupporter?.visibility = View.VISIBLE
        if (null != headerBinding) {
            val multipleSpanRecycler: RecyclerView? = headerBinding!!.recyclerSupporter
            if (null != multipleSpanRecycler) {
                multipleSpanRecycler.layoutManager = GridLayoutManager(multipleSpanRecycler.context, 3)
                val rowSpacing: Int = DensityUtils.dpToPx(9f)
                multipleSpanRecycler.addItemDecoration(SpaceItemDecoration(0, rowSpacing))
                multipleSpanRecycler.isNestedScrollingEnabled = false
                val mContext: Context = multipleSpanRecycler.context
                val adapter = UserSuperSupporterAdapter(mContext)
                adapter.setList(superUser)
                multipleSpanRecycler.adapter = adapter
                adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    val bean: User = adapter.getItem(position)
                            ?: return@setOnItemClickListener
                    // If SvipPrivilegeHelper reports that it showed its hint for this user, the
                    // tap stops there; otherwise the profile opens by user_id and the current
                    // detail activity finishes.
                    if (SvipPrivilegeHelper.showUsedHint(mContext, 15, bean.svip_level, bean.rank_hint, bean.user_id)) {
                        return@setOnItemClickListener
                    }
                    UserDetailActivity.startById(mContext, bean.user_id)
                    if (activity is UserDetailActivity) {
                        activity?.finish()
                    }
                }
            }
        }
        // The title is the label followed by the total, e.g. a count of 12 gives "<label>(12)";
        // count comes from sup_count, not from the list size.
        headerBinding?.tvSupportTitle?.text = StringBuilder().append(getString(R.string.user_super_supporter)).append("(").append(count).append(")")
        headerBinding?.rankSupport?.setOnClickListener { v: View? ->
            context?.let {
                UserSupportRankActivity.start(it, viewModel!!.userId.toString(), count)
            }
        }
    }

    /**
     * Menu results from showSpecialFriends come back here. The gift entry opens the special mall;
     * delete asks for confirmation before calling clearRecords.
     */
    override fun onSelected(position: Int, data: MenuItem?) {
        if (data == null) {
            return
        }
        if (data.menuResId == R.string.menu_close_friend_handsel) {
            context?.let { MallActivity.start(it, MallType.SPECIAL) }
            return
        }
        if (data.menuResId == R.string.delete) {
            val hint = StringFormatter.format("%s\n%s",
                    getString(R.string.delete_special_relationship_seat_hint_1),
                    getString(R.string.delete_special_relationship_seat_hint_2))
            ChatDialogs.showDefaultMessageDialog(requireContext(), hint) { v ->
                viewModel!!.clearRecords {
                    // Returns quietly if the header, recycler or friend adapter is missing by the
                    // time clearRecords calls back.
                    val recyclerView: RecyclerView? = if (headerBinding == null) null else headerBinding!!.recyclerSpecialRelation
                    val adapter: RecyclerView.Adapter<*>? = if (recyclerView == null) null else recyclerView.adapter
                    if (adapter !is SpecialFriendAdapter) {
                        return@clearRecords
                    }
                    val list = adapter.data
                    // 从末尾找到最后一个已占用的位置并清空
                    var index = -1
                    // Scans from the end for the last seat whose type is non-zero and resets it to
                    // 0, so the most recently filled seat is the one freed.
                    for (i in list!!.indices.reversed()) {
                        if (list[i].type != 0) {
                            list[i].type = 0
                            index = i
                            break
                        }
                    }
                    if (index < 0) return@clearRecords
                    // Freeing the first seat of a row drops the last three items and notifies from
                    // the new size. For example, with 9 items and index 6, items 6 to 8 go and
                    // notifyItemRangeRemoved(6, 3) runs; index 4 only refreshes item 4.
                    if (index % 3 == 0) {
                        for (i in 0..2) list.removeAt(list.size - 1)
                        adapter.notifyItemRangeRemoved(list.size, 3)
                    } else {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The header is inflated without a parent and handed to the gift adapter, so the profile and
     * the gift wall scroll as one list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        giftAdapter = GiftWallAdapter(context)
        binding!!.giftRecycler.layoutManager = GridLayoutManager(context, 4)
        binding!!.giftRecycler.adapter = giftAdapter
        headerBinding = ViewUserDetailHeader2Binding.inflate(LayoutInflater.from(context))
        giftAdapter?.addHeaderView(headerBinding!!.getRoot())
        // Sends the current medal order under "medal_list", the same key that sortResultLauncher
        // reads back.
        headerBinding!!.medalSort.setOnClickListener { v ->
            val adapter = medalAdapter ?: return@setOnClickListener
            val intent = Intent(context, MedalSortActivity::class.java)
            intent.putParcelableArrayListExtra("medal_list", ArrayList(adapter.data))
            sortResultLauncher?.launch(intent)
        }
        headerBinding!!.imageMall.setOnClickListener { v -> MallActivity.start(v.context, MallType.SPECIAL) }
        // The special-relation entry is shown and bound only on the viewer's own profile, opened
        // with is_return set to false.
        if (viewModel!!.isSelf()) {
            headerBinding!!.imageSpecial.visibility = View.VISIBLE
            headerBinding!!.imageSpecial.setOnClickListener { v ->
                val intent = Intent(activity, SpecialRelationActivity::class.java)
                intent.putExtra("is_return", false)
                startActivity(intent)
            }
        }
        headerBinding!!.recyclerSpecialRelation.isNestedScrollingEnabled = false
    }

    /**
     * Releases the result launcher and the nameplate load listener, and unregisters from EventBus
     * only when this fragment is registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        sortResultLauncher?.unregister()
        nameplateAdapter?.setLoadListener(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the remark view can be updated directly; a null path
     * becomes "", which hides the remark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditRemarkName(event: ResourcePathEvent) {
        showRemarkName(event.path ?: "")
    }
}
