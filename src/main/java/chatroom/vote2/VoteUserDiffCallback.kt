package chatroom.vote2

import androidx.recyclerview.widget.DiffUtil
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean

/**
 * 投票用户列表差异对比回调类，继承自 DiffUtil.Callback。
 * 
 * 用于在更新投票用户数据列表时，高效地对比新旧列表的差异并通知 RecyclerView。
 *
 * @param oldList 旧的投票用户数据列表
 * @param newList 新的投票用户数据列表
 */
class VoteUserDiffCallback(
    private val oldList: List<VoteUserBean?>?,
    private val newList: List<VoteUserBean?>?
) : DiffUtil.Callback() {
    /**
     * 返回新列表的长度。
     *
     * @return 新的列表长度
     */
    override fun getNewListSize(): Int {
        // A null list counts as empty, so DiffUtil never calls get on it and reports every row of
        // the other list as inserted or removed.
        return newList?.size ?: 0
    }

    /**
     * 返回旧列表的长度。
     *
     * @return 旧的列表长度
     */
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    /**
     * 告诉差异工具指定位置的项目是否表示相同的对象。
     * （通过用户id判断）
     *
     * @param oldItemPosition 旧列表中的项目位置
     * @param newItemPosition 新列表中的项目位置
     * @return 如果两个项目表示相同的对象则返回 true，否则返回 false
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)

        // Two null items, or two items with null user_id, compare equal and are treated as the
        // same row.
        return oldItem?.user_id == newItem?.user_id
    }

    /**
     * 当 [areItemsTheSame] 返回 true 时，会调用此方法来检查两个项目是否具有相同的数据。
     * （通过 number 判断）
     *
     * @param oldItemPosition 旧列表中的项目位置
     * @param newItemPosition 新列表中的项目位置
     * @return 如果项目具有相同的数据内容则返回 true，否则返回 false
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList?.get(oldItemPosition)
        val newItem = newList?.get(newItemPosition)

        // Only number is compared, so changes to other fields of the same user produce no change
        // notification.
        return oldItem?.number == newItem?.number
    }
}
