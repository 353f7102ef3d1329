/*
 * Shows the CP level privilege screen: a ViewPager2 of six SVGA animations, one page per level
 * 0–5, a grid of the privileges for the shown page, an auto-scrolling list of topList pairs, and a
 * points and progress panel when the viewer is part of the CP. onInit wires the adapters and click
 * handlers, registers the LiveData observer and only then asks the view model for the data. Both a
 * page change and the arrival of data lead to updateCpView. updateCpView rebuilds the grid through
 * createPrivilegeList and sets the visibility, text and position of the point views. The state
 * they share is privilegeBean, isSelf and the local currentIndex in onInit. privilegeBean stays
 * null until the first observer callback, so any page rendered before then shows no CP info.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.bean.mine.Top
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityPrivilegeCpBinding
import app.ui.dialog.CpPrivilegeDescDialog
import app.ui.dialog.CpPrivilegeDialog
import image.ImageLoader
import statusbar.StatusBarUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import app.viewmodel.CpPrivilegeViewModel

/**
 * The LiveData observer and the view callbacks all run on the main thread, so privilegeBean,
 * isSelf and the adapters are only touched from there.
 */
class CpPrivilegeActivity : ModelMVVMActivity<ActivityPrivilegeCpBinding, CpPrivilegeViewModel>() {

    /** 当前页条目集合 */
    private lateinit var typeAdapter: BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>

    /** cp等级特权详情 */
    private var privilegeBean: CpPrivilegeBean? = null

    /**
     * It holds one asset name per level. Its size sets the page count, and updateArrowButtons uses
     * size - 1 as the last index.
     */
    private lateinit var svgaAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * The order matters. isSelf is set from the extra before the request, and the observer is
     * registered before getCpPrivilegeData, so the first result is not missed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onInit() {
        // A missing extra is treated as an empty uid.
        val otherUid: String = intent.getStringExtra("otherUid") ?: ""
        // This is only the first guess. The observer can later switch isSelf to true when the
        // viewer turns out to be either side of the CP.
        isSelf = AppUtils.getUserIdText() == otherUid
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this, true)

        binding.toolbar.setToolbarTitleColor(R.color.text_normal)
        binding.toolbar.isHideLine(true)

        // 左右icon支持镜像
        binding.leftButton.drawable.isAutoMirrored = true
        // Auto-mirrored drawables flip when the layout direction is right-to-left, so the arrows
        // still point outward.
        binding.rightButton.drawable.isAutoMirrored = true

        // 广播新cp配对
        val broadcast = binding.broadcast
        // Each row shows both avatars as thumbnails and a title worked out from the pair's level
        // string.
        val broadcastAdapter = object : BaseQuickAdapter<Top, BaseViewHolder>(R.layout.item_cp_privilege_broadcast) {
            override fun convert(holder: BaseViewHolder, item: Top) {
                ImageLoader.with(context)
                    .load(ImageUrlUtils.thumbnailUrl(item.avatar))
                    .into(holder.getView(R.id.mIvHead1))
                ImageLoader.with(context)
                    .load(ImageUrlUtils.thumbnailUrl(item.otherAvatar))
                    .into(holder.getView(R.id.mIvHead2))

                val msg = getString(R.string.ungraded_to_cp)
                // The level is parsed with toIntOrNull, so a null or non-numeric level counts as
                // 0. Any value outside 0–5 gets an empty title from getCpTitle.
                holder.setText(
                    R.id.mTvBroadcast,
                    StringFormatter.format(msg, getCpTitle(item.level?.toIntOrNull() ?: 0))
                )
            }
        }
        broadcast.setLayoutManager(CircleLinearLayoutManager())
        broadcast.setAdapter(broadcastAdapter)
        broadcast.startAutoScroll(false, 1000L, 1000, 150)

