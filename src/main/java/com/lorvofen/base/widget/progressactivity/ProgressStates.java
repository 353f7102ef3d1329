/*
 * Swaps a layout between its own children and a state view built in code. Each show method builds
 * a vertical, centered box and hands it to setStateView, which removes the previous state view,
 * saves the children's visibilities when leaving the content, hides them and adds the box;
 * showContent passes null, which restores them. loading records whether the spinner is showing.
 */
package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Switches a layout between its content and a loading, empty or error view: the state view is
 * added to the layout and the content children are hidden while it shows.
 */
final class ProgressStates {
    private final ViewGroup layout;
    private View stateView;
    private boolean loading;
    /**
     * Filled only on the step from content to a state, so going from loading straight to error
     * keeps the values from before loading rather than the GONE set while hidden.
     */
    private final Map<View, Integer> savedVisibility = new HashMap<>();

    ProgressStates(ViewGroup layout) {
        this.layout = layout;
    }

    void showContent() {
        setStateView(null);
        loading = false;
    }

    void showLoading() {
        LinearLayout box = newBox();
        box.addView(new ProgressBar(layout.getContext()));
        setStateView(box);
        loading = true;
    }

    void showEmpty(int icon, String title, String description) {
        setStateView(newMessage(icon, title, description, null, null));
        loading = false;
    }

    void showError(int icon, String title, String description, String buttonText, View.OnClickListener onClick) {
        setStateView(newMessage(icon, title, description, buttonText, onClick));
        loading = false;
    }

    boolean isLoading() {
        return loading;
    }

    private LinearLayout newBox() {
        LinearLayout box = new LinearLayout(layout.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        return box;
    }

    private View newMessage(int icon, String title, String description, String buttonText, View.OnClickListener onClick) {
        Context context = layout.getContext();
        LinearLayout box = newBox();
        if (icon != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(icon);
            box.addView(image);
        }
        addText(box, title);
        addText(box, description);
        // A button appears only with text, and onClick then belongs to it alone.
        if (!TextUtils.isEmpty(buttonText)) {
            Button button = new Button(context);
            button.setText(buttonText);
            button.setOnClickListener(onClick);
            box.addView(button);
        }
        // Without a button, a tap on the view retries.
        if (TextUtils.isEmpty(buttonText) && onClick != null) {
            box.setOnClickListener(onClick);
        }
        return box;
    }

    private static void addText(LinearLayout box, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(box.getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        box.addView(view);
    }

    private void setStateView(View view) {
        // Read before stateView is replaced; it tells whether the children still hold their own
        // visibilities worth saving.
        boolean wasContent = stateView == null;
        if (stateView != null) {
            // Removed first, so the old state view is neither saved nor touched by the loops
            // below.
            layout.removeView(stateView);
        }
        stateView = view;
        if (wasContent && view != null) {
            savedVisibility.clear();
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                savedVisibility.put(child, child.getVisibility());
            }
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Integer saved = savedVisibility.get(child);
            // A child with no saved value, such as one added while a state was showing, becomes
            // VISIBLE on return to content.
            child.setVisibility(view == null ? (saved != null ? saved : View.VISIBLE) : View.GONE);
        }
        if (view == null) {
            // Emptied on return to content so removed children are not kept and the next state
            // saves fresh values.
            savedVisibility.clear();
        }
        if (view != null) {
            // Added after the loop hides the children, so it stays visible and is left out of
            // savedVisibility.
            layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
