/*
 * Creates the concrete binding for dialog_game_sheep_result. mapBindings collects the root
 * LinearLayout into slot 0 and the twenty id-bearing views into slots 1 to 20 of a 21-slot array.
 * The private constructor then casts those slots into the parent's alphabetical parameter order.
 * No variables or observed fields exist, so the dirty flag only records that the first pass is
 * pending; invalidateAll sets it from the constructor and executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogGameSheepResultBindingImpl extends DialogGameSheepResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Shared controls take slots 1 to 5, Start views slots 6 to 12, and End views slots 13 to
        // 19 in the same sequence, with the content view in slot 20. An End slot is therefore its
        // Start slot plus 7: name_start is 7 and name_end is 14.
        sViewsWithIds.put(R.id.btn_again, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.btn_add_friend, 3);
        sViewsWithIds.put(R.id.img_title, 4);
        sViewsWithIds.put(R.id.tv_ready, 5);
        sViewsWithIds.put(R.id.avatar_start, 6);
        sViewsWithIds.put(R.id.name_start, 7);
        sViewsWithIds.put(R.id.user_no_start, 8);
        sViewsWithIds.put(R.id.icon_sex_start, 9);
        sViewsWithIds.put(R.id.icon_win_start, 10);
        sViewsWithIds.put(R.id.tv_source_start, 11);
        sViewsWithIds.put(R.id.country_flag_start, 12);
        sViewsWithIds.put(R.id.avatar_end, 13);
        sViewsWithIds.put(R.id.name_end, 14);
        sViewsWithIds.put(R.id.user_no_end, 15);
        sViewsWithIds.put(R.id.icon_sex_end, 16);
        sViewsWithIds.put(R.id.icon_win_end, 17);
        sViewsWithIds.put(R.id.tv_source_end, 18);
        sViewsWithIds.put(R.id.country_flag_end, 19);
        sViewsWithIds.put(R.id.sheep_result_view_content, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGameSheepResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 equals the root slot plus twenty mapped ids, which is the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogGameSheepResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the reorder: avatarEnd, first in the parent's list, comes from slot 13, and
        // avatarStart from slot 6. Any slot number changed above must be changed in this list too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone; requestRebind then
                // schedules the pass.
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
            // Only resets the flag; no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
