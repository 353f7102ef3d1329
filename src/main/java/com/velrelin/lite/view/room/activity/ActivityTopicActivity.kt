/*
 * Shows one topic's detail screen: a header with image, title and apply button above a list of
 * chat rooms that open when tapped. initView reads the topic id, title and dismiss flag from the
 * intent, then builds the list and its header. initEvent wires clicks and scrolling and asks the
 * view model for page 1. Each topicDetail emission carries a page and a bean: page 1 fills the
 * header, and every page's rooms go to the adapter. Header and toolbar heights, each measured once
 * after layout, drive the toolbar's fade-in as the list scrolls.
 */
package com.velrelin.lite.view.room.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.RoomActivityViewModel
import app.chatroom4.ChatRoomEnterUtil
import app.util2.DensityUtils
import app.util2.GlideUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityActivityTopicBinding
import com.velrelin.lite.ui.base.ModelActivity
import image.ImageLoader
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import statusbar.StatusBarUtils

/**
 * 活动详情
 */
class ActivityTopicActivity : ModelActivity<ActivityActivityTopicBinding, RoomActivityViewModel>() {

    private var topicImage: RatioImageView? = null
    private var titleView: TextView? = null
    private var applyView: TextView? = null
    private var adapter: ChatRoomListNewAdapter? = null

    /**
     * Set from the "show_dis" extra; when true, finish reports RESULT_OK to the caller.
     */
    private var showDismiss = false

    private var topicTitle: String? = null
    private var topicId: String? = ""

    override fun initView(savedInstanceState: Bundle?) {

        StatusBarUtils.setTransparentStatusBar(this, false)
        StatusBarUtils.initStatusBar(this)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setBackButton(R.drawable.icon_arrow_left)

        topicId = intent.getStringExtra("topic_id")
        topicTitle = intent.getStringExtra("topic_title")

        showDismiss = intent.getBooleanExtra("show_dis", false)

        // Without a topic id the list, adapter and header are never set up, so adapter, applyView
        // and topicImage stay null.
        if (TextUtils.isEmpty(topicId)) {
            return
        }

        if (!TextUtils.isEmpty(topicTitle)) {
            binding.toolbar.setToolbarTitle(topicTitle)
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(
            DividerDecoration(this, R.color.transparent, DensityUtils.dp2px(8.0f), 0)
        )
        adapter = ChatRoomListNewAdapter(this)
        binding.recycler.adapter = adapter

        initHeaderView()
    }

    /**
     * Running sum of every vertical scroll delta, so it tracks how far the list has moved from its
     * starting position.
     */
    var scrollY = 0
    private var headerHeight = 0
    private var toolbarHeight = 0

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    private fun initHeaderView() {
        // The recycler's parent supplies layout params, but the view is not attached here because
        // the adapter adds it as a header.
        val view = LayoutInflater.from(this).inflate(
            R.layout.layout_activity_topic_header,
            binding.recycler.parent as ViewGroup, false
        )

        adapter!!.addHeaderView(view)

        topicImage = view.findViewById(R.id.topic_img)
        titleView = view.findViewById(R.id.title)
        applyView = view.findViewById(R.id.apply)

        val drawable = GradientDrawable()
        val cornerRadius = DensityUtils.dp2px(12.0f).toFloat()

        // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the two left corners are rounded by 12dp.
        val floatArrayOf = floatArrayOf(
            cornerRadius, cornerRadius,
            0f, 0f, 0f, 0f,
            cornerRadius, cornerRadius
        )
        // ARGB black at alpha 0x80 (128 of 255). toInt is needed because the literal exceeds the
        // Int range; it keeps the same bit pattern.
        drawable.setColor(0x80000000.toInt())
        drawable.cornerRadii = floatArrayOf
        applyView?.background = drawable


        // The height is only known after layout. The listener removes itself so headerHeight is
        // recorded once, and until then the scroll listener does nothing.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                headerHeight = view.getMeasuredHeight()
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })


