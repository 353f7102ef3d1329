/*
 * Builds the SVIP detail screen: a swipeable card per SVIP level, a grid of privileges, and two
 * reward panels (official daily gift and weekly gold). initData asks the view model for the
 * detail, and its observer fills levelInfos, derives each card's point thresholds, mirrors the
 * list for RTL and selects the user's own level card. Swiping a card pushes that card's level into
 * privilegeAdapter, and both reward panels read their level back from privilegeAdapter, so the
 * adapter's level is the shared "browsed level". The gift and gold responses arrive separately and
 * re-render only their own panel.
 */
package com.velrelin.lite.view.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.config.NumberFormatter
import app.config.VoiceRoomManager
import app.svip.SvipPrivilegeHelper
import app.svip.adapter.SVipCardAdapter
import app.user.viewmodel.SvipDetailViewModel
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.velrelin.lite.R
import com.velrelin.lite.bean.SVIPOfficialGiftRsp
import com.velrelin.lite.bean.SVIPWeeklyGoldRsp
import com.velrelin.lite.databinding.ActivitySvipDetailBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.SVIPDetailPrivilegeAdapter
import com.youth.banner.listener.OnPageChangeListener
import uievent.CommonUiEventController2
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class SVIPDetailActivity : ModelActivity<ActivitySvipDetailBinding, SvipDetailViewModel>() {

    private val privilegeAdapter = SVIPDetailPrivilegeAdapter()
    /**
     * Rebuilt every time detail data arrives and null until then; showKeepLevelTip reads the
     * user's level, points and rate from it.
     */
    private var cardAdapter: SVipCardAdapter? = null
    /**
     * Index of the card selected after a detail load, already mirrored for RTL.
     */
    private var currentPosition: Int = 0
    /**
     * The same list instance is handed to SVipCardAdapter and indexed by the page listener, so it
     * is cleared and refilled in place rather than replaced.
     */
    private var levelInfos: MutableList<SVipInfoBean> = ArrayList()

    companion object LAUNCHER {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SVIPDetailActivity::class.java))
        }

        // Same as launch; neither passes any extras.
        fun start(context: Context) = launch(context)
    }

    override fun initData() {
        // The result comes back through superVipDetailLiveData, observed in initEvent.
        viewModel.getSuperVipDetail()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {
        viewModel.superVipDetailLiveData.observe(this) { data: SVipDetailBean? ->
            if (data == null) return@observe
            privilegeAdapter.notifyDataSetChanged()
            data.levelInfo?.let {
                levelInfos.clear()
                levelInfos.addAll(it)
                // Falls back to 0 when svipInfo is missing; showKeepLevelTip treats a current
                // level of 0 as "show no tip".
                val level: Int = data.svipInfo?.level ?: 0
                data.svipInfo?.let { svipInfo ->
                    if (svipInfo.isFreeze()) {
                        // A frozen membership marks every level card with freeze = 2 for the card
                        // adapter to render.
                        for (levelInfo in levelInfos) {
                            levelInfo.freeze = 2
                        }
                    }
                }
                // Point value of the entry whose level equals the user's level; it stays 0 if no
                // entry matches.
                var currentPoint: Long = 0
                // One pass finds the user's base points and gives each entry the next entry's
                // point as nextLevelPoint, e.g. points [0, 100, 300] give 100 and 300 to the first
                // two, while the last keeps its own value. It runs before the RTL reversal, so
                // "next" follows the order the list arrived in.
                for (i in levelInfos.indices) {
                    if (levelInfos[i].level == level) {
                        currentPoint = levelInfos[i].point
                    }
                    if ((i + 1) < levelInfos.size) {
                        levelInfos[i].nextLevelPoint = levelInfos[i + 1].point
                    }
                }
                if (AppUtils.isRtl) {
                    levelInfos.reverse()
                }
                cardAdapter = SVipCardAdapter(
                    this,
                    levelInfos
                )
                // currentPoint is the total accumulated points, while levelBasePoint is the
                // threshold of the user's own level.
                cardAdapter!!.currentLevel = level
                cardAdapter!!.currentPoint = data.totalPoint
                cardAdapter!!.pointsPerLevel = data.rate
                cardAdapter!!.levelBasePoint = currentPoint
                // expireTime is 0 when there is no svipInfo.
                cardAdapter!!.expireTime = if (data.svipInfo != null) data.svipInfo!!.outTime else 0

                binding.svipCard.setAdapter(cardAdapter, false)
                if (levelInfos.size > 0) {
                    // Level 1 maps to index 0, and level 0 is clamped to 0 as well.
                    var position = (level - 1).coerceAtLeast(0)
                    // For example, level 2 with 5 cards gives position 1, which stays 1 in LTR and
                    // becomes 3 in RTL.
                    currentPosition = resolveIndex(position, levelInfos.size - 1)
                    binding.svipCard.setCurrentItem(currentPosition)
                    // Shows the keep-level tip for the card chosen here as well, rather than
                    // relying only on onPageSelected.
                    showKeepLevelTip(levelInfos[currentPosition])
                }
                // Shows "(unlocked/total)", counting privileges unlocked at the user's real level,
                // not the level of the browsed card.
                binding.tvNum.text = StringFormatter.format(
                    "(%s/" + SvipPrivilegeHelper.getPrivileges().size + ")",
                    getPrivilegeCount(level).toString()
                )
            }
        }
        viewModel.officialGiftLiveData.observe(this) {
            // Redraws with whatever level privilegeAdapter currently holds.
            refreshOfficialGiftView()
        }
        viewModel.receiveStateLiveData.observe(this) { t ->
            if (t) {
                ToastUtils.show(
                    this,
                    ResourceUtils.getString2(this, R.string.svip_official_daily_receive_success)
                )
                VoiceRoomManager.joinRoomByType(this, VoiceRoomManager.getRoomId(), false)
                finish()
            }
        }
        viewModel.weeklyGoldLiveData.observe(this) {
            refreshWeeklyGoldView()
        }
        binding.tvOfficialGiftReceive.setOnClickListener { view: View ->
            val current = System.currentTimeMillis()
            // Ignores taps that come within 800 ms of the last accepted tap on this view.
            if ((current - view.getLastClickTime()) > 800) {
                val title = getString(R.string.svip_official_daily_gifts_title)
                val content = "\n" + StringFormatter.formatRes(
                    R.string.need_to_recharge,
                    "100"
                ) + "\n" + getString(R.string.svip_official_daily_gift_rule2) + "\n" + getString(
                    R.string.svip_official_daily_gift_rule3
                ) + "\n" + getString(R.string.svip_official_daily_gift_rule4)
                // The claim request is sent only from the dialog's confirm callback, and the
                // outcome arrives through receiveStateLiveData.
                ChatDialogs.showTitledCallbackDialog(
                    this,
                    title,
                    content,
                    getString(R.string.receive)
                ) { _: String? ->
                    viewModel.receiveSvipOfficialGift()
                }
                // The timestamp is saved when the dialog opens, whether or not the user confirms.
                view.setLastClickTime(current)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        // When a controller exists, its default handling is turned off and an empty handler is
        // installed.
        if (commonController != null) {
            commonController!!.defaultEnabled = false
            commonController!!.setEventHandler(
                object : CommonUiEventController2() {
                }
            )
        }
        return CommonToolbar.Builder()
            .setTitle(R.string.svip)
            .isStableHeight(true)
            .isHideLine(true)
            .setTitleTextColor(R.color.white)
            .setBackButton(R.drawable.ic_arrow_left_white)
            .setStatusBarBg(ResourceUtils.getDrawable3(R.drawable.bg_s_vip_detail_toolbar))
            .showImageRight(
                R.drawable.svip_detail_icon_rule
            ) { v: View? ->
                startActivity(Intent(this, SVIPRulesActivity::class.java))
            }
            .showImageRight2(
                R.drawable.svip_detail_icon_points_record
            ) { v: View? ->
                val bean: SVipDetailBean? = viewModel.superVipDetailLiveData.value
                // Falls back to 0 points if detail data has not arrived yet.
                val point: Long = bean?.totalPoint ?: 0
                SVIPPointsDetailActivity.launch(
                    this,
                    point
                )
            }
            .build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.svipCard.stopNestedScroll()
        // The gallery margin is derived from the screen width.
        binding.svipCard.setBannerGalleryEffect(
            DensityUtils.px2dp(0.02778f * DensityUtils.getScreenWidth() + 0.5f).toInt(),
            0,
            1.0f
        )
        binding.svipCard.isAutoLoop(false)
        binding.svipCard.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(
                pos: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(pos: Int) {
                // Skips positions that have no entry, such as when levelInfos is still empty.
                if (pos >= levelInfos.size) {
                    return
                }
                // The position indexes the list after any RTL reversal, so it matches the card
                // being shown.
                val levelInfo = levelInfos[pos]
                showSvipInfo(levelInfo)
                showKeepLevelTip(levelInfo)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.privilegeRecycler.setLayoutManager(GridLayoutManager(this, 3))
        // The grid lists every privilege, and setSvipLevel later changes how each one is shown.
        privilegeAdapter.setList(SvipPrivilegeHelper.getPrivileges())
        // The tapped grid position is passed on as the privilege index.
        privilegeAdapter.setOnItemClickListener { adapter, view, position ->
            SVIPPrivilegeDetailActivity.startForIndex(
                this,
                position
            )
        }
        binding.privilegeRecycler.setAdapter(privilegeAdapter)
    }

    override fun isDark(): Boolean {
        return false
    }

    override fun onDestroy() {
        // The banner is torn down before the base class finishes destruction.
        binding.svipCard.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 4097 refreshes the privilege grid.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            if (privilegeAdapter != null) {
                privilegeAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // In RTL layouts the card list is reversed, so the index is mirrored
    private fun resolveIndex(currentIndex: Int, maxIndex: Int): Int {
        // Indices below max are mirrored in RTL (with maxIndex 4, index 1 becomes 3); an index at
        // or past max goes to the last card in LTR and to the first in RTL.
        return if (currentIndex < maxIndex) {
            if (AppUtils.isRtl) Math.abs(currentIndex - maxIndex) else currentIndex
        } else {
            if (AppUtils.isRtl) 0 else maxIndex
        }
    }

    private fun getPrivilegeCount(level: Int): Int {
        // Counts privileges whose sVIPLevel is at or below the given level, so level 0 counts only
        // those with a level of 0 or below.
        return SvipPrivilegeHelper.getPrivileges().filter { it.sVIPLevel <= level }.size
    }

    private fun showSvipInfo(levelInfo: SVipInfoBean?) {
        // Requires a non-null item; the grid level set here is what both refresh calls below read.
        privilegeAdapter.setSvipLevel(levelInfo!!.level)
        binding.tvNum.text = StringFormatter.format(
            "(%s/" + SvipPrivilegeHelper.getPrivileges().size + ")",
            getPrivilegeCount(levelInfo.level).toString()
        )
        refreshOfficialGiftView()
        refreshWeeklyGoldView()
    }

    private fun refreshOfficialGiftView() {
        // The panel is shown only for browsed levels above 2, and the price comes from the view
        // model for that level.
        binding.clOfficialGift.setVisibility(if (privilegeAdapter.getSvipLevel() > 2) View.VISIBLE else View.GONE)
        val officialGold = viewModel.getOfficialGold(privilegeAdapter.getSvipLevel())
        binding.tvGiftPrice.text = NumberFormatter.formatContributionShort(officialGold.toDouble())
        val sp: SVIPOfficialGiftRsp? = viewModel.officialGiftLiveData.value
        // Until the gift response arrives, only visibility and price are updated.
        sp?.let {
            // The claim button appears only when the user's own level is above 2 and the browsed
            // card is the response's self_svip level; other cards keep its space but hide it.
            if (LevelHelper.getSvipLevel() > 2 && privilegeAdapter.getSvipLevel() == it.self_svip) {
                binding.tvOfficialGiftReceive.setVisibility(View.VISIBLE)
                // receive == 0 means claimable: the button is enabled, uses dark text and the
                // "receive" label.
                binding.tvOfficialGiftReceive.setEnabled(it.receive == 0)
                val color = ResourceUtils.getColor2(
                    this,
                    if (it.receive == 0) R.color.text_5d2700 else R.color.text_555
                )
                binding.tvOfficialGiftReceive.setTextColor(color)
                binding.tvOfficialGiftReceive.setText(
                    if (it.receive == 0) R.string.receive else R.string.received
                )
                binding.tvSvipGiftDesc.setText(
                    if (it.receive == 0) R.string.svip_official_daily_gifts else R.string.svip_official_daily_received
                )
                binding.tvSvipGiftTimeDesc.setText(AppUtils.getStringRes(R.string.collection_time) + AppUtils.getStringRes(R.string.svip_official_daily_gifts_time_desc))
            } else {
                binding.tvOfficialGiftReceive.setVisibility(View.INVISIBLE)
            }
        }
    }

    private fun refreshWeeklyGoldView() {
        val weeklyGold = viewModel.getWeeklyGold(privilegeAdapter.getSvipLevel())
        binding.tvGoldPrice.text = NumberFormatter.formatContributionShort(weeklyGold.toDouble())
        val sp: SVIPWeeklyGoldRsp? = viewModel.weeklyGoldLiveData.value
        sp?.let {
            it.gold_list.keys
            // Unlike the gift panel, visibility here is updated only once a weekly response
            // exists.
            binding.clWeeklyGold.setVisibility(if (privilegeAdapter.getSvipLevel() >= 3) View.VISIBLE else View.GONE)
            if (LevelHelper.getSvipLevel() > 2 && privilegeAdapter.getSvipLevel() == it.self_svip) {
                binding.tvWeeklyGoldReceive.setVisibility(View.VISIBLE)
                // The button is enabled only when receive_status is 0, and the "received" label
                // appears only when it is 2.
                binding.tvWeeklyGoldReceive.setEnabled(it.receive_status == 0)
                val color = if (it.receive_status == 0) {
                    ResourceUtils.getColor2(this, R.color.text_5d2700)
                } else {
                    ResourceUtils.getColor2(this, R.color.text_555)
                }
                binding.tvWeeklyGoldReceive.setTextColor(color)
                binding.tvWeeklyGoldReceive.setText(if (it.receive_status == 2) R.string.received else R.string.receive)
                binding.tvSvipGoldDesc.setText(R.string.monday_exclusive_golds_treasure)
                binding.tvSvipGoldTimeDesc.setText(AppUtils.getStringRes(R.string.collection_time) + AppUtils.getStringRes(R.string.monday_exclusive_golds_treasure_collect_time))
                // The listener is replaced on every refresh and captures the weeklyGold of the
                // level browsed at that moment.
                binding.tvWeeklyGoldReceive.setOnClickListener { view: View ->
                    val current = System.currentTimeMillis()
                    if ((current - view.getLastClickTime()) > 800) {
                        viewModel.receiveSvipWeeklyGold(weeklyGold)
                        view.setLastClickTime(current)
                    }
                }
            } else {
                binding.tvWeeklyGoldReceive.setVisibility(View.INVISIBLE)
            }
        }
    }

    private fun showKeepLevelTip(item: SVipInfoBean?) {
        // With no adapter or a current level of 0, tvKeepLevel is left as it was.
        if (cardAdapter == null || cardAdapter!!.currentLevel == 0) {
            return
        }
        var totalNeed: Long = 0
        // A shortfall is counted only on the user's own level card and only when protect_point is
        // above the total points.
        if (item!!.level == cardAdapter!!.currentLevel && item.protect_point > cardAdapter!!.currentPoint) {
            totalNeed = item.protect_point - cardAdapter!!.currentPoint
        }
        val needPoints: Long = cardAdapter!!.pointsPerLevel
        // Rounds the days up, e.g. a shortfall of 250 at 100 per day gives 2 + 1 = 3 days.
        val needDay = if (totalNeed > 0) totalNeed / needPoints + (if (totalNeed % needPoints > 0) 1 else 0) else totalNeed
        // With a shortfall, the tip shows the points and days; otherwise a fixed message is shown.
        val tip = if (totalNeed > 0) StringFormatter.formatResArgs(
            R.string.svip_keep_level_tip_2,
            totalNeed,
            needDay
        ) else AppUtils.getStringRes(
            R.string.svip_keep_level_tip_1
        )
        binding.tvKeepLevel.setText(tip)
        binding.tvKeepLevel.setVisibility(View.VISIBLE)
    }
}
