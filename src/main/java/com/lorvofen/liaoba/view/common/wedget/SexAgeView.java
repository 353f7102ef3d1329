/*
 * Small text badge styled in code: init sets white text, an accent background tint, a leading icon
 * and the placeholder text "**". The XML constructor first reads index 0 of the SexAgeView
 * styleable to pick one of two sizes, then calls init.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrelin.lite.R;


public class SexAgeView extends AppCompatTextView {

    public SexAgeView(Context context) {
        super(context);
        init();
    }

    @SuppressLint("RestrictedApi")
    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding and drawable spacing are raw pixel values, while setTextSize below takes sp.
        setCompoundDrawablePadding(2);
        setTextColor(getResources().getColor(R.color.white));
        setSupportBackgroundTintList(getResources().getColorStateList(R.color.colorAccent));
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.secrect_icon, 0, 0, 0);
        setText("**");
    }

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SexAgeView);
        // Type 0, which is also the default when the attribute is absent, gives the compact badge;
        // any other value gives the larger one.
        int type = a.getInt(0, 0);
        if (type == 0) {
            setPadding(2, 0, 7, 0);
            setBackgroundResource(R.drawable.circular_rectangle);
            setTextSize(8);
        } else {
            setPadding(9, 0, 9, 0);
            setBackgroundResource(R.drawable.circular_rectangle_2);
            setTextSize(11);
        }
        // The TypedArray is recycled once its value is read, as TypedArray requires.
        a.recycle();
        init();
    }
}
