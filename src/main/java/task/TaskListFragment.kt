/*
 * Shows a vertical, divided list of tasks taken from the fragment's arguments and keeps it in step
 * with event-bus events. The fragment registers with EventBusHelper in initView and unregisters in
 * onDestroy. Between those calls, two main-thread handlers change stage fields of the matching
 * TaskInfo in place and redraw that row. Each handler uses the index in tasks as the adapter
 * position, so the adapter must hold the rows in the same order.
 */
package task

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import app.picker2.BaseLoadingFragment
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import app.users.EventBusHelper
import app.users.LevelHelper
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.databinding.FragmentTaskListBinding
import com.velrelin.lite.event.TaskProgressEvent
import com.velrelin.lite.event.TaskReceiveCountEvent
import org.greenrobot.eventbus.ThreadMode

class TaskListFragment : BaseLoadingFragment<FragmentTaskListBinding, TaskViewModel>() {

    companion object {
    }

    /**
     * Holds the rows; handlers edit these objects directly instead of replacing them.
     */
    private var tasks = mutableListOf<TaskInfo>()

    private fun setupRecycler() {
        // linear and divider return the configured RecyclerView, and the adapter is set on that
        // returned view.
        val view = binding.taskRecycler.linear(RecyclerView.VERTICAL).divider {
            setDivider(10, true)
        }
        val adapter = TaskAdapter()
        adapter.setViewModel(viewModel)
        adapter.setList(tasks)
        view.adapter = adapter
    }

    /**
     * The key is TaskFragment's simple name, not this class's.
     */
    override fun getViewModelKey() = TaskFragment::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        // Tasks must be loaded before setupRecycler hands the list to the adapter; with no
        // "task_list" argument the list stays empty.
        arguments?.getParcelableArrayList<TaskInfo>("task_list")?.also { tasks.addAll(it) }
        setupRecycler()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecStageUpdateEvent(event: TaskProgressEvent) {
        // Every task is scanned, so each row with the same task_id is updated and redrawn.
        for (i in tasks.indices) {
            val task = tasks[i]
            if (task.task_id == event.data.task_id) {
                // Only the first stage with a matching stage_id is changed; if none matches,
                // nothing is updated or redrawn.
                task.task_stage?.find {
                    it.stage_id == event.data.stage_id
                }?.also {
                    it.receive_at = event.data.receive_at
                    it.progress = event.data.progress
                    it.completed_at = event.data.completed_at
                    // The task's overall progress is overwritten with the updated stage's
                    // progress.
                    task.progress = event.data.progress
                    binding.taskRecycler
                        .adapter?.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecTaskReceiveEvent(event: TaskReceiveCountEvent) {
        // Ignore events posted by this same page
        if (context?.hashCode() ?: 0 == event.pageHashCode) {
            // If context is null, 0 is compared, so an event carrying pageHashCode 0 is also
            // ignored.
            return
        }
        for (i in tasks.indices) {
            val task = tasks[i]
            if (task.task_id == event.taskId) {
                task.task_stage?.forEach {
                    // Only stages that are completed but not yet received get the current time;
                    // stages already received keep their time.
                    if (it.completed_at > 0 && it.receive_at == 0L) {
                        it.receive_at = LevelHelper.getCurrentTime()
                    }
                }
                binding.taskRecycler
                    .adapter?.notifyItemChanged(i)
            }
        }
    }
}