        // Same one-shot measurement for the toolbar; both heights must be positive before any
        // fading happens.
        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                toolbarHeight = binding.toolbar.getMeasuredHeight()
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

    }

    override fun initEvent() {

        // Clicked rows are cast to ChatRoom and entered through the shared room-entry helper.
        adapter?.setOnItemClickListener { _, _, position ->
            val chatRoom = adapter!!.getItem(position) as ChatRoom
            ChatRoomEnterUtil.enterRoomFromChatRoom(
                this@ActivityTopicActivity,
                chatRoom
            )
        }

        // Passes the topic on to the create screen under the key "topic_name", not "topic_title".
        applyView?.setOnClickListener {
            val intent = Intent(this@ActivityTopicActivity, ActivityCreateActivity::class.java)
            intent.putExtra("topic_id", topicId)
            intent.putExtra("topic_name", topicTitle)
            startActivity(intent)
        }

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                if (headerHeight <= 0)
                    return

                if (toolbarHeight <=0)
                    return

                // The fade completes once the header has scrolled up under the toolbar. Example:
                // header 600, toolbar 150, scrollY 225 gives 225/450 = 0.5, so the status bar
                // alpha is 127 and the title alpha is 0.5.
                var fraction: Float = scrollY * 1f / (headerHeight - toolbarHeight)

                // Clamped so the alpha never exceeds 255 once scrolled past the header; an equal
                // header and toolbar height gives Infinity here, which also clamps to 1.
                if (fraction >= 1f) fraction = 1f

                if (fraction <= 1f) {
                    binding.toolbar.statusBar.background.alpha = (255 * fraction).toInt()

                    binding.toolbar.toolbarTitle.alpha = fraction
                }
            }

        })

        // The emitted pair holds the page first and the bean second, swapped here to match
        // bindTopicDetail's parameter order.
        viewModel.topicDetail.observe(this, Observer {
            bindTopicDetail(
                it.second,
                it.first
            )
        })

        // Page 1 is requested first because only that page fills the header.
        viewModel.loadTopicDetail(topicId, 1)
    }

    fun bindTopicDetail(bean: ActivityTopicDetailBean, page: Int) {
        // Page 1 rebuilds the header and resets the toolbar to fully transparent; later pages only
        // add rooms.
        if (page == 1) {
            binding.toolbar.statusBar.background.alpha = 0
            binding.toolbar.toolbarTitle.alpha = 0f

            // The right-hand "more" button is shown only when the bean has a url to open.
            if (!TextUtils.isEmpty(bean.url)) {
                binding.toolbar.showImageRight(R.drawable.icon_activity_topic_more) {
                    WebViewActivity.open(
                        this@ActivityTopicActivity,
                        bean.url,
                        ""
                    )
                }
            }

            binding.toolbar.setToolbarTitle(topicTitle)

            titleView!!.text = topicTitle

            // The apply button shows only when the bean allows applying.
            applyView!!.visibility = if (bean.isApply) View.VISIBLE else View.GONE

            ImageLoader.with(this).load(bean.avatarInner)
                .apply(GlideUtils.getOptions(R.color.image_preload_color))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(topicImage!!)

            topicImage!!.setOnClickListener {
                // jumpType 1 opens jumpUrl in a web view; 2 enters room jumpId; any other value
                // enters roomId. An empty target, or an id of "0", makes the tap do nothing.
                when (bean.jumpType) {
                    1 -> {
                        if (TextUtils.isEmpty(bean.jumpUrl)) return@setOnClickListener
                        WebViewActivity.open(
                            this@ActivityTopicActivity,
                            bean.jumpUrl,
                            ""
                        )
                    }

                    2 -> {
                        if (TextUtils.isEmpty(bean.jumpId) || "0" == bean.jumpId) return@setOnClickListener
                        ChatRoomEnterUtil.enterRoomChecked(
                            this@ActivityTopicActivity,
                            bean.jumpId
                        )
                    }

                    else -> {
                        if (TextUtils.isEmpty(bean.roomId) || "0" == bean.roomId) return@setOnClickListener
                        ChatRoomEnterUtil.enterRoomChecked(
                            this@ActivityTopicActivity,
                            bean.roomId
                        )
                    }
                }

            }
        }

        // Every page, including page 1, passes its room list and page number to the adapter.
        adapter!!.handlePageResult(page, bean.roomList)

    }

    override fun finish() {
        if (showDismiss) {
            // The result must be set before super.finish so it reaches the caller.
            setResult(RESULT_OK)
        }

        super.finish()
    }

    companion object Launcher {
        fun startForResult(
            activity: Activity, topicId: String?, title: String?,
            showDismiss: Boolean
        ) {
            val intent = Intent(activity, ActivityTopicActivity::class.java)
            intent.putExtra("topic_id", topicId)
            intent.putExtra("topic_title", title)
            intent.putExtra("show_dis", showDismiss)
            // Callers match request code 4113 in onActivityResult; only this launcher passes
            // show_dis as given.
            activity.startActivityForResult(intent, 4113)
        }

        /**
         * Leaves "show_dis" unset, so showDismiss stays false and finish sets no result.
         */
        fun start(context: Context, topicId: String?, title: String?) {
            val intent = Intent(context, ActivityTopicActivity::class.java)
            intent.putExtra("topic_id", topicId)
            intent.putExtra("topic_title", title)
            context.startActivity(intent)
        }
    }
}
