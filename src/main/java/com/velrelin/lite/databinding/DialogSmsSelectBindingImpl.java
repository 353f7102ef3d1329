/*
 * Binds the SMS select dialog layout to the superclass's view fields. Twelve view ids are numbered
 * 1 to 12 in a static table, the library gathers the matching views from the root into a
 * thirteen-slot array, and the private constructor casts each slot and passes them on in slot
 * order. The root LinearLayout stays private here. No data is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag under the object's
 * lock.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogSmsSelectBindingImpl extends DialogSmsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array; they must stay within 1 to 12, because slot
        // 0 is the root and the array has 13 slots.
        sViewsWithIds.put(R.id.button_allow, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.button_group, 3);
        sViewsWithIds.put(R.id.image_view_sms, 4);
        sViewsWithIds.put(R.id.image_view_whatsapp, 5);
        sViewsWithIds.put(R.id.m_bg_sms, 6);
        sViewsWithIds.put(R.id.m_bg_whatsapp, 7);
        sViewsWithIds.put(R.id.radio_button_sms, 8);
        sViewsWithIds.put(R.id.radio_button_whatsapp, 9);
        sViewsWithIds.put(R.id.radio_group, 10);
        sViewsWithIds.put(R.id.text_view_recommendation, 11);
        sViewsWithIds.put(R.id.text_view_title, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSmsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSmsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is cast to the library's RTextView, and indexes 8 and 9 to ImageView, so the
        // layout must use those view types at those ids or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled pass runs only after every field and the root tag
        // are in place.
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
