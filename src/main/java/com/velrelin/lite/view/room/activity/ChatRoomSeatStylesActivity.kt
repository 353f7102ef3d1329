/*
 * Lets the user pick a seat count and a seat style theme for the current chat room and submits
 * them. The count list comes from SeatStyleViewModel through initEvent; getSeatStyleList
 * preselects the room's current count, and selectSeatStyle rebuilds the banner of themes for the
 * chosen count, while the banner's page listener keeps styleTheme on the visible theme. Confirm
 * goes through an optional tips dialog to submitSeatStyle, which sends count and theme to the view
 * model; its styleResult or styleError observers then write the seat number into ChatRoomManager
 * and finish with RESULT_OK.
 */
package com.velrelin.lite.view.room.activity

import app.analytics.AnalyticsManager
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatNumAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomSeatStylesBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import view.chatroom.ConfirmDialog
import chatroom.view.SeatStyleBannerAdapter
import app.users.KeyValueStore
import toast.ToastUtils
import uievent.CommonUiEventController2
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.chatroom.SeatStyleViewModel

class ChatRoomSeatStylesActivity :
    ModelActivity<ActivityChatRoomSeatStylesBinding, SeatStyleViewModel>(),
    ChatRoomInfoEditContract.SeatStyleView {


    private var numAdapter: ChatRoomSeatNumAdapter? = null
    private var banner: Banner<SeatStyleBean.StyleTheme, SeatStyleBannerAdapter>? = null
    private var bannerAdapter: SeatStyleBannerAdapter? = null
    private var seatStyle: SeatStyleBean? = null
    private var styleTheme: SeatStyleBean.StyleTheme? = null
    private var changeTipsDialog: ConfirmDialog? = null
    /**
     * seatNum follows the count picked in the list, while initialSeatNum holds the room's count at
     * start; Confirm compares the two to decide whether to warn.
     */
    private var seatNum = 0
    private var initialSeatNum = 0
    /**
     * Read once when the activity is created, so a flag stored from the tips dialog is seen only
     * the next time this screen opens.
     */
    private var changeTipsShown = KeyValueStore.instance.getBoolean(
        KEY_SEAT_STYLE_CHANGE_TIPS_DONE, false
    )


    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 5 seats when ChatRoomManager has no chat room, and this value decides
        // which count getSeatStyleList preselects.
        initialSeatNum = ChatRoomManager.getInstance().chatRoom?.seatNumber ?: 5

        banner = findViewById(R.id.banner)
        val recycler = binding.numRecycler
        // Five columns, so up to five seat counts share one row.
        recycler.layoutManager = GridLayoutManager(this, 5)
        numAdapter = ChatRoomSeatNumAdapter()
        recycler.adapter = numAdapter

        if (banner != null) {
            val banner = banner
            banner!!.stopNestedScroll()
            val lp = banner.layoutParams
            val screenHeight = DensityUtils.screenHeight()
            // The banner asks for 84.5% of the screen height, e.g. 2000 px gives 1690 px; its weight in the
            // layout shrinks it to what the counts and Confirm leave.
            lp.height = (screenHeight * 0.845).toInt()
            banner.layoutParams = lp
            banner.setBannerGalleryEffect(52, 14, 0.885f)

            // Auto loop is off so the banner stays on the theme the user scrolled to, and
            // styleTheme follows the selected page.
            banner.isAutoLoop(false)

            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    val themes: List<SeatStyleBean.StyleTheme>? = if (seatStyle != null) seatStyle!!.styleList else null
                    // The bounds check keeps a page index from going past the current style list;
                    // styleTheme then keeps its previous value.
                    if (themes != null && position < themes.size) {
                        styleTheme = themes[position]
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        val check = binding.checkBgRecommend
        // bannerAdapter is still null here until selectSeatStyle builds one, and selectSeatStyle
        // applies the checkbox state itself.
        bannerAdapter?.setPreviewMode(check.isChecked)
        check.setOnCheckedChangeListener { _, isChecked: Boolean ->
            val adapter = bannerAdapter
            if (adapter != null) {
                adapter.setPreviewMode(isChecked)
                val count = adapter.itemCount
                // Every page is rebound so pages already drawn switch preview mode too, not only
                // ones created later.
                for (i in 0 until count) {
                    adapter.notifyItemChanged(i)
                }

            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.autoHideKeyboard = false
        commonController?.lightStatusBar = false
        commonController?.fullScreen = false
        commonController?.setEventHandler(
            object : CommonUiEventController2() {
                override fun handleTouch(): Boolean {
                    return true
                }

                override fun handleBack(): Boolean {
                    return true
                }
            }
        )
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .isHideLine(true)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set_seat_number)
            .build(this)
    }


    override fun initEvent() {
        // The loading state opened here is closed by getSeatStyleList or showErrorWithStatus once
        // the request answers.
        onLoading(getString(R.string.loading))
        val vm = viewModel
        vm.errorMessage.observe(this) { showErrorWithStatus(it) }
        vm.styleError.observe(this) { editSuccess(it.first, it.second) }
        vm.seatList.observe(this) { getSeatStyleList(it) }
        vm.styleResult.observe(this) { editSeatNumSuccess(it.first, it.second) }
        vm.getSeatStyleList(ChatRoomManager.getInstance().roomId)

        val adapter = numAdapter
        if (adapter != null) {
            // A click selects that count and rebuilds the banner; notifyDataSetChanged redraws
            // every row so the highlight moves off the old count.
            adapter.setOnItemClickListener { _, _, position: Int ->
                val item = adapter.getItemOrNull(position)
                if (item != null) {
                    selectSeatStyle(item)
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Ask for confirmation when the seat count changes, unless the tips were turned off
        binding.confirm.setOnClickListener {
            // E.g. a room with 5 seats where 8 is picked shows the dialog; picking 5 again, or
            // having turned the tips off, submits at once.
            if (initialSeatNum != seatNum && !changeTipsShown) {
                showChangeTipsDialog()
            } else {
                submitSeatStyle()
            }
        }

    }


    /**
     * Fills the count list, then preselects the entry whose number equals initialSeatNum; if none
     * matches, no count is selected and no banner adapter is set.
     */
    override fun getSeatStyleList(list: List<SeatStyleBean>?) {
        numAdapter?.setList(list)
        if (list != null) {
            for (item in list) {
                if (initialSeatNum == item.number) {
                    selectSeatStyle(item)
                    break
                }
            }
        }
        onLoadingDismiss()
    }

    private fun selectSeatStyle(seatStyle: SeatStyleBean) {
        // styleTheme is cleared first so a theme from another count cannot be submitted; it
        // becomes the first theme of the new list, or stays null when the list is empty, which
        // makes submitSeatStyle do nothing.
        styleTheme = null
        numAdapter?.selectedNumber = seatStyle.number
        seatNum = seatStyle.number
        this.seatStyle = seatStyle

        if (seatStyle.styleList?.isNotEmpty() == true) {
            styleTheme = seatStyle.styleList?.get(0)
        }
        // A new adapter is built per count, since the banner pages depend on both seatNum and that
        // count's theme list.
        val adapter = SeatStyleBannerAdapter(this, seatNum,seatStyle.styleList ?: arrayListOf()).also {
            bannerAdapter = it
        }
        adapter.setPreviewMode(binding.checkBgRecommend.isChecked)


        banner?.setAdapter(adapter)
        // Shows the title of the default theme, or empty text when there is none.
        binding.tvStyleDesc.text = (styleTheme?.title)

    }


    override fun editSeatNumSuccess(seatNumber: Int, result: Int) {
        // Writes the new count into ChatRoomManager so other screens read it, then returns
        // RESULT_OK to the caller and closes.
        ChatRoomManager.getInstance().chatRoom?.seatNumber = seatNumber
        ToastUtils.showToast(this, R.string.edit_success)
        setResult(RESULT_OK)
        onLoadingDismiss()
        finish()
    }

    override fun editSuccess(type: Int, content: String?) {
        // For type 10 the content is parsed as the new seat count with StringFormatter.toInt; any
        // other type only reports success and finishes.
        if (type == 10) {
            ChatRoomManager.getInstance().chatRoom?.seatNumber = StringFormatter.toInt(content)
        }
        ToastUtils.showToast(this, R.string.edit_success)
        setResult(RESULT_OK)
        onLoadingDismiss()
        finish()
    }

    override fun showErrorWithStatus(msg: String?) {
        onLoadingDismiss()
        ToastUtils.showToast(this, msg)
    }

    companion object {
        private const val KEY_SEAT_STYLE_CHANGE_TIPS_DONE = "chat_room_seat_change_tips"
    }

    private fun showChangeTipsDialog() {
        if (changeTipsDialog == null) {
            changeTipsDialog = ConfirmDialog(this).apply {
                // Ticking the box stores the flag so later visits skip this dialog; confirming
                // submits either way.
                setConfirmCallback { checked ->
                    if (checked) {
                        KeyValueStore.instance
                            .putBoolean(KEY_SEAT_STYLE_CHANGE_TIPS_DONE, true)
                    }
                    submitSeatStyle()
                }
            }
        }
        changeTipsDialog?.apply {
            // The dialog text includes the newly chosen count, e.g. 8.
            setContent(StringFormatter.format(R.string.chat_room_seat_change_tips, seatNum))
        }
    }

    private fun submitSeatStyle() {
        // Does nothing when no count is selected (selectedNumber 0 or less) or no theme is known;
        // otherwise it flags the recommended background, checks live mode and sends the edit.
        val adapter = numAdapter ?: return
        if (adapter.selectedNumber > 0) {
            val style = styleTheme ?: return
            // Record whether the recommended background is used
            style.isUseRecommend = binding.checkBgRecommend.isChecked
            if (!canChangeSeatStyle(adapter.selectedNumber)) {
                return
            }
            onLoading(getString(R.string.loading))
            viewModel.editSeatStyle(ChatRoomManager.getInstance().roomId, adapter.selectedNumber, style)
            val analyticsManager = AnalyticsManager.getInstance()
            val params = Bundle()
            // The event parameter joins count and theme id, e.g. 8 seats with theme id 3 gives
            // 8_3.
            params.putString("method", "${adapter.selectedNumber}_${style.id}")
            analyticsManager.trackBundleEvent("SC_Room_Mic_Style_Change", params)
        }
    }

    private fun canChangeSeatStyle(targetSeatNum: Int): Boolean {
        // Seat style cannot change while the room is in live mode; the user gets a hint toast and
        // nothing is sent.
        if (ChatRoomManager.getInstance().isLiveRoom) {
            ToastUtils.showToast(this, R.string.chat_room_live_mode_seat_style_change_hint)
            return false
        }
        return true
    }
}
