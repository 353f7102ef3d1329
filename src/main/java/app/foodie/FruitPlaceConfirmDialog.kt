/*
 * Asks the user to confirm a bet of the given amount, with a checkbox to skip future prompts.
 * setOnConfirmListener stores the callback and also shows the dialog, so calling it is what opens
 * the dialog. On confirm, the dialog writes the opt-out flag when the box is checked, passes the
 * checkbox state to the callback, then dismisses. It shares the registry-held FoodieViewModel with
 * the other foodie dialogs and keeps rewardPending true while open.
 */
package app.foodie

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.store2.StoreOwner
import app.store2.ViewModelStoreRegistry
import app.users.KeyValueStore
import app.util2.StringFormatter
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomGameFruitPlaceConfirmBinding

/**
 * 水果下注确认弹窗，可勾选下次不再提示
 */
class FruitPlaceConfirmDialog(
    context: FragmentActivity,
    private val amount: Long,
) : BaseMVVMDialog<ViewChatRoomGameFruitPlaceConfirmBinding, FoodieViewModel>(context) {

    private var confirmListener: ((Boolean) -> Unit)? = null

    override fun getViewModelStoreOwner(): StoreOwner {
        return ViewModelStoreRegistry.getInstance().getOrCreateStore("foodie_viewmodel")
    }

    override fun getViewModelKey(): String {
        return "foodie_viewmodel"
    }

    override fun getLayoutId(): Int {
        return R.layout.view_chat_room_game_fruit_place_confirm
    }

    override fun initArguments() {
        val config = this.config
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
        config.dividerColor = R.style.chat_room_dialog_normal
    }

    override fun initViews() {
        binding.cancel.setOnClickListener(View.OnClickListener { view -> this.onCancelClicked(view) })
        binding.confirm.setOnClickListener(View.OnClickListener { view -> this.onConfirmClicked(view) })
    }

    private fun onCancelClicked(view: View?) {
        dismissWithAnimation()
    }

    private fun onConfirmClicked(view: View?) {
        val noLongerTip = binding.checkBox.isChecked
        if (noLongerTip) {
            // Only a checked box writes to the flag. An unchecked confirm writes nothing, so an
            // earlier opt-out stays in place.
            KeyValueStore.getInstance().putBoolean("key_dont_show_next_time", true)
        }
        if (confirmListener != null) {
            // The callback runs before the dismissal, so it still sees rewardPending as true.
            confirmListener!!.invoke(noLongerTip)
        }
        dismissWithAnimation()
    }

    override fun show() {
        super.show()
        viewModel.rewardPending = true
        // The amount is formatted into the hint again on each show.
        binding.text.text = StringFormatter.format(R.string.lucky_fruit_place_confirm_hint1, amount)
    }

    fun setOnConfirmListener(listener: (Boolean) -> Unit) {
        this.confirmListener = listener
        show()
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        viewModel.rewardPending = false
    }

}
