/*
 * Shows a centered intro dialog whose body is five string resources joined by newlines, and whose
 * close button dismisses it through the animated path. Its view model comes from a registry store
 * named "foodie_viewmodel" under the same key, which FruitPlaceConfirmDialog and RewardRuleDialog
 * also pass. Its rewardPending flag is raised in show and lowered in dismissWithAnimation.
 */
package app.foodie

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.store2.ViewModelStoreRegistry
import app.util2.DensityUtils.dpToPx
import app.util2.AppUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewFoodieIntroBinding

class FoodieIntroDialog(context: FragmentActivity) :
    BaseMVVMDialog<ViewFoodieIntroBinding, FoodieViewModel>(context) {

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return ViewModelStoreRegistry.getInstance().getOrCreateStore("foodie_viewmodel")
    }

    override fun getViewModelKey(): String {
        return "foodie_viewmodel"
    }

    override fun getLayoutId(): Int {
        return R.layout.view_foodie_intro
    }

    override fun initArguments() {
        val config = this.config
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
        config.dividerColor = R.style.chat_room_dialog_normal
        config.outsideTouchable = false
    }

    override fun getTopMargin(): Int {
        // 50dp converted to pixels for the current screen density.
        return dpToPx(50)
    }

    override fun initViews() {
        // Close button handler
        binding.ivClose.setOnClickListener(View.OnClickListener { view -> this.onCloseClicked(view) })
        // A single newline between parts puts content_1 to content_5 on consecutive lines, with no
        // blank line between them.
        val per = AppUtils.getStringRes(R.string.foodie_intro_content_1) +
                "\n" + AppUtils.getStringRes(R.string.foodie_intro_content_2) +
                "\n" + AppUtils.getStringRes(R.string.foodie_intro_content_3) +
                "\n" + AppUtils.getStringRes(R.string.foodie_intro_content_4) +
                "\n" + AppUtils.getStringRes(R.string.foodie_intro_content_5)

        binding.tvContent.text = per
    }

    private fun onCloseClicked(v: View) {
        dismissWithAnimation()
    }

    override fun show() {
        super.show()
        // Raised only after super.show() returns and held until dismissWithAnimation, which is
        // also the close button's path.
        viewModel.rewardPending = true
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        viewModel.rewardPending = false
    }
}
