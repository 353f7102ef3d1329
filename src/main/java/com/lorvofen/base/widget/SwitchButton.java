/*
 * A SwitchCompat whose state can change without notifying its listener. It keeps its own reference
 * to the listener given to setOnCheckedChangeListener, so setCheckedNoEvent can detach it, change
 * the state and attach it again.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch of the settings screens.
 */
public class SwitchButton extends SwitchCompat {
    private OnCheckedChangeListener checkedChangeListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the state without calling the OnCheckedChangeListener.
     */
    public void setCheckedNoEvent(boolean checked) {
        // Goes through super so the saved listener is not overwritten with null.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }
}
