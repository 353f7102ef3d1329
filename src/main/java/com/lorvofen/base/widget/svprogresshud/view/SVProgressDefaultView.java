package com.lorvofen.base.widget.svprogresshud.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

/**
 * The loading overlay: a spinner with a message in a rounded box, over a mask that takes the
 * touches under it.
 */
public class SVProgressDefaultView extends FrameLayout {
    private final TextView statusText;

    public SVProgressDefaultView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusText.setGravity(Gravity.CENTER);
        box.addView(statusText);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMaskType(SVProgressHUD.SVProgressHUDMaskType.Clear);
    }

    /**
     * None lets touches through; Clear and Black take them, Black also dims what is below.
     */
    public void setMaskType(SVProgressHUD.SVProgressHUDMaskType maskType) {
        setBackgroundColor(maskType == SVProgressHUD.SVProgressHUDMaskType.Black ? Color.parseColor("#66000000")
                : Color.TRANSPARENT);
        setClickable(maskType != SVProgressHUD.SVProgressHUDMaskType.None);
    }

    /**
     * Shows the spinner with the message; an empty message hides the text line.
     */
    public void showProgress(String status) {
        statusText.setText(status);
        statusText.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }

    public void dismiss() {
        statusText.setText(null);
    }
}
