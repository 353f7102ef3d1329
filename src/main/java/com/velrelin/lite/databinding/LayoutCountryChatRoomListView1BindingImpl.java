/*
 * Concrete binding for the first country chat-room list layout. The constructor maps the root's
 * views into a four-slot array, hands three of them to the base class, clears their tags and calls
 * invalidateAll. invalidateAll marks bit 0x2 dirty and requests a rebind. executeBindings later
 * takes and clears the dirty bits under a lock and, when 0x2 is set, loads a fixed background
 * drawable into bgCountryRank. The view model is stored through setVariable or setViewModel.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindings;
import app.ranking.CountryChatRoomListViewModel;

import com.velrelin.lite.R;

public class LayoutCountryChatRoomListView1BindingImpl extends LayoutCountryChatRoomListView1Binding {

    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the flag slot 2 and the marquee slot 3. Slots 0 and 1, the root and the
        // background, have no entry here, and they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_flag, 2);
        sViewsWithIds.put(R.id.rank_marquee, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCountryChatRoomListView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, background, flag and marquee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCountryChatRoomListView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView) bindings[3]
            );
        this.bgCountryRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings pass applies
        // the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the same bit executeBindings tests, so each full invalidation
                // reapplies the background.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException. Other ids
            // make the method return false.
            setViewModel((CountryChatRoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountryChatRoomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change made while bindings run
        // stays set for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindings.setImageDrawableRes(this.bgCountryRank, R.drawable.country_chat_rom_list_bg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
