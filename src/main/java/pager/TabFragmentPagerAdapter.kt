/*
 * Feeds a ViewPager2 with one page per tab value, each a new instance of the same fragment class
 * whose arguments carry that value under "type". Created fragments are remembered by position, so
 * callers can reach them later through getFragment.
 */
package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class TabFragmentPagerAdapter(
    private val mClazz: Class<out Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: IntArray
): FragmentStateAdapter(fm, lifecycle) {

    private val fragments = HashMap<Int, Fragment>()

    private var titles = ArrayList<String>()

    override fun createFragment(position: Int): Fragment {
        val fragment = mClazz.newInstance()
        // Fragments are kept by their page position.
        fragments[position] = fragment

        val bundle = Bundle()
        // Each page's "type" is its tab value, so the tabs array fixes both the page count and
        // what each page receives.
        bundle.putInt("type", tabs[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    fun getFragment(position: Int): Fragment? {
        // Returns null until a fragment for position has been created.
        return fragments[position]
    }
}
