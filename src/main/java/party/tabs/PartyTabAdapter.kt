/*
 * Supplies ViewPager2 pages for party tabs, building each page's fragment by reflection from the
 * tab's class and bundle. Each page is keyed by its tab's hashCode.
 */
package party.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrelin.lite.view.home.party.PartyTopTabCard

class PartyTabAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var tabs: List<PartyTopTabCard>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentsByTag = mutableMapOf<String, Fragment>()

    override fun getItemCount(): Int = tabs.size

    /**
     * Because ids come from the tab and not the position, ViewPager2 can match existing fragments
     * to tabs after inserts. containsItem must use the same rule.
     */
    override fun getItemId(position: Int): Long {
        // 使用tab标签的hashcode作为唯一ID
        return tabs[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val item = tabs[position]
        //使用反射构造 Fragment
        val fragment = item.clazz?.newInstance()?.apply {
            arguments = item.bundle ?: Bundle()
            fragmentsByTag["f$position"] = this
        }
        return fragment ?: Fragment()
    }

    fun notifyTabInserted(position: Int) {
        notifyItemInserted(position)
    }

    fun getFragmentAt(position: Int): Fragment? = fragmentsByTag["f$position"]

    fun getTabTitle(position: Int): String {
        // Out-of-range positions yield an empty title.
        return if (position < tabs.size && position >= 0) tabs[position].tabTxt else ""
    }

    companion object
}
