/*
 * Lets the user pick a poster template from a two-column grid of images passed in the images
 * extra, or choose their own picture. The choice goes back to the caller with RESULT_OK. A
 * template returns its grid position. A picture of the user's own returns position -1 plus its
 * path, so the caller can tell the two cases apart by position.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.chatroom.marquee.PosterAdapter;
import app.picture.PictureConfig;
import app.util2.DensityUtils;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentRecyclerViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import statusbar.StatusBarUtils;
import toast.ToastUtils;

public class PosterListActivity extends ModelVBPictureSelectorActivity<FragmentRecyclerViewBinding, BaseModel, BasePresenter<?, ?>> {

    /**
     * Created in onInitView; onEvent registers the click listener on it, so onInitView must have
     * run first.
     */
    PosterAdapter posterAdapter;

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {
        posterAdapter.setOnPosterClickListener((path, position) -> finishWithPosition(path, position));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        StatusBarUtils.setStatusBarMode(this, true);

        // Pull-to-refresh is turned off because the list comes complete from the intent.
        viewBinding.refreshLayout.setEnableRefresh(false);
        // An 8dp grid gap and a 15dp leading margin, converted to pixels for the screen density.
        int padding = DensityUtils.dp2px(this, 8);
        int headDiv = DensityUtils.dp2px(this, 15);
        viewBinding.recyclerFragment.setLayoutManager(new GridLayoutManager(this, 2));
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(padding, padding);
        viewBinding.recyclerFragment.addItemDecoration(gridSpacingItemDecoration);
        posterAdapter = new PosterAdapter(this);
        viewBinding.recyclerFragment.setAdapter(posterAdapter);
        // Margins change only when images are given. Integer division applies: with padding 24px,
        // top and bottom get 12 and the right side 24 / 8 * 7 = 21.
        if (intent.getStringArrayExtra("images") != null) {
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) viewBinding.recyclerFragment.getLayoutParams();
            layoutParams.setMargins(headDiv, padding / 2, padding / 8 * 7, padding / 2);
            posterAdapter.setImages(intent.getStringArrayExtra("images"));
            posterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.poster_template)
                .showImageRight(R.drawable.reply_picture, view -> onToolbarImageClick(view))
                .build(this);
    }

    private void onToolbarImageClick(View view) {
        openImagePicker();
    }

    @Override
    public void onPictureSelected(String path) {
        Intent intent = new Intent();
        intent.putExtra("position", -1);
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * No path is added, unlike onPictureSelected; the position alone identifies the template.
     */
    private void finishWithPosition(String path, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限回调
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectPictures(new PictureConfig.Companion.Builder()
                        .setSize(690, 760)
                        .build());
            } else {
                ToastUtils.showRes(this, R.string.permission_apply_sd_card_hint);
            }
        }
    }

    /**
     * Toolbar path: opens the picker at a size of 345 by 197.
     */
    private void openImagePicker() {
        selectPictures(new PictureConfig.Companion.Builder()
                .setSize(345, 197)
                .build());
    }
}
