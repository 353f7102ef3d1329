/*
 * Binds the daily check-in layout. A static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree, and the private constructor passes those slots to the
 * parent binding class as typed views. The binding holds no data variables, so its only state is a
 * dirty-flag word guarded by the instance lock. invalidateAll sets that word and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public class ViewDailyCheckInBindingImpl extends ViewDailyCheckInBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root layout, so 16 ids plus the root need 17
        // entries, which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.recycler_reward, 4);
        sViewsWithIds.put(R.id.btn_check, 5);
        sViewsWithIds.put(R.id.reward_content, 6);
        sViewsWithIds.put(R.id.image_reward_gold, 7);
        sViewsWithIds.put(R.id.text_reward_gold, 8);
        sViewsWithIds.put(R.id.image_reward_prop, 9);
        sViewsWithIds.put(R.id.text_reward_prop, 10);
        sViewsWithIds.put(R.id.recycler_task, 11);
        sViewsWithIds.put(R.id.text_more_task, 12);
        sViewsWithIds.put(R.id.reward_svga, 13);
        sViewsWithIds.put(R.id.check_in_group, 14);
        sViewsWithIds.put(R.id.reward_group, 15);
        sViewsWithIds.put(R.id.task_group, 16);
    }
    private final ConstraintLayout mboundView0;

    public ViewDailyCheckInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 17-slot array, placing each view whose id is in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewDailyCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the check
        // button comes from slot 5 while the check-in group comes from slot 14. The 0 is the
        // number of observed fields, which agrees with onFieldChange watching none.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Group) bindings[14]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (Group) bindings[15]
            , (SVGAImageView) bindings[13]
            , (Group) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Slot 0 is the root view, and its tag is cleared before setRootTag stores this binding on
        // the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // When super returns, the field initializer has already set every dirty bit, so this call
        // narrows the word to 0x1 and schedules the first executeBindings.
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
            // The read happens under the same lock that invalidateAll and executeBindings use, so
            // a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted and stores nothing, since the binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no property change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
