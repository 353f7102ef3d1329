/*
 * Lets the user pay for a custom background image for the current room, for a chosen number of
 * days. On init the presenter fetches the room's custom-theme info; toGetCustomInfo either locks
 * the confirm button in a review state or shows price times days and wires it to payment. A picked
 * picture goes first to the preview screen, and its result (request 4353) sets themePath and shows
 * a thumbnail. Confirming payment opens a dialog, then uploads the room id, path and days through
 * the presenter, which answers with upLoadTheme, insufficientBalance, showUpdateRemind or an
 * error. The fields payable, price and days are shared by these callbacks to keep the button's
 * cost text consistent.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.balance.InsufficientBalanceDialog;
import app.chatroom3.ChatRoomManager;
import app.config.AppNavigator;
import app.picker.PickerDialogs;
import app.picture.MediaUtilsKt;
import app.picture.PictureConfig;
import app.users.DialogShower;
import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.StringFormatter;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.velrelin.libs.BaseModuleApp;
import com.velrelin.libs.base.ui.IHandleActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomThemeCustomBinding;

import java.util.List;

import image.ImageLoader;

import tools.MarketUtils;
import toast.ToastUtils;

public class ChatRoomThemeCustomActivity
    extends ModelVBPictureSelectorActivity<ActivityChatRoomThemeCustomBinding, ChatRoomThemeLogic, ChatRoomThemePresenterImp>
    implements ChatRoomThemeContract.View, IHandleActivity {

    /**
     * Created in onInitView; shown during upload and dismissed on success or error.
     */
    SVProgressHUD progressHud2;

    /**
     * Local file to upload; null until a preview result arrives, and payment is ignored while it
     * is null or empty.
     */
    private String themePath = null;
    /**
     * Number of days paid for; it multiplies the unit price in every cost text and is sent with
     * the upload.
     */
    private int days = 30;
    /**
     * Per-day price as text, parsed with StringFormatter.toInt at each use; replaced by the server
     * value in toGetCustomInfo.
     */
    private String price = "1000";

    /**
     * Created on the first day click and reused afterwards.
     */
    private PickerDialogs dayPicker;
    /**
     * Media last returned by the preview screen; it is handed back to the preview when the preview
     * button is tapped.
     */
    private LocalMedia selectedMedia;
    /**
     * True only while the confirm button shows the cost and pays on click.
     */
    private boolean payable = false;

    @Override protected BaseView getViewImp() {
        return this;
    }

    @Override protected void onEvent() {
        viewBinding.customTheme.setOnClickListener(this::onCustomThemeClick);
        viewBinding.camera.setOnClickListener(this::onCameraClick);
        // The button shows a loading label and has no click listener until toGetCustomInfo sets
        // both.
        viewBinding.confirm.setText(R.string.loading);
        viewBinding.contactCustomerService.setOnClickListener(this::onContactServiceClick);
        viewBinding.preview.setOnClickListener(this::onPreviewClick);
        viewBinding.choseDay.setContent(
            StringFormatter.format(R.string.user_data_backpack_effect_active_time, days + ""));
        viewBinding.choseDay.setOnClickListener(this::onChoseDayClick);
    }

    private void onCustomThemeClick(View v) {
        openPictureSelector();
    }

    private void onCameraClick(View v) {
        openPictureSelector();
    }

    /**
     * When the presenter allows GIFs, compression is enabled and preview disabled, and the reverse
     * otherwise; the target size is 750 by 1334.
     */
    private void openPictureSelector() {
        selectPictures(new PictureConfig.Companion.Builder().setCompressEnabled(presenter.isEnableGif())
            .setSize(750, 1334)
            .setPreviewEnabled(!presenter.isEnableGif())
            .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4353: result of the preview screen
        if (requestCode != 4353) {
            return;
        }

        // A cancelled preview keeps the earlier selection and path.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data != null) {
            selectedMedia = data.getParcelableExtra("media_data");
            if (selectedMedia != null) {
                // Compressed or cropped media uploads its processed final path; otherwise the
                // original real path is used.
                if (selectedMedia.isCompressed() || selectedMedia.isCut()) {
                    themePath = MediaUtilsKt.getFinalPath(selectedMedia);
                } else {
                    themePath = selectedMedia.getRealPath();
                }

                // The thumbnail uses getAvailablePath, which can differ from the path chosen for
                // upload.
                ImageLoader.with(this)
                    .load(selectedMedia.getAvailablePath())
                    .into(viewBinding.customTheme);

                viewBinding.preview.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onContactServiceClick(View v) {
        AppNavigator.contactCustomerService(this);
    }

    private void onPreviewClick(View v) {
        ChatRoomThemeCustomPreviewActivity.start(this, selectedMedia);
    }

    private void onChoseDayClick(View v) {
        if (dayPicker == null) {
            dayPicker = new PickerDialogs(this);
        }

        // The confirm label is rewritten only when payable, so review or loading labels survive a
        // day change; for example, price "150" and 7 days show a cost of 1050 for 7 days.
        dayPicker.showNumberPicker(days - 1, 30, 0, true, option -> {
            days = option.getValue();
            if (payable) {
                viewBinding.confirm.setText(StringFormatter.format(R.string.mall_cost,
                    (StringFormatter.toInt(price) * days) + "", days + ""));
            }
            viewBinding.choseDay.setContent(StringFormatter.format(
                R.string.user_data_backpack_effect_active_time, option.getValue() + ""));
        });
    }

    /**
     * Clears the reminder flag so that a later showUpdateRemind can show the dialog again; the
     * dialog text argument is not used.
     */
    private static void openGooglePlay(String text) {
        BaseModuleApp.enabled = false;
        MarketUtils.openMarket(BaseApplication.getInstance(), "com.android.vending");
    }

    private void showGooglePlayDialog() {
        ChatDialogs.showCheckableDialog(this, AppUtils.getStringRes(R.string.sure),
            AppUtils.getStringRes(R.string.server_error_code506), false,
            ChatRoomThemeCustomActivity::openGooglePlay);
    }

    /**
     * With no picture or outside a room, nothing happens; otherwise the dialog shows the total,
     * e.g. price 1000 for 30 days gives 30000.
     */
    private void onConfirmPayClick(View v) {
        if (themePath == null || themePath.isEmpty()) {
            return;
        }

        if (!ChatRoomManager.getInstance().isInRoom()) {
            return;
        }

        ChatDialogs.showConfirmTips(this, getString(R.string.sure), StringFormatter.formatNumbers(
            R.string.chat_room_operation_theme_pay_hint1, StringFormatter.toInt(price) * days, days),
            true, this::uploadThemeAfterConfirm);
    }

    private void onReviewClick(View v) {
        ToastUtils.showRes(this, R.string.under_review);
    }

    /**
     * Sends the themePath and days current at confirmation time; the progress HUD stays until
     * upLoadTheme or showErrorWithStatus.
     */
    private void uploadThemeAfterConfirm(String text) {
        presenter.toUpLoadTheme(ChatRoomManager.getInstance().getRoomId(), themePath, days);
        progressHud2.showWithStatus(getString(R.string.loading));
    }

    @Override protected void onInitView(Bundle savedInstanceState) {
        this.progressHud2 = new SVProgressHUD(this);
        presenter.toGetCustomInfo(ChatRoomManager.getInstance().getRoomId());
        updateRulesText();
    }

    /**
     * Builds two starred lines: the per-day price (second format argument empty) and a fixed hint.
     * It runs once with the default price and again after the server price arrives.
     */
    private void updateRulesText() {
        StringBuilder sb = new StringBuilder();
        sb.append('*')
            .append(StringFormatter.format(R.string.mall_cost, price, ""))
            .append('\n')
            .append('*')
            .append(getString(R.string.chat_room_operation_theme_diy_hint4));

        viewBinding.tvRules.setText(sb);
    }

    @Override public void insufficientBalance() {
        // The tag lookup keeps repeated balance errors from stacking a second dialog.
        if (getSupportFragmentManager().findFragmentByTag("insufficient_balance") != null) {
            return;
        }
        DialogShower.INSTANCE.show(new InsufficientBalanceDialog(), getSupportFragmentManager(),
            "insufficient_balance");
    }

    @Override public void showUpdateRemind() {
        // BaseModuleApp.enabled is a static flag marking a reminder as shown; it is set before
        // posting to the UI thread, so later calls return early until openGooglePlay clears it.
        if (BaseModuleApp.enabled) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        BaseModuleApp.enabled = true;
        runOnUiThread(this::showGooglePlayDialog);
    }

    /**
     * After success the button switches to the review label and is disabled, and payable is
     * cleared so day changes no longer rewrite it.
     */
    @Override public void upLoadTheme(String path) {
        if (progressHud2 != null) {
            progressHud2.dismiss();
        }

        Toast.makeText(this, R.string.action_success_tips, Toast.LENGTH_LONG).show();
        payable = false;
        viewBinding.confirm.setText(R.string.under_review);
        viewBinding.confirm.setEnabled(false);
    }

    @Override public void toGetCustomInfo(RoomThemeCustomBean bean) {
        // A null bean leaves the loading label and no click listener on confirm.
        if (bean == null) {
            return;
        }

        // An empty server price falls back to "150".
        price = TextUtils.isEmpty(bean.getPrice()) ? "150" : bean.getPrice();
        updateRulesText();

        // Status 1 is handled as the review state: tapping confirm only shows a review toast, and
        // an existing image is shown unless its URL is empty or "0".
        if (bean.getStatus() == 1) {
            payable = false;
            viewBinding.confirm.setText(R.string.under_review);
            viewBinding.confirm.setOnClickListener(this::onReviewClick);

            if (!bean.getUrl().isEmpty() && !bean.getUrl().equals("0")) {
                ImageLoader.with(this).load(bean.getUrl()).into(viewBinding.customTheme);
                viewBinding.camera.setVisibility(View.VISIBLE);
            }
            return;
        }

        // For any other status: with price 150 and 30 days the button reads a cost of 4500 for 30
        // days, and tapping it starts payment.
        viewBinding.confirm.setText(
            StringFormatter.format(R.string.mall_cost, (StringFormatter.toInt(price) * days) + "", "" + days));
        viewBinding.confirm.setOnClickListener(this::onConfirmPayClick);
        payable = true;
    }

    @Override public void loginError() {
        // Starts the reset-login action inside this app's package as a new task and clears the
        // existing back stack.
        Intent intent = new Intent("com.velrelin.lite.Reset_loging");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setPackage(this.getPackageName());
        ContextCompat.startActivity(this, intent, null);
    }

    @Override protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        CommonToolbar build = new CommonToolbar.Builder().isHideLine(true)
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(com.velrelin.lite.R.drawable.icon_arrow_left)
            .setTitle(R.string.chat_room_operation_theme_diy2)
            .isHideLine(true)
            .isDarkTheme(true)
            .build(this);
        return build;
    }

    @Override public void showErrorWithStatus(String msg) {
        if (progressHud2 != null) {
            progressHud2.dismiss();
        }
        ToastUtils.show(this, msg);
    }

    /**
     * Only the first item is used. GIFs above 5 MB (5 * 1024 * 1024 = 5242880 bytes) are rejected
     * with a toast; any other picture opens the preview, whose result returns through
     * onActivityResult.
     */
    @Override public void onMediaSelected(List<? extends LocalMedia> selectedImageList) {
        if (selectedImageList.size() > 0) {
            LocalMedia picture = selectedImageList.get(0);
            if (PictureMimeType.isHasGif(picture.getMimeType())) {
                if (picture.getSize() > (5 * 1024 * 1024)) {
                    ToastUtils.show(this,
                        StringFormatter.format(R.string.file_size_limit, 5 + "" + "M"));
                    return;
                }
            }

            ChatRoomThemeCustomPreviewActivity.start(this, picture);
        }
    }
}
