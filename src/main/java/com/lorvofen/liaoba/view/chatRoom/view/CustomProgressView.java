package com.lorvofen.liaoba.view.chatRoom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velrelin.lite.R;

/**
 * A rounded progress bar; the progress is a percentage from 0 to 100.
 */
public class CustomProgressView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float currentProgress = 0f;
    private ValueAnimator animator;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.white_alpha_20));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float progress) {
        currentProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Moves the bar from where it is to the given percentage. */
    public void setProgressAnim(float progress) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(currentProgress, progress);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> setCurrentProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    /** Moves the bar from where it is to the given percentage over duration milliseconds. */
    public void setProgressAnimated(float progress, int duration) {
        setProgressAnim(progress);
        animator.setDuration(duration);
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, backgroundPaint);
        canvas.drawRoundRect(0, 0, getWidth() * currentProgress / 100f, getHeight(), radius, radius, progressPaint);
    }
}
