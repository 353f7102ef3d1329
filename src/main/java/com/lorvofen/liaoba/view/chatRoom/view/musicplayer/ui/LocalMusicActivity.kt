/*
 * Lists music found on the device and lets the user mark tracks for the player's playlist, one at
 * a time or all at once. The list arrives through the view model's localMusicList once storage
 * permission is granted, both on start and when the toolbar's right icon is tapped. selectedCount
 * mirrors how many listed tracks are saved. The pick-all checkbox is checked only when that count
 * equals the list size. Every change calls setResult(RESULT_OK) so the caller can tell the
 * playlist was touched.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.music.MusicPlayer
import app.music.MusicViewModel
import app.util2.PermissionHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomLocalMusicListBinding
import kotlinx.coroutines.launch

/**
 * 本地音乐列表.
 */
class LocalMusicActivity
    : ModelMVVMActivity<ActivityChatRoomLocalMusicListBinding, MusicViewModel>() {

    private var adapter: LocalMusicAdapter? = null
    private var selectedCount = 0

    override fun isDark(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is undone in onDestroy.
        MusicPlayer.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        MusicPlayer.getInstance().removeActivity(this)
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInit() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@LocalMusicActivity)
            addItemDecoration(DividerDecoration(this@LocalMusicActivity, R.color.chat_room_dark_line_color, 2, 2))
            // The apply block also stores the adapter in this activity's field, which the observer
            // and click handlers read; without it they would see null.
            adapter = LocalMusicAdapter().apply {
                this@LocalMusicActivity.adapter = this
            }
        }
        viewModel.localMusicList.observe(this) {
            // An empty list shows the empty state and leaves the adapter's previous items in
            // place.
            if (it.size > 0) {
                binding.progressActivity.showContent()
                adapter?.setList(it)
                adapter?.notifyDataSetChanged()
                // Recounts selectedCount from isSaved, so the checkbox matches the freshly loaded
                // list.
                binding.radioCheck.isChecked = countSelected(it)
            } else binding.progressActivity.showEmpty(
                R.drawable.chat_room_music_icon_music,
                getString(R.string.empty_music_local_list),
                ""
            )
        }
        requestStoragePermission()
        binding.pickAll.setOnClickListener { onPickAllClick(it) }
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    // Counts non-null saved tracks into selectedCount; e.g. 3 of 4 saved sets it to 3 and returns
    // false.
    private fun countSelected(list: List<MusicLoader.MusicInfo?>): Boolean {
        selectedCount = 0
        list.forEach {
            if (it != null && it.isSaved) {
                selectedCount++
            }
        }
        return list.size == selectedCount
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter?.getItem(position) ?: return
        // A saved track is removed in a coroutine tied to this activity's lifecycle, while adding
        // happens right away.
        if (item.isSaved) {
            item.sourceType = 0
            lifecycleScope.launch {
                MusicPlayer.getInstance().removeMusic(item.id)
            }
            selectedCount--
        } else {
            item.sourceType = 1
            MusicPlayer.getInstance().addMusic(item)
            selectedCount++
        }
        binding.radioCheck.isChecked = this.adapter?.data?.size == selectedCount
        this.adapter?.notifyItemChanged(position)
        setResult(Activity.RESULT_OK)
    }

    private fun onPickAllClick(view: View) {
        if ((adapter?.data?.size ?: 0) == 0) return
        adapter?.data?.forEach {
            if (it != null) {
                // The checkbox is read before it flips: checked means this tap deselects all with
                // sourceType 0, unchecked means it selects all with sourceType 1.
                if (binding.radioCheck.isChecked) {
                    it.sourceType = 0
                } else {
                    it.sourceType = 1
                }
            }
        }
        adapter?.notifyDataSetChanged()
        binding.radioCheck.isChecked = !binding.radioCheck.isChecked
        // The new count is the return value of saveMusicList when everything was selected, or of
        // clearPlaylist when cleared.
        selectedCount = if (binding.radioCheck.isChecked) {
            MusicPlayer.getInstance().saveMusicList(adapter?.data ?: arrayListOf())
        } else {
            MusicPlayer.getInstance().clearPlaylist()
        }
        setResult(Activity.RESULT_OK)
    }

    private fun requestStoragePermission() {
        PermissionHelper.requestStoragePermission(this) { granted ->
            if (granted) {
                viewModel.getLocalMusicList()
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return roomThemeToolbar.apply {
            isHideLine(true)
            setToolbarTitle(R.string.chat_room_local_music_list)
            showImageRight(R.drawable.chat_room_music_icon_break) {
                onRightIconClick(it)
            }
        }
    }

    private fun onRightIconClick(view: View?) {
        requestStoragePermission()
    }

}
