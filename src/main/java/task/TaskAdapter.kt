package task

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.view.home.mine.task.TaskItemView

/**
 * The tasks of one tab. Each row is a TaskItemView, which claims the rewards through the view model.
 */
class TaskAdapter : BaseQuickAdapter<TaskInfo, BaseViewHolder>(0) {
    private var viewModel: BaseViewModel? = null

    fun setViewModel(viewModel: BaseViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = TaskItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        val view = holder.itemView as TaskItemView
        view.bind(viewModel, item)
        view.updateTask(item)
    }
}
