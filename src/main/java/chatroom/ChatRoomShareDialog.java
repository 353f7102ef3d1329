/*
 * Share dialog for a chat room that offers two targets: a WhatsApp link share and a share to fans
 * that is handed to a listener the caller supplies. initData uses the binding inflated in
 * initViews, so it must run after it. As the presenter's view, the dialog also shows a success
 * toast, an error toast, or a confirm dialog that links to the violation rules page.
 */
package chatroom;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGatherPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.velrelin.libs.utils.ActivityManager;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomShareDialogBinding;
import com.velrelin.lite.view.room.activity.WebViewActivity;

import app.config.AppNavigator;
import app.chatroom3.ChatRoomManager;
import app.chatroom4.ChatRoomRequestUtils;
import app.dialog2.ConfirmDialog;
import app.overlay.BaseDialog;
import app.state.AppStore;
import app.util2.AppUtils;
import app.util2.ResourceUtils;
import callback.ResultCallback;
import toast.ToastUtils;

/**
 * 直播间分享弹窗
 */
public class ChatRoomShareDialog extends BaseDialog<ChatRoomGatherEditLogic, ChatRoomGatherPresenterImp> implements ChatRoomGatherEditContract.View {

    private ViewChatRoomShareDialogBinding binding;
    /**
     * Receives ShareTarget.FANS when the fans option is tapped; if it is unset, that tap does
     * nothing and the dialog stays open.
     */
    private ResultCallback<ShareTarget> resultListener;

    public ChatRoomShareDialog(Context activity) {
        super(activity);
        this.config.outsideTouchable = true;
    }

    @Override
    protected void initViews() {
        // Inflates directly into contentContainer; every later view lookup goes through this
        // binding.
        binding = ViewChatRoomShareDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        // Sets the config text color to the transparent color resource.
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
    }

    @Override
    protected void initData() {
        // Click handlers are wired here rather than in initListeners, so binding must already be
        // inflated.
        binding.shareWhatsapp.setOnClickListener(this::shareRoomLink);
        binding.shareFriend.setOnClickListener(this::shareToFans);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    public void gatherSuccess() {
        ToastUtils.showToast(context, R.string.errcode_success);
    }

    public void setResultListener(ResultCallback<ShareTarget> resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Shares only when the current activity is active; otherwise the tap is ignored and the dialog
     * stays open. A missing config or an empty router URL shows a toast and also leaves the dialog
     * open.
     */
    private void shareRoomLink(View view) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (ActivityManager.getInstance().isActive(activity)) {
            CommonConfigBean commonConfig = AppStore.getInstance().getCommonConfig();
            if (commonConfig == null || TextUtils.isEmpty(commonConfig.getShareUrlRouter())) {
                ToastUtils.showToast(context, R.string.empty_share_url);
                return;
            }
            String content = AppUtils.getStringRes(R.string.share_room_title);
            String shareRoomRouter = commonConfig.getShareUrlRouter();
            String roomId = ChatRoomManager.getInstance().getRoomId();
            // Without a room id, the bare router is shared and no task is reported. With room id
            // 123, the link ends in "?page=2&param=123".
            if (!TextUtils.isEmpty(roomId)) {
                shareRoomRouter = commonConfig.getShareUrlRouter() + "?page=2&param=" + roomId;
                // The task report is sent only when a room id exists, alongside the longer link.
                ChatRoomRequestUtils.reportTask(roomId, 4);
            }
            AppNavigator.shareToWhatsapp(activity, content, shareRoomRouter);
            // The dialog is dismissed only after the share has been handed off.
            dismissWithAnimation();
        }
    }

    private void shareToFans(View view) {
        if (resultListener == null) return;
        resultListener.onResult(ShareTarget.FANS);
        dismissWithAnimation();
    }

    @Override
    public void sendBroadcastError(String errMsg) {
        View dialogView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        // The cancel button is made visible, labelled with the violation rules text, and opens
        // that page when tapped; the error text is set on the custom view before the dialog is
        // shown.
        BaseDialog dialog = new ConfirmDialog.Builder().setCustomView(dialogView).setCancelVisible(true).setConfirmButton(R.string.sure, null).setCancelButton(R.string.violation_management_rules, this::openViolationRules).build(context);
        ((TextView) dialogView.findViewById(R.id.tips)).setText(errMsg);
        dialog.show();
    }

    private void openViolationRules(View view) {
        // The web page title reuses the string that labels the cancel button.
        String rulesUrl = AppUtils.getResponsibilityUrl();
        String title = context.getString(R.string.violation_management_rules);
        WebViewActivity.openWithReset(context, rulesUrl, title);
    }

    @Override
    public void showErrorWithStatus(String errMsg) {
        // Uses the application instance rather than the dialog's own context.
        ToastUtils.showToastMessage(BaseApplication.getInstance(), errMsg);
    }
}
