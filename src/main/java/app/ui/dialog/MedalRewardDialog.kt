/*
 * Lists medal rewards in a three-column grid. initViews inflates the reward layout into
 * contentContainer, creates the adapter and keeps it in a field. setMedalRewards then shows the
 * dialog and hands the list to that adapter. The button closes the dialog with animation.
 */
package app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.overlay.BaseDialog
import app.util2.ResourceUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.view.mine.adapter.MedalRewardAdapter
import com.velrelin.lite.R

class MedalRewardDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    /**
     * Set in initViews; stays null if the layout has no reward_recycler, and setMedalRewards then
     * does nothing with the list.
     */
    private var adapter: MedalRewardAdapter? = null

    override fun initViews() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_medal_reward_dialog, contentContainer)
        contentView.findViewById<RecyclerView>(R.id.reward_recycler)?.apply {
            layoutManager = GridLayoutManager(contentView.context, 3)
            // Inside apply, adapter means the RecyclerView's own, so the qualified this is needed
            // to store it in the dialog field.
            adapter = MedalRewardAdapter(contentView.context).also {
                this@MedalRewardDialog.adapter = it
            }
        }
        // The safe call leaves the dialog without a close handler if the button id is missing.
        contentView.findViewById<View>(R.id.btn)?.setOnClickListener(::onCloseClick)
    }

    override fun initData() {

    }

    override fun getContractView(): BaseView<*>? = null

    override fun initListeners() {
        // Window options are set here instead of in a setup method; outside touches reach the
        // dialog, and the window does not take focus.
        config.cyclic = false
        config.focusable = false
        config.outsideTouchable = true
        config.animGravity = Gravity.CENTER
        config.textColor = ResourceUtils.getColor3(R.color.transparent)

        gravity = Gravity.CENTER
        config.contentHeight = R.id.dialog_decor
    }

    fun setMedalRewards(data: List<Medals.MedalReward>, animate: Boolean) {
        // Shows first, then replaces any previously shown rewards with data.
        show()
        adapter?.setList(data)
    }

    private fun onCloseClick(view: View) {
        dismissWithAnimation()
    }
}
