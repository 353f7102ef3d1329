/*
 * Shows the mall's bottom purchase bar for the bound prop and turns button taps into one buy
 * callback. bindProp stores the prop and picks which buttons show, their labels and what a tap
 * does, based on the prop type and on whether a gift recipient was set. When the host is a
 * MallActivity, picking a recipient or a special relation goes through two activity-result
 * launchers registered in init, and their results feed the send or cancel confirmation dialogs.
 * Each path that reaches a purchase ends in confirmBuyListener receiving the prop and a target
 * user id. setGiftToUserId should come before bindProp, because bindProp reads it to lay out the
 * buttons.
 */
package com.velrelin.lite.view.home.mine.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.databinding.ViewMallBottomBuyBinding
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.velrelin.lite.view.user.activity.UserListCommonActivity
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.buildUserAvatarRequest
import app.util.IdUtils
import androidx.activity.result.ActivityResultLauncher
import app.dialog2.ConfirmDialog
import androidx.activity.result.contract.ActivityResultContracts
import image.ImageLoader
import pk.TakeMicTipDialog
import toast.ToastUtils

class MallBottomView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Last value passed to bindProp. The launcher callbacks read it later, so a result that
     * arrives after bindProp(null) opens no dialog.
     */
    private var prop: PropItemBean? = null

    /**
     * Inflation attaches the layout to this view, and it happens during construction because init
     * touches the binding first.
     */
    private val binding by lazy {
        ViewMallBottomBuyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Zero selects the purchase wording and the plain buy layout, and any value above zero selects
     * the give layout. It is read when bindProp lays out the buttons and again when a purchase is
     * confirmed, so changing it after bindProp leaves the buttons stale until the next bind.
     */
    private var giftToUserId = 0

    /**
     * The target id is giftToUserId for direct buys, the picked user's uId for sends, and the
     * relation's otherId for cancels. While it is null, confirmed dialogs do nothing.
     */
    private var confirmBuyListener: ((PropItemBean, Int) -> Unit)? = null

    /**
     * Stays null unless the context is a MallActivity, and while it is null the give and pick taps
     * launch nothing.
     */
    private var userPickLauncher: ActivityResultLauncher<Intent>? = null

    private var specialRelationLauncher: ActivityResultLauncher<Intent>? = null


    init {
        // Kept hidden until bindProp supplies a prop.
        binding.bottomView.setVisibility(View.GONE)
        (context as? MallActivity)?.apply {

            // AndroidX requires registration before the host activity reaches STARTED, so this
            // view has to be constructed while the activity is still being created.
            userPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                if (it.resultCode == Activity.RESULT_OK) {
                    // The picked user comes back as a Serializable under the same key the request
                    // sets as a flag. A missing extra yields null, and showSendPropDialog then
                    // returns without a dialog.
                    val user: User? = it.data?.getSerializableExtra("user_data_result") as User?
                    showSendPropDialog(user)
                }
            }

            specialRelationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing parcelable yields null, which showSpecialRelationCancelDialog
                    // ignores.
                    val relation: SpecialRelationBean? =
                        it.data?.getParcelableExtra("special_relation")
                    showSpecialRelationCancelDialog(relation)
                }
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the registry entries made in init together with the view's window lifetime.
        userPickLauncher?.unregister()
        specialRelationLauncher?.unregister()
    }

    /**
     * Asks the user to confirm cancelling a special relation at the cost of prop.price, with both
     * partners' avatars shown. It only proceeds when the bound prop is a SPECIAL one.
     */
    private fun showSpecialRelationCancelDialog(
        relationBean: SpecialRelationBean?,
    ) {
        // Any exception while building or showing the dialog is swallowed, so the user sees
        // nothing and no purchase starts.
        try {
            val prop = prop ?: return
            relationBean ?: return
            if (prop.type != MallType.SPECIAL) {
                return
            }
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_special_relation_cancel, null)
            val userAvatar1: ImageView =
                view.findViewById(R.id.user_avatar_1)
            val userAvatar2: ImageView =
                view.findViewById(R.id.user_avatar_2)
            ImageLoader.with(context).buildUserAvatarRequest(relationBean.avatar).into(userAvatar1)
            ImageLoader.with(context).buildUserAvatarRequest(relationBean.otherAvatar).into(userAvatar2)
            val tips: TextView = view.findViewById(R.id.tips)
            // A type 1 relation gets a second line, giving "cancel hint\ncouple-delete hint".
            // Every other type shows only the cancel hint.
            val message = if (relationBean.type == 1) {
                StringFormatter.formatText(
                    "%s\n%s",
                    StringFormatter.messageFormat(
                        R.string.special_relation_cancel_hint,
                        AppUtils.getStringRes(relationBean.getTypeName()),
                        relationBean.createTimeFormat
                    ),
                    context.getString(R.string.delete_special_couple_hint)
                )
            } else {
                StringFormatter.messageFormat(
                    R.string.special_relation_cancel_hint,
                    AppUtils.getStringRes(relationBean.getTypeName()),
                    relationBean.createTimeFormat
                )
            }
            tips.text = message
            ConfirmDialog.Builder()
                .setCustomView(view)
                .setCancelVisible(true)
                .setConfirmButtonText(
                    StringFormatter.format(
                        R.string.special_relation_cancel_confirm,
                        prop.price
                    ),
                ) {
                    // The relation partner's id, narrowed to Int, becomes the listener's target in
                    // place of giftToUserId.
                    confirmBuyListener?.invoke(prop, relationBean.otherId.toInt())
                }.build(context).show()
        } catch (e: Exception) {
            // Dialog errors are ignored.
        }

    }

    /**
     * Confirms sending the bound prop to the user returned by the picker.
     */
    private fun showSendPropDialog(
        user: User?
    ) {
        try {
            val prop = prop ?: return
            user ?: return
            // Special props are described by their own names, while the other types are described
            // by a localized label for the type plus the price.
            val message = if (prop.type == MallType.SPECIAL) {
                StringFormatter.messageFormat(
                    R.string.mall_special_send_hint,
                    prop.specialPropName,
                    user.nickname,
                    prop.specialName
                )
            } else {
                // A type outside these four gets an empty label in the message.
                val propName = when (prop.type) {
                    MallType.PROP_MOUNTS -> context.getString(R.string.mall_mounts)
                    MallType.PROP_HEADWEAR -> context.getString(R.string.mall_headwear)
                    MallType.FLOATING_SCREEN -> context.getString(R.string.mall_floating_screen)
                    MallType.BUBBLE -> context.getString(R.string.mall_bubble)
                    else -> ""
                }
                if (AppUtils.getCurrentLocale().getLanguage() == "tr") {
                    StringFormatter.format(
                        R.string.mall_prop_send_hint,
                        propName,
                        user.nickname,
                        prop.price
                    )
                } else {
                    StringFormatter.format(
                        R.string.mall_prop_send_hint,
                        propName,
                        user.nickname,
                        prop.price
                    )
                }
            }

            ChatDialogs.showMessageDialog(
                context, context.getString(R.string.sure), message, true
            ) {
                // The picked user's uId is the target here, not giftToUserId.
                confirmBuyListener?.invoke(prop, user.uId)
            }
        } catch (e: Exception) {
            // Dialog errors are ignored.
        }

    }

    /**
     * Rebinds every button for the given prop. The listeners are replaced on each call, and some
     * paths set them twice, so the last assignment in a branch is the one that takes effect.
     */
    fun bindProp(propItem: PropItemBean?) {
        prop = propItem
        // The prop field is cleared before hiding, so pending launcher results for the old prop
        // are dropped.
        propItem ?: run {
            binding.bottomView.setVisibility(View.GONE)
            return
        }
        binding.bottomView.setVisibility(View.VISIBLE)
        binding.buy.setText(R.string.mall_buy)

        // Default buy action. SPECIAL props with specialType 1, 2, 3, 5 or 6 replace it below and
        // never reach confirmPurchase, while every other type keeps it.
        binding.buy.setOnClickListener {
            // An id that parses to zero or below is refused with a tip. The tip needs a
            // FragmentActivity host; under any other host the tap does nothing.
            if (IdUtils.parseId(propItem.id) <= 0) {
                (context as? FragmentActivity)?.let { activity ->
                    val dialog = TakeMicTipDialog()
                    dialog.setTipText("Can not buy this prop.")
                    dialog.show(activity.supportFragmentManager, "Tip_Buy")
                }
                return@setOnClickListener
            }
            confirmPurchase(propItem)
        }
        when (propItem.type) {
            MallType.PROP_MOUNTS, MallType.PROP_HEADWEAR -> {
                // With a recipient already chosen, the buy button becomes "give" with the
                // alternate background and the separate give button is hidden. Otherwise the give
                // button opens the buddy picker, whose result reaches showSendPropDialog.
                if (giftToUserId > 0) {
                    binding.give.setVisibility(View.GONE)
                    binding.buy.setText(R.string.mall_give)
                    binding.buy.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_mall_btn_buy2))
                } else {
                    binding.give.setVisibility(View.VISIBLE)
                    binding.buy.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_mall_btn_buy))
                    binding.give.setOnClickListener {
                        (it.context as? MallActivity)?.let { activity ->
                            userPickLauncher?.launch(
                                UserListCommonActivity.createIntent(
                                    activity, "buddy_list"
                                )
                            )
                        }
                    }
                }
                // Time-limited props show both the price and effective_time.
                binding.propCost.setText(
                    StringFormatter.format(R.string.mall_cost, propItem.price, propItem.effective_time)
                )
            }

            // Same layout and picker flow as mounts and headwear.
            MallType.FLOATING_SCREEN, MallType.BUBBLE -> {
                if (giftToUserId > 0) {
                    binding.give.setVisibility(View.GONE)
                    binding.buy.setText(R.string.mall_give)
                    binding.buy.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_mall_btn_buy2))
                } else {
                    binding.give.setVisibility(View.VISIBLE)
                    binding.buy.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_mall_btn_buy))
                    binding.give.setOnClickListener {
                        (it.context as? MallActivity)?.let { activity ->
                            userPickLauncher?.launch(
                                UserListCommonActivity.createIntent(
                                    activity, "buddy_list"
                                )
                            )
                        }
                    }
                }
                binding.propCost.setText(
                    StringFormatter.format(R.string.mall_cost, propItem.price, propItem.effective_time)
                )
            }

            MallType.SPECIAL -> {
                binding.give.setVisibility(View.GONE)
                binding.buy.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_mall_btn_buy2))
                // Values 1 to 3 pick a buddy to send to, 5 only shows a toast, and 6 picks an
                // existing relation to cancel. Other values keep the default confirmPurchase
                // action.
                when (propItem.specialType) {
                    1, 2, 3 -> {
                        binding.buy.setText(R.string.mall_give)
                        binding.buy.setOnClickListener {
                            (it.context as? MallActivity)?.let { activity ->
                                val intent = Intent(activity, UserListCommonActivity::class.java)
                                intent.putExtra("user_list_type", "buddy_list")
                                intent.putExtra("user_list_target", "")
                                // This flag uses the same key under which the result callback
                                // reads the returned User.
                                intent.putExtra("user_data_result", true)
                                userPickLauncher?.launch(intent)
                            }
                        }
                    }

                    // No purchase path exists for this value. The button only shows a toast.
                    5 -> {
                        binding.buy.setText(R.string.mall_give)
                        binding.buy.setOnClickListener {
                            ToastUtils.show(
                                context, R.string.gift_send_message_tips_default
                            )
                        }
                    }

                    6 -> {
                        binding.buy.setText(R.string.mall_give)
                        binding.buy.setOnClickListener {
                            (it.context as? MallActivity)?.let { activity ->
                                specialRelationLauncher?.launch(
                                    Intent(
                                        activity,
                                        SpecialRelationActivity::class.java
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }

                // Special props show the price alone, without a duration.
                binding.propCost.setText(
                    StringFormatter.format(
                        R.string.mall_cost_number, propItem.price
                    )
                )
            }

            else -> {
                // Any other type cannot be given; it shows only the price and keeps the default
                // buy action.
                binding.give.setVisibility(View.GONE)
                binding.buy.setBackground(ResourceUtils.getDrawable(context, R.drawable.bg_mall_btn_buy2))
                binding.propCost.setText(
                    StringFormatter.format(R.string.mall_cost_number, propItem.price)
                )
            }
        }
        binding.bottomView.setVisibility(View.VISIBLE)
    }

    /**
     * Shows a generic confirmation whose wording depends on giftToUserId. For example, with 0 the
     * purchase hint is shown and a confirm yields listener(propItem, 0).
     */
    private fun confirmPurchase(propItem: PropItemBean) {
        ChatDialogs.showMessageDialog(
            context,
            context.getString(R.string.sure),
            if (giftToUserId == 0) {
                context.getString(R.string.mall_purchase_hint)
            } else {
                context.getString(R.string.mall_purchase_give_hint)
            },
            true,
        ) {
            // After confirmation, a SPECIAL prop priced at exactly 0.0 gets a failure toast and
            // the listener is not called.
            if (propItem.type == MallType.SPECIAL && propItem.priceToDouble == 0.0) {
                ToastUtils.show(
                    context,
                    R.string.action_failure_tips
                )
                return@showMessageDialog
            }
            confirmBuyListener?.invoke(propItem, giftToUserId)
        }
    }

    fun setConfirmBuyListener(buyListener: (PropItemBean, Int) -> Unit) {
        confirmBuyListener = buyListener
    }

    /**
     * The stored value only affects the button layout after the next bindProp, although
     * confirmPurchase reads it at tap time.
     */
    fun setGiftToUserId(giftToUserId: Int) {
        this.giftToUserId = giftToUserId
    }
}
