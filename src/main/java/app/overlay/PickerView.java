/*
 * Shows a content panel either inside an Android Dialog or as an overlay view added into an
 * Activity's container; config.cyclic chooses between them. initView and then initAnimations must
 * run before show, because they build the containers and load the in and out animations from
 * config and gravity. In overlay mode, show adds the root to config.container and plays the
 * in-animation. dismissWithAnimation plays the out-animation, then dismiss posts removeFromParent,
 * which detaches the view, clears the showing flags, refocuses any picker left beneath it and
 * notifies the dismiss listener. A weakly held key listener turns the back key into onBackPressed,
 * and config.linkage decides whether the back key or a dialog cancel closes the panel.
 */
package app.overlay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MenuItem;
import com.velrelin.lite.R;

import java.lang.ref.WeakReference;

import toast.ToastUtils;

public class PickerView implements PageLifecycleListener {

    /**
     * Created only in dialog mode, by createDialog; it stays null in overlay mode.
     */
    private Dialog                dialog;
    /**
     * Root view in dialog mode; pickerContainer is the root in overlay mode, and initView builds
     * only one of them.
     */
    private ViewGroup             dialogContainer;
    private ViewGroup             pickerContainer;
    /**
     * Subclasses change this to pick the default in and out animations.
     */
    protected int                 gravity                 = Gravity.BOTTOM;
    private Animation             outAnimation;
    private ValueCallback2        dismissListener;
    /**
     * True from the start of an overlay dismissal until removeFromParent runs; it blocks a second
     * dismissal while the out-animation plays.
     */
    private boolean               isDismissing;
    private Animation             inAnimation;
    protected ViewGroup           contentContainer;
    protected PickerConfig        config;
    private LifecycleObserver lifecycleObserver;
    /**
     * Copied from config.visible in initView. When false, show and dismissal skip the animations
     * and onShow is not called.
     */
    private boolean               visible                 = true;
    /**
     * Shared by both root views and by attachKeyListener. It holds this picker through a
     * WeakReference, so views that keep the listener do not keep the picker reachable.
     */
    private BackKeyListener       backKeyListener = new BackKeyListener(this);
    protected Context context;
    /**
     * Set before the view is attached so isVisible reports true at once; removeFromParent clears
     * it.
     */
    private boolean isShowing;

    public PickerView(Context context) {
        this.context = context;
    }

    /**
     * A config.textSize other than 0 or -1 is loaded as the in-animation resource. 0 and -1 fall
     * back to the default for the gravity.
     */
    private Animation createInAnimation() {
        int res;
        if (config.textSize != 0) {
            res = config.textSize == -1 ? PickerAnimations.getAnimationRes(gravity, true) : config.textSize;
        } else {
            res = PickerAnimations.getAnimationRes(gravity, true);
        }
        return AnimationUtils.loadAnimation(context, res);
    }

    /**
     * Only 0 selects the gravity default here; any other value, -1 included, is loaded as the
     * resource id.
     */
    private Animation createOutAnimation() {
        int res = config.itemCount;
        if (res == 0) {
            res = PickerAnimations.getAnimationRes(gravity, false);
        }
        return AnimationUtils.loadAnimation(context, res);
    }

    /**
     * Runs on the container's message queue after dismiss. The flags are cleared before the
     * listener is called, so the listener sees the picker as no longer showing.
     */
    private void removeFromParent() {
        config.container.removeView(pickerContainer);
        isShowing = false;
        isDismissing = false;
        // Gives focus back to a picker still beneath this one, so that picker keeps handling the
        // back key.
        focusPickerView();
        if (dismissListener != null) {
            dismissListener.onValue(PickerView.this);
        }
        onDismissed();
    }

    protected int getTopMargin() {
        return 0;
    }

    protected void initAnimations() {
        inAnimation = createInAnimation();
        outAnimation = createOutAnimation();
    }

    protected void onViewCreated() {

    }

