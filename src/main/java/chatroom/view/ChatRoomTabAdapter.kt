/*
 * Feeds a ViewPager2 with one DynamicEmojiFragment per entry in tabs, built from that entry's int
 * value.
 */
package chatroom.view

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment2.DynamicEmojiFragment

class ChatRoomTabAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val tabs: IntArray) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * The page count always equals the length of the tabs array.
     */
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): DynamicEmojiFragment =
        DynamicEmojiFragment.newInstance(tabs[position])
}
