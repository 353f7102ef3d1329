/*
 * Implements ViewFoodieDialogBinding by mapping the layout's views into a twenty-six-slot array.
 * It then feeds those slots to the parent constructor in its alphabetical parameter order.
 * sViewsWithIds gives each of the twenty-five IDs a slot from 1 to 25, and slot 0 is read as the
 * root LinearLayout. No variables or observable fields are bound, so rebinding only clears the
 * dirty flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ViewFoodieDialogBindingImpl extends ViewFoodieDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are independent of field order. For example, cl_balance sits in slot
        // 11 and is still the first field argument passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_revenue, 2);
        sViewsWithIds.put(R.id.foodie_wheel, 3);
        sViewsWithIds.put(R.id.vegetable_reward_view, 4);
        sViewsWithIds.put(R.id.meat_reward_view, 5);
        sViewsWithIds.put(R.id.iv_rule, 6);
        sViewsWithIds.put(R.id.iv_history_arrow_right, 7);
        sViewsWithIds.put(R.id.rl_ranking, 8);
        sViewsWithIds.put(R.id.cl_game_ac, 9);
        sViewsWithIds.put(R.id.cl_history, 10);
        sViewsWithIds.put(R.id.cl_balance, 11);
        sViewsWithIds.put(R.id.fl_bonus, 12);
        sViewsWithIds.put(R.id.rv_jetton, 13);
        sViewsWithIds.put(R.id.rv_result, 14);
        sViewsWithIds.put(R.id.iv_music, 15);
        sViewsWithIds.put(R.id.iv_avatar, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_repeat_bet, 18);
        sViewsWithIds.put(R.id.fl_repeat_golds, 19);
        sViewsWithIds.put(R.id.tv_today_round, 20);
        sViewsWithIds.put(R.id.tv_balance, 21);
        sViewsWithIds.put(R.id.iv_rank_first_avatar, 22);
        sViewsWithIds.put(R.id.tv_rank_first_name, 23);
        sViewsWithIds.put(R.id.tv_rank_value, 24);
        sViewsWithIds.put(R.id.tv_total_repeat_golds, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFoodieDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the root slot plus twenty-five mapped IDs, and it must grow with any ID
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewFoodieDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by its ID's mapping. bindings[11] is cl_balance for
        // clBalance, bindings[9] is cl_game_ac cast to GameWheelActivityEntranceView, and
        // bindings[4] is vegetable_reward_view, passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (com.velrelin.lite.view.game.GameWheelActivityEntranceView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call narrows it
        // to 1 before requesting a rebind.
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
            // Any non-zero value of mDirtyFlags means a rebind is pending.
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
            // With no expressions to apply, executing bindings just zeroes the flags so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
