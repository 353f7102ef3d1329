/*
 * Shows the player's game level screen, with a level banner, a two-column grid of privileges and a
 * scrolling strip of other users' upgrade broadcasts. initView sets up the toolbar and the
 * privilege grid. initEvent then subscribes to the view model's level info and upgrade list before
 * asking it to load both. The level info fills the banner and marks the user's level in the grid.
 * Swiping the banner feeds each page's configured level back into the same grid update, so the
 * privileges follow the page being viewed.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameLevelConfig
import com.velrelin.lite.bean.game.GameLevelInfoRsp
import com.velrelin.lite.bean.game.GameLevelUpgradeBroadcast
import com.velrelin.lite.databinding.ActivityGamelLevelDetailBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.youth.banner.listener.OnPageChangeListener
import uievent.CommonUiEventController2
import app.gamelevel.GameLevelAdapter
import app.gamelevel.PrivilegeAdapter
import app.user.viewmodel.GameLevelViewModel
import app.util2.DensityUtils

/**
 * 功能：游戏等级详情
 */
class GameLevelDetailActivity : ModelActivity<ActivityGamelLevelDetailBinding, GameLevelViewModel>() {

    private var levelAdapter: GameLevelAdapter? = null
    /**
     * Built once in initRecyclerView; it stays null until then, so the null-safe calls in
     * updateLevel do nothing before setup.
     */
    private var gridAdapter: PrivilegeAdapter? = null;
    /**
     * A zero-based banner page index taken from the user's level in bindLevelInfo.
     */
    private var currentPosition = 0;
    override fun initView(savedInstanceState: Bundle?) {
        //通用的ui事件控制
        commonController?.defaultEnabled = false;
        commonController?.setEventHandler(CommonUiEventHandler())

        val start = getDrawable(R.drawable.ic_s_vip_detail_tag_start)
        val end = getDrawable(R.drawable.ic_s_vip_detail_tag_end)
        // Auto-mirroring flips both tag images in right-to-left layouts. The relative start/end
        // placement below then keeps them on the correct sides of the title.
        start?.isAutoMirrored = true
        end?.isAutoMirrored = true;
        binding.tvPrivilegesTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
        binding.apply {
            toolbar.apply {
                isHideLine(true)
                setToolbarTitle(R.string.game_level)
                setToolbarTitleColor(R.color.white)
                setBackButton(R.drawable.ic_arrow_left_white)
                // The right-hand rule icon opens the rules screen.
                showImageRight(R.drawable.svip_detail_icon_rule) {
                    GameLevelRulesActivity.start(this@GameLevelDetailActivity)
                }
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            gridAdapter = PrivilegeAdapter(this@GameLevelDetailActivity)
            layoutManager = GridLayoutManager(this@GameLevelDetailActivity, 2)
            adapter = gridAdapter
        }
    }

    override fun initEvent() {
        // Each level response redraws the banner and then moves the privilege grid to the user's
        // actual level, whatever page the user had swiped to.
        viewModel.gameLevelInfo.observe(this, Observer<GameLevelInfoRsp> {
            bindLevelInfo(it)
            updateLevel(it.level)
        })
        viewModel.upgradeList.observe(this, Observer<MutableList<GameLevelUpgradeBroadcast>?> { list ->
            bindBroadcasts(list)
        })
        // Both observers are registered before these loads start, so each result reaches its
        // binder.
        viewModel.loadGameLevelInfo();
        viewModel.loadUpgradeList();

    }

    private fun bindLevelInfo(rsp: GameLevelInfoRsp) {
        binding.banner.apply {
            // A null or empty config list leaves the banner unchanged and adds no page listener.
            rsp.game_level_config_list?.let {
                if (it.isNotEmpty()) {
                    // The adapter is created with the full config list and given the user's level,
                    // points and end time, which it uses to render its pages.
                    levelAdapter = GameLevelAdapter(context, it).apply {
                        updateLevel(rsp.level);
                        updatePoints(rsp.points);
                        updateExpireTime(rsp.end_time);
                    }
                    setAdapter(levelAdapter, false)
                    if (it.size > 0) {
                        // Level is one-based and pages are zero-based. For example, level 3 opens
                        // on page index 2.
                        currentPosition = rsp.level - 1
                        setCurrentItem(currentPosition);
                    }
                    stopNestedScroll();
                    // The peek width is about 2.8% of the screen width. For a 1080-pixel screen
                    // that is about 30.5 before DensityUtils.round.
                    val pageWidth: Int = DensityUtils.round(DensityUtils.getScreenWidth() * 0.02778f + 0.5f).toInt()
                    val pageMargin: Int = DensityUtils.dp2px(3f)
                    val scale = 1.0f
                    // A scale of 1.0 keeps the side pages the same size as the centre page.
                    setBannerGalleryEffect(pageWidth, pageMargin, scale)
                    isAutoLoop(false);
                    // Each page selection is passed to PageChangeListener, which updates the
                    // privilege grid for that page's level.
                    addOnPageChangeListener(PageChangeListener(it, this@GameLevelDetailActivity))
                }
            }
        }
    }

    private fun bindBroadcasts(list: MutableList<GameLevelUpgradeBroadcast>?) {
        // Both null and empty lists hide the broadcast area. INVISIBLE keeps its space in the
        // layout, so the views below do not shift.
        if (!list.isNullOrEmpty()) {
            binding.mClBroadcast.visibility = View.VISIBLE
            binding.broadcastMarquee.apply {
                setTouchEvent(true);
                val adapter = GameLevelUpgradeAdapter().apply {
                    // The click reads from the same list given to the adapter, so the position
                    // indexes the tapped broadcast.
                    setOnItemClickListener { _, _, position ->
                        list[position].let { item ->
                            if (item.user_id > 0) {
                                UserDetailActivity.start(
                                    this@GameLevelDetailActivity,
                                    item.user_id
                                )
                            }
                        }
                    }
                }
                layoutManager = CircleLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                setAdapter(adapter)
                adapter.setNewInstance(list);
                startAutoScroll(false, 1000, 1000, 150);
            }
        } else {
            binding.mClBroadcast.visibility = View.INVISIBLE
        }
    }

    private fun updateLevel(level: Int) {
        gridAdapter?.updateLevel(level)
        // The whole grid is redrawn because a level change can alter any privilege cell.
        gridAdapter?.notifyDataSetChanged()
    }

    override fun isDark() = false

    companion object {
        fun start(context: Context) {
            Intent(context, GameLevelDetailActivity::class.java).let { intent ->
                context.startActivity(intent)
            }
        }
    }

    class PageChangeListener(
        private val configs: List<GameLevelConfig>,
        private val activity: GameLevelDetailActivity,
    ) : OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // The check guards against positions beyond the config list. The grid then uses the
            // page's configured level rather than the page index.
            if (position < configs.size) {
                configs[position].let {
                    activity.updateLevel(it.level)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * desc   : 通用事件控制器
     */
    internal class CommonUiEventHandler : CommonUiEventController2() {

    }
}
