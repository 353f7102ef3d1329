/*
 * Shows one treasure's details: sender avatar and name, claimed count, gold amount and a paged
 * list of receivers. onInitView reads treasure_id and looks the bean up in ChatRoomManager's
 * current treasure or its history, finishing when either is missing. It then fills the header and
 * asks the presenter for page 1. The presenter answers through getTreasureReceiveList, which
 * refreshes the count on page 1 and passes every page to the adapter. The load-more listener set
 * in onEvent asks for later pages with the id, type and number kept in the fields.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom3.ChatRoomManager
import image.ImageLoader
import statusbar.StatusBarUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatarRequest
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.chatRoom.adapter.TreasureReceiveAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTreasureDetailBinding

class TreasureDetailActivity :
    ModelVBActivity<ActivityTreasureDetailBinding, TreasureLogic, TreasurePresenterImp>(),
    TreasureContract.View {

    /**
     * Created in onInitView; until then the safe calls on it do nothing.
     */
    private var receiveAdapter: TreasureReceiveAdapter? = null
    private var treasureId: String = ""
    private var treasure: TreasureBean? = null
    /**
     * Type and number are copied from the bean so that every load-more request carries the same
     * values as the first page.
     */
    private var treasureType: Int = 0
    private var treasureNumber = 0

    /**
     * Asks for whatever page the adapter reports, or 0 when there is no adapter.
     */
    private fun loadMoreReceiveList() {
        presenter?.getTreasureReceiveList(
            receiveAdapter?.page ?: 0,
            treasureId,
            treasureType,
            treasureNumber
        )
    }

    private fun onShareClick(view: View) {
        // sharing is disabled, the click does nothing
        treasure ?: return
    }

    override fun beforehandReceive(i: Int, redId: String, type: Int, number: Int) {}

    override fun createTreasure() {}

    override fun getCredit(amount: Double) {}

    override fun openTreasure(redId: String) {}

    override fun toDetail(redId: String) {}

    override fun showErrorWithStatus(message: String?) {}

    override fun toFollowUser(userId: String, nickName: String) {}

    /**
     * On page 1 the count text is rebuilt from the server's total and the bean's number as a
     * string, replacing the one set in onInitView; each page, page 1 included, then goes to
     * onPageLoaded.
     */
    override fun getTreasureReceiveList(page: Int, data: TreasureReceiveInfo) {
        if (page == 1) {
            treasure?.let {
                viewBinding.treasureReceive.text = StringFormatter.format(
                    R.string.treasure_open_quantity, data.total, it.number.toString()
                )
            }
        }
        receiveAdapter?.onPageLoaded(page, data.list)
    }

    override fun getViewImp(): BaseView<*> = this

    override fun onEvent() {
        // Uses the adapter's load-more module, so the listener is set only if receiveAdapter
        // already exists.
        receiveAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMoreReceiveList() }
        viewBinding.share.setOnClickListener { onShareClick(it) }
    }


    override fun onInitView(savedState: Bundle?) {

        viewBinding.toolbar.isHideLine(true)
        viewBinding.toolbar.setBackButton(R.drawable.icon_arrow_left)
        // A white drawable with alpha 0 leaves the toolbar background fully transparent.
        viewBinding.toolbar.setToolbarBgResource(GradientDrawable().apply {
            setColor(Color.WHITE)
            alpha = 0
        })

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        receiveAdapter = TreasureReceiveAdapter(this)
        viewBinding.recycler.adapter = receiveAdapter


        // A missing or empty id ends the activity before any lookup is made.
        treasureId = intent.getStringExtra("treasure_id") ?: ""
        if (treasureId == "") {
            finish()
            return
        }

        // The current treasure is used only when its redId matches; otherwise the history map is
        // read by id, and a miss there also finishes.
        treasure = if (ChatRoomManager.getInstance().currentTreasure?.redId == treasureId) {
            ChatRoomManager.getInstance().currentTreasure
        } else {
            ChatRoomManager.getInstance().treasureHistory[treasureId]
        }
        if (treasure == null) {
            finish()
            return
        }

        treasure?.let {

            ImageLoader.with(this).loadAvatarRequest(it.senderAvatar).into(viewBinding.userAvatar)

            viewBinding.userName.text =
                StringFormatter.format(R.string.treasure_from, it.senderName)
            viewBinding.treasureReceive.text = StringFormatter.format(
                R.string.treasure_open_quantity,
                it.totalReceive,
                it.number
            )
            // A positive gold value is shown with the gold icon in the ranking colour; otherwise
            // the text is grey and shows the empty hint for type 1 or the claimed string for any
            // other type.
            if (it.gold > 0) {
                viewBinding.treasureGold.setTextColor(
                    ResourceUtils.getColor3(R.color.text_ranking_value)
                )
                viewBinding.treasureGold.text = it.gold.toString()
                viewBinding.treasureGold.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable3(R.drawable.ic_gold_24dp), null, null, null
                )
            } else {
                viewBinding.treasureGold.setTextColor(
                    ResourceUtils.getColor3(R.color.text_normal3)
                )
                if (it.type == 1) {
                    viewBinding.treasureGold.setText(R.string.empty_hint)
                } else {
                    viewBinding.treasureGold.setText(R.string.treasure_claimed)
                }
            }
            treasureType = it.type
            treasureNumber = it.number

            // The first request always asks for page 1, which is the page that triggers the header
            // refresh in the callback.
            presenter?.getTreasureReceiveList(1, treasureId, treasureType, treasureNumber)
        }
    }


    /**
     * Returns null, so no common toolbar is built; it hides the float view and makes the status
     * bar translucent, light-mode and hidden.
     */
    override fun setToolbar(): CommonToolbar? {

        setShowFloatView(false)
        StatusBarUtils.setDarkMode(this, false)
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.setStatusBarShown(this, false)
        return null
    }
}
