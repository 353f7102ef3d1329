/*
 * Shows daily family tasks in a RecyclerView, drawing each one with a FamilyDailyTaskItem that is
 * filled with its task and the taskStyle shared by every row.
 */
package family

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrelin.lite.bean.FamilyDailyTask
import com.velrelin.lite.view.home.family.FamilyDailyTaskItem

class FamilyDailyTaskAdapter(
    private val tasks: MutableList<FamilyDailyTask>,
    private val taskStyle: Int
) : RecyclerView.Adapter<FamilyDailyTaskAdapter.FamilyDailyTaskHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyDailyTaskHolder {
        val item = FamilyDailyTaskItem(parent.context)
        return FamilyDailyTaskHolder(item)
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun onBindViewHolder(holder: FamilyDailyTaskHolder, position: Int) {
        // The cast is checked, so a holder whose view is not a FamilyDailyTaskItem stays unbound.
        val item = holder.itemView as? FamilyDailyTaskItem
        item?.bindTask(tasks[position], taskStyle)
    }

    inner class FamilyDailyTaskHolder(v: FamilyDailyTaskItem) : RecyclerView.ViewHolder(v)

    fun setNewData(data: MutableList<FamilyDailyTask>) {
        /**
         * Changes the constructor's list in place, so data must be a different list, or it is
         * emptied before the copy.
         */
        tasks.clear()
        tasks.addAll(data)
        notifyDataSetChanged()
    }
}
