/*
 * Shows a centred, paged list of foodie records in a dialog that ignores outside taps and closes
 * from its ivClose icon, backed by the same registry-held FoodieViewModel as the ranking dialog.
 * refresh shows the dialog and, after 150 ms, requests record page 1 with an optional cursor,
 * while reaching the end of the list asks for the adapter's current page through the load-more
 * listener. Each emission of recordLiveData goes into FoodieRecordAdapter, and rewardPending stays
 * true from refresh until dismissWithAnimation.
 */
package app.foodie

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.store2.ViewModelStoreRegistry
import app.users.ScreenMetrics
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewFoodieRecordBinding
import com.velrelin.lite.view.game.foodie.adapter.FoodieRecordAdapter

class FoodieRecordDialog(context: FragmentActivity) :
    BaseMVVMDialog<ViewFoodieRecordBinding, FoodieViewModel>(context) {
    private var adapter: FoodieRecordAdapter? = null

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.view_foodie_record
    }

    override fun getViewModelKey(): String {
        return "foodie_viewmodel"
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return ViewModelStoreRegistry.getInstance()
            .getOrCreateStore(getViewModelKey())
    }

    override fun initArguments() {
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
        config.dividerColor = R.style.chat_room_dialog_normal
        // Outside taps do not close this dialog, so the ivClose listener set in initViews is the
        // in-layout way to dismiss it.
        config.outsideTouchable = false
    }

    /**
     * Returns 50 dp converted to pixels as the top margin the base dialog asks for.
     */
    override fun getTopMargin(): Int {
        return ScreenMetrics.dpToPx(50)
    }

    override fun initViews() {
        binding.ivClose.setOnClickListener {
            dismissWithAnimation()
        }
        // The new adapter is stored in the field, and later code here reaches it through that
        // nullable field instead of a local.
        FoodieRecordAdapter(context).apply {
            adapter = this
            setPageSize(9)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FoodieRecordDialog.context)
            setAdapter(this@FoodieRecordDialog.adapter)
            itemAnimator = DefaultItemAnimator()
        }
        adapter?.apply {
            // If loadMoreModule is null, no load-more listener is installed and refresh is the
            // only caller of requestRecord.
            loadMoreModule?.setOnLoadMoreListener {
                val adapter = this@FoodieRecordDialog.adapter
                // The page to fetch comes from the adapter, not from a counter kept here, and
                // falls back to 1 if the field is null; pages after the first are requested with a
                // null cursor, unlike the first one in refresh.
                val pageIndex = adapter?.getPage() ?: 1
                viewModel.requestRecord(pageIndex, null)
            }
        }
        // A spinner fills the empty slot until the first emission of recordLiveData.
        adapter?.setEmptyView(createLoadingView())
        viewModel.recordLiveData.observe(this) {
            // Nothing came back: replace the loading indicator with the empty hint
            if (it.second.size < 1) {
                adapter?.setEmptyView(createEmptyView())
            }
            adapter?.onPageLoaded(it.first, it.second)
        }
    }

    private fun createEmptyView(): View {
        val root = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val emptyTips = TextView(root.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.parseColor("#ffffff"))
            setText(R.string.empty_hint)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable3(R.drawable.default_empty),
                null,
                null
            )
            compoundDrawablePadding = DensityUtils.dpToPx(8f)
        }
        root.addView(emptyTips)
        return root
    }

    private fun createLoadingView(): View {
        val root = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val progressBar = ProgressBar(root.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                DensityUtils.dpToPx(20f),
                DensityUtils.dpToPx(20f)
            )
            indeterminateDrawable = ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_loading)
        }
        root.addView(progressBar)
        return root
    }

    /**
     * cursor defaults to null and is sent only with the page 1 request; show runs before that
     * request is posted, and rewardPending is set last.
     */
    fun refresh(cursor: String? = null) {
        show()
        // Request the first page shortly after showing
        binding.recyclerView.postDelayed({
            viewModel.requestRecord(1, cursor)
        }, 150L)
        viewModel.rewardPending = true
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        // Cleared after the base dismissal starts, closing the span that refresh opened.
        viewModel.rewardPending = false
    }

}
