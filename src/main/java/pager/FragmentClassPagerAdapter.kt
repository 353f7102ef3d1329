/*
 * Feeds a ViewPager2 with pages that are all new instances of one fragment class, one page per
 * bundle, with each page's bundle nested under the "bundle" key of its arguments. Titles are
 * filled in separately and looked up by position.
 */
package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class FragmentClassPagerAdapter(
    private val mClass: Class<out Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val bundleList: List<Bundle>
): FragmentStateAdapter(fm, lifecycle) {

    var titles: ArrayList<String> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        val fragment = mClass.newInstance()
        val bundle = Bundle()
        bundle.putBundle("bundle", bundleList[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return bundleList.size
    }

    fun getTitle(position: Int): String {
        // Positions without a title give an empty string instead of failing.
        return titles.getOrNull(position) ?: ""
    }
}
