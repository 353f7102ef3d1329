/*
 * Shows a bottom-anchored ranking list for the foodie game, backed by a FoodieViewModel fetched
 * from ViewModelStoreRegistry under the key "foodie_viewmodel". initViews connects a paged
 * FoodieRankingAdapter to the RecyclerView, puts a spinner in its empty slot and observes
 * insideRankLiveData, passing each emitted pair to the adapter. show sets the view model's
 * rewardPending flag and requests rank page 1 after 150 ms, and dismissWithAnimation clears the
 * flag, so it stays true from show until dismissal.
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
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewFoodieRankBinding
import com.velrelin.lite.view.game.foodie.adapter.FoodieRankingAdapter

/**
 * Uses the same view model key as FoodieRecordDialog, so both dialogs ask the registry for the
 * store under one key and read the same FoodieViewModel from it.
 */
class FoodieRankDialog(context: FragmentActivity) :
    BaseMVVMDialog<ViewFoodieRankBinding, FoodieViewModel>(context) {

    private var adapter: FoodieRankingAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.view_foodie_rank
    }

    override fun getViewModelKey(): String {
        return "foodie_viewmodel"
    }

    /**
     * The view model is found by key in the registry and is not tied to the hosting activity's own
     * ViewModelStore.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return ViewModelStoreRegistry.getInstance()
            .getOrCreateStore(getViewModelKey())
    }

    override fun initArguments() {
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.outsideTouchable = true
        config.animGravity = Gravity.BOTTOM
    }


    override fun initViews() {
        val context = getActivity()
        val adapter = FoodieRankingAdapter(context).also {
            this.adapter = it
            it.setPageSize(9)
        }
        binding.recyclerView.apply {
            // Qualified with the dialog because inside apply a bare context would resolve to the
            // RecyclerView's own context property.
            layoutManager = LinearLayoutManager(this@FoodieRankDialog.context, LinearLayoutManager.VERTICAL, false)
            setAdapter(adapter)
            itemAnimator = DefaultItemAnimator()
        }
        // Set before the observer is attached, so until the first emission arrives the empty slot
        // shows a spinner and not a blank list.
        adapter.setEmptyView(createLoadingView())
        // pair.second may be null, and null ?: 0 gives 0, so a null list takes the same empty
        // branch as an empty one; after any swap of the empty view, both parts of the pair are
        // passed to onPageLoaded as they are.
        viewModel.insideRankLiveData.observe(this) { pair ->
            // Nothing came back: replace the loading indicator with the empty hint
            if ((pair.second?.size ?: 0) < 1) {
                adapter.setEmptyView(createEmptyView())
            }
            adapter.onPageLoaded(pair.first, pair.second)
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
            layoutParams = LinearLayout.LayoutParams(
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

    override fun show() {
        // Set before the request is scheduled and before the base show runs; dismissWithAnimation
        // resets it to false.
        viewModel.rewardPending = true
        // Request the first page shortly after showing
        binding.recyclerView.postDelayed({
            // Runs on the main thread through the RecyclerView's handler, and if the view is not
            // yet attached Android holds the runnable until it is, so the request still fires
            // after show.
            viewModel.requestInsideSideRank(1)
        }, 150L)
        super.show()
    }

    /**
     * The base dismissal starts first and the flag is cleared afterwards, the reverse of the order
     * in show.
     */
    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        viewModel.rewardPending = false
    }

}
