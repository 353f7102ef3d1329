/*
 * A bottom dialog that lists the user's lucky box wins one page at a time. initViews builds the
 * list and links its load-more callback to the presenter, and initData asks for the first page.
 * Each answer comes back through getMyRecord and is passed to the adapter with its page number.
 * Errors appear as a toast. The other callbacks of the shared lucky box contract are empty here.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckybox

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.overlay.BaseDialog
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxInfo
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLuckyBoxLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomLuckyBoxPresenterImpl
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLuckyBoxContract
import com.velrelin.lite.R
import toast.ToastUtils

/**
 * 幸运宝箱 - 我的中奖记录, loaded page by page.
 */
class LuckyBoxRecordDialog(context: Context) :
    BaseDialog<ChatRoomLuckyBoxLogic, ChatRoomLuckyBoxPresenterImpl>(context),
    ChatRoomLuckyBoxContract.View {

    // Made in initViews: BaseDialog's constructor runs the init methods before this class's initializers.
    private var recordAdapter: LuckyBoxRecordAdapter? = null

    /**
     * The dialog itself is the view that the presenter reports to.
     */
    override fun getContractView(): BaseView<*> = this

    override fun initViews() {
        // The layout is inflated straight into the dialog's content container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_lucky_box_record_dialog, contentContainer)
        val records = LuckyBoxRecordAdapter()
        recordAdapter = records
        // If the layout has no recycler, this step is skipped and the adapter is not attached to
        // anything.
        view.findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = records
        }
        view.findViewById<View>(R.id.back_icon)?.setOnClickListener { dismissWithAnimation() }
        // Each load-more asks for the page number the adapter currently holds.
        records.loadMoreModule.setOnLoadMoreListener {
            presenter?.getMyRecord(records.page)
        }
    }

    override fun initListeners() {
        // A touch outside can close the dialog, and it animates in from the bottom edge.
        config.outsideTouchable = true
        config.animGravity = Gravity.BOTTOM
    }

    override fun initData() {
        // No request is sent if initViews did not create the adapter.
        recordAdapter?.let { presenter?.getMyRecord(it.firstPage) }
    }

    override fun getMyRecord(page: Int, list: List<LuckyBoxRecord>) {
        // The records and the page they answer are passed on to the adapter together.
        recordAdapter?.onPageLoaded(page, list)
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(context, msg)
    }

    /**
     * These contract callbacks serve other lucky box screens and do nothing here.
     */
    override fun getDetailInfo(data: LuckyBoxInfo) {}

    override fun getMyBalance(balance: Double) {}

    override fun getGiftList(isFromSocket: Boolean, list: List<LuckyBoxGift>) {}

    override fun getWinAnnouncement(list: List<LuckyBoxRecord>) {}

    override fun getRankInfo(data: LuckyBoxInfo.RankInfo) {}

    override fun getResultGiftList(list: List<LuckyBoxGift>) {}
}
