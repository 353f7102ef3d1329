/*
 * Shows the reward rules for one RewardType. The rule text and four images come from one set for
 * VEGETABLE and from another set for every other type. The dialog shares the registry-held
 * FoodieViewModel with the other foodie dialogs. It sets rewardPending in show, clears it in the
 * animated dismiss, and binds its content through bindRuleImages on every show.
 */
package app.foodie

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import image.ImageLoader
import app.store2.ViewModelStoreRegistry
import app.util2.AppUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewFoodieBigRewardRuleBinding

/**
 * RewardRuleDialog - Displays reward rule information dialog
 */
class RewardRuleDialog(
    context: FragmentActivity,
    private val type: RewardType
) : BaseMVVMDialog<ViewFoodieBigRewardRuleBinding, FoodieViewModel>(context) {

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return ViewModelStoreRegistry.getInstance().getOrCreateStore("foodie_viewmodel")
    }

    override fun getViewModelKey(): String {
        return "foodie_viewmodel"
    }

    override fun getLayoutId(): Int {
        return R.layout.view_foodie_big_reward_rule
    }

    override fun initArguments() {
        val config = this.config
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
        config.dividerColor = R.style.chat_room_dialog_normal
        // Outside touches are turned off here, as in the intro dialog, and the cross button is
        // wired to the animated dismiss.
        config.outsideTouchable = false
    }

    override fun initViews() {
        // Close button handler
        binding.ivCross.setOnClickListener(View.OnClickListener { view -> this.onCloseClicked(view) })
    }

    private fun onCloseClicked(v: View) {
        dismissWithAnimation()
    }

    override fun show() {
        super.show()
        viewModel.rewardPending = true

        // Content is bound on every show, so each reopen sets the text again and starts four new
        // image loads.
        bindRuleImages()
    }

    /**
     * 根据 type 加载规则文案和图片
     */
    private fun bindRuleImages() {
        // Every type other than VEGETABLE takes the meat branch, including any value added to
        // RewardType later.
        if (type == RewardType.VEGETABLE) {
            // 素类
            binding.tvRule.text = AppUtils.getStringRes(R.string.foodie_draw_intro_tips_vegetable)

            // VEGETABLE uses image indexes 1 to 4 and the other branch uses 5 to 8. Each index
            // goes through GoldFormatter.imageUrlForType into iv1 to iv4 in order.
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(1)).into(binding.iv1)
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(2)).into(binding.iv2)
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(3)).into(binding.iv3)
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(4)).into(binding.iv4)
        } else {
            // 肉类
            binding.tvRule.text = AppUtils.getStringRes(R.string.foodie_draw_intro_tips_meat)

            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(5)).into(binding.iv1)
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(6)).into(binding.iv2)
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(7)).into(binding.iv3)
            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(8)).into(binding.iv4)
        }
    }


    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        viewModel.rewardPending = false
    }
}
