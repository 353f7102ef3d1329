/*
 * Keeps the chat-room settings screen in step with three MutableLiveData<String> fields of a
 * ChatRoomStatsViewModel. A long bit set records what changed: bits 0–2 for the individual
 * LiveData, bit 3 for a new view model and bit 4 for invalidateAll. Setters and LiveData callbacks
 * only set bits and request a rebind. executeBindings later snapshots and clears the bits,
 * re-reads only the affected LiveData and moves observers onto the model's current LiveData. It
 * then writes the values into avChatRoomTitle, groupIntroduction and avChatRoomChatLimit. Every
 * read or write of the bits is synchronized on this binding.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

public class ActivityAvChatRoomSettingBindingImpl extends ActivityAvChatRoomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this order; the constructor's casts pick from these slot numbers.
        sViewsWithIds.put(R.id.group_avatar, 1);
        sViewsWithIds.put(R.id.avatar_modify, 2);
        sViewsWithIds.put(R.id.av_chat_room_title, 3);
        sViewsWithIds.put(R.id.av_chat_room_introduce, 4);
        sViewsWithIds.put(R.id.av_chat_room_admin_list, 5);
        sViewsWithIds.put(R.id.av_chat_room_chat_limit, 6);
        sViewsWithIds.put(R.id.av_chat_room_block_list, 7);
        sViewsWithIds.put(R.id.group_introduction, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAvChatRoomSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAvChatRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one per LiveData slot (0 intro, 1 title, 2
        // condition) used by updateLiveDataRegistration. The casts take slots out of id order so
        // they match the parent's parameter order.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is bit 4, which is in every mask executeBindings tests (0x19, 0x1a, 0x1c),
                // so all three texts are read and bound again.
                mDirtyFlags = 0x10L;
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
        // Id 1 selects the view model; any other id returns false and leaves state untouched. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAVChatRoomStats((app.chatroom5.ChatRoomStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAVChatRoomStats(@Nullable app.chatroom5.ChatRoomStatsViewModel AVChatRoomStats) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mAVChatRoomStats = AVChatRoomStats;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new model, or null, refreshes every text and
            // re-targets all three observers.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's aVChatRoomStats property are told first; the rebind then
        // goes straight to the base class.
        notifyPropertyChanged(BR.aVChatRoomStats);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slots given to updateLiveDataRegistration. A true return tells the base
        // class a bound value changed and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAVChatRoomStatsIntroText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAVChatRoomStatsTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAVChatRoomStatsConditionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAVChatRoomStatsIntroText(androidx.lifecycle.MutableLiveData<java.lang.String> AVChatRoomStatsIntroText, int fieldId) {
        // A LiveData value change arrives as BR._all, which sets bit 0; any other field id is
        // ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAVChatRoomStatsTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> AVChatRoomStatsTitleText, int fieldId) {
        // Same rule as the intro handler, but for title changes, which set bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAVChatRoomStatsConditionText(androidx.lifecycle.MutableLiveData<java.lang.String> AVChatRoomStatsConditionText, int fieldId) {
        // Condition text changes set bit 2 under the same BR._all check.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> aVChatRoomStatsIntroText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> aVChatRoomStatsTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> aVChatRoomStatsConditionText = null;
        java.lang.String aVChatRoomStatsIntroTextGetValue = null;
        java.lang.String aVChatRoomStatsTitleTextGetValue = null;
        java.lang.String aVChatRoomStatsConditionTextGetValue = null;
        app.chatroom5.ChatRoomStatsViewModel aVChatRoomStats = mAVChatRoomStats;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 4, bit 3 and bit 0, so intro is re-read on invalidateAll, on a new model
            // or when its own LiveData fires. For example, if only the title fires, the flags are
            // 0x2, 0x2 & 0x19 is 0, and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (aVChatRoomStats != null) {
                        // read aVChatRoomStats.introText
                        aVChatRoomStatsIntroText = aVChatRoomStats.getIntroText();
                    }
                    // Runs even when the model is null, so slot 0 always tracks the LiveData of
                    // the current model, and a replaced model stops feeding values.
                    updateLiveDataRegistration(0, aVChatRoomStatsIntroText);


                    if (aVChatRoomStatsIntroText != null) {
                        aVChatRoomStatsIntroTextGetValue = aVChatRoomStatsIntroText.getValue();
                    }
            }
            // 0x1a is bit 4, bit 3 and bit 1. A title-only change (0x2) matches here and nowhere
            // else.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (aVChatRoomStats != null) {
                        // read aVChatRoomStats.titleText
                        aVChatRoomStatsTitleText = aVChatRoomStats.getTitleText();
                    }
                    updateLiveDataRegistration(1, aVChatRoomStatsTitleText);


                    if (aVChatRoomStatsTitleText != null) {
                        aVChatRoomStatsTitleTextGetValue = aVChatRoomStatsTitleText.getValue();
                    }
            }
            // 0x1c is bit 4, bit 3 and bit 2; a condition-only change (0x4) re-reads just this
            // LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (aVChatRoomStats != null) {
                        // read aVChatRoomStats.conditionText
                        aVChatRoomStatsConditionText = aVChatRoomStats.getConditionText();
                    }
                    updateLiveDataRegistration(2, aVChatRoomStatsConditionText);


                    if (aVChatRoomStatsConditionText != null) {
                        aVChatRoomStatsConditionTextGetValue = aVChatRoomStatsConditionText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            binding.ImageBindings.bindContent(this.avChatRoomTitle, aVChatRoomStatsIntroTextGetValue);
        }
        // The write uses the same 0x1a mask as the read, so a value is only pushed in a pass where
        // it was freshly read.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupIntroduction, aVChatRoomStatsTitleTextGetValue);
        }
        // The condition value goes to the chat-limit row under mask 0x1c, matching its read above.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            binding.ImageBindings.bindContent(this.avChatRoomChatLimit, aVChatRoomStatsConditionTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aVChatRoomStats.introText
        flag 1 (0x2L): aVChatRoomStats.titleText
        flag 2 (0x4L): aVChatRoomStats.conditionText
        flag 3 (0x8L): aVChatRoomStats
        flag 4 (0x10L): null
    flag mapping end*/
}
