/*
 * Concrete user-detail binding that maps views and coordinates two included-layout bindings, but
 * binds no expressions of its own. The static tables give mapBindings nineteen slots: the root at
 * 0, the collapsing toolbar at 1, the header and bottom includes at 2 and 3, and fifteen ids at 4
 * to 18. header and viewBottom are observed as local fields 0 and 1, so a change in either sets
 * its dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to both children, which keeps the three bindings in step.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same nineteen slots that mapBindings uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, includes layout_user_data_bottom, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_data_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_user_data_bottom});
        // Slot 1, the collapsing toolbar, includes view_user_detail_header, whose binding lands in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_user_detail_header"},
            new int[] {2},
            new int[] {R.layout.view_user_detail_header});
        sViewsWithIds = new SparseIntArray();
        // Slots continue after the includes; for example R.id.banNickname maps to 15, and
        // bindings[15] becomes banNickname.
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.mIvPostsCreate, 9);
        sViewsWithIds.put(R.id.mEffectContainer, 10);
        sViewsWithIds.put(R.id.floatingScreenSvga, 11);
        sViewsWithIds.put(R.id.view_mask, 12);
        sViewsWithIds.put(R.id.view_mask_1, 13);
        sViewsWithIds.put(R.id.view_mask_3, 14);
        sViewsWithIds.put(R.id.banNickname, 15);
        sViewsWithIds.put(R.id.view_mask_4, 16);
        sViewsWithIds.put(R.id.tv_svip_unban, 17);
        sViewsWithIds.put(R.id.iv_svip_unban, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, header and viewBottom, are indexed 0 and 1 to match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.velrelin.lite.databinding.ViewUserDetailHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[7]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.velrelin.lite.databinding.LayoutUserDataBottomBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.lorvofen.lib.widget.ratioview.RatioRelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field; it is the view that holds the included header.
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child with this binding as its container, so a rebind a child requests is
        // scheduled through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.viewBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, which the flag map lists as null rather than a field; the
                // children are invalidated separately just after.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, so callers that check only this
        // binding still see work in the included layouts.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any observers they hold follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is header and 1 is viewBottom, matching the constructor's count of two;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.velrelin.lite.databinding.ViewUserDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewBottom((com.velrelin.lite.databinding.LayoutUserDataBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.velrelin.lite.databinding.ViewUserDetailHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty with bit 0x1 and returns true to report the
        // change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(com.velrelin.lite.databinding.LayoutUserDataBottomBinding ViewBottom, int fieldId) {
        // Same rule as onChangeHeader, but for viewBottom with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run; no expressions here read those bits, so
            // the remaining work is running each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