    //--------------------------------------------------------GUI VIEWS--------------------------------------------------------------------
    protected void initView() {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The width fills the parent when showAtCenter
        // is set, the height fills when animated is set, and animGravity places the content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(config.showAtCenter ? -1 : -2, !config.animated ? -2 : -1, config.animGravity);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.visible = this.config.visible;
        // Subclasses override getTopMargin; 0 keeps the default margin.
        if (getTopMargin() != 0) {
            lp.topMargin = getTopMargin();
        }
        if (isDialogMode()) {
            dialogContainer = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            // Color 0 makes the dialog root transparent around the content.
            dialogContainer.setBackgroundColor(0);
            contentContainer = (ViewGroup) dialogContainer.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(lp);
            createDialog();
            // In dialog mode, any click on the root outside the content dismisses the dialog,
            // whatever outsideTouchable says.
            dialogContainer.setOnClickListener(this::onOutsideClick);
        } else {
            // A positive contentHeight is used as the id of the view that hosts the picker.
            // Overlay mode requires context to be an Activity, because the casts throw otherwise.
            if (config.contentHeight > 0) {
                config.container = (ViewGroup) ((Activity) context).getWindow().findViewById(config.contentHeight);
            }
            // Falls back to the window's content view, then to the decor view itself.
            if (config.container == null) {
                config.container = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
                if (config.container == null) {
                    config.container = (ViewGroup) ((Activity) context).getWindow().getDecorView();
                }
            }
            // Inflated against the container to get its layout params but not attached; show
            // attaches it.
            pickerContainer = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, config.container, false);
            pickerContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            if (config.textColor != -1) {
                pickerContainer.setBackgroundColor(config.textColor);
            }
            // Applied after the color, so a background drawable replaces the textColor fill.
            if (config.background != null) {
                pickerContainer.setBackground(config.background);
            }
            contentContainer = (ViewGroup) pickerContainer.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(lp);
            // Clicks on the full-size overlay around the content dismiss the picker only when
            // outsideTouchable is set.
            pickerContainer.setOnClickListener(this::onPickerClick);
            if (config.focusable) {
                pickerContainer.findViewById(R.id.outmost_container).setClickable(false);
            }
            // focusPickerView looks for this tag to recognise a picker among the container's
            // children.
            pickerContainer.setTag("BasePickerView");

        }
        // Both roots must be focusable in touch mode to receive the key events that
        // BackKeyListener handles.
        configureFocus(config.linkage);
        // The empty handler makes the content clickable, so clicks inside it are consumed and
        // never reach the root's dismissing listener.
        contentContainer.setOnClickListener(PickerView::onContentClick);
    }

    public boolean isDialogMode() {
        return config.cyclic;
    }

    /**
     * Dialog mode trusts the dialog's own state. Overlay mode counts the view as visible while it
     * is attached or while isShowing is set.
     */
    public boolean isVisible() {
        if (isDialogMode()) {
            return dialog != null && dialog.isShowing();
        } else {
            return pickerContainer.getParent() != null || isShowing;
        }
    }

    /**
     * Without config.linkage nothing happens here, yet BackKeyListener still consumes the back
     * key.
     */
    protected void onBackPressed() {
        if (config.linkage) {
            dismissWithAnimation();
        }
    }

    /**
     * Does nothing before createDialog runs; createDialog applies the same flag when it builds the
     * dialog.
     */
    public void updateCancelable() {
        if (dialog != null) {
            dialog.setCancelable(config.linkage);
        }
    }

    public void configureFocus(boolean cancelable) {
        View root = isDialogMode() ? dialogContainer : pickerContainer;
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);

        root.setOnKeyListener(backKeyListener);
    }

    public PickerView setDismissListener(ValueCallback2 callback) {
        this.dismissListener = callback;
        return this;
    }

    /**
     * Lets another view route its back key here. It has no effect in dialog mode, where
     * pickerContainer is null.
     */
    public void attachKeyListener(View rootView) {
        if (rootView != null && pickerContainer != null) {
            rootView.setOnKeyListener(backKeyListener);
        }

    }

    //-------------------------------------------------------SHOW/DISSMISS ANIMATION---------------------------------------------------------
    public void show() {
        // Dialog mode has no guard against showing twice. Overlay mode returns early because
        // adding a view that already has a parent throws.
        if (isDialogMode()) {
            showDialog();
            isShowing = true;
        } else {
            if (isVisible()) {
                return;
            }
            isShowing = true;
            addToContainer(pickerContainer);
            // The root needs focus for its key listener to see the back key.
            pickerContainer.requestFocus();
        }
    }

    protected void onShow() {
    }


    private void addToContainer(View dialogContainer) {
        config.container.addView(dialogContainer);
        if (visible) {
            contentContainer.startAnimation(inAnimation);
            // onShow runs once the in-animation's duration has passed. With animations off, it is
            // not called from here.
            contentContainer.postDelayed(this::onShow, inAnimation.getDuration());
        }
        // BaseDialog.show sets dismissOnBack whenever it has a presenter.
        if (config.dismissOnBack)
            addLifecycleObserver();
    }

    /**
     * Both page callbacks only log here; BaseDialog extends onPageDestroy.
     */
    @Override public void onPageStop(LifecycleOwner owner) {
        ToastUtils.d("BasePickerView", "onActivityStop");
    }

    @Override public void onPageDestroy(LifecycleOwner owner) {
        ToastUtils.d("BasePickerView", "onActivityDestroy");
    }

    private void addLifecycleObserver() {
        if (context instanceof LifecycleOwner) {
            // The null check stops repeated shows from registering a second observer.
            if (lifecycleObserver == null) {
                lifecycleObserver = new LifecycleListenerAdapter((LifecycleOwner) context, this);
                ((LifecycleOwner) context).getLifecycle().addObserver(lifecycleObserver);
            }
        }
    }

    private void removeLifecycleObserver() {
        if (context instanceof LifecycleOwner) {
            if (lifecycleObserver != null) {
                ((LifecycleOwner) context).getLifecycle().removeObserver(lifecycleObserver);
                // Clearing the field lets the next show register a fresh observer.
                lifecycleObserver = null;
            }
        }
    }


    private void focusPickerView() {
        if (config.container == null) {
            return;
        }
        // Only the last child is checked, since it is drawn on top; any exception is ignored.
        int count = config.container.getChildCount();
        if (count == 0) {
            return;
        }
        try {
            View lastChild = config.container.getChildAt(count - 1);
            Object tag = lastChild.getTag();
            if (tag != null && tag.equals("BasePickerView")) {
                lastChild.requestFocus();
            }
        } catch (Exception e) {
        }

    }

    //------------------------------------------------DIALOGS--------------------------------------------------------------------------------
    public void createDialog() {
        // Needs dialogContainer, so it builds a dialog only in dialog mode, after initView has
        // inflated the container.
        if (dialogContainer != null) {
            Context context = this.context;
            // A dividerColor other than -1 is used as the dialog's theme resource.
            if (config.dividerColor != -1) {
                dialog = new Dialog(context, config.dividerColor);
            } else {
                dialog = new Dialog(context, R.style.custom_dialog);
            }
            dialog.setCancelable(config.linkage);
            dialog.setContentView(dialogContainer);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                window.setGravity(Gravity.CENTER);
            }
            // Only the dismiss listener is notified; unlike the overlay path, onDismissed is not
            // called.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) {
                        dismissListener.onValue(PickerView.this);
                    }
                }
            });
        }
    }

    private void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns early when nothing is visible, so calling it while hidden does nothing.
     */
    public void dismissWithAnimation() {
        if (!isVisible()) {
            return;
        }
        if (isDialogMode()) {
            dismissDialog();
        } else {
            // A dismissal already in progress is not started again.
            if (isDismissing) {
                return;
            }
            if (visible) {
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {

                    }

                    public void onAnimationEnd(Animation animation) {
                        dismiss();
                    }

                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                contentContainer.startAnimation(outAnimation);
            } else {
                dismiss();
            }
            // Set after the animation starts, so every later call returns until removeFromParent
            // resets it.
            isDismissing = true;
        }

    }

    protected void onDismissed() {

    }

    /**
     * Unregisters the lifecycle observer at once but defers removing the view with post, so the
     * removal happens outside the animation callback that usually calls this. It relies on
     * config.container, which initView sets only in overlay mode.
     */
    public void dismiss() {
        removeLifecycleObserver();
        config.container.post(() -> PickerView.this.removeFromParent());
    }

    //-----------------------------------------------------------EVENT----------------------------------------------------------------------------
    private void onOutsideClick(View v) {
        dismissWithAnimation();
    }

    private void onPickerClick(View v) {
        if (config.outsideTouchable) {
            dismissWithAnimation();
        }
    }

    private static void onContentClick(View view) {
    }

    public Dialog getDialog() {
        return dialog;
    }


    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && config.linkage) {
                dismissWithAnimation();
            }
            return false;
        }
    };

    /**
     * Acts only on a back key-down while the picker is still reachable and visible, and consumes
     * that event; other keys pass through.
     */
    private static class BackKeyListener implements View.OnKeyListener {

        WeakReference<PickerView> ref;

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (null != ref
                    && ref.get() != null
                    && keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && ref.get().isVisible()) {
                ref.get().onBackPressed();
                return true;
            }
            return false;
        }

        private BackKeyListener(PickerView dialog) {
            ref = new WeakReference<>(dialog);
        }
    }

    /**
     * The rows of a menu: each item's text, or its string resource when it has no text.
     */
    public static class MenuSelectAdapterNew extends BaseQuickAdapter<MenuItem, BaseViewHolder> {
        public MenuSelectAdapterNew() {
            super(R.layout.item_pickerview_menu);
        }

        @Override
        protected void convert(BaseViewHolder holder, MenuItem item) {
            if (!TextUtils.isEmpty(item.getMenuStr())) {
                holder.setText(R.id.tv_menu, item.getMenuStr());
            } else {
                holder.setText(R.id.tv_menu, item.getMenuResId());
            }
        }
    }
}
