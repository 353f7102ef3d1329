/*
 * A Toolbar that inflates its own layout into itself and keeps references to the title, back
 * arrow, two right images, right text, divider line, menu group and status bar view. It is
 * configured either from XML attributes in initView or in code by Builder.build(Activity), which
 * creates the toolbar without attributes and applies each stored option through the public
 * setters. The setters write straight to those child views. isRelative, isDarkTheme and
 * mMeasuredHeight are only stored and read back; nothing in this class acts on them. Every child
 * view field is set by initView during construction.
 */
package com.lorvofen.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import com.velrelin.lite.R;
import app.resid.DrawableResIds;

public class CommonToolbar extends Toolbar implements toolbar.ToolbarView {
    /**
     * Root of the inflated layout. Custom views are added here, and getRootView returns it instead
     * of the toolbar.
     */
    private RelativeLayout baseFatherContent;

    private TextView toolbarTitle;
    private ImageView img_toolbar_back_button;
    private ImageView img_toolbar_menu_right;
    private ImageView img_toolbar_menu_right2;
    private TextView tv_toolbar_menu_right;
    private View toolbarLine;

    private int backgroundColor;

    /**
     * Holds the views passed to addMenuView, each inserted at index 0.
     */
    private LinearLayout menuGroup;
    /**
     * Status bar view. The toolbar_color attribute and both setToolbarBgResource methods paint
     * this view, not baseFatherContent.
     */
    private StatusBarHeightView statusBar;
    /**
     * Written only by Builder.build: a pixel height when stable height is asked for, otherwise
     * WRAP_CONTENT (-2). It stays 0 for toolbars created from XML.
     */
    public int mMeasuredHeight;

    private boolean isRelative = false;
    // 是否为深色主题
    private boolean isDarkTheme = false;

    /**
     * Passes null attrs to initView, which then skips the XML block, so the back arrow has no
     * click listener until setBackButton is called.
     */
    public CommonToolbar(Context context) {
        this(context, null);
    }

