/*
 * Lets the user reorder medals by dragging them in a four-column grid. The starting list arrives
 * as parcelable BackPacket items under the "medal_list" extra. An ItemTouchHelper with
 * MedalDragCallback handles the drags. Save collects each medal's id in the current adapter order
 * and sends the list to the view model. On success the reordered list is returned to the caller
 * under the same key.
 */
package com.velrelin.lite.view.user.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMedalSortBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.gamelevel.MedalDragCallback
import app.user.viewmodel.UserDetailViewModel
import app.util2.DensityUtils
import app.util.IdUtils
import toast.ToastUtils

/**
 * @功能：勋章排序Activity
 */
class MedalSortActivity : ModelActivity<ActivityMedalSortBinding, UserDetailViewModel>() {

    private var adapter: MedalSortAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        // A missing or empty extra leaves the adapter with no data, so the grid shows nothing.
        val list = intent.getParcelableArrayListExtra<BackPacket>("medal_list")
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4);
            // Qualified because, inside this apply block, a bare adapter refers to the
            // RecyclerView's property rather than this field.
            this@MedalSortActivity.adapter = MedalSortAdapter()
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dp2pxWith(context, 15f),
                    0
                )
            )
            if (!list.isNullOrEmpty()) {
                //设置适配器数据
                this@MedalSortActivity.adapter?.setNewInstance(list);
            }
            // The drag callback receives this adapter instance, so the drags change the same data
            // that Save later reads.
            val callback = MedalDragCallback(this@MedalSortActivity.adapter);
            val itemTouchHelper = ItemTouchHelper(callback);
            // This unqualified adapter is the RecyclerView's own property, set to the activity's
            // field.
            adapter = this@MedalSortActivity.adapter;
            itemTouchHelper.attachToRecyclerView(this)
        }

    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.my_medal)
            .showTextRight(R.string.save) { view ->
                //上传列表数据
                adapter?.let {
                    // The ids follow the adapter's data order, which reflects every drag made.
                    // Each id is converted through IdUtils.toInt.
                    val sortResult = ArrayList<Int>()
                    it.data.let { data ->
                        data.forEach { item ->
                            sortResult.add(IdUtils.toInt(item.id))
                        }
                    }
                    //排完序退出
                    viewModel.deleteByIds(sortResult) { result ->
                        handleSaveResult(result)
                    };
                }
            }.build(this)
    }

    /**
     * On failure the screen stays open with a toast, so the user can try Save again.
     */
    private fun handleSaveResult(result: Boolean) {
        if (result) {
            ToastUtils.show(BaseApplication.appContext, R.string.action_success_tips)
            adapter?.let {
                val intent = Intent()
                intent.putParcelableArrayListExtra(
                    "medal_list",
                    ArrayList(it.data)
                );//传递可排序的列表
                this@MedalSortActivity.setResult(RESULT_OK, intent);
                finish()
            }
        } else {
            ToastUtils.show(this, R.string.action_failure_tips)
        }
    }
}
