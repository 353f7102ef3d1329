/*
 * Collects a feedback submission: a type picked from a two-column grid, a text description, an
 * order number when the type is "3", and media from the picker, where a video can only be the
 * first item. On submit the form is checked, then the items are uploaded one at a time through the
 * presenter. Each success callback adds the returned URL to beans and starts the next upload.
 * After the last upload, the type, text, order number, video flag and URL list go to toFeedBack.
 * feedBackSuccess clears the form and closes the host when it is a FeedbackCreateActivity.
 */
package app.mine.fragment;

import app.config.AppNavigator;
import app.config.ConfigData2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity;
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter;
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentFeedBackBinding;
import com.velrelin.lite.view.room.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.picture.PictureConfig;

import app.util2.DensityUtils;
import app.util2.StringFormatter;

import media.picker.PictureSelectBase;

import toast.ToastUtils;

/**
 * 意见反馈
 **/
public class FeedBackFragment extends PictureSelectBase<FragmentFeedBackBinding, FeedBackLogic, FeedBackPresenterImp>
        implements FeedBackContract.View {

    private FeedBackTypeListAdapter typeAdapter;

    private GridImageAdapter imageAdapter;
    private View footerView;
    /**
     * Number of items uploaded so far in the current submit, which is also the index of the next
     * item to upload; submitFeedBack resets it to 0.
     */
    private int upLoadIndex = 0;

    /**
     * Selected type id, kept as a string; "3" shows the order-number field and makes it required
     * on submit.
     */
    private String type = "1";
    private String content = "";
    private String orderNo = "";

    /**
     * URLs returned by the uploads, in item order, sent along with the feedback.
     */
    List<String> beans = new ArrayList<>();

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // An int "feedType" argument preselects the type, with 1 used when the key is absent.
            type = String.valueOf(getArguments().getInt("feedType", 1));
        }

        viewBinding.feedBackTypeList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.feedBackTypeList.addItemDecoration(new DividerDecoration(getContext(),
                R.color.transparent, DensityUtils.dip2px(getContext(), 10.0F), 0));

        typeAdapter = new FeedBackTypeListAdapter();

        typeAdapter.setSelectedId(type);
        viewBinding.feedBackTypeList.setAdapter(typeAdapter);
        typeAdapter.setNewData(ConfigData2.getFeedBackTypes());

        imageAdapter = new GridImageAdapter(getContext());
        imageAdapter.setFooterViewAsFlow(true);
        viewBinding.recyclerImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recyclerImage.setAdapter(imageAdapter);

        // The footer is the add-media tile, sized 87dp square. onImageRemove and feedBackSuccess
        // re-attach it once fewer than 5 items remain.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_image, null);
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(DensityUtils.dp2px(87.0F), DensityUtils.dp2px(87.0F));
        footerView.setLayoutParams(params);
        imageAdapter.setFooterView(footerView);
        // Sets the order-number row and second help icon to match the preselected type.
        updateOrderNoVisibility();
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void onEvent() {
        imageAdapter.setOnItemChildClickListener(this::onImageRemove);
        imageAdapter.setOnItemClickListener(this::onImagePreview);
        typeAdapter.setOnItemClickListener(this::onTypeClick);
        footerView.findViewById(R.id.feed_back_img).setOnClickListener(this::onImageAddClick);
        viewBinding.confirm.setOnClickListener(this::onSubmitClick);
        viewBinding.imageQuestion1.setOnClickListener(this::onQuestion1Click);
        viewBinding.imageQuestion2.setOnClickListener(this::onQuestion2Click);
    }

    /**
     * 意见类型选择
     **/
    private void onTypeClick(BaseQuickAdapter adapter, View view, int position) {
        FeedBackType feedBackType = typeAdapter.getItem(position);
        if (feedBackType != null) {
            type = feedBackType.getId();
            typeAdapter.setSelectedId(type);
            // The whole grid is redrawn so that both the old and the new selection update.
            typeAdapter.notifyDataSetChanged();
            updateOrderNoVisibility();
        }
    }

    /**
     * 图片添加
     **/
    private void onImageAddClick(View view) {
        openMediaPicker();
    }

    /**
     * 意见提交
     **/
    private void onSubmitClick(View view) {
        submitFeedBack();
    }

    private void onQuestion1Click(View view) {
        String url = NetWorkApi.H5_base + "/action/dietmeal/Customer_android.html";
        WebViewActivity.open(getContext(), url, "");
    }

    private void onQuestion2Click(View view) {
        String url = NetWorkApi.H5_base + "/action/dietmeal/Pay_android.html";
        WebViewActivity.open(getContext(), url, "");
    }

    /**
     * 图选选择
     **/
    private void openMediaPicker() {
        // Videos can be picked only while nothing is attached, so a video can only ever be item 0;
        // after that, only images are offered.
        int chooseMode = imageAdapter.getData().size() == 0 ? SelectMimeType.ofAll() : SelectMimeType.ofImage();
        openSelector(new PictureConfig.Companion.Builder().setMimeType(chooseMode)
                .setPreviewEnabled(true)
                .setCropEnabled(false)
                .build());
    }

    private void updateOrderNoVisibility() {
        if (type.equals("3")) {
            viewBinding.rlOrderNo.setVisibility(View.VISIBLE);
            viewBinding.imageQuestion2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageQuestion2.setVisibility(View.GONE);
            viewBinding.rlOrderNo.setVisibility(View.GONE);
        }
    }

    private void submitFeedBack() {
        content = viewBinding.feedBackContent.getText().toString().trim();
        orderNo = viewBinding.feedbackOrderNo.getText().toString().trim();

        // Checks run in this order and the first failure shows its toast, e.g. a description of 19
        // characters after trimming is rejected before the type or the attachments are looked at.
        if (content.length() < 20) {
            ToastUtils.showRes(getContext(), R.string.feed_back_problem_des_toast);
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showRes(getContext(), R.string.feed_back_problem_hint);
            return;
        }
        if (type.equals("3") && TextUtils.isEmpty(orderNo)) {
            ToastUtils.showRes(getContext(), R.string.feedback_input_order_no_hint);
            return;
        }
        if (imageAdapter.getData().size() < 1) {
            ToastUtils.showRes(getContext(), R.string.feedback_image_no_hint);
            return;
        }

        upLoadIndex = 0;
        beans.clear();

        if (imageAdapter.getData().size() == 0) {
            mPresenter.toFeedBack(type, content, orderNo, false, "0", beans);
        } else {
            // The upload chain starts at item 0, using the video or photo upload to match that
            // item.
            MediaBean file = imageAdapter.getItem(0);
            if (file.isVideo()) {
                mPresenter.uploadVideo(file.getPath());
            } else {
                mPresenter.uploadPhoto(file.getPath());
            }
        }
        // The HUD stays up through the whole upload chain until showErrorWithStatus or
        // feedBackSuccess dismisses it.
        showHUD(getString(R.string.loading));
    }


    private void onImageRemove(BaseQuickAdapter adapter, View view, int position) {
        imageAdapter.remove(position);
        // The add tile comes back once fewer than 5 items remain, unless it is already attached.
        if (imageAdapter.getData().size() < 5) {
            if (imageAdapter.getFooterLayoutCount() == 0) {
                imageAdapter.setFooterView(footerView);
            }
        }
    }

    private void onImagePreview(BaseQuickAdapter adapter, View view, int position) {
        MediaBean imageBean = imageAdapter.getItem(position);
        if (imageBean == null) {
            return;
        }
        // Opens the tapped item full-view, telling the navigator whether its path is a video.
        AppNavigator.openMedia(getActivity(), view,imageBean.getPath(), imageBean.isVideo());
    }

    @Override
    public void handleMedia(MediaBean mediaBean) {
        if (mediaBean == null) {
            return;
        }

        //校验视频长度
        if (mediaBean.isVideo() && mediaBean.getVideoDuration() > 30) {
            ToastUtils.showRes(getContext(), R.string.video_limit);
            return;
        }

        // Accepted items are added at the end of the grid, so the first item picked stays item 0.
        imageAdapter.addData(mediaBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial shows a hint and does not reopen the
        // picker.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showText(getContext(), getString(R.string.permission_apply_hint));
            return;
        }

        // Request code 291 is the one on which the picker is reopened after permission is granted.
        if (requestCode == 291) {
            openMediaPicker();
        }
    }

    @Override
    public void onMediaResult(List<? extends LocalMedia> result) {
        // Only the first selected item is handed to the presenter; any others are ignored.
        if (result.isEmpty()) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.handleMedia(result.get(0));
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showText(getContext(), msg);
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        // Example with three photos: the first success sets upLoadIndex to 1 and uploads item 1,
        // the second sets it to 2 and uploads item 2, and the third sets it to 3 and submits all
        // three URLs.
        upLoadIndex++;
        beans.add(url);
        // Once every item is uploaded, the collected URLs are submitted. A video at item 0 sets the
        // video flag and duration; otherwise the flag is false and the duration "0".
        if (upLoadIndex >= imageAdapter.getData().size()) {
            MediaBean first = imageAdapter.getItem(0);
            if (first != null && first.isVideo()) {
                // The duration is formatted as "00:" plus at least two digits, e.g. 25 becomes
                // "00:25".
                String timeStr = StringFormatter.format("00:%02d", Locale.ENGLISH, first.getVideoDuration());
                mPresenter.toFeedBack(type, content, orderNo, true, timeStr, beans);
            } else {
                mPresenter.toFeedBack(type, content, orderNo, false, "0", beans);
            }
        } else {
            // Later items always go through the photo upload, which matches openMediaPicker
            // offering videos only for item 0.
            MediaBean file = imageAdapter.getItem(upLoadIndex);
            mPresenter.uploadPhoto(file.getPath());
        }
    }

    @Override
    public void uploadVideoSuccess(VideoBean bean) {
        // A report below 100 percent only updates the HUD text, e.g. "42%". A finished report with
        // an empty URL is ignored.
        if (bean.getPercent() < 100) {
            updateHUD((bean.getPercent() + "%"));
        } else {
            if (TextUtils.isEmpty(bean.getUrl())) {
                return;
            }
            // The video is item 0, the only place a video can be; the chain goes on as after a
            // photo, and the submit reads the video's duration from item 0.
            uploadPhotoSuccess(bean.getUrl());
        }
    }

    /**
     * Left empty; the type grid is filled from ConfigData2 in onInitView instead.
     */
    @Override
    public void getFeedBackList(List<FeedBackType> data) {
    }

    @Override
    public void feedBackSuccess() {
        dismiss();
        viewBinding.feedBackContent.setText("");
        viewBinding.feedbackOrderNo.setText("");
        //清空图片
        for (int i = imageAdapter.getData().size() - 1; i >= 0; i--) {
            imageAdapter.remove(i);
        }
        // With every item removed, the add tile is restored in the same way as in onImageRemove.
        if (imageAdapter.getData().size() < 5) {
            if (imageAdapter.getFooterLayoutCount() == 0) {
                imageAdapter.setFooterView(footerView);
            }
        }
        FragmentActivity activity = getActivity();
        // Only a FeedbackCreateActivity host is closed with a result; under any other host the
        // fragment stays open with the cleared form.
        if (activity instanceof FeedbackCreateActivity) {
            ((FeedbackCreateActivity) activity).closeWithResult();
        }
    }
}
