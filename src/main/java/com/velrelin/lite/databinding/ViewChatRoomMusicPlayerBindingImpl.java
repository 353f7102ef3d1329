/*
 * Concrete binding for the music player layout, which declares no variables or expressions. A
 * static table maps each of fifteen view ids to a slot in the array that mapBindings fills while
 * walking the tree; slot 0 holds the LinearLayout root. The private constructor passes those slots
 * to the parent in the parent's parameter order. A single dirty-flag word drives the rebinding
 * cycle: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ViewChatRoomMusicPlayerBindingImpl extends ViewChatRoomMusicPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. For example, R.id.cancel_volume maps
        // to 4, so bindings[4] becomes cancelVolume in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.volume, 1);
        sViewsWithIds.put(R.id.view_volume, 2);
        sViewsWithIds.put(R.id.view_control, 3);
        sViewsWithIds.put(R.id.cancel_volume, 4);
        sViewsWithIds.put(R.id.sound_effect_list, 5);
        sViewsWithIds.put(R.id.music_list, 6);
        sViewsWithIds.put(R.id.seek, 7);
        sViewsWithIds.put(R.id.music_title, 8);
        sViewsWithIds.put(R.id.music_play, 9);
        sViewsWithIds.put(R.id.next_one, 10);
        sViewsWithIds.put(R.id.previous, 11);
        sViewsWithIds.put(R.id.music_play_mode, 12);
        sViewsWithIds.put(R.id.playback_progress, 13);
        sViewsWithIds.put(R.id.time_current, 14);
        sViewsWithIds.put(R.id.time_progress, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewChatRoomMusicPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomMusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.SeekBar) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // bindings[0] is the root. Its tag is cleared, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which has nothing to
        // evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 1; hasPendingBindings treats any
                // non-zero value as pending.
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
        // No variables are declared, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up was 0, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
