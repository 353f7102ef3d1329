/*
 * Feeds a ViewPager2 with one page per fragment class in the list, in list order. Each page gets
 * its matching bundle directly as its arguments and a title by position. Pages already created can
 * be found again through the fragment manager by tag.
 */
package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListPagerAdapter(
    private val mClasses: List<Class<out Fragment>>,
    private val fm: FragmentManager,
    lifecycle: Lifecycle,
    private val bundleList: List<Bundle>,
    private val titles: List<String>
): FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val fragment = mClasses[position].newInstance()
        // Bundles may be fewer than classes, and extra pages then get no arguments.
        if (bundleList.getOrNull(position) != null) {
            fragment.arguments = bundleList[position]
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return mClasses.size
    }

    // ViewPager2 tags its fragments "f" + item id
    fun getFragment(position: Int): Fragment? {
        return fm.findFragmentByTag("f" + position)
    }

    fun getTitle(position: Int): String {
        return titles.getOrNull(position) ?: ""
    }
}
