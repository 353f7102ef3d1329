/*
 * Previews a chat bubble style. showBubble shows the dialog and loads the bubble image from its
 * URL as a bitmap, with a default bubble drawable passed as the load options. When the bitmap
 * arrives, it is turned into a nine-patch drawable and set as the background of both sample
 * bubbles. The confirm button dismisses the dialog.
 */
package app.ui.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewPropMallBubblePreviewBinding
import app.util2.GlideUtils
import app.ninepatch.NinePatchUtils
import image.ImageLoader

class PropMallBubblePreviewDialog(fragmentActivity: FragmentActivity) :
    BaseMVVMDialog<ViewPropMallBubblePreviewBinding, BaseViewModel>(fragmentActivity) {

    override fun getLayoutId(): Int = R.layout.view_prop_mall_bubble_preview

    override fun initArguments() {
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.confirm.setOnClickListener(::onConfirmClick)
    }

    fun showBubble(bubbleUrl: String) {
        show()

        // Loading is asynchronous, so the dialog appears before the bubbles get their background.
        ImageLoader.with(context)
            .asBitmap()
            .load(bubbleUrl)
            .apply(GlideUtils.getOptions(R.drawable.chat_room_bubble_v0))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Any exception from building the nine-patch gives null, and the bubbles keep
                    // their earlier background.
                    val ninePatchDrawable: NinePatchDrawable? = try {
                        NinePatchUtils.createNinePatch(BaseApplication.getInstance(), resource, "")
                    } catch (e: Exception) {
                        null
                    }
                    if (ninePatchDrawable != null) {
                        binding.bubble1.background = ninePatchDrawable
                        // Both sample views share the same drawable object.
                        binding.bubble2.background = ninePatchDrawable
                    }
                }

                // Nothing to release, since the bitmap is only used to build the nine-patch.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun onConfirmClick(view: View) {
        dismissWithAnimation()
    }

}
