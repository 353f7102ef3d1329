/*
 * Shows a user's ban and the appeals against it. onInitView reads target_id and sets up a vertical
 * appeal list and a horizontal admin list, then onEvent shows loading and requests the detail.
 * getOrderHallDetail keeps the bean and its id and fills the views. From there the user can file
 * an appeal, request an SVIP unban, or, when the admin button is shown, pick a ban action from an
 * action sheet. Success and error both dismiss both progress indicators, and success also reloads
 * the detail.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdminUserAdapter;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAssistedAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityOrderHallAppealDetailBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import app.util2.StringFormatter;
import app.util2.ChatDialogs;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.DensityUtils;
import app.util2.ImageUrlUtils;

import image.ImageLoader;
import kotlin.Unit;

import app.config.AppNavigator;

import app.svip.SvipPrivilegeHelper;

import callback.ResultCallback;

import toast.ToastUtils;

import action.ActionSheet;

/**
 * desc   : 订单大厅工单申诉详情
 */
public class OrderHallAppealDetailActivity extends ModelVBActivity<ActivityOrderHallAppealDetailBinding, OrderHallLogic,
        OrderHallDetailPresenterImp> implements OrderHallContract.DetailView {

    /**
     * Read from the intent in onInitView. It is used for the first load, for reloads after
     * success, and for the appeal and unban requests.
     */
    private String targetId;
    OrderAppealAssistedAdapter assistedAdapter;
    /**
     * Taken from the loaded detail's id and passed to the ban and appeal calls. It is null until
     * the first load completes.
     */
    private String orderId;
    /**
     * Created on the first appeal submit and reused afterwards. Both result callbacks dismiss it.
     */
    SVProgressHUD progressHud3;
    /**
     * Null until loaded; the unban click and the view-violation action check for this.
     */
    private OrderHallBean orderHall;
    OrderAppealAdminUserAdapter adminUserAdapter;

    public static void start(Context context, String targetId) {
        Intent intent = new Intent(context, OrderHallAppealDetailActivity.class);
        intent.putExtra("target_id", targetId);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        viewBinding.progressLayout.showLoading();
        // With a missing or empty target id no request is made, so the loading state stays up.
        if (targetId != null && !targetId.isEmpty()) {
            presenter.getOrderHallDetail(targetId);
        }
        viewBinding.appeal.setOnClickListener(this::onAppealClick);
        viewBinding.imageExplanation.setOnClickListener(this::onExplanationClick);
        assistedAdapter.setOnItemChildClickListener((adapter, view, position) -> onAssistedItemChildClick(adapter, view, position));
        viewBinding.mBtnUnban.setOnClickListener(this::onUnbanClick);
        viewBinding.adminOperation.setOnClickListener(this::onAdminOperationClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.title.setText(R.string.order_apply_unblocking);
        // The top padding equals the status bar height because setToolbar makes the status bar
        // translucent, which lets content draw beneath it.
        viewBinding.rootView.setPadding(viewBinding.rootView.getPaddingLeft(), DensityUtils.getStatusBarHeight(this),
                viewBinding.rootView.getPaddingRight(), viewBinding.rootView.getPaddingBottom());
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        targetId = getIntent().getStringExtra("target_id");
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        assistedAdapter = new OrderAppealAssistedAdapter(this);
        viewBinding.recycler.setAdapter(assistedAdapter);

        adminUserAdapter = new OrderAppealAdminUserAdapter(this);
        viewBinding.recyclerAdmin.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerAdmin.setAdapter(adminUserAdapter);
        // Only super admins, who see the recently banned users, act on a ban.
        viewBinding.adminOperation.setVisibility(AppUtils.isFeatureEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * The appeal's order id is the banned user's; the screen shows the ban, the appeals filed for
     * it and the admins who review them.
     */
    @Override
    public void getOrderHallDetail(OrderHallBean data) {
        orderHall = data;
        orderId = data.getId();
        viewBinding.progressLayout.showContent();
        ImageLoader.with(this).load(ImageUrlUtils.thumbnailUrl(data.getAvatar())).into(viewBinding.userAvatar);
        viewBinding.userName.setText(data.getNickname());
        viewBinding.userNo.setText("ID:" + data.getUser_no());
        viewBinding.time.setText(DateFormatter.format(data.getEnd_time(), "yyyy-MM-dd HH:mm"));
        viewBinding.superAdmin.setText(data.getFrozen_nickname());
        viewBinding.reason.setText(data.getFrozen_reason());
        viewBinding.violationTimes.setText(StringFormatter.getString(R.string.order_volation_times, data.getViolation_number()));
        viewBinding.appeal.setText(StringFormatter.getString(R.string.order_appeal_assist, data.getComplain_number()));
        assistedAdapter.setList(data.getComplain_list());
        adminUserAdapter.setList(data.getAdminList());
    }

    @Override
    public void orderOperationSuccess() {
        dismissHUD();
        if (progressHud3 != null) {
            progressHud3.dismissImmediately();
        }
        ToastUtils.show(this, R.string.action_success_tips);
        // Reloads so the counts and lists reflect the action that just succeeded.
        presenter.getOrderHallDetail(targetId);
    }

    private void onAdminOperationClick(View v) {
        // The sheet reports the tapped row index, and that index maps back into this array, so
        // labels must keep the same order. For example, which = 2 selects BANNED_7D.
        ActionSheet.AdminAction[] actions = {ActionSheet.AdminAction.VIEW_VIOLATION, ActionSheet.AdminAction.BANNED_3D,
                ActionSheet.AdminAction.BANNED_7D, ActionSheet.AdminAction.BANNED_30D, ActionSheet.AdminAction.BANNED_FOREVER,
                ActionSheet.AdminAction.BANNED_DEVICE};
        int[] labels = new int[actions.length];
        for (int i = 0; i < actions.length; i++) {
            labels[i] = actions[i].getLabelRes();
        }
        new widget.ActionSheet(this).addItem((which, label) -> {
            violationCallback.onResult(actions[which]);
            return Unit.INSTANCE;
        }, labels);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismissHUD();
        if (progressHud3 != null) {
            progressHud3.dismissImmediately();
        }
        ToastUtils.show(this, msg);
    }


    @Override
    protected CommonToolbar setToolbar() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return null;
    }

    /**
     * Handles the action picked in the admin sheet.
     */
    ResultCallback<ActionSheet.AdminAction> violationCallback = this::onViolationActionSelected;

    private void onAppealClick(View v) {
        // Blocks the appeal only when both levels are below 15. Wealth 14 with charm 15 proceeds
        // to the edit screen.
        if (AppUtils.getWealthLevel() < 15 && AppUtils.getCharmLevel() < 15) {
            ChatDialogs.showLevelDialog(this, StringFormatter.format(R.string.auth_wealth_or_charm_level, "15"), false);
        } else {
            OrderHallAppealEditActivity.start(this);
        }
    }

    private void onExplanationClick(View v) {
        ChatDialogs.showMessageDialog(v.getContext(), this.getString(R.string.sure),
                getString(R.string.order_appeal_condition), false, null);
    }

    private void onAssistedItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item yields null and is skipped.
        OrderHallAssistBean assistBean = assistedAdapter.getItem(position);
        if (assistBean != null) {
            UserDetailActivity.launchByUserId(this, assistBean.getUser_id());
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4354 with RESULT_OK and non-null data submits an appeal, using the
        // explain extra as its text.
        if (requestCode == 4354 && resultCode == RESULT_OK && data != null) {
            String appealText = data.getStringExtra("explain");
            if (presenter != null) {
                if(progressHud3 == null){
                    progressHud3 = new SVProgressHUD(this);
                }
                progressHud3.show();
                presenter.orderAppealSubmit(orderId, targetId, appealText);
            }
        }
    }


    /**
     * The HUD shown here is cleared by dismissHUD in whichever result callback comes back.
     */
    private void unbanBySvip(String nick) {
        showHUD(getString(R.string.loading));
        presenter.unbanBySVIP(targetId);
    }


    /**
     * Every ban choice first opens a confirmation dialog with its hint. The chosen ban method then
     * runs as the dialog callback, which passes it a string.
     */
    private void onViolationActionSelected(ActionSheet.AdminAction action) {
        switch (action) {
            case VIEW_VIOLATION: {
                if(orderHall != null) {
                    String frozen_url = orderHall.getFrozen_url();
                    // The last argument is true when the URL is not recognised as an image file.
                    AppNavigator.openMedia(this,null,frozen_url,!AppUtils.isImageFile(frozen_url));
                }
                break;
            }
            case BANNED_3D: {
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.super_admin_operation_banned_id_hint),
                        this::banIdFor3Days);
                break;
            }
            case BANNED_7D: {
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.super_admin_operation_banned_id_hint),
                        this::banIdFor7Days);
                break;
            }
            case BANNED_30D: {
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.super_admin_operation_banned_id_hint),
                        this::banIdFor30Days);
                break;
            }
            case BANNED_FOREVER: {
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.super_admin_operation_banned_id_hint),
                        this::banIdForever);
                break;
            }
            case BANNED_DEVICE: {
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.super_admin_operation_banned_device_hint),
                        this::unbanDevice);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The ban length is sent in days, and an empty string goes in place of the received reason.
     */
    private void banIdFor3Days(String reason) {
        presenter.bannedId(orderId, "", 3);
    }

    private void banIdFor7Days(String reason) {
        presenter.bannedId(orderId, "", 7);
    }

    private void banIdFor30Days(String reason) {
        presenter.bannedId(orderId, "", 30);
    }

    /**
     * A permanent ban is sent as 3650 days.
     */
    private void banIdForever(String reason) {
        presenter.bannedId(orderId, "", 3650);
    }

    private void unbanDevice(String reason) {
        presenter.bannedDevice(orderId, "");
    }


    private void onUnbanClick(View v) {
        // The checks run in order: SVIP level seven, then a loaded detail, then at least 30
        // appeals, then a confirmation dialog. With 29 appeals the user only gets the count toast.
        if (!SvipPrivilegeHelper.isSvipLevelSeven()) {
            SvipPrivilegeHelper.showHint(this, 22,
                    7, getString(R.string.svip_only_tips_7), "");
            return;
        }
        if (orderHall == null) {
            return;
        }
        if (orderHall.getComplain_number() < 30) {
            ToastUtils.showFormatted(this, StringFormatter.format(R.string.order_appeal_svip_unban_num_hint), String.valueOf(30));
            return;
        }
        ChatDialogs.showDefaultMessageDialog(this, getString(R.string.order_appeal_unban_hint),
                this::unbanBySvip);
    }
}
