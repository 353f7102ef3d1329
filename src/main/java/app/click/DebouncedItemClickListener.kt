/*
 * Wraps a BaseQuickAdapter item-click callback and drops clicks that arrive within intervalMillis
 * of the last accepted one.
 */
package app.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class DebouncedItemClickListener(
    private val callback: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?,
    private val intervalMillis: Long
) : OnItemClickListener {

    /**
     * Starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0L

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 防抖处理
        if (System.currentTimeMillis() - lastClickTime < intervalMillis) {
            return
        }
        // Set before the callback runs, so the window restarts even when callback is null.
        lastClickTime = System.currentTimeMillis()

        // 触发原始点击回调
        callback?.invoke(adapter, view, position)
    }

}
