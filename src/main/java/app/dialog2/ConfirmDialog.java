/*
 * Builds a centered confirmation dialog on top of BaseDialog, with a cancel button, a confirm
 * button, an optional center button and an optional custom content view. The nested Builder only
 * records settings. build() creates the dialog and then pushes each recorded setting through the
 * dialog's public setters, which write straight into the inflated binding, so the binding must
 * already exist when the constructor returns. Each button click is wrapped: the caller's listener
 * runs first and receives the button itself as its view. After that the dialog either dismisses
 * with animation or, for the NoDismiss variants, stays open.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.databinding.DialogConfirmNormalBinding;

import app.overlay.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * View binding for the dialog layout, created in initViews and read by every public setter; a
     * setter called while it is still null throws a NullPointerException.
     */
    private DialogConfirmNormalBinding binding;

    /**
     * Stores pending settings without touching any view until build(Context); for each setting the
     * last setter call wins.
     */
    public static class Builder {
        private View customView;

        private String confirmText;
        private int confirmTextRes;
        private View.OnClickListener confirmListener;

        /**
         * When true, build wires the confirm button through the NoDismiss setters, so a tap runs
         * the listener and leaves the dialog showing; the center and cancel buttons ignore this
         * flag.
         */
        private boolean keepOpen = false;

        private String cancelText;
        private int cancelTextRes;
        /**
         * Cancel stays hidden by default; setCancelButton and setCancelButtonText turn this on,
         * and setCancelVisible can override it afterwards.
         */
        private boolean cancelVisible = false;
        private View.OnClickListener cancelListener;

        private String centerText;
        private int centerTextRes;
        private View.OnClickListener centerListener;

        /**
         * Width in pixels for the dialog's base view; build applies it only when above 0, so the
         * default 0 or a negative value such as MATCH_PARENT keeps the layout's own width.
         */
        private int width = 0;
        private boolean cancelable = true;
        private boolean outsideCancelable = true;

        /**
         * 0 means unset, which keeps the layout's background, because build checks for a value
         * above 0.
         */
        private int backgroundRes;

        public ConfirmDialog build(Context context) {
            ConfirmDialog alert = new ConfirmDialog(context);

            // The custom view is added to the content container before any button is configured.
            if (this.customView != null) {
                alert.addContentView(this.customView);
            }

            // The string form and the resource form run one after the other; when both are set,
            // the resource call runs second and its text replaces the string, and both use the
            // same confirmListener.
            if (this.confirmText != null) {
                if (this.keepOpen) {
                    alert.setConfirmButtonTextNoDismiss(this.confirmText, this.confirmListener);
                } else {
                    alert.setConfirmButtonText(this.confirmText, this.confirmListener);
                }
            }
            // Resource ids are tested with > 0, so the field's default 0 reads as unset.
            if (this.confirmTextRes > 0) {
                if (this.keepOpen) {
                    alert.setConfirmButtonNoDismiss(this.confirmTextRes, this.confirmListener);
                } else {
                    alert.setConfirmButton(this.confirmTextRes, this.confirmListener);
                }
            }

            // The center button only becomes visible when one of these two branches runs, and it
            // always dismisses on tap because keepOpen is not consulted here.
            if (this.centerText != null) {
                alert.setCenterButtonText(this.centerText, this.centerListener);
            }
            if (this.centerTextRes > 0) {
                alert.setCenterButton(this.centerTextRes, this.centerListener);
            }

            if (this.backgroundRes > 0) {
                alert.setBackgroundRes(this.backgroundRes);
            }

            // Both flags are pushed on every build, so their defaults of true reach the dialog
            // even if the caller never set them.
            alert.setCancelable2(this.cancelable);
            alert.setTouchOutside(this.outsideCancelable);

            // Cancel Button
            alert.setCancelVisible(this.cancelVisible);
            // Visibility is applied before text and listener, so calling setCancelVisible(false)
            // after setCancelButton on the Builder hides the button even though its text and
            // listener are still installed.
            if (this.cancelText != null) {
                alert.setCancelButtonText(this.cancelText, this.cancelListener);
            }
            if (this.cancelTextRes > 0) {
                alert.setCancelButton(this.cancelTextRes, this.cancelListener);
            }

            // Goes through the static helper applyWidth to reach the dialog's private setWidth.
            if (this.width > 0) {
                ConfirmDialog.applyWidth(alert, width);
            }

            return alert;
        }

        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOutsideCancelable(boolean outsideCancelable) {
            this.outsideCancelable = outsideCancelable;
            return this;
        }

        /**
         * Also sets cancelVisible, so giving the cancel button text shows it unless a later
         * setCancelVisible(false) hides it again.
         */
        public Builder setCancelButton(int cancelTextRes, View.OnClickListener clickListener) {
            this.cancelTextRes = cancelTextRes;
            this.cancelListener = clickListener;

            this.cancelVisible = true;

            return this;
        }

        public Builder setCancelButtonText(String cancelText, View.OnClickListener clickListener) {
            this.cancelText = cancelText;
            this.cancelListener = clickListener;

            this.cancelVisible = true;

            return this;
        }

        public Builder setKeepOpen(boolean keepOpen) {
            this.keepOpen = keepOpen;

            return this;
        }

        /**
         * Shares centerListener with setCenterButtonText; whichever of the two is called last
         * supplies the listener.
         */
        public Builder setCenterButton(int centerTextRes, View.OnClickListener clickListener) {
            this.centerTextRes = centerTextRes;
            this.centerListener = clickListener;

            return this;
        }

        public Builder setCenterButtonText(String centerText, View.OnClickListener clickListener) {
            this.centerText = centerText;
            this.centerListener = clickListener;

            return this;
        }

        /**
         * Shares confirmListener with setConfirmButtonText; whichever of the two is called last
         * supplies the listener.
         */
        public Builder setConfirmButton(int confirmTextRes, View.OnClickListener clickListener) {
            this.confirmTextRes = confirmTextRes;
            this.confirmListener = clickListener;

            return this;
        }

        public Builder setConfirmButtonText(String confirmText, View.OnClickListener clickListener) {
            this.confirmText = confirmText;
            this.confirmListener = clickListener;

            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelVisible(boolean visible) {
            this.cancelVisible = visible;
            return this;
        }

    }

    public void setBackgroundRes(int res) {
        binding.baseView.setBackgroundResource(res);
    }

    public void setBackground(Drawable drawable) {
        binding.baseView.setBackground(drawable);
    }

    /**
     * Only records the flag in config; no view or window is changed here.
     */
    public void setTouchOutside(boolean touchOutside) {
        config.outsideTouchable = touchOutside;
    }


    /**
     * Replaces the cancel button's click handler, including the plain dismiss installed in
     * initData, and keeps the current text.
     */
    public void setCancelListener(View.OnClickListener listener) {
        binding.cancel.setOnClickListener((v) -> dismissCancelListener(listener, v));
    }

    public void setCancelButton(int textRes, View.OnClickListener listener) {
        binding.cancel.setText(textRes);
        binding.cancel.setOnClickListener((v) -> dismissCancelListener(listener, v));
    }
    public void setCancelButtonText(final String text, View.OnClickListener listener) {
        binding.cancel.setText(text);
        binding.cancel.setOnClickListener((v) -> dismissCancelListener(listener, v));
    }

    /**
     * Applies the flag to the underlying dialog only when one exists. It always copies the flag
     * into config.linkage.
     */
    public void setCancelable2 (boolean cancelable) {
        if(getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
        config.linkage = cancelable;
    }

    /**
     * Forces the center button visible before setting its text. The confirm setters never change
     * visibility.
     */
    public void setCenterButton(int textRes, View.OnClickListener listener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);

        binding.confirmCenter.setText(textRes);
        binding.confirmCenter.setOnClickListener((v) -> dismissCenterListener(listener, v));
    }
    public void setCenterButtonText(final String text, View.OnClickListener listener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);

        binding.confirmCenter.setText(text);
        binding.confirmCenter.setOnClickListener((v) -> dismissCenterListener(listener, v));
    }

    /**
     * A tap runs the listener but does not dismiss, so the caller must close the dialog itself.
     */
    public void setCenterButtonNoDismiss(int textRes, View.OnClickListener listener) {
        binding.confirmCenter.setVisibility(View.VISIBLE);

        binding.confirmCenter.setText(textRes);
        binding.confirmCenter.setOnClickListener((v) -> notifyCenterListener(listener, v));
    }

    public void setConfirmButton(int textRes, View.OnClickListener listener) {
        binding.confirm.setText(textRes);
        binding.confirm.setOnClickListener((v) -> dismissConfirmListener(listener, v));
    }

    public void setConfirmButtonText(final String text, View.OnClickListener listener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener((v) -> dismissConfirmListener(listener, v));
    }

    /**
     * Same no-dismiss behaviour as setCenterButtonNoDismiss, applied to the confirm button with a
     * resource id.
     */
    public void setConfirmButtonNoDismiss(int textRes, View.OnClickListener listener) {
        binding.confirm.setText(textRes);
        binding.confirm.setOnClickListener((v) -> notifyConfirmListener(listener, v));
    }

    public void setConfirmButtonTextNoDismiss(final String text, View.OnClickListener listener) {
        binding.confirm.setText(text);
        binding.confirm.setOnClickListener((v) -> notifyConfirmListener(listener, v));
    }

    /**
     * The added view fills the container's width and takes only the height it needs.
     */
    public void addContentView(final View view) {
        binding.contentView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * GONE also removes the button's space from the layout, unlike INVISIBLE.
     */
    public void setCancelVisible(boolean visible) {
        binding.cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        // Inflates with attachToRoot true, so the layout is added to contentContainer immediately.
        binding = DialogConfirmNormalBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        // default properties
        config.cyclic = false;
        // Centers both the animation and the window gravity; cyclic is turned off above.
        config.animGravity = Gravity.CENTER;
        gravity = Gravity.CENTER;
    }

    @Override
    protected void initData() {
        // Default cancel behaviour: dismiss without any callback. Every cancel setter replaces it
        // with a handler that also calls the caller's listener.
        binding.cancel.setOnClickListener((v) -> dismissFromCancel(v));
    }

    private void dismissFromCancel(View v) {
        dismissWithAnimation();
    }

    /**
     * Passes binding.cancel instead of v to the listener, and calls it before dismissing; if the
     * listener throws, dismissWithAnimation is skipped.
     */
    private void dismissCancelListener(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(binding.cancel);
        }

        dismissWithAnimation();
    }

    private void dismissConfirmListener(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(binding.confirm);
        }

        dismissWithAnimation();
    }

    private void dismissCenterListener(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(binding.confirmCenter);
        }

        dismissWithAnimation();
    }

    /**
     * Same as dismissConfirmListener but without dismissing; a null listener makes the tap do
     * nothing.
     */
    private void notifyConfirmListener(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(binding.confirm);
        }
    }

    private void notifyCenterListener(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(binding.confirmCenter);
        }
    }

    /**
     * Reuses the base view's existing LayoutParams and changes only the width, then reassigns them
     * so the new width is applied; it needs getLayoutParams to be non-null.
     */
    private void setWidth(int width) {
        ViewGroup.LayoutParams params = binding.baseView.getLayoutParams();
        params.width = width;
        binding.baseView.setLayoutParams(params);
    }

    static void applyWidth(ConfirmDialog dialog, int width) {
        dialog.setWidth(width);
    }

}