        // 权益列表
        typeAdapter =
            object : BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>(R.layout.item_cp_privilege) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: Triple<Pair<String, String>, String, Int>
                ) {
                    // In the Triple, first.first is the name, second is the description and third
                    // is a drawable resource. The cell shows only the name and icon. The tap
                    // handler passes the whole Triple to CpPrivilegeDialog.
                    holder.setText(R.id.mTvPrivilege, item.first.first)
                    holder.setImageResource(R.id.mIvPrivilege, item.third)
                }
            }
        binding.recyclerView.apply {
            addItemDecoration(GridSpacingItemDecoration(DensityUtils.dp2px(14f), 0))
            adapter = typeAdapter
        }
        // The item at the tapped position is passed as is. The as? cast gives null only if the
        // item is not a Triple.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            CpPrivilegeDialog(this).setPrivilegeInfo(adapter.data[position] as? Triple<Pair<String, String>, String, Int>)
        }

        // svga
        svgaAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cp_privilege_svga) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // Each bind decodes the asset again. onError is empty, so a failed decode leaves
                // the page without an animation.
                SVGAParser.shareParser().decodeFromAssets(item, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        holder.getView<SVGAImageView>(R.id.mIvSvga).run {
                            setVideoItem(videoItem)
                            startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
            }

        }
        // The order of addData sets page index = level. Page 0 is CP_LV0.svga and page 5 is
        // CP_LV5.svga, which is why the observer can use the level directly as a page index.
        binding.bannerVp.adapter = svgaAdapter
        svgaAdapter.addData("CP_LV0.svga")
        svgaAdapter.addData("CP_LV1.svga")
        svgaAdapter.addData("CP_LV2.svga")
        svgaAdapter.addData("CP_LV3.svga")
        svgaAdapter.addData("CP_LV4.svga")
        svgaAdapter.addData("CP_LV5.svga")

        binding.let {
            it.leftButton.setOnClickListener {
                // ViewPager2 keeps the index between 0 and the last page. Pressing left on page 0
                // or right on page 5 leaves the page where it is.
                binding.bannerVp.currentItem = binding.bannerVp.currentItem - 1
                binding.bannerVp.setCurrentItem(binding.bannerVp.currentItem, true)
            }
            it.rightButton.setOnClickListener {
                binding.bannerVp.currentItem = binding.bannerVp.currentItem + 1
                binding.bannerVp.setCurrentItem(binding.bannerVp.currentItem, true)
            }

            // Opens another copy of this screen for the logged-in user. The observer shows this
            // layout only when isSelf is false.
            it.myCpLayout.setOnClickListener {
                start(this, AppUtils.getUserIdText())
            }

            it.mIvAsk.setOnClickListener {
                // Before the first result arrives, privilegeBean is null, so the dialog gets null.
                CpPrivilegeDescDialog(this).setPrivileges(privilegeBean?.conInfo)
            }
        }

        // Both the page callback and the observer read and write this local. It records the last
        // page rendered, so onPageSelected can skip a rebuild the observer has already done.
        var currentIndex: Int = 0
        binding.bannerVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: the data says level 3 while the pager is on 0. The observer sets
                // currentIndex to 3 and moves the pager. onPageSelected(3) then finds them equal
                // and does nothing, and the observer renders level 3 itself.
                if (currentIndex != position) {
                    currentIndex = position
                    // The old rows are cleared and the grid refreshed before updateCpView puts in
                    // the list for the new level.
                    typeAdapter.data.clear()
                    typeAdapter.notifyDataSetChanged()
                    updateCpView(privilegeBean, currentIndex)
                }
            }
        })

        // The value is stored first, so later page changes render with it. A null value makes it!!
        // throw after the isSelf check.
        viewModel.cpPrivilege.observe(this, Observer {
            privilegeBean = it
            if (!isSelf) { // 非自己，判断是不是自己的cp
                // isSelf can only change from false to true here. The viewer counts as self when
                // their id matches either userId or otherId of the CP.
                isSelf = it?.cpInfo?.userId == AppUtils.getUserIdText()
                        || it?.cpInfo?.otherId == AppUtils.getUserIdText()
            }
            // Own CP: the ask icon is shown and the my-CP entry is hidden. Someone else's CP: the
            // reverse.
            binding.myCpLayout.visibility = if (isSelf) View.GONE else View.VISIBLE
            binding.mIvAsk.visibility = if (isSelf) View.VISIBLE else View.GONE
            broadcastAdapter.setNewInstance(it!!.topList)
            // The CP's level string, parsed with toIntOrNull (0 when missing or non-numeric), is
            // used as the page index to open on.
            val level = it.cpInfo?.cpLevel?.toIntOrNull() ?: 0
            if (binding.bannerVp.currentItem != level) {
                currentIndex = level
                binding.bannerVp.setCurrentItem(currentIndex)
            }
            updateCpView(it, level)
        })
        // When isSelf is true, the extra already equals the logged-in id, so both branches ask for
        // the same user in that case.
        viewModel.getCpPrivilegeData(if (isSelf) AppUtils.getUserIdText() else otherUid)
    }

    override fun getLayout() = R.layout.activity_privilege_cp

    /**
     * Used by the broadcast rows and by mTvCpName. Level 0 has its own text, and anything above 5
     * or below 0 gives an empty string.
     */
    private fun getCpTitle(level: Int): String {
        return when (level) {
            0 -> getString(R.string.no_cp_title_yet)
            1 -> getString(R.string.love_cp)
            2 -> getString(R.string.sweet_cp)
            3 -> getString(R.string.loyal_cp)
            4 -> getString(R.string.hot_cp)
            5 -> getString(R.string.glory_cp)
            else -> ""
        }

    }

    /**
     * Returns the point of the first conInfo entry whose level string equals the target. It
     * returns an empty string when the list is null or has no match. Callers treat that empty
     * string as 0 through toLongOrNull, or as hidden through isNullOrEmpty.
     */
    private fun getPointForLevel(targetLevel: Int, conInfo: List<ConInfo>?): String? {
        conInfo?.forEach {
            if (it.level == targetLevel.toString()) {
                return it.point
            }
        }
        return ""
    }

    /**
     * The list grows with each level, giving 2, 3, 4, 5, 6 and 7 rows for levels 0–5. The medal is
     * added at 1, entry effects at 2, the avatar headwear at 3, room card effects at 4 and mic
     * effects at 5. The banner, medal and entry icons also change with the level. Any other level
     * gives an empty list.
     */
    private fun createPrivilegeList(level: Int): ArrayList<Triple<Pair<String, String>, String, Int>> {
        val types = ArrayList<Triple<Pair<String, String>, String, Int>>()
        when (level) {
            0 -> {
                types.apply {
                    add(
                        Triple(
                            Pair(getString(R.string.couple_house), ""),
                            getString(R.string.cp_zone_des),
                            R.drawable.ic_cp_space
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_gift_banner), ""),
                            getString(R.string.cp_gift_banner_des),
                            R.drawable.ic_cp_banner_lv1
                        )
                    )
                }
            }

            1 -> {
                types.apply {
                    add(
                        Triple(
                            Pair(getString(R.string.couple_house), ""),
                            getString(R.string.cp_zone_des),
                            R.drawable.ic_cp_space
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_gift_banner), ""),
                            getString(R.string.cp_gift_banner_des),
                            R.drawable.ic_cp_banner_lv1
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_title_medal), ""),
                            getString(R.string.cp_title_medal_des),
                            R.drawable.ic_cp_medal_lv1
                        )
                    )
                }
            }

            2 -> {
                types.apply {
                    add(
                        Triple(
                            Pair(getString(R.string.couple_house), ""),
                            getString(R.string.cp_zone_des),
                            R.drawable.ic_cp_space
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_gift_banner), ""),
                            getString(R.string.cp_gift_banner_des),
                            R.drawable.ic_cp_banner_lv2
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_title_medal), ""),
                            getString(R.string.cp_title_medal_des),
                            R.drawable.ic_cp_medal_lv2
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_entry_effects), ""),
                            getString(R.string.cp_entry_effects_des),
                            R.drawable.ic_cp_enter_lv2
                        )
                    )
                }
            }

            3 -> {
                types.apply {
                    add(
                        Triple(
                            Pair(getString(R.string.couple_house), ""),
                            getString(R.string.cp_zone_des),
                            R.drawable.ic_cp_space
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_gift_banner), ""),
                            getString(R.string.cp_gift_banner_des),
                            R.drawable.ic_cp_banner_lv3
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_title_medal), ""),
                            getString(R.string.cp_title_medal_des),
                            R.drawable.ic_cp_medal_lv3
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_entry_effects), ""),
                            getString(R.string.cp_entry_effects_des),
                            R.drawable.ic_cp_enter_lv3
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.headwear_with_your_cp_avatar), ""),
                            getString(R.string.headwear_with_your_cp_avatar_des),
                            R.drawable.ic_cp_avatar_other
                        )
                    )
                }
            }

            4 -> {
                types.apply {
                    add(
                        Triple(
                            Pair(getString(R.string.couple_house), ""),
                            getString(R.string.cp_zone_des),
                            R.drawable.ic_cp_space
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_gift_banner), ""),
                            getString(R.string.cp_gift_banner_des),
                            R.drawable.ic_cp_banner_lv4
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_title_medal), ""),
                            getString(R.string.cp_title_medal_des),
                            R.drawable.ic_cp_medal_lv4
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_entry_effects), ""),
                            getString(R.string.cp_entry_effects_des),
                            R.drawable.ic_cp_enter_lv4
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.headwear_with_your_cp_avatar), ""),
                            getString(R.string.headwear_with_your_cp_avatar_des),
                            R.drawable.ic_cp_avatar_other
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.room_card_effects), ""),
                            getString(R.string.room_card_effects_des),
                            R.drawable.ic_cp_info_card
                        )
                    )
                }
            }

            5 -> {
                types.apply {
                    add(
                        Triple(
                            Pair(getString(R.string.couple_house), ""),
                            getString(R.string.cp_zone_des),
                            R.drawable.ic_cp_space
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_gift_banner), ""),
                            getString(R.string.cp_gift_banner_des),
                            R.drawable.ic_cp_banner_lv5
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_title_medal), ""),
                            getString(R.string.cp_title_medal_des),
                            R.drawable.ic_cp_medal_lv5
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.cp_entry_effects), ""),
                            getString(R.string.cp_entry_effects_des),
                            R.drawable.ic_cp_enter_lv5
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.headwear_with_your_cp_avatar), ""),
                            getString(R.string.headwear_with_your_cp_avatar_des),
                            R.drawable.ic_cp_avatar_other
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.room_card_effects), ""),
                            getString(R.string.room_card_effects_des),
                            R.drawable.ic_cp_info_card
                        )
                    )
                    add(
                        Triple(
                            Pair(getString(R.string.mic_effects), ""),
                            getString(R.string.mic_effects_des),
                            R.drawable.ic_cp_mic_effect
                        )
                    )
                }
            }
        }
        return types
    }

    /**
     * Declared here but first set in onInit, before any data is asked for.
     */
    private var isSelf = false

    /**
     * @param currentIndex 当前展示的cp
     */
    private fun updateCpView(bean: CpPrivilegeBean?, currentIndex: Int) {
        updateArrowButtons(currentIndex)
        typeAdapter.setNewInstance(createPrivilegeList(currentIndex))

        if (currentIndex != 0) {
            binding.mTvCpName.visibility = View.VISIBLE
            binding.mTvCpName.text = getCpTitle(currentIndex)
        } else {
            binding.mTvCpName.visibility = View.GONE
        }

        // A CP exists when otherId is present. Without one, only the level 0 page shows the empty
        // hint.
        if (bean?.cpInfo?.otherId != null) {
            // 有cp
            val cpInfo = bean.cpInfo
            binding.cpLevel.visibility = View.VISIBLE
            // selectLevel gets the browsed page and setLevel gets the actual level, parsed as 0
            // when missing.
            binding.cpLevel.selectLevel(currentIndex)
            binding.cpLevel.setLevel(cpInfo.cpLevel?.toIntOrNull() ?: 0)
            if (isSelf) { // 自己cp值显示
                val nextLevel = currentIndex + 1
                // A missing or non-numeric myPoint counts as 0.
                val point = cpInfo.myPoint?.toLongOrNull() ?: 0L
                // The match is by string, so the panel shows only on the page whose index text
                // equals cpLevel. Every other page hides the time and the panel.
                if (currentIndex.toString() == cpInfo.cpLevel) {
                    binding.pointLayout.visibility = View.VISIBLE
                    // The validity date is shown at every level except level 0 with zero points.
                    // At level 0, myPoint 0 hides it and 50 shows it. A null end time is formatted
                    // from 0.
                    if ((currentIndex == 0 && point != 0L) || currentIndex != 0) {
                        binding.time.visibility = View.VISIBLE
                        binding.time.text = StringFormatter.format(
                            getString(R.string.prop_validity),
                            DateFormatter.formatTime(cpInfo.cpLevelEndTime?.toLong() ?: 0L, "yyyy/MM/dd") ?: ""
                        )
                    } else {
                        binding.time.visibility = View.GONE
                    }

                    binding.pointNumber.text = point.toString()
                    // At the top level, the progress views are hidden and the text shows level 5's
                    // point minus myPoint, never below 0. With a level 5 point of 10000, myPoint
                    // 8000 shows 2000 and myPoint 12000 shows 0. The return skips the progress
                    // code below.
                    if (currentIndex == 5) { // 已满级
                        binding.progressBg.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.progressStart.visibility = View.GONE
                        binding.progressMid.visibility = View.GONE
                        binding.progressBarMid.visibility = View.GONE
                        binding.progressEnd.visibility = View.GONE
                        binding.mTvMaintain.visibility = View.GONE
                        binding.pointTip.visibility = View.GONE
                        binding.mMaxTip.visibility = View.VISIBLE
                        binding.mMaxTipNeed.visibility = View.VISIBLE
                        binding.mMaxTipNeed.text = StringFormatter.format(
                            getString(R.string.cp_zone_highest_level_need),
                            ((getPointForLevel(
                                currentIndex,
                                bean.conInfo
                            )?.toLongOrNull()
                                ?: 0L) - point).coerceAtLeast(0L).toString()
                        )
                        return
                    }
                    // This is the point entry for the browsed level, shown as the maintain marker.
                    // An empty result hides the marker, its label and its tick.
                    val maintainText = getPointForLevel(currentIndex, bean.conInfo)
                    binding.progressMid.text = maintainText
                    binding.mTvMaintain.visibility = if (maintainText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.progressMid.visibility = if (maintainText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.progressBarMid.visibility =
                        if (maintainText.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // The span of the bar is the next level's point minus this level's. With level
                    // 2 at 1000 and level 3 at 3000, it is 2000. A missing entry counts as 0.
                    val totalPoints =
                        (getPointForLevel(nextLevel, bean.conInfo)?.toLongOrNull()
                            ?: 0L) - (getPointForLevel(
                            currentIndex,
                            bean.conInfo
                        )?.toLongOrNull() ?: 0L)
                    if (totalPoints > 0L) {
                        // 仅在维持分可解析为数字时定位刻度
                        if ((maintainText?.toFloatOrNull() ?: 0) != 0) {
                            // The ratio is maintain / span. With 1000 / 2000 = 0.5 the markers go
                            // to the middle of the bar. The work is posted so that view widths are
                            // measured after layout.
                            val ratio = maintainText?.toFloat()?.div(totalPoints.toFloat()) ?: 0f
                            rootView?.post {
                                updateProgressMarkers(ratio)
                            }
                        }
                    }

                    // The percent is myPoint * 100 / span, truncated. myPoint 500 with span 2000
                    // gives 25. ProgressBar limits values above max to 100. When the span is not
                    // positive, the percent is 0.
                    val progress = if (totalPoints > 0L) (point * 100f / totalPoints).toInt() else 0
                    binding.progressBar.max = 100
                    binding.progressBar.progress = progress
                    binding.progressStart.text = "0"
                    // The labels run from 0 to the span, not from the level's absolute points.
                    binding.progressEnd.text = "${totalPoints}"
                } else {
                    binding.time.visibility = View.GONE
                    binding.pointLayout.visibility = View.GONE
                }
            } else {
                binding.pointLayout.visibility = View.GONE
            }
        } else {
            // 无cp
            binding.mTvEmpty.visibility = if (currentIndex == 0) View.VISIBLE else View.GONE
            binding.cpLevel.visibility = View.GONE
            binding.pointLayout.visibility = View.GONE
        }
    }

    /**
     * The arrows are dimmed at the first and last page but stay clickable, because the pager keeps
     * the index in range.
     */
    private fun updateArrowButtons(currentIndex: Int) {
        binding.rightButton.alpha = if (currentIndex < svgaAdapter.data.size - 1) 1f else 0.5f
        binding.leftButton.alpha = if (currentIndex > 0) 1f else 0.5f
    }

    /**
     * Each marker is centred on ratio * the width of progressBg, minus half its own width. With a
     * width of 600 px, a ratio of 0.5 and a 40 px marker, the margin is 280. mTvMaintain also adds
     * twice its paddingStart. Setting layoutParams again makes the views lay out once more.
     */
    private fun updateProgressMarkers(ratio: Float) {
        binding.progressMid.layoutParams = (binding.progressMid.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart =
                (ratio * binding.progressBg.width).toInt() - binding.progressMid.width / 2
        }
        binding.progressBarMid.layoutParams =
            (binding.progressBarMid.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.apply {
                    marginStart =
                        (ratio * binding.progressBg.width).toInt() - binding.progressBarMid.width / 2
                }
        binding.mTvMaintain.layoutParams = (binding.mTvMaintain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart =
                ((ratio * binding.progressBg.width).toInt() - binding.mTvMaintain.width / 2 +
                        binding.mTvMaintain.paddingStart * 2)
        }
    }

    companion object {
        /**
         * The uid goes into the otherUid extra. A null uid reaches onInit as an empty uid.
         */
        fun start(context: Context, uid: String?) {
            Intent(context, CpPrivilegeActivity::class.java).run {
                putExtra("otherUid", uid)
                context.startActivity(this)
            }
        }

    }
}
