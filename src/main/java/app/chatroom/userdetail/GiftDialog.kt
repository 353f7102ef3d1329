/*
 * A bottom-sheet gift panel: a pager with a gift page and a backpack page, a number picker and a
 * send button. A GiftViewModel shared across the activity holds the scene and the selected gift or
 * backpack item, runs the requests and reports back through the contract methods here.
 * updateSelection picks the receivers and shows the sheet. A send result updates the backpack page
 * and the vote count, then goes to the gift effect listener.
 */
package app.chatroom.userdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.activity.BackpackFragment
import app.activity.GiftFragment
import app.chatroom3.ChatRoomManager
import app.util2.AppUtils
import app.viewmodel4.GiftViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGiftDialogNumSelectBinding
import com.velrelin.lite.databinding.ViewNewChatRoomGiftDialogBinding
import toast.ToastUtils

/**
 * The gift panel: gift pages and the backpack, who gets the gift and how many. sceneType says where
 * it is open (0 the voice room, 1 a video call, 2 a private chat, 4 and 6 groups, 5 the couple
 * house) and sceneId names that room, call or group. Outside the room a sent gift is handed to the
 * gift effect listener, which shows it in its chat; in the room the room's message shows it.
 */
class GiftDialog(
    private val activity: FragmentActivity,
    private val sceneType: Int,
    region: String,
    sceneId: String,
) : BottomSheetDialog(activity), ChatRoomGiftDialogContract.View {

    private val binding = ViewNewChatRoomGiftDialogBinding.inflate(LayoutInflater.from(activity))
    /**
     * Scoped to the activity under a fixed key, so every dialog opened in the same activity shares
     * one instance and its state.
     */
    private val viewModel = ViewModelProvider(activity).get("gift_dialog", GiftViewModel::class.java)
    private val giftPage = GiftFragment.create(0)
    private val backpackPage = BackpackFragment.create()
    /**
     * The list order sets the pager positions: 0 is the gift page and 1 is the backpack. send()
     * and the bag button look up positions with indexOf rather than by number.
     */
    private val pages: List<Fragment> = listOf(giftPage, backpackPage)
    private val targets = ArrayList<ChatRoomUser>()
    /**
     * How many of the gift each receiver gets. It starts at 1 and only NumberAdapter changes it.
     */
    private var number = 1
    /**
     * Receives the gift url, effect url, gift name, count, cost, sender avatar, receiver avatar
     * and dynamic uid, in that order, with nulls passed as empty strings.
     */
    private var giftEffectListener: ((String, String, String, Int, Double, String, String, String) -> Unit)? = null

    init {
        // Written into the shared view model on every construction, replacing whatever an earlier
        // dialog in the same activity set.
        viewModel.sceneType = sceneType
        viewModel.roomId = sceneId
        viewModel.cacheKey = region
        viewModel.view = this
        setContentView(binding.root)
        // Both fragments are created up front and handed out by position, so the pager holds the
        // same two instances that the dialog calls directly.
        binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]
        }
        // Only the gift page gets a tab, and the backpack is reached through radioBag, so a
        // selected tab position is always 0 here.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(giftPage.getTitle()))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }
        })
        binding.radioBag.setOnClickListener {
            binding.viewPager.currentItem = pages.indexOf(backpackPage)
            viewModel.getBagList(0)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // An identity check on the fragment, so the gift page is told it is visible only
                // when its own page is selected.
                if (pages[position] === giftPage) giftPage.markVisible()
            }
        })
        binding.giftNum.text = number.toString()
        binding.giftNum.setOnClickListener {
            binding.giftNumSelect.visibility = if (binding.giftNumSelect.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.giftNumSelect.layoutManager = LinearLayoutManager(activity)
        binding.giftNumSelect.adapter = NumberAdapter()
        binding.giftNumSelect.visibility = View.GONE
        binding.giftGive.setOnClickListener { send() }
    }

    fun setGiftEffectListener(listener: (String, String, String, Int, Double, String, String, String) -> Unit) {
        giftEffectListener = listener
    }

    fun showForUser(user: ChatRoomUser?) = updateSelection(user)

    /**
     * Opens the panel for a user, or in the room for everyone on a seat but the sender when user is
     * null.
     */
    fun updateSelection(user: ChatRoomUser?) {
        // The receivers are rebuilt on each call, so a previous selection never carries over.
        targets.clear()
        if (user != null) {
            targets.add(user)
        } else if (sceneType == 0) {
            // In the voice room with no user given, every occupied seat except the current user's
            // becomes a receiver. In other scenes the list stays empty and send() refuses.
            ChatRoomManager.getInstance().seatMembers
                .filter { !it.user_id.isNullOrEmpty() && it.user_id != AppUtils.getUserIdText() }
                .forEach { targets.add(ChatRoomUser(it.user_id, it.name, it.avatar)) }
        }
        // A receiver without a name adds an empty entry; for example, the names A and null show as
        // "A, ".
        binding.memberSelect.text = targets.joinToString(", ") { it.name ?: "" }
        show()
        giftPage.markVisible()
        // Refreshes the balance, which arrives later in getCredit.
        viewModel.getCredit()
    }

    /** Sends the chosen gift, or the chosen backpack item, number times to each chosen user. */
    private fun send() {
        // The open page decides the source: the backpack page sends the selected backpack item,
        // and otherwise the selected gift is sent.
        val fromBackpack = binding.viewPager.currentItem == pages.indexOf(backpackPage)
        val prop: PropsBean? = if (fromBackpack) viewModel.selectedBackpack.value else viewModel.propData.value
        if (prop == null) {
            ToastUtils.show(activity, R.string.select_gift)
            return
        }
        if (targets.isEmpty()) {
            ToastUtils.show(activity, R.string.chat_room_please_in_seat_hint)
            return
        }
        // Makes one request per receiver. The last argument is true only for gifts sent from the
        // gift page.
        targets.forEach { viewModel.giftGiveNew(it.id, prop, number, "", !fromBackpack) }
    }

    override fun giftGiveResultNew(giftGiveResult: GiftGiveResult, sendPropSuccess: PropsBean, propBeans: String?, state: Int, type: Int, activity: Int) {
        // Only a sent backpack item is passed on to the backpack page.
        if (sendPropSuccess is BackpackBean) backpackPage.giftGiveResultNew(giftGiveResult, sendPropSuccess, propBeans, state, type, activity)
        ChatRoomManager.getInstance().setMyVoteNumber(giftGiveResult.voteCount) // the sender's votes in the room's open vote
        giftEffectListener?.invoke(
            giftGiveResult.gift_url ?: "", giftGiveResult.effect_url ?: "", giftGiveResult.gift_name ?: "",
            giftGiveResult.gift_number, giftGiveResult.cost_money, giftGiveResult.sender_avatar ?: "",
            giftGiveResult.accepterAvatar ?: "", giftGiveResult.dynamic_uid ?: ""
        )
        // Closes the sheet on each successful result, so with several receivers the first result
        // already closes it.
        dismiss()
    }

    override fun showErrorWithStatus(message: String?) {
        ToastUtils.showToast(activity, message)
    }

    override fun getCredit(credit: Double) {
        // The credit is truncated to a whole number; for example, 12.9 shows as 12.
        binding.myBalance.text = credit.toLong().toString()
    }

    override fun getBagList(type: List<BackpackBean>, gameId: Int) {
        backpackPage.getBagList(type, gameId)
    }

    override fun usePropFail() {}

    override fun usePropSuccess(type: Int, sort: Int) = backpackPage.usePropSuccess(type, sort)

    override fun sentProp(giftId: PropsBean, messageCount: Int, type: Int) = backpackPage.sentProp(giftId, messageCount, type)

    override fun GiftGibeResult(giftGiveResult: GiftGiveResult, gifts: Gift, type: Int) {}

    override fun checkIsGarteVia(amount: Boolean) {}

    override fun getGiftList(type: Int, gifts: List<Gift>) {}

    override fun getGiftCache(giftId: Int, type: List<Gift>) {}

    override fun getWeekStarList(messageCount: List<User>, giftId: String?) {}

    override fun sendBroadcastError(code: Int, amount: String?) {
        ToastUtils.showToast(activity, amount)
    }

    /** The numbers a gift can be sent in. */
    private inner class NumberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Fixed count choices. A tap stores the count, shows it on the number button and hides the
         * list.
         */
        private val numbers = intArrayOf(1, 10, 66, 99, 188, 520, 1314)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemGiftDialogNumSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemGiftDialogNumSelectBinding.bind(holder.itemView)
            item.number.text = numbers[position].toString()
            holder.itemView.setOnClickListener {
                number = numbers[position]
                binding.giftNum.text = number.toString()
                binding.giftNumSelect.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = numbers.size
    }
}
