/*
 * Connects the group recommendation layout to its hosting GroupRecommendActivity. mapBindings
 * fills seven slots: the root in 0, btnCreate in 1 and the other five views from the ID table. The
 * only expression is the create button's click. The first executeBindings pass, flagged by
 * invalidateAll's 0x2, attaches a ClickCallback, and each click reads mRecommend and calls
 * openCreateGroup on it. Setting recommend marks 0x1, which schedules a rebind but changes no
 * view, because the listener reads the activity at click time.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import callback.ClickCallback;

public class ActivityGroupRecommendBindingImpl extends ActivityGroupRecommendBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ID-mapped slots begin at 2 because slots 0 and 1 belong to the root and btnCreate,
        // giving 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
        sViewsWithIds.put(R.id.recommend_group, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityGroupRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (CommonButton) bindings[1]
            , (Group) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (InputLayoutView) bindings[2]
            );
        // mapBindings has already located btnCreate through its tag, so the tag is cleared
        // afterwards.
        this.btnCreate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One ClickCallback with source ID 1. With a single callback, _internalCallbackOnClick
        // ignores sourceId.
        mCallback68 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 18 is the ID that setRecommend notifies. Any other ID returns false.
        if (18 == variableId) {
            setRecommend((GroupRecommendActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommend(@Nullable GroupRecommendActivity Recommend) {
        this.mRecommend = Recommend;
        synchronized(this) {
            // Only 0x1 is set here, and executeBindings tests 0x2 alone, so a new activity changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 0x2, so the listener is set. After only setRecommend
        // the flags are 0x1, and 0x1 & 0x2 = 0, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCreate.setOnClickListener(mCallback68);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GroupRecommendActivity recommend = mRecommend;
        // recommend != null
        boolean recommendJavaLangObjectNull = false;

        recommendJavaLangObjectNull = (recommend) != (null);
        if (recommendJavaLangObjectNull) {
            // A click before setRecommend, or after it has been set to null, does nothing.
            recommend.openCreateGroup();
        }
    }
}
