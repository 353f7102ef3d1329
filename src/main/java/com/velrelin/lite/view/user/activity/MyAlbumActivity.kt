/*
 * Shows the user's album as a three-column grid of at most nine photos, with a footer tile that
 * opens the image picker while there is room. Photos come in through the launching intent's
 * bundle. Picked images become entries with a local path but no id, and any such entry turns on a
 * toolbar save action that passes the whole list to the view model for upload. Removing an unsaved
 * entry only changes the grid. Removing a saved entry asks for confirmation and goes through the
 * view model first. After any server-side change, the entries that have ids are returned to the
 * caller as the activity result.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.mine.adapter.MyAlbumListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMyAlbumBinding
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity
import app.picture.PictureConfig
import app.picture.finalPath
import uievent.CommonUiEventController2 as UiEventConfig
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.user.viewmodel.MyAlbumViewModel

class MyAlbumActivity : ModelPictureSelectorActivity<ActivityMyAlbumBinding,MyAlbumViewModel>() {

    companion object

    /**
     * Turns on drag and swipe handling once setToolbar installs this handler in place of the
     * controller's default behaviour.
     */
    class ToolbarFlagsConfig : UiEventConfig() {
        override fun isDraggable() = true
        override fun isSwipeable() = true
    }

    private var adapter: MyAlbumListAdapter? = null

    override fun setToolbar(): CommonToolbar {
        getCommonController()?.defaultEnabled = false
        getCommonController()?.setEventHandler(ToolbarFlagsConfig())
        return CommonToolbar.Builder()
            .setTitle(R.string.photo_album).build(this)
    }

    override fun initData() {
        intent?.let {
            // User info is reloaded only when the launcher asks for it; otherwise the grid relies
            // only on the bundled album list.
            if(it.getBooleanExtra("need_load_data",false)){
                viewModel.loadUserInfo()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent?.getBundleExtra("bundle")
        // A missing bundle or list gives an empty grid, which still gets the add tile because 0 is
        // less than 9.
        val albumList = bundle?.getParcelableArrayList<UserAlbumBean>("album_list") ?: arrayListOf()
        adapter = MyAlbumListAdapter(this)
        with(binding.recycler) {
            layoutManager = GridLayoutManager(this@MyAlbumActivity, 3)
            adapter = this@MyAlbumActivity.adapter
        }
        adapter?.let {
            it.setList(albumList)
            // The footer is added after setList so that the size check counts the incoming photos;
            // for example, nine bundled photos leave no add tile.
            addFooterView()
        }
        binding.tvRule.text = getString(R.string.photo_album_upload_hint) + "\n" + getString(R.string.photo_album_upload_hint2)
    }

    override fun initEvent() {

        adapter?.setOnItemClickListener { adapter, view, position ->
            if(adapter !is MyAlbumListAdapter){
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as UserAlbumBean
            // Prefers the server URL and falls back to the local path of a photo that was picked
            // but not yet saved; if both are empty, nothing opens.
            val url = when{
                !item.imageUrl.isNullOrEmpty() ->item.imageUrl
                else -> item.localPath
            }
            if(url.isNullOrEmpty()){
                return@setOnItemClickListener
            }
            PhotoViewActivity.startWithImagePrivate(this,url,true)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if(adapter !is MyAlbumListAdapter){
                return@setOnItemChildClickListener
            }
            val item = adapter.getItem(position) as UserAlbumBean
            // An entry without an id exists only locally, so it is removed with no server call;
            // the save button is then checked again because this may have been the last unsaved
            // entry.
            if(item.id.isNullOrEmpty()){
                adapter.remove(position)
                addFooterView()
                updateSaveButton()
            }else{
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.delete_hint)) {
                    // A saved photo leaves the grid only after the view model's delete callback
                    // runs, and the result is rebuilt so the caller sees the deletion.
                    viewModel.deleteImage(item.id){
                        adapter.remove(position)
                        addFooterView()
                        setResultAlbum()
                    }
                }
            }
        }

        viewModel.userAlbums.observe(this) {}

        viewModel.savedAlbums.observe(this) {
            // Once the upload lands, the grid is replaced with the returned list and the save text
            // is cleared.
            commonToolbar?.showTextRight("", null)
            adapter?.setList(it)
            setResultAlbum()
        }
    }

    // The footer acts as the "add photo" tile while fewer than 9 photos are shown.
    private fun addFooterView() {
        adapter?.let {
            // Checking footerLayoutCount stops a second add tile from appearing, since this runs
            // again after every removal.
            if (it.data.size < 9 && it.footerLayoutCount <= 0) {
                adapter?.setFooterViewAsFlow(true)
                val footerView = LayoutInflater.from(this).inflate(R.layout.item_my_album, null)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val margin = DensityUtils.dp2px(5f)
                lp.setMargins(margin, margin, margin, margin)
                footerView.layoutParams = lp
                footerView.setOnClickListener {
                    openImagePicker()
                }
                adapter?.addFooterView(footerView)
            }
        }
    }

    private fun updateSaveButton() {
        // Save is shown as soon as one entry lacks an id, and its click uploads the whole current
        // list; when every entry has an id, the right-hand text is cleared.
        for (b in adapter?.data?:listOf<UserAlbumBean>()) {
            if (b.id.isNullOrEmpty()) {
                commonToolbar?.showTextRight(
                    R.string.save,
                    ResourceUtils.getColor3(R.color.toolbar_new_title_text)
                ) {
                    viewModel.setAlbumsAndUpload(adapter?.data)
                }
                return
            }
        }
        commonToolbar?.showTextRight("", null)
    }

    private fun setResultAlbum() {
        val list = arrayListOf<UserAlbumBean>()
        // Only entries with an id go into the result, so local picks that were never saved are not
        // returned to the caller.
        for (b in adapter?.data?: listOf<UserAlbumBean>()) {
            if (!b.id.isNullOrEmpty()) {
                list.add(b)
            }
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("user_album", list)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun openImagePicker(){
        adapter?.let {
            // The selection limit is the room left in the grid; for example, six shown photos let
            // the picker choose up to three.
            if (it.data.size < 9) {
                getPictureSelector()?.openGallery(
                    PictureConfig.Companion
                        .Builder()
                        .setMimeType(SelectMimeType.ofImage())
                        .setCropEnabled(true)
                        .setPreviewEnabled(true)
                        .setSize(1000, 1000)
                        .setMaxSelectNum(9 - it.data.size)
                        .build()
                )
            }
        }
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        val list = arrayListOf<UserAlbumBean>()
        for (media in result) {
            val imageBean = UserAlbumBean()
            // New entries carry only a local path and no id, which marks them as unsaved for
            // updateSaveButton and for the delete handler.
            imageBean.localPath = media.finalPath
            list.add(imageBean)
        }
        adapter?.addData(list)
        adapter?.let {
            // Reaching nine removes the add tile; addFooterView brings it back after a deletion.
            if (it.data.size >= 9) {
                it.removeAllFooterView()
            }
        }
        updateSaveButton()
    }
}
