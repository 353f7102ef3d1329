package task

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.users.LevelHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.view.home.mine.task.TaskItemTitle
import com.velrelin.lite.view.home.mine.task.TaskItemView

/**
 * The tasks of one tab. Each row is a TaskItemView, which claims the rewards through the view model;
 * the header that the view model puts before each group (no task id, the group's type and end time)
 * is a TaskItemTitle.
 */
class TaskAdapter : BaseQuickAdapter<TaskInfo, BaseViewHolder>(0) {
    private var viewModel: BaseViewModel? = null

    fun setViewModel(viewModel: BaseViewModel) {
        this.viewModel = viewModel
    }

    override fun getDefItemViewType(position: Int): Int = if (getItem(position).task_id == 0) 1 else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = if (viewType == 1) TaskItemTitle(parent.context) else TaskItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        val title = holder.itemView as? TaskItemTitle
        if (title != null) {
            title.setData(item.task_type, item.end_time - LevelHelper.getCurrentTime())
            return
        }
        val view = holder.itemView as TaskItemView
        view.bind(viewModel, item)
        view.updateTask(item)
    }
}
