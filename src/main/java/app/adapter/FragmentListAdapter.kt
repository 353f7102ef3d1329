/*
 * Feeds ViewPager2 a fixed list of fragment instances, one page per list entry.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(index: Int): Fragment {
        // Returns the stored instance as it is, so index must be within 0 until fragments.size.
        return fragments[index]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


}
