/*
 * Shows and hides a loading overlay, an SVProgressDefaultView placed either on the container given
 * to the constructor or on the content view of the activity found behind the context. The overlay
 * is created on the first show and kept in progressView. A dismiss removes it from its parent and
 * drops it, so the next show builds a fresh one.
 */
package com.lorvofen.base.widget.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.lorvofen.base.widget.svprogresshud.view.SVProgressDefaultView;

/**
 * A loading overlay laid over the given container, or over the activity of the context.
 */
public class SVProgressHUD {
    /**
     * Mask choices read by SVProgressDefaultView.setMaskType; that view's constructor starts it as
     * Clear, so it takes touches.
     */
    public enum SVProgressHUDMaskType {
        None, Clear, Black
    }

    private final Context context;
    private final ViewGroup container;
    private SVProgressDefaultView progressView;

    public SVProgressHUD(Context context) {
        this(context, null);
    }

    public SVProgressHUD(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Unwraps context wrappers until an Activity is reached; the Activity test ends the loop
     * because an Activity is itself a ContextWrapper. An application context ends on a base that
     * is no wrapper, so this yields null.
     */
    private ViewGroup findContainer() {
        if (container != null) {
            return container;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            return ((Activity) c).findViewById(android.R.id.content);
        }
        return null;
    }

    public void showWithStatus(String status) {
        if (progressView == null) {
            ViewGroup parent = findContainer();
            // With no container the call does nothing, and isShowing stays false.
            if (parent == null) {
                return;
            }
            progressView = new SVProgressDefaultView(parent.getContext());
            parent.addView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        progressView.showProgress(status);
    }

    /**
     * Shows the spinner without a message.
     */
    public void show() {
        showWithStatus("");
    }

    /**
     * Changes the message while shown.
     */
    public void updateStatus(String status) {
        if (progressView != null) {
            progressView.showProgress(status);
        }
    }

    public boolean isShowing() {
        return progressView != null && progressView.getParent() != null;
    }

    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (progressView != null) {
            ViewGroup parent = (ViewGroup) progressView.getParent();
            if (parent != null) {
                parent.removeView(progressView);
            }
            progressView.dismiss();
            progressView = null;
        }
    }
}
