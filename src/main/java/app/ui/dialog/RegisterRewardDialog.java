/*
 * Shows a reward image for new users in the device language. When its button is tapped, it asks
 * the presenter for a recommended chat room, enters it and closes. A progress HUD stays up from
 * the tap until the presenter answers through getRecommendRoom or showErrorWithStatus, and both
 * close the dialog whatever the outcome. Showing the dialog also removes the stored
 * show_new_user_reward key.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.chatroom4.ChatRoomEnterUtil;
import app.overlay.BaseDialog;
import app.util2.AppUtils;
import app.util2.ResourceUtils;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.home.UserRegisterRewardLogic;
import com.lorvofen.liaoba.presenter.home.impl.UserRegisterRewardPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.DialogUerRegisteRewardBinding;

public class RegisterRewardDialog extends BaseDialog<UserRegisterRewardLogic, UserRegisterRewardPresenterImp>
        implements UserRegisterRewardContract.View {

    private DialogUerRegisteRewardBinding binding;
    /**
     * Created on the first tap and reused on later taps.
     */
    SVProgressHUD progressHud;

    public RegisterRewardDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        binding = DialogUerRegisteRewardBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.cyclic = false;
        config.animGravity = Gravity.CENTER;
        gravity = Gravity.CENTER;
        config.outsideTouchable = false;
    }

    @Override
    protected void initData() {

        int resId;
        String currentLanguage = AppUtils.getLanguageCode();
        // Picks the reward image by language code; any code not listed, for example "fr", falls
        // back to the English image.
        switch (currentLanguage) {
            case "vi":
                resId = R.drawable.user_new_reward_vi;
                break;
            case "tr":
                resId = R.drawable.user_new_reward_tr;
                break;
            case "th":
                resId = R.drawable.user_new_reward_th;
                break;
            case "ru":
                resId = R.drawable.user_new_reward_ru;
                break;
            case "pt":
                resId = R.drawable.user_new_reward_pt;
                break;
            case "ko":
                resId = R.drawable.user_new_reward_ko;
                break;
            // "in" and "id" are both codes for Indonesian, so either selects the same image.
            case "in":
            case "id":
                resId = R.drawable.user_new_reward_in;
                break;
            case "hi":
                resId = R.drawable.user_new_reward_hi;
                break;
            case "es":
                resId = R.drawable.user_new_reward_es;
                break;
            case "fa":
                resId = R.drawable.user_new_reward_fa;
                break;
            case "ur":
                resId = R.drawable.user_new_reward_ur;
                break;
            case "ar":
                resId = R.drawable.user_new_reward_ar;
                break;
            case "az":
                resId = R.drawable.user_new_reward_az;
                break;
            default:
                resId = R.drawable.user_new_reward_en;
                break;
        }

        binding.img.setImageDrawable(ResourceUtils.getDrawable2(context, resId));

        binding.activeReward.setOnClickListener(this::onActiveRewardClick);
    }

    private void onActiveRewardClick(View v) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(context);
        }
        // The HUD appears before the request so it covers the wait for getRecommendRoom or
        // showErrorWithStatus.
        progressHud.showWithStatus(context.getString(R.string.loading));

        if (presenter != null) {
            presenter.getRecommendRoom();
        }
    }

    @Override
    public void getRecommendRoom(ChatRoom room) {
        // A missing room or an empty room id closes the dialog without entering anything.
        if (room == null || TextUtils.isEmpty(room.getRoom_id())) {
            if (progressHud != null) {
                progressHud.dismissImmediately();
            }
            dismissWithAnimation();
            return;
        }
        // Room entry starts before the HUD and dialog are closed.
        ChatRoomEnterUtil.enterRoomFromChatRoom(context, room);
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        dismissWithAnimation();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // A failed request just hides the HUD and closes; the message is not shown.
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        dismissWithAnimation();
    }

    @Override
    public void show() {
        super.show();
        // The key is removed on every show, after the base class shows the dialog.
        AppUtils.removeKey("show_new_user_reward");
    }
}
