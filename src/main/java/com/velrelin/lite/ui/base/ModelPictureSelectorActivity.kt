/*
 * Adds a lazily created media picker helper to the base activity, with the activity itself
 * registered as the helper's result callback. The three result hooks do nothing here, so
 * subclasses override whichever result form they need.
 */
package com.velrelin.lite.ui.base

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.velrelin.libs.base.viewmodel.BaseViewModel
import app.picker2.MediaPickCallback
import app.picker2.PictureSelectHelper

abstract class ModelPictureSelectorActivity<D : ViewDataBinding, VM : BaseViewModel> :
    ModelActivity<D, VM>(), MediaPickCallback {

    private var pictureSelector: PictureSelectHelper? = null

    /**
     * Builds the helper on the first call and reuses it afterwards.
     */
    open fun getPictureSelector(): PictureSelectHelper {
        if (pictureSelector == null) {
            pictureSelector = PictureSelectHelper(this)
            pictureSelector?.setCallback(this)
        }
        return pictureSelector!!
    }

    override fun onMediaResult(result: List<LocalMedia>) {

    }

    override fun onPathsResult(result: List<String>) {

    }

    override fun onPathResult(result: String) {

    }
}
