/*
 * Concrete binding for activity_list_search that wires the share button to the activity variable.
 * The constructor maps the views, creates one ClickCallback and schedules a full rebind, and
 * executeBindings attaches that callback to btnShare only when the full-rebind bit is set. Setting
 * the activity sets a separate bit and asks for a rebind. The click handler reads mActivity at
 * click time, so clicks reach the latest activity without the listener being attached again.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import callback.ClickCallback;

public class ActivityListSearchBindingImpl extends ActivityListSearchBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are located by id. Slot 1, btnShare, has no entry here; mapBindings still
        // fills it, and the constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags: 0x1L = activity changed, 0x2L = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
            );
        this.btnShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickCallback(this, 1);
        // The callback must exist before invalidateAll, because the scheduled pass attaches it;
        // its source id 1 is passed back to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the initial all-ones value and is the only bit that
                // executeBindings acts on.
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
        // 2 is the id of the "activity" variable
        if (2 == variableId) {
            // A value that is not a MyGroupActivity throws ClassCastException here.
            setActivity((com.lorvofen.liaoba.view.group.activity.MyGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.MyGroupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only the activity bit is set, so the next pass does not call setOnClickListener
            // again. Example: with flags at 0x0, setActivity(a) gives 0x1; executeBindings then
            // finds 0x1 & 0x2 == 0 and leaves btnShare as it is.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, using the variable id that setVariable checks, before the
        // pass is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnShare.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Activity
        com.lorvofen.liaoba.view.group.activity.MyGroupActivity Activity = mActivity;

        // mActivity is read once into a local, so the null check and the call use the same
        // reference even if setActivity runs in between. sourceId is not consulted because this
        // binding creates only one callback.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {
            Activity.returnSelectedGroups();
        }
    }
}
