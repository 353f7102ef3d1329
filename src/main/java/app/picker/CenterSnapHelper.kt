/*
 * Lines up the child nearest the padded start of a RecyclerView with that start, measuring right
 * edges against the end padding in RTL. SnapHelper picks that child through findSnapView after a
 * scroll or findTargetSnapPosition on a fling. It then asks calculateDistanceToFinalSnap for the
 * x/y offset, which also reports the target's adapter position to an optional
 * SnapPositionListener. OrientationHelpers are cached per layout manager.
 */
package app.picker

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.util2.AppUtils
import kotlin.math.abs

class CenterSnapHelper : SnapHelper() {
    /**
     * Rebuilt in horizontalHelperFor and verticalHelperFor whenever the layout manager differs,
     * since an OrientationHelper measures against one manager only.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    /**
     * Read once at construction, so a later locale change does not alter which edge is measured.
     */
    private val isRtl = AppUtils.isRtlLocale()

    private fun distanceFromStart(targetView: View, helper: OrientationHelper): Int {
        // Signed distance to scroll. In LTR, a child starting at 120 with startAfterPadding 0 gives
        // 120. In RTL, an end edge at 1040 with endAfterPadding 1080 gives -40, so the list scrolls
        // back 40.
        return if (isRtl) helper.getDecoratedEnd(targetView) - helper.endAfterPadding else helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /**
     * Compares leading edges, not centers. With padding 0 and children starting at -200, 30 and
     * 260, the distances 200, 30 and 260 pick the second child. Strict < keeps the earlier child
     * on a tie, and an empty layout gives null.
     */
    private fun findCenterView(manager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        var closestChild: View? = null
        var childCount = manager.childCount
        if (childCount == 0) {
            return null
        }
        var absClosest = Int.MAX_VALUE
        for (i in 0..<childCount) {
            val child = manager.getChildAt(i)
            val childCenter = absDistanceFromStart(child, helper)
            if (childCenter < absClosest) {
                absClosest = childCenter
                closestChild = child
            }
        }
        return closestChild
    }

    private fun absDistanceFromStart(child: View?, helper: OrientationHelper): Int {
        return if (isRtl) abs(helper.getDecoratedEnd(child) - helper.endAfterPadding) else abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
    }

    private fun horizontalHelperFor(manager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null || horizontalHelper!!.layoutManager != manager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(manager)
        }
        return horizontalHelper!!
    }

    override fun calculateDistanceToFinalSnap(manager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        // Each axis is computed on its own, and an axis the manager cannot scroll gets 0, so the
        // snap never moves along it.
        if (manager.canScrollHorizontally()) {
            out[0] = distanceFromStart(targetView, horizontalHelperFor(manager))
        } else {
            out[0] = 0
        }
        if (manager.canScrollVertically()) {
            out[1] = distanceFromStart(targetView, verticalHelperFor(manager))
        } else {
            out[1] = 0
        }

        // Fires each time the base class asks for a snap distance, before the scroll runs.
        snapListener?.onSnapPosition(manager.getPosition(targetView))

        return out
    }

    private var snapListener: SnapPositionListener? = null

    fun setSnapListener(listener: SnapPositionListener) {
        snapListener = listener
    }

    /**
     * Picks the child whose start edge (end edge in RTL) lies closest to the start of the list.
     */
    override fun findSnapView(manager: RecyclerView.LayoutManager?): View? {
        // Horizontal wins when a manager reports both directions. A null manager, or one that
        // scrolls neither way, yields no snap.
        return if (manager != null && manager.canScrollHorizontally()) {
            findCenterView(manager, horizontalHelperFor(manager))
        } else if (manager != null && manager.canScrollVertically()) {
            findCenterView(manager, verticalHelperFor(manager))
        } else {
            null
        }
    }

    /**
     * Fling velocity is ignored. The target is the child nearest the start right now, ranked as in
     * findCenterView, or NO_POSITION when there is no manager, no scrollable axis or no child.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        if (layoutManager == null) return RecyclerView.NO_POSITION

        val helper = when {
            layoutManager.canScrollHorizontally() -> horizontalHelperFor(layoutManager)
            layoutManager.canScrollVertically() -> verticalHelperFor(layoutManager)
            else -> null
        } ?: return RecyclerView.NO_POSITION

        val childCount = layoutManager.childCount
        if (childCount == 0) return RecyclerView.NO_POSITION

        var closestChild: View? = null
        var minDistance = Int.MAX_VALUE
        for (index in 0 until childCount) {
            val child = layoutManager.getChildAt(index) ?: continue
            val distance = absDistanceFromStart(child, helper)
            if (distance < minDistance) {
                minDistance = distance
                closestChild = child
            }
        }

        return closestChild?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
    }


    private fun verticalHelperFor(manager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null || verticalHelper!!.layoutManager != manager) {
            verticalHelper = OrientationHelper.createVerticalHelper(manager)
        }
        return verticalHelper!!
    }

    fun interface SnapPositionListener {
        fun onSnapPosition(position: Int)
    }

}
