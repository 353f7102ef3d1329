/*
 * A LinearLayout that can show a loading, empty or error view in place of its children. Every
 * state method forwards to its ProgressStates, which adds the state view as an extra child and
 * hides the rest; isLoadingCurrentState is true from showLoading until another state is shown.
 */
package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose content can be replaced by a loading, empty or error view.
 */
public class ProgressLinearLayout extends LinearLayout {
    private final ProgressStates states = new ProgressStates(this);

    public ProgressLinearLayout(Context context) {
        super(context);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        states.showContent();
    }

    public void showLoading() {
        states.showLoading();
    }

    public void showEmpty(int icon, String title, String description) {
        states.showEmpty(icon, title, description);
    }

    /**
     * When buttonText is empty, onClick is set on the whole error view instead of on a button.
     */
    public void showError(int icon, String title, String description, String buttonText, View.OnClickListener onClick) {
        states.showError(icon, title, description, buttonText, onClick);
    }

    public boolean isLoadingCurrentState() {
        return states.isLoading();
    }
}
