/*
 * Builds the match game end dialog's binding from an inflated root. Eight view ids get slots 1 to
 * 8 in a static table, the library collects the matching views into a nine-slot array, and the
 * private constructor casts each slot to its expected type and forwards it in the superclass's
 * order. With nothing data-bound, the other methods only manage one dirty flag under a lock.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogMatchGameEndBindingImpl extends DialogMatchGameEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn_close, 1);
        sViewsWithIds.put(R.id.tv_play_again, 2);
        sViewsWithIds.put(R.id.iv_in_game_result, 3);
        sViewsWithIds.put(R.id.iv_result, 4);
        sViewsWithIds.put(R.id.rv_players, 5);
        sViewsWithIds.put(R.id.tv_close_second, 6);
        sViewsWithIds.put(R.id.iv_player1, 7);
        sViewsWithIds.put(R.id.iv_player2, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMatchGameEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMatchGameEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table, while argument order follows the fields: iv_in_game_result
        // at 3 is first, and ll_btn_close at 1 is fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // The root must be a LinearLayout, or this cast throws when the binding is created.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so the arguments are ignored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
