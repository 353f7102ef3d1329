/*
 * Runs a search screen with one text field above a two-page pager of room and user search
 * fragments. Typing three or more characters queues a delayed message on a weakly referenced
 * handler, and Send, Done or Enter searches at once. Both paths end in performSearch, which sends
 * the trimmed text to the fragment on the page stored in currentPosition and logs an analytics
 * event. setupViewPager builds pagerAdapter before any search can reach it. onDestroy detaches the
 * listeners and drops queued messages so no delayed search runs on a destroyed screen.
 */
package com.velrelin.lite.view.home.party.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySearchBinding
import com.velrelin.lite.databinding.ItemTabLayoutRoomCategoryBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import app.analytics.AnalyticsManager
import app.chatroom4.KeyboardUtils
import app.search.ChatRoomSearchFragment
import app.search.UserSearchFragment
import statusbar.StatusBarUtils
import uievent.CommonUiEventController2
import pager.FragmentListPagerAdapter
import java.lang.ref.WeakReference

class SearchActivity : ModelActivity<ActivitySearchBinding, BaseViewModel>() {

    /**
     * Holds the activity only weakly, so a queued delayed message does not keep a finished
     * activity alive. Every message runs performSearch whatever its what value, and does nothing
     * once the activity is collected.
     */
    private class ActivityHandler(activity: SearchActivity) : Handler() {
        private val activityRef: WeakReference<SearchActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val studentTestActivity = activityRef.get()
            studentTestActivity?.performSearch()
        }
    }

    /**
     * Installed as the controller's event handler in initView, turning on both button back and
     * gesture back for this screen.
     */
    class BackAllowedUiEvents : CommonUiEventController2() {
        override fun isBackEnabled(): Boolean = true
        override fun isGestureBackEnabled(): Boolean = true
    }

    /** The keyword that the user search page shows again when it becomes visible. */
    @get:JvmName("searchKeywordValue") @set:JvmName("searchKeywordValue") var searchKeyword: String? = null
    /**
     * Index of the selected page, set by onPageSelected. performSearch reads it to choose the
     * target fragment, and setupViewPager uses it as the starting page.
     */
    private var currentPosition: Int = 0
    private var pagerAdapter: FragmentListPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * All search messages use what = 1, which every removeMessages call in this class targets.
     */
    private val handler = ActivityHandler(this)

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        
        // Searching waits until at least 3 characters are typed. While 3 or more remain, earlier
        // pending messages are not cleared, so the first one to fire runs performSearch, which
        // removes the rest. Going below 3 characters cancels any pending search.
        override fun afterTextChanged(s: Editable) {
            when {
                s.toString().isEmpty() -> {
                    // Empty text hides the clear button and cancels any queued search, so clearing
                    // the field never searches for "".
                    binding.layoutSearch.clear.visibility = View.GONE
                    handler.removeMessages(1)
                }
                else -> {
                    if (binding.layoutSearch.clear.visibility == View.GONE) {
                        binding.layoutSearch.clear.visibility = View.VISIBLE
                    }
                    if (s.toString().length >= 3) {
                        // For example, typing "abcd" quickly queues one message at "abc" and
                        // another at "abcd", each due 1000 ms later.
                        handler.sendEmptyMessageDelayed(1, 1000)
                    } else {
                        handler.removeMessages(1)
                    }
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.layoutSearch.apply {
            searchCancel.setOnClickListener {
                finish()
            }

            clear.setOnClickListener {
                // Setting empty text goes through afterTextChanged, which hides this button and
                // cancels pending searches.
                editSearch.setText("")
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the target of later searches changes; switching pages does not rerun the
                // current text on the new page.
                this@SearchActivity.currentPosition = position
                
                when (position) {
                    0 -> {
                        binding.layoutSearch.editSearch.setHint(R.string.search_hint_room)
                    }
                    1 -> {
                        binding.layoutSearch.editSearch.setHint(R.string.search_hint_user)
                        // Logged each time the user page becomes selected, including repeat
                        // visits.
                        AnalyticsManager.getInstance().trackBundleEvent(
                            "SC_Home_Room_Search_Find_Someone", null
                        )
                    }
                    2 -> {
                        binding.layoutSearch.editSearch.setHint(R.string.contact_group_chat_search_hint)
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setRootViewFitsSystemWindows(this, false)
        StatusBarUtils.setTranslucentStatus(this)
        commonController?.titleVisible = false
        commonController?.setEventHandler(BackAllowedUiEvents())
        
        // If dark status bar icons cannot be applied, a fixed status bar color is used instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }
        
        setupViewPager()
        
        binding.layoutSearch.editSearch.apply {
            setHint(R.string.search_hint_room)
            
            // Send, Done or Enter key-down searches without waiting for the delay. Returning false
            // leaves the action unconsumed, so the default editor handling still runs.
            setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && 
                    KeyEvent.ACTION_DOWN == event.action) {
                    performSearch()
                }
                false
            }
            
            addTextChangedListener(searchWatcher)
            
            // Posting defers the keyboard request until the field has been attached and laid out.
            post {
                KeyboardUtils.showSoftInput(binding.layoutSearch.editSearch)
            }
        }
    }
    
    private fun setupViewPager() {
        val classList = arrayListOf(
            ChatRoomSearchFragment::class.java,
            UserSearchFragment::class.java
        )
        
        val titleList: MutableList<String> = arrayListOf(
            getString(R.string.search_room),
            getString(R.string.search_people)
        )
        
        val bundles: MutableList<Bundle> = arrayListOf()
        
        pagerAdapter = FragmentListPagerAdapter(
            classList, supportFragmentManager, lifecycle, bundles, titleList
        )
        
        binding.viewPager.adapter = pagerAdapter
        
        // Each tab gets a custom view whose title is the adapter's title at the same position as
        // the page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val bind = ItemTabLayoutRoomCategoryBinding.inflate(layoutInflater)
            val textView = bind.textView
            textView.text = pagerAdapter?.getTitle(position)
            textView.gravity = Gravity.CENTER_HORIZONTAL
            tab.setCustomView(bind.root)
        }
        
        tabLayoutMediator?.attach()
        // The limit equals the page count, so every page is kept once created and switching tabs
        // does not recreate fragments.
        binding.viewPager.offscreenPageLimit = classList.size
        binding.viewPager.currentItem = currentPosition
    }

    private fun performSearch() {
        // Clears queued timer searches so that an Enter press plus a pending delay does not search
        // twice.
        handler.removeMessages(1)
        // Trim leading and trailing whitespace and control characters
        val keyword = binding.layoutSearch.editSearch.text.toString().trim { it <= ' ' }
        
        // If no fragment exists yet at this page, nothing is searched and nothing is logged.
        val fragment = pagerAdapter?.getFragment(currentPosition)
        if (fragment != null) {
            // A fragment of any other type gets no search call, but the analytics event below is
            // still logged.
            when (fragment) {
                is ChatRoomSearchFragment -> {
                    fragment.performSearch(keyword)
                }
                is UserSearchFragment -> {
                    fragment.applySearchQuery(keyword)
                }
            }
            
            AnalyticsManager.getInstance().trackBundleEvent(
                "SC_Home_Star_Search", 
                AnalyticsManager.getInstance().newParams().putString("keyword", keyword).toBundle()
            )
        }
    }

    override fun onDestroy() {
        // Listeners and messages are removed before super.onDestroy so no callback touches the
        // binding afterwards. removeCallbacksAndMessages with a null token clears every queued
        // item.
        binding.layoutSearch.editSearch.apply {
            removeTextChangedListener(searchWatcher)
            setOnEditorActionListener(null)
        }
        
        handler.apply {
            removeMessages(1)
            removeCallbacksAndMessages(null)
        }
        
        super.onDestroy()
    }

    /**
     * Returns the same whitespace-trimmed text that performSearch sends to the fragments.
     */
    fun getSearchKeyword(): String {
        return binding.layoutSearch.editSearch.text.toString().trim { it <= ' ' }
    }

    /**
     * A null keyword leaves the field as it is. Setting text fires the watcher, so a keyword of 3
     * or more characters also queues a search.
     */
    fun setSearchKeyword(keyword: String?) {
        if (keyword != null) {
            binding.layoutSearch.editSearch.setText(keyword)
        }
    }
}
