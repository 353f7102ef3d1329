/*
 * Full-screen image viewer. onInitView reads the intent extras and picks a pager adapter: local
 * Uris, a single remote URL, or a remote URL list. It mirrors page indexes for right-to-left
 * locales, and private images block screenshots and hide the download button. A burn-after-reading
 * countdown runs when the first image is shown. A drag past a threshold plays a shrink-and-fade
 * animation that finishes the screen. In user-album mode, a delete button returns the index to
 * remove to the caller.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.model.common.PhotoViewLogic;
import com.lorvofen.liaoba.presenter.common.impl.PhotoViewPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityPhotoViewMainBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.ActivityStateChecker;
import app.util2.ChatDialogs;
import app.util2.AppUtils;
import app.util2.PermissionHelper;
import app.util2.DensityUtils;

import pager.RemoteImagePagerAdapter;
import pager.ImagePagerAdapter;

import toast.ToastUtils;
import statusbar.StatusBarUtils;

public class PhotoViewActivity extends ModelVBActivity<ActivityPhotoViewMainBinding, PhotoViewLogic, PhotoViewPresenterImp> implements ViewPager.OnPageChangeListener, DragLayout.DragListener, PhotoViewContract.View{
    /**
     * An ImagePagerAdapter for local images, a RemoteImagePagerAdapter otherwise. Saving and the
     * countdown listener work only with the remote adapter.
     */
    private PagerAdapter pagerAdapter;
    private ValueAnimator dismissAnimator;
    private boolean isLocal;
    private boolean isBurnAfterReading;
    /**
     * Seconds left in the burn-after-reading countdown. Each presenter tick lowers it by one.
     */
    int countdownSeconds = 3;

    /**
     * URL of the page on screen without its query string. While it is empty, saving does nothing.
     */
    private String currentImageUrl = "";
    /**
     * Not read anywhere in this class.
     */
    private File cachedFile = null;

    /**
     * Intent for a user album. It is always private (no screenshots, no download), and it turns on
     * the delete button, whose result comes back through setResult.
     */
    public static Intent createIntent(Activity context, List<String> images, int selPostion) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The cast requires the caller to pass an ArrayList.
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        intent.putExtra("is_private", true);
        intent.putExtra("position", selPostion);
        intent.putExtra("is_user_album", true);
        return intent;
    }

    /**
     * Read once when the activity object is created; page indexes are mirrored from it.
     */
    private boolean isRtl = AppUtils.isRtlLocale();
    /**
     * Logical index of the page shown. It is set only in onPageSelected, and saving and deleting
     * use it.
     */
    private int currentPosition = 0;
    /**
     * Plain remote list viewer, not private; the iv_icon view is not used.
     */
    public static void startWithImageList(Context context, int selectedPosition, View iv_icon, List<String> imageUrlList) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList<String>) imageUrlList);
        intent.putExtra("position", selectedPosition);
        context.startActivity(intent);
    }

    private void onStoragePermissionResult(Boolean isAllGranted) {
        if (isAllGranted) {
            // 获取权限  下载图片 (from Android 10 on, the tap has saved it already)
            if (!ActivityStateChecker.isAndroidQ()) saveShownImage();
        } else {
            // torast 申请权限
            ToastUtils.show(PhotoViewActivity.this, R.string.permission_apply_hint);
        }
    }

    /**
     * With both a view and a URL, the image opens with a shared-element transition named after the
     * URL; context must then be an Activity.
     */
    public static void startWithSharedElement(final Context context, View iv_icon, String imageUrl) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("image", imageUrl);
        if (iv_icon != null && imageUrl != null) {
            context.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation((Activity) context, iv_icon, imageUrl).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Single remote image; isPrivate turns on the screenshot block and hides the download button.
     */
    public static void startWithImagePrivate(Context context, String imageUrl, boolean isPrivate) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("image", imageUrl);
        intent.putExtra("is_private", isPrivate);
        context.startActivity(intent);
    }

    /**
     * Remote list opened at selectedPosition, with optional privacy.
     */
    public static void startWithImageListPrivate(Context context, List<String> imageList, int selectedPosition, boolean isPrivate) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList<String>) imageList);
        intent.putExtra("is_private", isPrivate);
        intent.putExtra("position", selectedPosition);
        context.startActivity(intent);
    }

    /**
     * Set only for a remote list, holding the URLs with their query strings removed; it stays null
     * for local or single images.
     */
    private List<String> imageUrls;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * 下载
     */
    private void onDownloadClick(View view) {
        // The permission is always requested. On Android 10 and later the image is saved right
        // away without waiting for the answer.
        PermissionHelper.requestImagePermission(this, this::onStoragePermissionResult);
        // From Android 10 on, the MediaStore takes the picture without a storage permission.
        if (ActivityStateChecker.isAndroidQ()) saveShownImage();
    }

    private void saveShownImage() {
        // Nothing to save when no URL is known for the current page.
        if (TextUtils.isEmpty(currentImageUrl)) {
            return;
        }
        // Only the remote adapter has a downloaded file for a page. The file for currentPosition
        // is handed to the presenter to copy out.
        if (pagerAdapter instanceof RemoteImagePagerAdapter) {
            File file = ((RemoteImagePagerAdapter) pagerAdapter).getImageFile(currentPosition);
            if (presenter != null) presenter.downLoadImage(file);
        }
    }

    @Override
    protected void onEvent() {
        // Relies on onInitView having already set the button's visibility, so hidden buttons get
        // no listener.
        if (viewBinding.imgDownload.getVisibility() == View.VISIBLE) {
            viewBinding.imgDownload.setOnClickListener(this::onDownloadClick);
        }
        // For burn-after-reading remote images, the countdown starts when the adapter reports an
        // image shown.
        if (isBurnAfterReading && pagerAdapter instanceof RemoteImagePagerAdapter) {
            ((RemoteImagePagerAdapter)pagerAdapter).setOnImageShownListener(this::startCountdown);
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and recents previews of private images.
        if (getIntent().getBooleanExtra("is_private", false)) {
            //私密图片（不能截屏）
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            viewBinding.imgDownload.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra("is_hide_down", false)) {
            viewBinding.imgDownload.setVisibility(View.GONE);
        }

        isUserAlbum = getIntent().getBooleanExtra("is_user_album", false);

        // The screen fades in; finish() plays the matching fade out.
        overridePendingTransition(R.anim.window_enter_anim_alpha, 0);

        Intent intent = getIntent();
        List<String> imageList = intent.getStringArrayListExtra("images");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        String imageUrl = intent.getStringExtra("image");
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra("imagesUri");
        if (imageUris == null) {
            imageUris = new ArrayList<>();
        }
        Uri imageUri = intent.getParcelableExtra("imageUri");
        isLocal = intent.getBooleanExtra("isLocal", false);
        int position = intent.getIntExtra("position", 0);
        isBurnAfterReading = intent.getBooleanExtra("burn_after_reading", false);

        // For local images, a single Uri takes priority over the Uri list. Only the list adds a
        // page listener and mirrors the start index. Download is always hidden.
        if (isLocal) {
            if (imageUri != null) {
                pagerAdapter = new ImagePagerAdapter(this, imageUri);
            } else {
                pagerAdapter = new ImagePagerAdapter(this, imageUris);
                viewBinding.viewPager.addOnPageChangeListener(this);
                if (isRtl) {
                    // 反向选择当前 item
                    position = Math.abs(position - (imageUris.size() - 1));
                }
            }

            viewBinding.imgDownload.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            pagerAdapter = new RemoteImagePagerAdapter(this, imageUrl);
            int pos = imageUrl.indexOf("?");
            currentImageUrl = pos > 0 ? imageUrl.substring(0, pos):imageUrl;
        } else {
            // Query strings are removed in place and null entries are kept. The adapter and
            // imageUrls share this list, so both see the shortened URLs.
            for(int i = 0; i < imageList.size(); i++){
                if (imageList.get(i) != null) {
                    int pos = imageList.get(i).indexOf("?");
                    if (pos > 0) {
                        imageList.set(i, imageList.get(i).substring(0, pos));
                    }
                }
            }

            pagerAdapter = new RemoteImagePagerAdapter(this, imageList);
            imageUrls = imageList;
            viewBinding.viewPager.addOnPageChangeListener(this);

            // An out-of-range position leaves currentImageUrl empty, which turns saving off.
            if (imageList.size() > 0 && position < imageList.size()) {
                currentImageUrl = imageList.get(position);
            }
            // The delete button uses the logical index, before the right-to-left mirror is
            // applied.
            updateDeleteButton(position);
            if (isRtl) {
                // 反向选择当前 item
                position = Math.abs(position - (imageList.size() - 1));
            }
        }

        // After the mirror, position is a pager index, and the pager opens there.
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.setCurrentItem(position);

        viewBinding.dragLayout.setOnDragDistanceChangeListener(this);
        // The drag layout asks to close once the drag passes 75 dp, turned into pixels for this
        // screen's density.
        viewBinding.dragLayout.setMDismissSlop(DensityUtils.dp2px(this, 75f));

    }

    private void startCountdown(int position) {
        // RESULT_OK tells the caller the burn-after-reading image was opened, even if the user
        // leaves early.
        setResult(RESULT_OK);
        if (presenter != null) presenter.countdown(10L);
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.textProgress.setVisibility(View.VISIBLE);
        // The ring fills to 100 over countdownSeconds × 1000 ms, which is 3000 ms for the starting
        // value of 3.
        viewBinding.progressBar.setProgressAnimated(100f, countdownSeconds * 1000);
        viewBinding.textProgress.setText(String.valueOf(countdownSeconds));
    }

    @Override
    public void countdown(long millisUntilFinished) {
        // Each tick shows one less second. Starting at 3, the ticks show 2, 1 and 0, and the
        // screen closes on reaching 0.
        countdownSeconds--;
        viewBinding.textProgress.setText("" + countdownSeconds);
        if (countdownSeconds==0) {
            onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Fade-out exit to match the fade-in on open.
        overridePendingTransition(0, R.anim.window_close_anim_alpha);
    }

    @Override
    public void onPageSelected(int position) {
        // Local images keep no current URL, so page changes are ignored.
        if (isLocal) {
            return;
        }
        // Turns the pager index back into a list index. For 5 images, pager page 3 is image 1.
        if (isRtl) {
            // 反向选择当前 item
            position = Math.abs(position - (imageUrls.size() - 1));
        }
        currentPosition = position;
        // currentImageUrl is updated only for an index inside the list.
        if (imageUrls != null && position < imageUrls.size()) {
            currentImageUrl = imageUrls.get(position);
        }
        // The delete button is rebound to the newly selected logical index.
        updateDeleteButton(currentPosition);
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The viewer hides the floating window and uses light status and navigation bar content.
        // It returns no toolbar.
        setShowFloatView(false);
        StatusBarUtils.setStatusBarDarkText(this, false);   //状态栏 字体颜色 白色
        StatusBarUtils.setNavigationBarLight(this);   //导航栏 字体颜色 白色
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showErrorWithStatus(String error) {

    }

    @Override
    public void onDragClose(int mAnimatorValue, int mAnimatorAlpha) {
        // The animator is built and started only once. Later close requests while it exists do
        // nothing, which prevents a second finish.
        if (dismissAnimator == null) {
            // Over 300 ms, linearly, scale goes from 1 to 0 and the background alpha goes from the
            // drag layout's current alpha to 0.
            dismissAnimator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("mAnimatorValue", 1.0f, 0.0f),
                    PropertyValuesHolder.ofInt("mAnimatorAlpha", viewBinding.dragLayout.getMAlpha(), 0));
            dismissAnimator.setInterpolator(new LinearInterpolator());
            dismissAnimator.setDuration(300);
            dismissAnimator.addUpdateListener(this::onDismissAnimationUpdate);
            // 播放图标隐藏动画
            Animation mAniTopOut = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_top);
            Animation mAniDownOut = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_bottom);
            mAniTopOut.setFillAfter(true);
            mAniDownOut.setFillAfter(true);
            // FillAfter keeps the download button hidden after its slide-out animation ends.
            if (viewBinding.imgDownload.getVisibility() == View.VISIBLE) {
                viewBinding.imgDownload.setAnimation(mAniDownOut);
            }

            mAniTopOut.start();
            mAniDownOut.start();
            dismissAnimator.start();
        }
    }

    private void onDismissAnimationUpdate(ValueAnimator animation) {
        float dismissAnimatorValue = (float) animation.getAnimatedValue("mAnimatorValue");
        int dismissAnimatorAlpha = (int) animation.getAnimatedValue("mAnimatorAlpha");

        // The animation can still tick after the binding is cleared, so each view update checks
        // for null.
        if (viewBinding != null) {
            viewBinding.viewPager.setScaleX(dismissAnimatorValue);
            viewBinding.viewPager.setScaleY(dismissAnimatorValue);
        }

        if (viewBinding != null) {
            viewBinding.dragLayout.getBackground().setAlpha(dismissAnimatorAlpha);
        }
        // A linear run reaches exactly 0 at the end. The later overridePendingTransition(0, 0)
        // replaces the fade that finish() sets, because the view is already gone.
        if (dismissAnimatorValue == 0.0f) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDragDistanceChange(int mDiffX, int mDiffY) {
        // Moves the content with the finger while the user drags.
        viewBinding.dragLayout.moveTo(mDiffX, mDiffY);
    }

    @Override
    public void onBackPressed() {
        // Uses finishAfterTransition, so an image opened with a shared element animates back to
        // its source view.
        finishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before cancelling, so a pending update cannot call finish on a
        // screen that is being destroyed.
        if (dismissAnimator != null) {
            dismissAnimator.removeAllUpdateListeners();
            dismissAnimator.cancel();
        }
        if (viewBinding != null) {
            // Detaches this activity from the drag layout's callback.
            viewBinding.dragLayout.setOnDragDistanceChangeListener(null);
        }
        if(BaseApplication.getInstance() != null){
            BaseApplication.getInstance().getImManager();
        }

        super.onDestroy();
    }


    /**
     * Set from the "is_user_album" extra. Only in this mode do the delete button and the
     * "position_del" result appear.
     */
    private boolean isUserAlbum = false;
    private void updateDeleteButton(int currentIndex) {
        if (!isUserAlbum) {
            return;
        }

        // The first image never gets a delete button. Every other page rebinds the click to its
        // own index.
        if (currentIndex == 0) {
            viewBinding.imgDel.setVisibility(View.GONE);
        } else {
            viewBinding.imgDel.setVisibility(View.VISIBLE);
            viewBinding.imgDel.setOnClickListener(v->onDeleteClick(currentIndex, v));
        }
    }

    private void onDeleteClick(int index, View v) {

        // Deletion waits for the user to confirm in a dialog.
        ChatDialogs.showConfirmDialog(PhotoViewActivity.this,getString(R.string.delete_hint),s->{
            onDeleteConfirmed(index, s);
        });
    }

    private void onDeleteConfirmed(int index,String s ) {
        Intent intent = new Intent();
        // The caller gets index − 1. Deleting page 3 reports 2, and since page 0 cannot be
        // deleted, the smallest value is 0.
        intent.putExtra("position_del", index-1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
