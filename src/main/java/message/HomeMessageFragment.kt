/*
 * Puts the tab cards into a PartyTabAdapter on the pager. TabLayoutMediator then links the pager
 * to the tab bar and gives every tab a custom view titled from the adapter. The mediator is
 * attached in initView and detached in onDestroyView, so it does not stay tied to a destroyed
 * view.
 */
package message

import android.os.Bundle
import app.picker2.BaseLoadingFragment
import app.recharge.UserListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentLiteHomeMessageBinding
import com.velrelin.lite.databinding.ItemTabLayoutMainBinding
import com.velrelin.lite.view.home.party.PartyTopTabCard
import party.tabs.PartyTabAdapter

/**
 * The Messages tab of the main screen: its pages under a tab bar, the message list first, then the
 * contacts (the friends list, with the entry to the user's groups above it).
 */
class HomeMessageFragment : BaseLoadingFragment<FragmentLiteHomeMessageBinding, BaseViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var adapter: PartyTabAdapter? = null

    /**
     * Lazy because getString needs an attached fragment. The second page's arguments set the
     * buddy_list list type and the contact other-list type for UserListFragment.
     */
    private val tabCards by lazy {
        mutableListOf(
            PartyTopTabCard(0, MessageListFragment::class.java, null, getString(R.string.main_tab_item_msg)),
            PartyTopTabCard(1, UserListFragment::class.java, Bundle().apply {
                putString("user_list_type", "buddy_list")
                putInt(UserListFragment.KEY_LIST_OTHER_TYPE, UserListFragment.OTHER_LIST_TYPE_CONTACT)
            }, getString(R.string.fragment_message_tab_friend)),
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = PartyTabAdapter(childFragmentManager, lifecycle, tabCards)
        binding.fragmentMainPager.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.fragmentMainTab, binding.fragmentMainPager) { tab, position ->
            val itemBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
            itemBinding.homeCustomTabText.text = adapter?.getTabTitle(position)
            tab.customView = itemBinding.root
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the mediator from following the pager's adapter after the view is gone.
        tabLayoutMediator?.detach()
    }
}
