package com.velrelin.libs.base.ui

import androidx.fragment.app.Fragment

/**
 * A fragment told when it becomes visible to the user and when it stops being visible: resumed,
 * not hidden and with a true user visible hint (as set by pagers). The first time reports
 * onFirstVisible, later times onWithoutFirstVisible; both are followed by onVisible.
 */
abstract class VisibilityFragment : Fragment(), IFragmentVisibility {

    private var visible = false
    private var firstVisible = true

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view is visible for the first time again.
        visible = false
        firstVisible = true
    }

    private fun updateVisibility() {
        @Suppress("DEPRECATION")
        val now = isResumed && !isHidden && userVisibleHint
        if (now == visible) return
        visible = now
        if (now) {
            if (firstVisible) {
                firstVisible = false
                onFirstVisible()
            } else {
                onWithoutFirstVisible()
            }
            onVisible()
        } else {
            onInvisible()
        }
    }

    override fun onFirstVisible() {}

    override fun onVisible() {}

    override fun onWithoutFirstVisible() {}

    override fun onInvisible() {}

    override fun isVisibleToUser(): Boolean = visible
}
