package com.velrelin.lite.rvadapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutBaseAdapterStateDefEmptyBinding
import com.velrelin.lite.databinding.LayoutBaseAdapterStateDefErrorBinding

/**
 * Manages loading, empty, and error states for an adapter.
 * Provides default loading view and a configurable default empty view.
 */
class AdapterStateManager(private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>) {

    private var emptyViewResId = 0
    private var customEmptyView: View? = null
    private var emptyBackgroundColor = 0
    private var emptyImage: Drawable? = null
    private var emptyText: String? = null
    private var loadingShown = false
    private var errorView: View? = null
    private var retryAction: (() -> Unit)? = null
    private var emptyViewEnabled = true
    private var loadingEnabled = true

    /**
     * Colour of the default empty view's text; 0 keeps the layout's colour.
     */
    var emptyTextColor = 0

    /**
     * The state value is one of the STATE_ constants. Any other value is ignored by showState.
     */
    class State(val state: Int) {
        companion object {
            const val STATE_LOADING = 1
            const val STATE_EMPTY = 2
            const val STATE_ERROR = 3
        }
    }

	@LayoutRes
	private var loadingLayoutResId : Int = R.layout.layout_base_adapter_state_def_loading
    /**
     * Set a custom empty view for the default empty state.
     */
    fun setCustomEmptyView(view: View?) {
        customEmptyView = view
    }

    /**
     * Set the resource ID for the default empty view layout.
     * If set and no custom empty view is set, this layout will be inflated instead of the built-in default.
     */
    fun setEmptyViewResId(resId: Int) {
        emptyViewResId = resId
    }

    fun setEmptyImage(drawable: Drawable?) {
        emptyImage = drawable
    }

    fun setEmptyBackgroundColor(color: Int) {
        emptyBackgroundColor = color
    }

    /**
     * Enable or disable the empty view.
     * When disabled, the empty view is removed instead of shown.
     */
    fun setEmptyViewEnabled(enabled: Boolean) {
        this.emptyViewEnabled = enabled
    }

    /**
     * Enable or disable the default loading view.
     * When disabled, the loading view will not be displayed.
     */
    fun setLoadingEnabled(enabled: Boolean) {
        this.loadingEnabled = enabled
    }

    /**
     * Turns the loading and empty views on or off together.
     */
    fun setEnabled(enabled: Boolean) {
        setEmptyViewEnabled(enabled)
        setLoadingEnabled(enabled)
    }

    /**
     * If the adapter has no data and no empty view, show the loading state.
     * Should be called after the adapter has been attached to the RecyclerView.
     */
    fun checkEmptyState() {
        if (adapter.data.size == 0 && !adapter.hasEmptyView()) {
            showState(State(State.STATE_LOADING))
        }
    }

    fun showState(state: State) {
        // The views below need the RecyclerView's context, so states are dropped until the adapter
        // is attached.
        if (adapter.recyclerViewOrNull == null) return
        when (state.state) {
            State.STATE_LOADING -> showLoading()
            State.STATE_EMPTY -> applyEmptyView()
            // Without a retry action, an error falls back to the empty view.
            State.STATE_ERROR -> if (retryAction != null) {
                showErrorView()
            }else {
                applyEmptyView()
            }
        }
    }

    private fun showLoading() {
        if (!loadingEnabled) return
        // The loading layout is set only once, until retry clears loadingShown.
        if (!loadingShown) {
            adapter.setEmptyView(loadingLayoutResId)
            loadingShown = true
        }
    }

    private fun applyEmptyView() {
        if (adapter.recyclerViewOrNull == null) return
        if (!emptyViewEnabled) {
            adapter.removeEmptyView()
            return
        }
        // Precedence order is the custom view, then emptyViewResId, then the built-in layout.
        val emptyv = customEmptyView
        if (emptyv != null) {
            adapter.setEmptyView(emptyv)
            return
        }
        if (emptyViewResId != 0) {
            adapter.setEmptyView(emptyViewResId)
            return
        }
        val mContext = adapter.recyclerView.context
        val binding = LayoutBaseAdapterStateDefEmptyBinding.inflate(LayoutInflater.from(mContext))
        if (emptyImage != null) {
            binding.image.setImageDrawable(emptyImage)
        }
        if (!emptyText.isNullOrEmpty()) {
            binding.content.text = emptyText
        }
        if (emptyTextColor != 0) {
            binding.content.setTextColor(emptyTextColor)
        }
        // 0 means no background color was set; opaque ARGB colors are negative ints
        if (emptyBackgroundColor != 0) {
            binding.emptyContent.setBackgroundColor(emptyBackgroundColor)
        }
        adapter.setEmptyView(binding.root)
    }

    private fun showErrorView() {
        if (adapter.recyclerViewOrNull == null) return
        // The error view is inflated once, and its reload button is wired once. After that it is
        // reused.
        if (errorView == null) {
            val mContext = adapter.recyclerView.context
            val binding = LayoutBaseAdapterStateDefErrorBinding.inflate(LayoutInflater.from(mContext), null, false)
            errorView = binding.root
            binding.mReload.setOnClickListener { retry() }
        }
        errorView?.let {
            adapter.setEmptyView(it)
        }
    }

    /**
     * loadingShown is reset so that showLoading sets the loading layout again in place of the
     * error view.
     */
    private fun retry() {
        retryAction?.invoke()
        loadingShown = false
        showState(State(State.STATE_LOADING))
    }
}
