/*
 * Concrete binding for the new friend greet layout. A static table gives each id'd view a slot,
 * mapBindings fills an 11-slot array from the inflated root, and the constructor hands those slots
 * to the superclass in its parameter order. With no variables or observed fields, a rebind only
 * clears the dirty flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityFriendGreetNewBindingImpl extends ActivityFriendGreetNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.greet_layout, 1);
        sViewsWithIds.put(R.id.refuse, 2);
        sViewsWithIds.put(R.id.agree, 3);
        sViewsWithIds.put(R.id.image_empty, 4);
        sViewsWithIds.put(R.id.text_empty, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.empty_2, 7);
        sViewsWithIds.put(R.id.empty_3, 8);
        sViewsWithIds.put(R.id.empty_4, 9);
        sViewsWithIds.put(R.id.empty_group, 10);
    }

    public ActivityFriendGreetNewBindingImpl(DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 11 is the slot count: the root plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        
    }
    private ActivityFriendGreetNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // Arguments follow the superclass parameter order, not slot order. For example, agree is
        // passed first but lives in slot 3, and greetLayout comes sixth but sits in slot 1.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.                Group) bindings[10]
            , (com.lorvofen.liaoba.view.friend.wedget.GreetLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
        );
        // The root has no entry in the id table, so it is kept in a private field and is not
        // exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, whose executeBindings only resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any change notification is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing it, since there are no variable fields.
        return true;
    }
}
