/*
 * Shows the chat-room search page. When the fragment becomes visible it takes the keyword from the
 * host SearchActivity. An empty keyword shows a header with browse history, recommended rooms and
 * an optional banner. Any other keyword is sent to the view model, and results come back through
 * two LiveData observers. The lazily inflated header is shared across searches. Whether it is
 * attached decides if a tapped room is added to history or logged to analytics. History is saved
 * as JSON under "search_browse_history_room" on every stop and cleared by the delete button.
 */
package app.search

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsManager
import app.broadcast.HomeSearchViewModel
import app.chatroom4.ChatRoomEnterUtil
import image.ImageLoader
import app.picker2.BaseLoadingFragment
import app.users.KeyValueStore
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.GsonUtils2
import app.util2.ResourceUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKActiveInfo
import com.velrelin.lite.databinding.EmptyViewNewBinding
import com.velrelin.lite.databinding.FragmentChatRoomListSearchBinding
import com.velrelin.lite.databinding.HeaderTopicSearchBinding
import com.velrelin.lite.view.home.party.activity.SearchActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity

class ChatRoomSearchFragment : BaseLoadingFragment<FragmentChatRoomListSearchBinding, HomeSearchViewModel>() {

    /**
     * Inflated once on first access and reused as the room adapter's header for every search, so
     * its history, tag and banner views keep their state between searches.
     */
    private val headerBinding by lazy {
        HeaderTopicSearchBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    private var roomAdapter: ChatRoomListNewAdapter? = null
    private var historyAdapter: BrowseHistoryAdapter? = null


    /**
     * An empty keyword removes all headers and then re-adds the shared header with an empty list,
     * which brings back the history and recommendation view. For example, "" resets to the header,
     * while "1024" calls searchChatRoom("1024") and the result arrives in the roomResult observer.
     */
    fun performSearch(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            roomAdapter?.removeAllHeaderView()
            if ((roomAdapter?.headerLayoutCount ?: 0) == 0) {
                roomAdapter?.setHeaderView(headerBinding.root)
                roomAdapter?.setList(arrayListOf())
            }
        } else {
            viewModel.searchChatRoom(keyword)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val context = context
        if (context == null) {
            return
        }
        binding.chatRoomList.layoutManager = LinearLayoutManager(context)
        binding.chatRoomList.addItemDecoration(
            DividerDecoration(
                context, R.color.transparent, DensityUtils.dpToPx(8f), 0
            )
        )
        roomAdapter = ChatRoomListNewAdapter(context)
        (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
        binding.chatRoomList.adapter = roomAdapter
        roomAdapter?.setOnItemClickListener { adapter, view, position ->
            roomAdapter?.getItem(position)?.also {
                ChatRoomEnterUtil.enterRoomFromChatRoom(context, it)
                // With no header, the list holds a search result, so the room number is put first
                // in history and the history group is shown. With the header, the list holds
                // recommended rooms, so the tap is logged with its position.
                if (adapter.headerLayoutCount == 0) {
                    historyAdapter?.addData(0, it.room_number)
                    if (headerBinding.historyGroup.visibility != View.VISIBLE) {
                        headerBinding.historyGroup.visibility = View.VISIBLE
                    }
                } else {
                    AnalyticsManager.getInstance().logRoomEvent("SC_Home_Room_Search_Find_Room", it, position)
                }
            }
        }
        // A long press shows the owner's user_no in a dialog. On confirm, the room's creator is
        // parsed to an Int, with 0 when it is missing, and that user's detail page opens.
        roomAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val room = roomAdapter?.getItem(position)
            val userId = room?.user_no
            val fixedText = getString(R.string.chat_room_operation_member_detail)

// 需要拼接的 变量
            val variableText = "Owner ID: $userId"
            ChatDialogs.showMessageDialog(
                context, fixedText, variableText, true
            ) {
                UserDetailActivity.EnterMountCoroutine.start(context, roomAdapter?.getItem(position)?.creator?.toInt() ?: 0)
            }
            // Returns true, so the long press is reported as consumed.
            true
        }
        setupHistoryViews()
    }

    override fun initData() {
        viewModel.loadRecommendRooms()
    }

    override fun initEvent() {
        // An empty room_id means no match, so the header returns above an empty list with a hint
        // view. Any other result replaces the list with that single room and removes the header.
        viewModel.roomResult.observe(this) {
            roomAdapter?.removeAllHeaderView()
            if (TextUtils.isEmpty(it.room_id)) {
                roomAdapter?.setHeaderView(headerBinding.root)
                roomAdapter?.setList(emptyList())
                val emptyViewNewBinding = EmptyViewNewBinding.inflate(LayoutInflater.from(requireContext()))
                emptyViewNewBinding.content.setText(R.string.search_result_empty_hint)
                roomAdapter?.setEmptyView(emptyViewNewBinding.root)
            } else {
                roomAdapter?.setList(listOf(it))
            }
        }
        // The pair holds the saved history room numbers first and the recommended rooms second.
        viewModel.recommendRooms.observe(this) {
            renderSearchResults(it.first, it.second)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Any host other than SearchActivity yields "", which shows the header view instead of
        // searching.
        val keyword = (context as? SearchActivity)?.getSearchKeyword() ?: ""
        performSearch(keyword)
    }

    private fun setupHistoryViews() {
        // The adapter and its click handler are created only once, but the header styling below is
        // applied again on each call.
        if (historyAdapter == null) {
            historyAdapter = BrowseHistoryAdapter(true).apply {
                setOnItemClickListener { _, _, position ->
                    val item: String = getItem(position)
                    (activity as? SearchActivity)?.also {
                        it.setSearchKeyword(item)
                        performSearch(item)
                    }
                }
            }
        }

        headerBinding.tagHistory.textSize = 14f
        headerBinding.tagHistory.setTextColor(ResourceUtils.getColor(R.color.text_title_normal))
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        (headerBinding.tagHistory.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.topMargin = DensityUtils.dpToPx(15f)
            headerBinding.tagHistory.layoutParams = it
        }
        headerBinding.tagRecommend.textSize = 14f
        headerBinding.tagRecommend.setTextColor(ResourceUtils.getColor(R.color.text_title_normal))
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // Stays hidden until renderSearchResults receives a non-empty recommendation list.
        headerBinding.tagRecommend.visibility = View.GONE

        val flexboxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        headerBinding.searchHistory.layoutManager = flexboxLayoutManager
        headerBinding.searchHistory.adapter = historyAdapter
        // Clearing history hides the group, deletes the stored key and empties the adapter. The
        // next onStop then saves an empty list.
        headerBinding.historyDel.setOnClickListener {
            headerBinding.historyGroup.visibility = View.GONE
            AppUtils.removeKey("search_browse_history_room")
            historyAdapter?.setList(null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Nothing is saved before setupHistoryViews has created the adapter.
        if (historyAdapter == null) {
            return
        }
        AppUtils.putString("search_browse_history_room", GsonUtils2.createGson().toJson(historyAdapter?.data))
    }

    private fun renderSearchResults(roomNumbers: List<String>, rooms: List<ChatRoom>) {
        val configSearchRoom = KeyValueStore.lazyHolder.getObject("common_config_search_banner_room", PKActiveInfo::class.java)
        val noHistory = roomNumbers.isEmpty()
        val noRooms = rooms.isEmpty()
        // A banner needs a config object whose showUrl and jumpUrl are both non-empty.
        val noBanner = configSearchRoom == null || TextUtils.isEmpty(configSearchRoom.showUrl) || TextUtils.isEmpty(configSearchRoom.jumpUrl)

        // With nothing to show, the header is not attached and every section is left unchanged.
        if (noHistory && noRooms && noBanner) {
            return
        }
        roomAdapter?.setHeaderView(headerBinding.root)

        if (!noHistory) {
            headerBinding.historyGroup.visibility = View.VISIBLE
            historyAdapter?.setList(roomNumbers)
        }

        if (!noRooms) {
            headerBinding.tagRecommend.visibility = View.VISIBLE
            roomAdapter?.setList(rooms)
        }

        // configSearchRoom is non-null here because noBanner was false. The banner loads showUrl
        // with GlideUtils crop options and ic_default_banner, and a tap opens jumpUrl in a web
        // view with an empty title.
        if (!noBanner) {
            headerBinding.imgBanner.visibility = View.VISIBLE
            ImageLoader.with(headerBinding.imgBanner).load(configSearchRoom!!.showUrl).apply(GlideUtils.getCropOptions(DensityUtils.dpToPx(10f), R.drawable.ic_default_banner)).into(headerBinding.imgBanner)
            headerBinding.imgBanner.setOnClickListener {
                WebViewActivity.launcher.startWithTitle(it.context, configSearchRoom.jumpUrl, "")
            }
        }
    }
}
