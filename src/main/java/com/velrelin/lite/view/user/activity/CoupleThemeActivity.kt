/*
 * Shows the couple-house themes passed in by the caller as a two-column grid and lets the user
 * either pick one or upload a picture of their own, with both choices handed to the view model.
 * The activity observes the view model's theme value and, once it holds a non-empty string,
 * returns that string to the caller as the result and closes.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.picture.finalPath
import app.user.viewmodel.CoupleHouseViewModel
import app.util2.dp
import app.util2.ResourceUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseThemeAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRecyclerBinding
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity

class CoupleThemeActivity   : ModelPictureSelectorActivity<ActivityRecyclerBinding, CoupleHouseViewModel>() {

    private var themeAdapter : CoupleHouseThemeAdapter? = null

    /**
     * Only the first picked item is used, and an empty pick or one without a resolved path is
     * dropped without any message to the user.
     */
    override fun onMediaResult(result: List<LocalMedia>) {
        if (result.isEmpty()){
            return
        }
        val path = result[0].finalPath?:return
        viewModel.uploadCustomTheme(path)

    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing list extra becomes an empty list, so the grid simply shows no themes rather
        // than failing.
        var data = intent.getStringArrayListExtra("couple_theme_list")
        if (data == null){
            data = arrayListOf()
        }

        binding.refreshLayout.setEnableRefresh(false)

        themeAdapter = CoupleHouseThemeAdapter(this)
        // Tapping a theme passes its string straight to the view model; a null or empty entry is
        // ignored so no empty theme is ever sent.
        themeAdapter?.setOnItemClickListener { _, _, position ->
            val value = themeAdapter?.getItem(position)
            if (value.isNullOrEmpty()){
                return@setOnItemClickListener
            }

            viewModel.updateCoupleHouseTheme(value)
        }

        themeAdapter?.setList(data)


        binding.recycler.setPaddingRelative(14f.dp,0,2f.dp,0)
        binding.recycler.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        binding.recycler.addItemDecoration(SpaceItemDecoration(14f.dp,12f.dp))
        binding.recycler.setLayoutManager(GridLayoutManager(this,2))
        binding.recycler.setAdapter(themeAdapter)

        // This is the only place the screen finishes: a non-empty theme value is put under
        // "couple_theme" with RESULT_OK, and null or empty values leave the screen open.
        viewModel.themeLive.observe(this@CoupleThemeActivity){

            if (it.isNullOrEmpty()){
                return@observe
            }

            val data = Intent()
            data.putExtra("couple_theme",it)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }


    override fun setToolbar(): CommonToolbar {

        val builder = CommonToolbar.Builder()
            .setTitle(R.string.chat_room_operation_theme)



        return builder.build(this)

    }





}
