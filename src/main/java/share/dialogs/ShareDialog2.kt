/*
 * Shows share platforms in a grid and reports the platform the user taps. The caller sets the
 * list, the column count and a result callback. The first tap sends that item's ShareTarget type
 * and closes the dialog. The itemClicked flag ignores any further taps until the dialog is shown
 * again.
 */
package share.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.overlay.BaseDialog
import callback.ResultCallback
import chatroom.ShareTarget
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.view.common.adapter.SharePlatformAdapter
import com.velrelin.lite.R

class ShareDialog2(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var gridLayoutManager: GridLayoutManager? = null
    private var platformAdapter: SharePlatformAdapter? = null
    private var resultCallback: ResultCallback<ShareTarget>? = null
    /**
     * Blocks repeated taps while the dialog animates out; show clears it again.
     */
    private var itemClicked = false

    init {
        config.cancelable = true
    }

    override fun show() {
        super.show()
        // Cleared after showing so a reopened instance accepts a new tap.
        itemClicked = false
    }

    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_common_share_dialog, contentContainer)
        platformAdapter = SharePlatformAdapter()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // Starts at two columns until setShareList sets the real count.
        gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = platformAdapter
    }

    override fun initListeners() {
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
    }

    override fun initData() {
        platformAdapter?.setOnItemClickListener { adapter, _, position ->
            if (itemClicked) {
                return@setOnItemClickListener
            }
            // Set before the adapter type check, so even a tap that reports nothing blocks later
            // taps.
            itemClicked = true
            if (adapter is SharePlatformAdapter) {
                resultCallback?.onResult(adapter.getItem(position).type)
                dismissWithAnimation()
            }
        }
    }

    fun setShareList(data: MutableList<CommonShareBean>?, spanCount: Int) {
        // Changes the column count on the existing manager; if initViews has not run yet, the call
        // does nothing.
        gridLayoutManager?.spanCount = spanCount
        platformAdapter?.setNewInstance(data)
    }

    fun setResultCallback(resultCallback: ResultCallback<ShareTarget>?) {
        this.resultCallback = resultCallback
    }
}
