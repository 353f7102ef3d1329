package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Delegate for one kind of list item: creates and binds its holders and receives its click,
 * long-click, attach, detach and recycle callbacks.
 */
abstract class MultiItemAdapter<T, VH : BaseViewHolder> {
    /**
     * Created on first access without locking, so both id lists are meant to be used from a single
     * thread.
     */
    private val clickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    private val payloadIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    private var context: Context? = null
    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Returns the list itself, not a copy, so ids added by callers are seen by this adapter.
     */
    fun getChildClickIds(): ArrayList<Int> = clickIds

    fun getChildPayloadIds(): ArrayList<Int> = payloadIds

    /**
     * 当View Holder有子视图被点击时候的回调
     * @param holder 关联的View Holder
     * @param view 视图
     * @param data T 数据
     * @param position Int
     */
    open fun onItemChildClick(holder: VH, view: View, data: T, position: Int) {

    }

    /**
     * 当View被点击时候的回调
     * @param holder 关联的View Holder
     * @param view 视图
     * @param data T 数据
     * @param position Int
     */
    open fun onItemClick(holder: VH, view: View, data: T, position: Int) {

    }

    /**
     * View Holder的子视图被长时间点击时候的回调
     * @param holder 关联的View Holder
     * @param view 视图
     * @param data T 数据
     * @param position Int
     */
    open fun onItemChildLongClick(holder: VH, view: View, data: T, position: Int): Boolean {
        // Default false: the long click is reported as not handled.
        return false
    }

    /**
     * 当View被长时间点击时候的回调
     * @param holder 关联的View Holder
     * @param view 视图
     * @param data T 数据
     * @param position Int
     */
    open fun onItemLongClick(holder: VH, view: View, data: T, position: Int): Boolean {
        return false
    }

    /**
     * @param parent ViewGroup
     * @param viewType Int
     * @return VH
     */
    abstract fun createHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * @param holder 待绑定的 holder
     * @param data T
     */

    abstract fun convert(holder: VH, data: T)

    /**
     * @param holder 待绑定的 holder
     * @param data T
     * @param payloads List<Any>
     */
    @Suppress("UNUSED_PARAMETER")
    open fun bindPayloads(holder: VH, data: T, payloads: List<Any>) {
    }

    /**
     * @param holder 待恢复的holder
     * @return Boolean
     */
    open fun onFailedToRecycle(holder: VH): Boolean {
        // Default false: the holder is not reported as recovered.
        return false
    }

    /**
     * @param holder 目标holder
     */
    open fun onViewAttached(holder: VH) {
    }

    /**
     * @param holder 目标holder
     */
    @Suppress("EmptyMethod")
    open fun onViewDetached(holder: VH) {
    }


}
