/*
 * Concrete binding for fragment_home_game_rank_list. The static block records one included layout
 * and ten id slots. mapBindings fills a 13-slot array that the private constructor casts into the
 * parent's fields and two private root views. The header binding is registered as a contained
 * child, and every binding operation is mirrored onto it: invalidation, the pending check, the
 * lifecycle owner and execution. A change in the header reaches onFieldChange as local field 0 and
 * sets dirty bit 0x1, while invalidateAll uses bit 0x2.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentHomeGameRankListBindingImpl extends FragmentHomeGameRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 the collapsing toolbar, 2 the header, and 3 to 12 the ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 contains the include tagged view_game_rank_list_header. Its binding
        // goes into slot 2, inflated from R.layout.view_game_rank_list_header.
        sIncludes.setIncludes(1, 
            new String[] {"view_game_rank_list_header"},
            new int[] {2},
            new int[] {R.layout.view_game_rank_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_recycler_content, 3);
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.empty_hint, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.cl_self_rank, 7);
        sViewsWithIds.put(R.id.tv_self_ranking, 8);
        sViewsWithIds.put(R.id.avatar_self_ranking, 9);
        sViewsWithIds.put(R.id.tv_self_nickname, 10);
        sViewsWithIds.put(R.id.tv_self_id, 11);
        sViewsWithIds.put(R.id.tv_self_golds, 12);
    }
    /**
     * Root view in slot 0. It has no id entry, so it is reached only through this field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 1, the parent of the included header. It is kept because the include is declared on it.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentHomeGameRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGameRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the header. bindings[2] is cast to the header's binding type rather than
        // to a view, because mapBindings stored the include's binding there.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (ViewGameRankListHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) bindings[11]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registers head as a child of this binding, so changes in the header are reported back to
        // this binding's onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Both private views drop their own tags, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks "everything"; bit 0x1 belongs to header changes. The header is
                // invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are non-zero or the header still has work. For example,
        // flags 0 with a header that is pending still returns true.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header, so both bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the header. Other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((ViewGameRankListHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(ViewGameRankListHeaderBinding binding, int fieldId) {
        // field id 0 means the whole included header changed
        if (fieldId == 0) {
            synchronized(this) {
                    // From 0 this gives 0x1. After invalidateAll it gives 0x2 | 0x1 = 0x3.
                    // Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. executeBindingsOn(head) then runs any pending bindings
            // in the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