    /**
     * Adds the view to baseFatherContent, not to the Toolbar, so it is laid out among the inflated
     * layout's own children.
     */
    public void addCustomView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE: centred in baseFatherContent, between the Back word and the right items.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        params.addRule(RelativeLayout.END_OF, R.id.toolbar_back_text);
        params.addRule(RelativeLayout.START_OF, R.id.ll_menu_group);
        baseFatherContent.addView(view, params);
    }

    /**
     * The caller's params are used as given; no centring or side rules are added.
     */
    public void addCustomView(View view, RelativeLayout.LayoutParams params) {
        baseFatherContent.addView(view, params);
    }

    /**
     * Views that already have a parent are skipped, not moved, so addView never gets a child that
     * is still attached elsewhere. Each view goes in at index 0, so a list [a, b, c] ends up shown
     * as c, b, a, ahead of any children already in the group.
     */
    public void addMenuView(List<View> views) {
        for (View view : views) {
            if (view.getParent() != null) continue;
            menuGroup.addView(view, 0);
        }
    }

    /**
     * Returns a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public int getImageRightVisible() {
        return img_toolbar_menu_right.getVisibility();
    }

    public ImageView getImg_toolbar_back_button() {
        return img_toolbar_back_button;
    }

    public TextView getRightTextView() {
        return tv_toolbar_menu_right;
    }

    public View getRightView() {
        return img_toolbar_menu_right;
    }

    /**
     * Overrides View.getRootView, which normally returns the top of the window's hierarchy, so on
     * this toolbar it yields the inner content layout instead.
     */
    @Override
    public View getRootView() {
        return baseFatherContent;
    }

    public View getStatusBar() {
        return statusBar;
    }

    public int getToolbarBackgroundColor() {
        // backgroundColor is a color resource id, set by setToolbarBackgroundColor or by the
        // Builder's background color. Until then it is 0, so the default toolbar color is used.
        return ContextCompat.getColor(getContext(), backgroundColor != 0 ? backgroundColor : R.color.toolbar_new_bg);
    }

    public View getToolbarTitle() {
        return toolbarTitle;
    }

    /**
     * The listener is dropped as well, so a later showImageRight2 call has to pass a new one.
     */
    public void hideImageRight2() {
        img_toolbar_menu_right2.setVisibility(GONE);
        img_toolbar_menu_right2.setOnClickListener(null);
    }

    public boolean isDarkTheme() {
        return isDarkTheme;
    }

    /**
     * true removes the divider with GONE so it takes no space; false shows it again.
     */
    public void isHideLine(boolean isHide) {
        toolbarLine.setVisibility(isHide ? GONE : VISIBLE);
    }

    public boolean isRelative() {
        return isRelative;
    }

    /**
     * An id of 0 uses INVISIBLE, which keeps the button's space; the Back word hides with it. Any
     * other id also installs a listener that casts the context to Activity, so the toolbar must
     * live in an Activity.
     */
    public void setBackButton(int resId) {
        findViewById(R.id.toolbar_back_text).setVisibility(resId == 0 ? INVISIBLE : VISIBLE);
        // With 0, the arrow's earlier click listener stays attached while the arrow is invisible.
        if (resId == 0) {
            img_toolbar_back_button.setVisibility(INVISIBLE);
        } else {
            img_toolbar_back_button.setVisibility(VISIBLE);
            img_toolbar_back_button.setImageResource(resId);
            img_toolbar_back_button.setOnClickListener(v -> {
                ((Activity) getContext()).onBackPressed();
            });
        }
    }

    /**
     * Works like setBackButton with a nonzero id, but takes a drawable. initView calls it for the
     * back_icon attribute.
     */
    public void setBackButton(Drawable drawable) {
        findViewById(R.id.toolbar_back_text).setVisibility(VISIBLE);
        img_toolbar_back_button.setVisibility(VISIBLE);
        img_toolbar_back_button.setImageDrawable(drawable);
        img_toolbar_back_button.setOnClickListener(v -> {
            ((Activity) getContext()).onBackPressed();
        });
    }

    /**
     * Replaces the listener installed by setBackButton or initView. A later setBackButton call
     * overwrites it again, so call this one afterwards.
     */
    public void setBackButtonLisenter(View.OnClickListener listener) {
        img_toolbar_back_button.setOnClickListener(listener);
    }

    public void setDarkTheme(boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setImageRightVisible(int visible) {
        img_toolbar_menu_right.setVisibility(visible);
    }

    public void setRelative(boolean isRelative) {
        this.isRelative = isRelative;
    }

    /**
     * color is a color resource id resolved here. The four-argument showTextRight instead takes an
     * already resolved color int.
     */
    public void setRightTextColor(int color) {
        tv_toolbar_menu_right.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Paints baseFatherContent, not the status bar, and keeps the resource id so
     * getToolbarBackgroundColor can resolve it later.
     */
    public void setToolbarBackgroundColor(int color) {
        baseFatherContent.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        this.backgroundColor = color;
    }

    public void setToolbarBackgroundDrawable(Drawable bgDrawable) {
        baseFatherContent.setBackground(bgDrawable);
    }

    /**
     * Sets only the status bar view's background; baseFatherContent keeps its own. Builder passes
     * color resources here as well.
     */
    public void setToolbarBgResource(int resid) {
        statusBar.setBackgroundResource(resid);
    }

    /**
     * Drawable form of the method above; it also affects only the status bar view.
     */
    public void setToolbarBgResource(Drawable background) {
        statusBar.setBackground(background);
    }

    public void setToolbarTitle(CharSequence charSequence) {
        toolbarTitle.setText(charSequence);
    }

    public void setToolbarTitle(int resid) {
        toolbarTitle.setText(resid);
    }

    /**
     * color is a color resource id, resolved through ContextCompat.
     */
    public void setToolbarTitleColor(int color) {
        toolbarTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Changes only the image; visibility and click listener stay as they were.
     */
    public void showImageRight(int imageRId) {
        img_toolbar_menu_right.setImageResource(imageRId);
    }

    /**
     * An id of 0 hides the image with GONE and clears it, but leaves any earlier listener
     * attached. Any other id shows the image and replaces the listener, even with null.
     */
    public void showImageRight(int imageRId, View.OnClickListener clickListener) {
        if (imageRId == 0) {
            img_toolbar_menu_right.setVisibility(GONE);
            img_toolbar_menu_right.setImageDrawable(null);
        } else {
            img_toolbar_menu_right.setVisibility(VISIBLE);
            img_toolbar_menu_right.setImageResource(imageRId);
            img_toolbar_menu_right.setOnClickListener(clickListener);
        }
    }

    /**
     * Unlike showImageRight, there is no 0 check here: the view is made visible for any id.
     */
    public void showImageRight2(int imageRId, View.OnClickListener clickListener) {
        img_toolbar_menu_right2.setVisibility(VISIBLE);
        img_toolbar_menu_right2.setImageResource(imageRId);
        img_toolbar_menu_right2.setOnClickListener(clickListener);
    }

    /**
     * Keeps whatever listener the right text already has; only the text and visibility change.
     */
    public void showTextRight(CharSequence charSequence) {
        tv_toolbar_menu_right.setVisibility(VISIBLE);
        tv_toolbar_menu_right.setText(charSequence);
    }

    public void showTextRight(CharSequence charSequence, View.OnClickListener clickListener) {
        tv_toolbar_menu_right.setVisibility(VISIBLE);
        tv_toolbar_menu_right.setText(charSequence);
        tv_toolbar_menu_right.setOnClickListener(clickListener);
    }

    public void showTextRight(int resid, View.OnClickListener clickListener) {
        tv_toolbar_menu_right.setVisibility(VISIBLE);
        tv_toolbar_menu_right.setText(resid);
        tv_toolbar_menu_right.setOnClickListener(clickListener);
    }

    /**
     * Here color is a resolved color int passed straight to setTextColor, not a resource id as in
     * setRightTextColor.
     */
    public void showTextRight(int resid, int color, View.OnClickListener clickListener) {
        tv_toolbar_menu_right.setVisibility(VISIBLE);
        tv_toolbar_menu_right.setTextColor(color);
        tv_toolbar_menu_right.setText(resid);
        tv_toolbar_menu_right.setOnClickListener(clickListener);
    }

    /**
     * Zeroes the Toolbar's content insets so the inflated layout can span the full width, then
     * inflates the layout and looks up each child by id. The attribute block runs only when attrs
     * is non-null, which is the case when the toolbar is inflated from layout XML.
     */
    private void initView(Context context, AttributeSet attrs) {
        setContentInsetsAbsolute(0, 0);
        // Because this toolbar is passed as the root, the layout is attached and inflate returns
        // the toolbar itself, so inflate.findViewById and findViewById search the same tree.
        View inflate = inflate(context, R.layout.layout_base_toolbar, this);
        baseFatherContent = inflate.findViewById(R.id.base_father_content);
        toolbarTitle = inflate.findViewById(R.id.toolbar_title);
        img_toolbar_back_button = findViewById(R.id.toolbar_back);
        // The Back word goes back as the arrow does, by whatever listener the arrow holds.
        findViewById(R.id.toolbar_back_text).setOnClickListener(v -> img_toolbar_back_button.performClick());
        img_toolbar_menu_right = findViewById(R.id.toolbar_menu_right);
        img_toolbar_menu_right2 = findViewById(R.id.toolbar_menu_right2);
        tv_toolbar_menu_right = findViewById(R.id.toolbar_text_right);
        toolbarLine = findViewById(R.id.toolbar_line);
        menuGroup = findViewById(R.id.ll_menu_group);
        statusBar = findViewById(R.id.status_bar);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
            // Falls back to R.color.toolbar_new_bg; the resulting color paints the status bar view
            // only.
            int color = array.getColor(R.styleable.CommonToolbar_toolbar_color, getResources().getColor(R.color.toolbar_new_bg));
            statusBar.setBackgroundColor(color);
            boolean hideLine = array.getBoolean(R.styleable.CommonToolbar_is_hint_line, false);
            isHideLine(hideLine);
            // With a back_icon, setBackButton sets both the image and the back listener. Without
            // one, only the listener is set and the arrow keeps the layout's own image.
            Drawable backIcon = array.getDrawable(R.styleable.CommonToolbar_back_icon);
            if(backIcon != null){
                setBackButton(backIcon);
            }else {
                img_toolbar_back_button.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
            }

            String title = array.getString(R.styleable.CommonToolbar_toolbar_title);
            // An empty or missing title leaves the layout's title text unchanged.
            if (!TextUtils.isEmpty(title))
                toolbarTitle.setText(title);

            // Returns the TypedArray to the system; it must not be read after this.
            array.recycle();
        }
    }

    /**
     * Stores options through fluent setters and applies them all in build, so the order of setter
     * calls matters only when two calls write the same field. Integer ids count as set only when
     * greater than 0; menuTextColor counts when nonzero.
     */
    public static class Builder {
        private int backButtonId;
        private Drawable backgroundDrawable;
        /**
         * A color resource id. build applies it to the status bar view, and only when
         * statusBarBgRes is not set.
         */
        private int backgroundColorResId;
        private int statusBarBgRes;
        /**
         * Takes precedence over backgroundDrawable in build.
         */
        private Drawable statusDrawable;

        /**
         * A color resource id for the right text. It is applied after the title color, so it wins.
         */
        private int menuTextColor;
        private boolean isStable = false;
        private boolean isHideLine = false;

        private boolean isRelative = false;
        // 是否为深色主题
        private boolean isDarkTheme = false;

        private CharSequence title;
        private int titleResId;

        private int titleTextColorResId;
        private int rightStrResId;

        private CharSequence rightStr;
        private int rightImgResId;
        /**
         * Shared by the right text and the first right image. Whichever of showTextRight or
         * showImageRight is called last supplies the listener that both get.
         */
        private View.OnClickListener rightOnClickListener;

        private int rightImgResId2;
        private View.OnClickListener rightOnClickListener2;

        private List<View> menuViews;

        /**
         * Arrays.asList wraps the array in a fixed-size list, and a second call replaces the views
         * given earlier.
         */
        public Builder addMenuView(View... views) {
            menuViews = Arrays.asList(views);
            return this;
        }

        /**
         * The toolbar is created without attrs, so initView's XML branch is skipped and its whole
         * appearance comes from the steps below.
         */
        public CommonToolbar build(Activity activity) {
            CommonToolbar commonToolbar = new CommonToolbar(activity);

            // statusBarBgRes wins. backgroundColorResId is used only without it, and is also
            // stored in backgroundColor so getToolbarBackgroundColor returns the matching color.
            if (statusBarBgRes > 0) {
                commonToolbar.setToolbarBgResource(statusBarBgRes);
            } else if (backgroundColorResId > 0) {
                commonToolbar.setToolbarBgResource(backgroundColorResId);
                commonToolbar.backgroundColor = backgroundColorResId;
            }
            // A status drawable replaces any status bar background set above. backgroundDrawable
            // goes to baseFatherContent only when no status drawable is given.
            if (statusDrawable != null) {
                commonToolbar.setToolbarBgResource(statusDrawable);
            } else if (backgroundDrawable != null) {
                commonToolbar.setToolbarBackgroundDrawable(backgroundDrawable);
            }

            // Without an id, the arrow DrawableResIds.ic_arrow_left is used instead.
            if (backButtonId > 0) {
                commonToolbar.setBackButton(backButtonId);
            } else {
                commonToolbar.setBackButton(DrawableResIds.ic_arrow_left);
            }

            // A non-empty text title wins over titleResId. With neither, the title text is set to
            // null, which clears any text from the layout.
            if (TextUtils.isEmpty(title)) {
                if (titleResId > 0)
                    commonToolbar.setToolbarTitle(titleResId);
                else
                    commonToolbar.setToolbarTitle(null);
            } else {
                commonToolbar.setToolbarTitle(title);
            }

            // The Back word and the right text read in the title's colour on the bar behind all three;
            // menuTextColor, below, still wins for the right text.
            if (titleTextColorResId > 0) {
                commonToolbar.setToolbarTitleColor(titleTextColorResId);
                ((TextView) commonToolbar.findViewById(R.id.toolbar_back_text)).setTextColor(commonToolbar.toolbarTitle.getTextColors());
                commonToolbar.setRightTextColor(titleTextColorResId);
            }

            // Text again wins over the resource id. With neither, the right text is left
            // untouched.
            if (TextUtils.isEmpty(rightStr)) {
                if (rightStrResId > 0)
                    commonToolbar.showTextRight(rightStrResId, rightOnClickListener);
            } else {
                commonToolbar.showTextRight(rightStr, rightOnClickListener);
            }

            // Gets the same listener as the right text; see rightOnClickListener.
            if (rightImgResId > 0)
                commonToolbar.showImageRight(rightImgResId, rightOnClickListener);

            if (rightImgResId2 > 0)
                commonToolbar.showImageRight2(rightImgResId2, rightOnClickListener2);

            if (menuTextColor != 0)
                commonToolbar.setRightTextColor(menuTextColor);


            // addMenuView skips views that already have a parent, so a view already attached
            // elsewhere is not added.
            if (menuViews != null && !menuViews.isEmpty()) {
                commonToolbar.addMenuView(menuViews);
            }

            if (isStable) {
                // Reads the system status bar height, using 0 if the dimen is absent. For example,
                // 72px plus a 132px R.dimen.status_bar gives mMeasuredHeight 204.
                int resourceId = commonToolbar.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = commonToolbar.getResources().getDimensionPixelSize(resourceId);
                }
                commonToolbar.mMeasuredHeight = statusBarHeight + commonToolbar.getResources().getDimensionPixelSize(R.dimen.status_bar);
            } else {
                // mMeasuredHeight therefore holds either a pixel height or this layout constant.
                commonToolbar.mMeasuredHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            commonToolbar.isHideLine(isHideLine);
            commonToolbar.setTitleTextColor(titleTextColorResId);
            commonToolbar.setRelative(isRelative);
            commonToolbar.setDarkTheme(isDarkTheme);
            return commonToolbar;
        }

        public Builder isDarkTheme(boolean darkTheme) {
            isDarkTheme = darkTheme;
            return this;
        }

        public Builder isHideLine(boolean hide) {
            isHideLine = hide;
            return this;
        }

        public Builder isStableHeight(boolean stable) {
            isStable = stable;
            return this;
        }

        public Builder setBackButton(int backButtonId) {
            this.backButtonId = backButtonId;
            return this;
        }

        /**
         * Takes a color resource id; build ignores 0 or negative values.
         */
        public Builder setBackgroundColor(int backgroundColorResId) {
            this.backgroundColorResId = backgroundColorResId;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder setIsRelative(boolean relative) {
            isRelative = relative;
            return this;
        }

        public Builder setMenuTextColor(int colorResId) {
            menuTextColor = colorResId;
            return this;
        }

        public Builder setStatusBarBg(Drawable bg) {
            statusDrawable = bg;
            return this;
        }

        public Builder setStatusBarBgRes(int statusBarDrawableResId) {
            statusBarBgRes = statusBarDrawableResId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * A color resource id. Besides the title, build applies it to the Back word and the right
         * text.
         */
        public Builder setTitleTextColor(int resId) {
            titleTextColorResId = resId;
            return this;
        }

        public Builder showImageRight(int imageResId, View.OnClickListener onClickListener) {
            rightImgResId = imageResId;
            rightOnClickListener = onClickListener;
            return this;
        }

        public Builder showImageRight2(int imageResId2, View.OnClickListener onClickListener2) {
            rightImgResId2 = imageResId2;
            rightOnClickListener2 = onClickListener2;
            return this;
        }

        public Builder showTextRight(CharSequence text, View.OnClickListener onClickListener) {
            rightStr = text;
            rightOnClickListener = onClickListener;
            return this;
        }

        /**
         * Used only when no text title has been set.
         */
        public Builder setTitle(int resId) {
            this.titleResId = resId;
            return this;
        }

        /**
         * Also sets rightOnClickListener, overwriting any listener given to showImageRight.
         */
        public Builder showTextRight(int textResId, View.OnClickListener onClickListener) {
            rightStrResId = textResId;
            rightOnClickListener = onClickListener;
            return this;
        }
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Toolbar's constructor runs first, then initView inflates the layout. The child view fields
     * are null until initView returns.
     */
    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
