/*
 * Shows a paged list of gift records for one country. The sender and receiver avatars on each row
 * open that user's profile. Pull-to-refresh asks the presenter for page 1, and the adapter's
 * load-more module asks for its next page, both with the country id. The presenter answers through
 * getGiftWall with rows or loadingError with a message. The country comes from the intent in
 * setToolbar and also sets the title of the gradient toolbar.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.ChatDialogs;
import app.util2.StringFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.adapter.GiftOfCountryAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityGiftStoryBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class NationalGiftActivity extends ModelVBActivity<ActivityGiftStoryBinding, HomeDiscoveryGiftWallLogic, HomeDiscoveryGiftWallPresenterImp> implements HomeDiscoveryGiftWallContract.View {

    /**
     * Holds the loaded rows and the paging state: getPage supplies the page to request next, and
     * onPageLoaded takes in each result.
     */
    private GiftOfCountryAdapter giftAdapter;
    /**
     * Set in setToolbar from the intent, or an empty CountryBean when the extra is missing; both
     * request methods read its id.
     */
    private CountryBean country;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        giftAdapter = new GiftOfCountryAdapter(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(giftAdapter);

        viewBinding.refreshLayout.setOnRefreshListener(layout -> reloadFirstPage(layout));
        giftAdapter.setOnItemChildClickListener((adapter, view, position) -> onGiftItemChildClick(adapter, view, position));
        giftAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreGifts());
        // autoRefresh fires the refresh listener set above, so the first page loads through
        // reloadFirstPage without a separate call.
        viewBinding.refreshLayout.autoRefresh();
    }

    private void reloadFirstPage(RefreshLayout layout) {
        // Skips the request while there is no presenter.
        if (presenter != null) {
            presenter.getGiftWall(1, country.getId());
        }
    }

    private void loadMoreGifts() {
        if (presenter != null) {
            // Requests the page the adapter reports as next, so the paging order is kept by the
            // adapter.
            presenter.getGiftWall(giftAdapter.getPage(), country.getId());
        }
    }

    private void onGiftItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null row ends the handler without opening a profile.
        DisGiftWall item = giftAdapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        // The receiver avatar opens the accept_id user and the sender avatar the sender_id user;
        // other child views do nothing.
        if (id == R.id.receiver_avatar) {
            UserDetailActivity.launchByUserId(view.getContext(), item.getAccept_id());

        } else if (id == R.id.sender_avatar) {
            UserDetailActivity.launchByUserId(view.getContext(), item.getSender_id());
        }
    }

    @Override
    public void getGiftWall(int page, List<DisGiftWall> model) {
        // Only a page-1 result closes the pull-to-refresh indicator; later pages go straight to
        // the adapter, which handles the load-more state.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        giftAdapter.onPageLoaded(page, model);
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The country is read here because the title needs its name; a missing extra gives an
        // empty CountryBean, so later getId calls are made on an object rather than null.
        country = getIntent().getSerializableExtra("country") == null ? new CountryBean() : (CountryBean) getIntent().getSerializableExtra("country");
        // The same gradient is used for the toolbar background and the status bar background.
        int[] colors = {getResources().getColor(R.color.bg_country_head_start),
                getResources().getColor(R.color.bg_country_head_end)};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);
        //设置方向
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); //设置颜色渐变的方向
        return new CommonToolbar.Builder()
                .setTitle(StringFormatter.format(getString(R.string.gift_of_country), country.getName()))
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundDrawable(gradientDrawable)
                .setStatusBarBg(gradientDrawable)
                .isDarkTheme(true)
                .showImageRight(R.drawable.icon_description, view -> onRightIconClick(view))
                .build(this);
    }

    private void onRightIconClick(View view) {
        ChatDialogs.showTitledResourceDialog(this, "", R.string.ranking_country_gift_dynamic);
    }

    @Override
    public void loadingError(int reqcode, String message) {
        // Passing false marks the refresh as failed; a load-more in progress is also marked failed
        // before the message is shown.
        viewBinding.refreshLayout.finishRefresh(false);
        if (giftAdapter.getLoadMoreModule().isLoading()) {
            giftAdapter.getLoadMoreModule().loadMoreFail();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

}
