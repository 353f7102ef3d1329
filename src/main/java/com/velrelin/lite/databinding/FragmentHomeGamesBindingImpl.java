/*
 * Maps the views of the home games layout onto the fields of FragmentHomeGamesBinding and tracks
 * whether a rebind is pending. A static table gives twelve view ids fixed slots in the array that
 * mapBindings fills. The root always takes slot 0. The private constructor casts each slot to its
 * widget type and passes them to the superclass in the order that class expects. No variables or
 * observable fields are bound, so the remaining methods only set, test and clear a single dirty
 * bit.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeGamesBindingImpl extends FragmentHomeGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry fixes the slot where mapBindings stores the view with that id, and the
        // constructor's casts must use the same slots. For example, R.id.frame at 12 is read back
        // as bindings[12] and cast to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_ranking, 1);
        sViewsWithIds.put(R.id.game_match, 2);
        sViewsWithIds.put(R.id.task, 3);
        sViewsWithIds.put(R.id.recycler_h5_game, 4);
        sViewsWithIds.put(R.id.img_magic_ludo_classic, 5);
        sViewsWithIds.put(R.id.img_magic_ludo_quick, 6);
        sViewsWithIds.put(R.id.recycler_party_game, 7);
        sViewsWithIds.put(R.id.rg_game_type, 8);
        sViewsWithIds.put(R.id.rb_hot, 9);
        sViewsWithIds.put(R.id.rb_gaming, 10);
        sViewsWithIds.put(R.id.rb_waiting, 11);
        sViewsWithIds.put(R.id.frame, 12);
    }

    public FragmentHomeGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (RatioFrameLayout) bindings[2]
            , (RatioFrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[11]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[0]
            , (RadioGroup) bindings[8]
            , (RatioFrameLayout) bindings[3]
            );
        // The root, held in slot 0, is the SmartRefreshLayout passed as refreshLayout. Its tag is
        // cleared before setRootTag tags the root with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this class sets, and the field starts with every bit set.
                // Either way hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same lock guards every read and write of mDirtyFlags, so a check cannot
            // interleave with invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the whole pass is just clearing the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
