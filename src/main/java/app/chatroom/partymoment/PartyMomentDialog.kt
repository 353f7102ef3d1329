/*
 * Shows a dialog of party moments in two tabs that share one staggered three-column list. Each
 * tab's adapter is created the first time that tab is selected, and that first selection also
 * starts the first load through the view model. Results come back through momentsLiveData, tagged
 * with the tab number 1 or 2, and are sent to the matching adapter. When the chat room manager's
 * liveStatus is 1, the dialog switches to or reloads the second tab and then resets liveStatus to
 * 0. Showing the dialog starts a looping light animation, and dismissing it stops that animation.
 */
package app.chatroom.partymoment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.chatroom3.ChatRoomManager
import com.opensource.svgaplayer.SVGADrawable
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.viewmodel4.PartyMomentViewModel
import com.google.android.material.tabs.TabLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.view.chatRoom.view.partymoment.PartyMomentListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogChatRoomPartyMomentBinding
import java.util.ArrayList

class PartyMomentDialog(activity: FragmentActivity) : BaseMVVMDialog<DialogChatRoomPartyMomentBinding, PartyMomentViewModel>(activity), TabLayout.OnTabSelectedListener {
    private var firstTabAdapter: PartyMomentListAdapter? = null
    private var secondTabAdapter: PartyMomentListAdapter? = null
    /**
     * Holds 0 or 1, the position most recently passed to selectTab, and show reads it.
     */
    private var currentTab = 0

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_room_party_moment
    }

    override fun initArguments() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent)
    }

    override fun initViews() {
        binding.recycler.scrollOrientation = RecyclerView.VERTICAL
        binding.recycler.setTouchEvent(true)
        binding.recycler.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)

        // The first value of the pair picks the adapter: 1 means the first tab and anything else
        // means the second. An empty result on the first tab just clears the loading view. On the
        // second tab it shows the empty hint instead. The safe calls skip a tab whose adapter does
        // not exist yet.
        viewModel.momentsLiveData.observe(this) {
            if (it.first == 1) {
                firstTabAdapter?.removeEmptyView()
                firstTabAdapter?.setListAndScroll(it.second, isVisible())
            } else {
                if (it.second.isEmpty()) {
                    secondTabAdapter?.setEmptyView(R.layout.view_party_moment_empty_hint)
                } else {
                    secondTabAdapter?.removeEmptyView()
                    secondTabAdapter?.setListAndScroll(it.second, isVisible())
                }
            }
        }
        binding.close.setOnClickListener { v: View ->
            onCloseClicked(v)
        }
        // The text next to the close button behaves exactly like the close button.
        binding.root.findViewById<View>(R.id.close_text).setOnClickListener { binding.close.performClick() }

        // The listener is registered before any tab is chosen, so selecting tab 1 on the next line
        // runs selectTab(1) through onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this)
        if (ChatRoomManager.getInstance().liveStatus == 1) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            // This calls selectTab directly. If tab 0 is already selected, select() would reach
            // only onTabReselected, which does nothing.
            selectTab(0)
        }
    }

    /**
     * Puts the chosen tab's adapter on the shared list. On the first visit it also shows a loading
     * view, adds a 60dp blank header (180px at density 3) and requests the tab's moments with 1 as
     * the last argument.
     */
    private fun selectTab(tab: Int) {
        currentTab = tab
        if (tab == 0) {
            if (firstTabAdapter == null) {
                firstTabAdapter = PartyMomentListAdapter(context, 1, this)
                binding.recycler.adapter = firstTabAdapter
                firstTabAdapter!!.setEmptyView(R.layout.sc_empty_view_loading_white)
                // Blank header: full screen width, 60dp high
                val headerView = View(context)
                headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    it.width = DensityUtils.getScreenWidth()
                    it.height = DensityUtils.dp2px(60f)
                }
                firstTabAdapter!!.addHeaderView(headerView)
                viewModel.loadMoments(ChatRoomManager.getInstance().roomId, 1, 1)
            } else {
                binding.recycler.adapter = firstTabAdapter
            }
        } else {
            if (secondTabAdapter == null) {
                secondTabAdapter = PartyMomentListAdapter(context, 2, this)
                binding.recycler.adapter = secondTabAdapter
                secondTabAdapter!!.setEmptyView(R.layout.sc_empty_view_loading_white)
                // Blank header: full screen width, 60dp high
                val headerView = View(context)
                headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    it.width = DensityUtils.getScreenWidth()
                    it.height = DensityUtils.dp2px(60f)
                }
                secondTabAdapter!!.addHeaderView(headerView)
                viewModel.loadMoments(ChatRoomManager.getInstance().roomId, 2, 1)
            } else {
                binding.recycler.adapter = secondTabAdapter
                // When liveStatus is 1 on a return visit, the list is emptied, auto-scroll is
                // stopped, the loading view is shown again and the data is fetched anew.
                if (ChatRoomManager.getInstance().liveStatus == 1) {
                    secondTabAdapter!!.stopAutoScroll()
                    secondTabAdapter!!.setListAndScroll(ArrayList(), false)
                    secondTabAdapter!!.setEmptyView(R.layout.sc_empty_view_loading_white)
                    viewModel.loadMoments(ChatRoomManager.getInstance().roomId, 2, 1)
                }
            }
            // This runs on every selection of the second tab, so liveStatus 1 triggers only one
            // reload. It also reports a mic count of 0 to the room listener.
            ChatRoomManager.getInstance().liveStatus = 0
            ChatRoomManager.getInstance().listener?.onMicCountChanged(0)
        }
    }

    override fun show() {
        super.show()
        // The animation asset is parsed every time the dialog is shown. If parsing fails, nothing
        // is drawn.
        SVGAParser.shareParser().parse("svga_source/chat_room_party_moment_light.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaImage.setImageDrawable(SVGADrawable(videoItem))
                binding.svgaImage.startAnimation()
            }

            override fun onError() {
            }
        })
        if (ChatRoomManager.getInstance().liveStatus == 1) {
            // If tab 1 is already the current tab, select() would not fire onTabSelected, so
            // selectTab is called directly to force the reload.
            if (currentTab == 1) {
                selectTab(1)
            } else {
                binding.tabLayout.getTabAt(1)?.select()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.svgaImage.stopAnimation()
    }

    /**
     * A null tab is ignored. Otherwise the tab's position, 0 or 1, is used as the tab index.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            selectTab(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
