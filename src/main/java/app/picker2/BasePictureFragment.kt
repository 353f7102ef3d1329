/*
 * Loading-fragment base that lazily creates one PictureSelectHelper, reports picks back through
 * its own empty MediaPickCallback handlers, and drops that helper when the view is destroyed.
 */
package app.picker2

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.velrelin.libs.base.viewmodel.BaseViewModel

abstract class BasePictureFragment<D : ViewDataBinding, VM : BaseViewModel> : BaseLoadingFragment<D, VM>(),
    MediaPickCallback {

    private var selectHelper: PictureSelectHelper? = null

    fun getSelectHelper(): PictureSelectHelper? {
        if (context != null && selectHelper == null) {
            selectHelper = PictureSelectHelper(requireContext()).also {
                it.setCallback(this)
            }
        }
        return selectHelper
    }

    override fun onMediaResult(result: List<LocalMedia>) {
    }

    override fun onPathsResult(result: List<String>) {
    }

    override fun onPathResult(result: String) {
    }

    /**
     * Clearing the callback before discarding the helper stops a late result from reaching this
     * fragment once its view is gone; the next getSelectHelper call builds a fresh helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectHelper?.setCallback(null)
        selectHelper = null
    }
}
