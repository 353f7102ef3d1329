/*
 * Builds a tab pager with one MedalsFragment per entry of types, passing each fragment its type as
 * the "type" bundle argument, and keeps a count per type that is appended to that tab's title.
 * TabLayoutMediator asks tabTitle for each tab's text when the tabs are first created. Later
 * counts arrive through updateBadge or decreaseBadge, which rewrite only the matching tab's text.
 */
package com.velrelin.lite.view.home.mine.activity

import android.os.Bundle
import android.util.SparseIntArray
import app.accountbind.MedalsViewModel
import app.home.mine.MedalsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityPropOfMyBinding
import com.velrelin.lite.ui.base.ModelActivity
import pager.FragmentListPagerAdapter

/**
 * The medal wall: one MedalsFragment per medal type, each tab showing how many of its medals
 * can still be received.
 */
class MedalsActivity : ModelActivity<ActivityPropOfMyBinding, MedalsViewModel>() {

    /**
     * The tab order: pager and tab position i holds types[i], so tabTitle and updateBadge convert
     * between type and position through this list.
     */
    private val types = listOf(1, 2, 3)

    /**
     * Count per type. SparseIntArray.get returns 0 for a type never put, so a tab shows no count
     * until updateBadge is called for it.
     */
    private val badges = SparseIntArray()

    private var adapter: FragmentListPagerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        initCustomToolbar(binding.toolbar)
        binding.toolbar.setToolbarTitle(R.string.medals_wall)
        val titles = listOf(getString(R.string.my_medal), getString(R.string.game_level_medal), getString(R.string.medals_wall))
        adapter = FragmentListPagerAdapter(
            types.map { MedalsFragment::class.java }, supportFragmentManager, lifecycle,
            types.map { type -> Bundle().apply { putInt("type", type) } }, titles
        )
        binding.viewpager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabTitle(position)
        }.attach()
    }

    private fun tabTitle(position: Int): String {
        val count = badges.get(types[position])
        val title = adapter?.getTitle(position).orEmpty()
        // Example: title "X" with count 3 gives "X(3)". A count of 0 or below shows the bare
        // title.
        return if (count > 0) "$title($count)" else title
    }

    fun updateBadge(type: Int, count: Int) {
        badges.put(type, count)
        // indexOf gives -1 for a type not in types. getTabAt(-1) is null, so no tab changes, but
        // the count is still stored.
        val position = types.indexOf(type)
        binding.tabLayout.getTabAt(position)?.text = tabTitle(position)
    }

    fun decreaseBadge(type: Int) {
        // Clamped at zero: a stored count of 0, or none at all, stays 0 instead of becoming -1.
        updateBadge(type, maxOf(0, badges.get(type) - 1))
    }
}
