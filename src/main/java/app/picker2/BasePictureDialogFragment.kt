/*
 * Dialog fragment base that lazily creates one PictureSelectHelper, wired to itself as the
 * MediaPickCallback, with empty result handlers for subclasses to override.
 */
package app.picker2

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel

abstract class BasePictureDialogFragment<D : ViewDataBinding, M : BaseViewModel> : BaseDialogFragment<D, M>(),
    MediaPickCallback {

    private var selectHelper: PictureSelectHelper? = null

    /**
     * Returns null while the fragment has no context; otherwise it builds the helper on the first
     * call and reuses it afterwards.
     */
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

}
