/*
 * Wraps a button and a progress bar, inflated from R.layout.widget_progress_btn, in one
 * FrameLayout. setProgressing(true) shows the bar and blanks and disables the button;
 * setProgressing(false) hides the bar, restores the label kept in mText and re-enables the button.
 * mText holds the label to restore: it is read from the button after the XML attributes are
 * applied and is updated by both setText methods.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.velrelin.lite.R;

public class ProgressButton extends FrameLayout {
    private String mText = "";

    private AppCompatButton button;

    private ProgressBar progressBar;

    private boolean isProgressing = false;

    public ProgressButton(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_progress_btn, this, true);
        button = inflate.findViewById(R.id.pb_btn);
        progressBar = inflate.findViewById(R.id.pb_progress);

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressButton);
            // The default of 15 is in pixels, since the size is applied with COMPLEX_UNIT_PX.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.ProgressButton_pb_textSize, 15);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            int textColor = typedArray.getColor(R.styleable.ProgressButton_pb_text_color, 0);
            // 0 is taken as not set, so a color whose value is 0 is never applied this way.
            if (textColor != 0) {
                button.setTextColor(textColor);
            }

            // A drawable value is used as is. Otherwise the attribute is read as a color, and 0
            // leaves the layout's own background.
            Drawable background = typedArray.getDrawable(R.styleable.ProgressButton_pb_background);
            if (background != null) {
                button.setBackgroundDrawable(background);
            } else {
                int backgroundColor = typedArray.getColor(R.styleable.ProgressButton_pb_background, 0);
                if (backgroundColor != 0)
                    button.setBackgroundColor(backgroundColor);
            }

            button.setText(typedArray.getText(R.styleable.ProgressButton_pb_text));

            // pb_textStyle holds a Typeface style such as BOLD (1). 0 is normal and leaves the
            // inflated typeface in place.
            int typeface = typedArray.getInt(R.styleable.ProgressButton_pb_textStyle, 0);
            if (typeface != 0) {
                button.setTypeface(Typeface.defaultFromStyle(typeface));
            }

            int progressBg = typedArray.getColor(R.styleable.ProgressButton_pb_progress_bg, 0);
            if (progressBg != 0) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressBg));
            }
            typedArray.recycle();
        }
        // The label is captured only after the attributes have set it, so setProgressing(false)
        // restores that text.
        mText = button.getText().toString();
    }

    public boolean isProgressing() {
        return isProgressing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner button follows the frame. setProgressing(false) later re-enables the button
        // whatever was set here.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Set on both the frame and the inner button, because the button handles clicks over its
        // own area.
        button.setOnClickListener(l);
    }

    public void setProgressing(boolean progressing) {
        isProgressing = progressing;
        if (progressing) {
            progressBar.setVisibility(VISIBLE);
            // Only the progress bar shows while the label is blank, and the disabled button takes
            // no repeat clicks.
            button.setText("");
            button.setEnabled(false);
        } else {
            progressBar.setVisibility(GONE);
            button.setText(mText);
            button.setEnabled(true);
        }
    }

    public void setText(String text) {
        // mText is updated too, so the new label survives a progressing cycle. While progressing,
        // the blank label is replaced at once.
        mText = text;
        button.setText(text);
    }

    public void setText(int resId) {
        mText = getResources().getString(resId);
        button.setText(mText);
    }
}
