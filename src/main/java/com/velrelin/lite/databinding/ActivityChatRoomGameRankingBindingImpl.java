/*
 * Implements the game ranking binding by mapping the inflated tree into seven slots and giving the
 * four game tag images click listeners. Each click is forwarded to the bound activity's selectTab
 * with a fixed index. The constructor's invalidateAll marks the listener bit dirty and requests a
 * rebind, and executeBindings then attaches the listeners. setActivity only stores the activity
 * and sets its own bit, because the listeners read mActivity on each click. mDirtyFlags is always
 * read and written while synchronized on this.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import callback.ClickCallback;

public class ActivityChatRoomGameRankingBindingImpl extends ActivityChatRoomGameRankingBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 and 6 are found by view id; slots 0 to 4 are filled by mapBindings without
        // entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_ground, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback65;
    @NonNull
    private final View.OnClickListener mCallback66;
    @NonNull
    private final View.OnClickListener mCallback63;
    @NonNull
    private final View.OnClickListener mCallback64;

    public ActivityChatRoomGameRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one above the highest index used below, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomGameRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 1 is tagMonsterCrush, 2 tagMagicLudo, 3 tagDomino
        // and 4 tagUno. Zero observable local fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[3]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[1]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read, leaving each view's tag free.
        this.mboundView0.setTag(null);
        this.tagDomino.setTag(null);
        this.tagMagicLudo.setTag(null);
        this.tagMonsterCrush.setTag(null);
        this.tagUno.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 3);
        mCallback66 = new ClickCallback(this, 4);
        mCallback63 = new ClickCallback(this, 1);
        mCallback64 = new ClickCallback(this, 2);
        // Must follow the callback creation, since the rebind it requests attaches these
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. 0x2 is the bit that
                // attaches the listeners; the activity bit 0x1 has no view work of its own.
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
        // 2 is the id of the activity variable; any other id returns false and is ignored.
        if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable matches, so observers of the activity property are
        // told it changed.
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
            // Copies and clears the flags under the lock, so a change made while bindings run sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll or the initial all-ones value. A setActivity call alone sets
        // 0x1 and skips this block, which works because the callbacks look up mActivity on every
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tagDomino.setOnClickListener(mCallback65);
            this.tagMagicLudo.setOnClickListener(mCallback64);
            // Trace: a tap on tagMonsterCrush runs mCallback63 with id 1, which calls
            // selectTab(0). In the same way tagMagicLudo gives tab 1, tagDomino tab 2 and tagUno
            // tab 3.
            this.tagMonsterCrush.setOnClickListener(mCallback63);
            this.tagUno.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 map to tabs 0 to 3; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and the call see the same
                // activity.
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity, or after setActivity(null), is ignored instead of
                // throwing.
                if (activityJavaLangObjectNull) {

                    activity.selectTab(0);
                }
                break;
            }
            case 2: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(1);
                }
                break;
            }
            case 3: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(2);
                }
                break;
            }
            case 4: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectTab(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
