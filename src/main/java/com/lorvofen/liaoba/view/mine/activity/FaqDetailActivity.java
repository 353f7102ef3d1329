/*
 * Shows one FAQ entry. start passes the id as the faqId extra, and onInitView reads it back and
 * asks the presenter for the detail. The loaded bean arrives in getFaqDetailById, which stores it,
 * fills the question and reply, and shows the image only when a URL is present. The stored bean is
 * what lets an image tap open the photo viewer. Back presses finish through the shared-element
 * transition.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.model.mine.FaqDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FaqDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityFaqDetailBinding;
import com.velrelin.lite.view.room.activity.WebViewActivity;

import app.util2.ResourceUtils;

import app.config.AppNavigator;

import image.ImageLoader;

public class FaqDetailActivity extends ModelVBActivity<ActivityFaqDetailBinding, FaqDetailLogic,
        FaqDetailPresenterImp> implements FAQDetailContract.View {

    /**
     * Stays null until the detail arrives, so an image tap before loading does nothing.
     */
    private FaqDetailBean faqDetail;

    public static void start(Context context, String faqId) {
        Intent intent = new Intent(context, FaqDetailActivity.class);
        intent.putExtra("faqId", faqId);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        viewBinding.imageFaqImage.setOnClickListener(this::onImageClick);
    }

    private void onImageClick(View view) {
        if (faqDetail != null) {
            AppNavigator.openPhoto(this,  viewBinding.imageFaqImage, faqDetail.getImage());
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without LinkMovementMethod the ClickableSpan that buildReplyText may add would never
        // receive taps.
        viewBinding.textFaqReply.setMovementMethod(LinkMovementMethod.getInstance());
        String faqId = getIntent().getStringExtra("faqId");
        presenter.getFaqDetailById(faqId);
    }

    /**
     * Returns the reply unchanged as a spannable when jumpUrl is null or empty. Otherwise it
     * appends two newlines and the link label and makes only that label clickable. For example, a
     * reply "Hi" (2 chars) with a 4-char label gives a length of 8, and the span covers 4 to 8.
     */
    public SpannableStringBuilder buildReplyText(String reply, String jumpUrl) {
        SpannableStringBuilder replySpan = new SpannableStringBuilder(reply);
        if (jumpUrl != null && !jumpUrl.isEmpty()) {
            String customerLinkLabel = getString(R.string.turn_link);
            replySpan.append("\n\n");
            replySpan.append(customerLinkLabel);
            replySpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //链接跳转
                    WebViewActivity.open(widget.getContext(), jumpUrl, "");
                }

                //链接文字带下划线
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Marks the link label apart from the reply text with an underline and the
                    // full_text colour.
                    ds.setUnderlineText(true);
                    ds.setColor(ResourceUtils.getColor3(R.color.full_text));
                }
            }, replySpan.length() - customerLinkLabel.length(), replySpan.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return replySpan;
    }

    @Override
    public void getFaqDetailById(FaqDetailBean bean) {
        faqDetail = bean;
        viewBinding.textFaqQuestion.setText(bean.getQuestion());
        viewBinding.textFaqReply.setText(buildReplyText(bean.getReply(), bean.getJumpUrl()));
        // An empty or null image URL leaves the image view's visibility as it was.
        if (!TextUtils.isEmpty(bean.getImage())) {
            ImageLoader.with(this)
                    .load(bean.getImage()).into(viewBinding.imageFaqImage);
            // The URL also serves as the transition name of the same view that onImageClick passes
            // to openPhoto.
            viewBinding.imageFaqImage.setTransitionName(bean.getImage());
            viewBinding.imageFaqImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors are ignored, so the screen keeps whatever it showed.
     */
    @Override
    public void showErrorWithStatus(String msg) {
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.faq)
                .build(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes after any running shared-element transition, so the photo opened from the image
        // can animate back.
        supportFinishAfterTransition();
    }
}
