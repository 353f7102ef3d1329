/*
 * Concrete binding for the user detail header. A static table gives each id-bearing view a slot
 * number, and the library sorts the inflated tree into an array by those slots. The constructor
 * then passes each slot to the matching parent field. The layout has no variables or expressions,
 * so the binding cycle tracks a single dirty bit: construction sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class ViewUserDetailHeaderBindingImpl extends ViewUserDetailHeaderBinding  {

    /**
     * The layout includes no other layouts, so this stays null and is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 20, and slot 0 belongs to the root. For example, the view with
        // R.id.tv_fans lands in bindings[10], which the constructor passes on as tvFans.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.images_banner, 1);
        sViewsWithIds.put(R.id.mView, 2);
        sViewsWithIds.put(R.id.ll_avatar, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.headwear, 5);
        sViewsWithIds.put(R.id.headwear_svga, 6);
        sViewsWithIds.put(R.id.vip_medal, 7);
        sViewsWithIds.put(R.id.fr_avatar, 8);
        sViewsWithIds.put(R.id.view_user_friends_info, 9);
        sViewsWithIds.put(R.id.tv_fans, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.tv_visitor, 12);
        sViewsWithIds.put(R.id.user_rooms_label, 13);
        sViewsWithIds.put(R.id.user_rooms, 14);
        sViewsWithIds.put(R.id.mRvMedal, 15);
        sViewsWithIds.put(R.id.top_famous, 16);
        sViewsWithIds.put(R.id.top_charm, 17);
        sViewsWithIds.put(R.id.like_star_activity, 18);
        sViewsWithIds.put(R.id.text_like_num, 19);
        sViewsWithIds.put(R.id.mSVipMedal, 20);
    }
    @NonNull
    private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout rootLayout;

    public ViewUserDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 21 is the array size: twenty named slots plus the root at index 0. Only roots[0] becomes
        // this binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private ViewUserDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index cast here must match the slot given in sViewsWithIds. A wrong index would
        // hand a field the wrong view or fail the cast.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, leaving that tag free for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root views, so a later bind on the same tree finds it instead
        // of mapping the views again.
        setRootTag(roots);
        // Marks the binding dirty so that the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means work
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id, yet the method still
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. With no expressions to evaluate, every view keeps whatever
            // state other code gave it.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
