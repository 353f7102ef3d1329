/*
 * Shows a chosen theme image full screen. Through start it runs for result with a LocalMedia
 * (request 4353): the user can reselect, and ending the preview returns the current media under
 * "media_data". Through startGifPreview it shows an image from a path only, with reselect hidden
 * and no result. onInitView sizes the image view to the screen before loading either source.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.picture.PictureConfig;
import app.users.LevelHelper;
import app.util2.DensityUtils;
import util.NavigationBarUtils;
import app.util2.StringFormatter;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomThemeCustomPreviewBinding;

import java.util.List;

import image.ImageLoader;

import toast.ToastUtils;

public class ChatRoomThemeCustomPreviewActivity
    extends ModelVBPictureSelectorActivity<ActivityChatRoomThemeCustomPreviewBinding, BaseModel, BasePresenter<?, ?>> {

    /**
     * Current media; a reselect replaces it, so the returned result is always the latest pick.
     */
    private LocalMedia media;
    /**
     * Set only in GIF preview mode, from the "path" extra.
     */
    private String previewPath;

    @Override protected BaseView getViewImp() {
        return null;
    }

    @Override protected void onEvent() {
        viewBinding.endPreview.setOnClickListener(this::onEndPreviewClick);
        viewBinding.reselect.setOnClickListener(this::onReselectClick);
    }

    /**
     * Without media, as in GIF preview, the screen finishes without setting a result.
     */
    private void onEndPreviewClick(View v) {
        if (media != null) {
            Intent intent = new Intent();
            intent.putExtra("media_data", media);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    private void onReselectClick(View v) {
        // Compression is enabled only at noble level 7 or above, and preview is disabled then;
        // otherwise the reverse.
        boolean enableEdit = LevelHelper.getNobleLevel() >= 7;
        selectPictures(new PictureConfig.Companion.Builder().setWidth(750)
            .setHeight(1334)
            .setCompressEnabled(enableEdit)
            .setPreviewEnabled(!enableEdit)
            .build());
    }

    public static void start(Activity activity, LocalMedia media) {
        Intent intent = new Intent(activity, ChatRoomThemeCustomPreviewActivity.class);
        intent.putExtra("media_data", media);
        // The caller's onActivityResult matches this request code 4353.
        activity.startActivityForResult(intent, 4353);
    }

    public static void startGifPreview(Context context, String staticUrl) {
        Intent intent = new Intent(context, ChatRoomThemeCustomPreviewActivity.class);
        intent.putExtra("path", staticUrl);
        intent.putExtra("is_gif_preview", true);
        context.startActivity(intent);
    }

    @Override protected void onInitView(Bundle savedInstanceState) {
        this.media = getIntent().getParcelableExtra("media_data");
        ViewGroup.LayoutParams params = viewBinding.bgImg.getLayoutParams();
        // The image always spans the full screen width; its height is chosen below.
        params.width = DensityUtils.getScreenWidth(this);


        if (getIntent().getBooleanExtra("is_gif_preview", false)) {
            viewBinding.reselect.setVisibility(View.GONE);
            previewPath = getIntent().getStringExtra("path");
        }

        // Full-screen gesture mode hides the navigation bar, so its height is added back
        if (NavigationBarUtils.hasNavigationBar() && Settings.Global.getInt(
            getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
            params.height = DensityUtils.getScreenHeight(this) + DensityUtils.getNavigationBarHeight(this);
        } else {
            params.height = DensityUtils.getScreenHeight(this);
        }

        // On all-screen devices the real screen height overrides both branches above.
        if (DensityUtils.isAllScreenDevice(this)) {
            params.height = DensityUtils.getRealScreenHeight(this);
        }

        viewBinding.bgImg.setLayoutParams(params);

        // Media takes precedence over the path; with neither, nothing is loaded.
        if (media != null) {
            loadPreviewImage(media);
        } else if (!TextUtils.isEmpty(previewPath)) {
            ImageLoader.with(this).load(previewPath).into(viewBinding.bgImg);
        }
    }

    private void loadPreviewImage(LocalMedia media) {
        ImageLoader.with(this).load(media.getAvailablePath()).into(viewBinding.bgImg);
    }

    /**
     * Returning null gives no toolbar, and the translucent status bar lets the image reach the top
     * edge.
     */
    @Override protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return null;
    }

    /**
     * Applies the same 5 MB GIF limit as the theme screen; an accepted picture replaces media and
     * is shown at once.
     */
    @Override public void onMediaSelected(List<? extends LocalMedia> selectedImageList) {
        if (selectedImageList.size() > 0) {
            LocalMedia picture = selectedImageList.get(0);
            if (PictureMimeType.isHasGif(picture.getMimeType())) {
                if (picture.getSize() > (5 * 1024 * 1024)) {
                    ToastUtils.show(this, StringFormatter.format(R.string.file_size_limit,
                        5 + "" + "M"));
                    return;
                }
            }

            media = picture;
            loadPreviewImage(picture);
        }
    }
}
