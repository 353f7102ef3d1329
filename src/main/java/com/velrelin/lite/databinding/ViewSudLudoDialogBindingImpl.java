/*
 * Binds the Ludo dialog layout to a SudLudoModel and a SudLudoDialog. It pulls the views out of
 * the inflated hierarchy, makes ten of them click sources, and keeps the gold TextView in two-way
 * sync with the model's goldText LiveData. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and touches only the views the bits call for. Clicks go to _internalCallbackOnClick, which
 * dispatches on the callback id and reads the current dialog or model at click time, so nothing
 * has to be rebound when the dialog changes.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import callback.ClickCallback.ClickCallbackHandler;
import ludo.dialog.SudLudoDialog;
import ludo.SudLudoModel;

/**
 * Implements ClickCallbackHandler so that it can be passed as the handler to each ClickCallback it
 * creates.
 */
public class ViewSudLudoDialogBindingImpl extends ViewSudLudoDialogBinding implements ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 35 of the bindings array. Slot 0 is the root and slots 1 to
        // 11 hold the eleven views with click or text bindings, which the constructor reads by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.group_game_create, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.player, 15);
        sViewsWithIds.put(R.id.modeSelect, 16);
        sViewsWithIds.put(R.id.layout_gold, 17);
        sViewsWithIds.put(R.id.frame_gold, 18);
        sViewsWithIds.put(R.id.modePlayType, 19);
        sViewsWithIds.put(R.id.rbMode2, 20);
        sViewsWithIds.put(R.id.rbMode1, 21);
        sViewsWithIds.put(R.id.modePlayerNum, 22);
        sViewsWithIds.put(R.id.rbPlayerNum1, 23);
        sViewsWithIds.put(R.id.rbPlayerNum2, 24);
        sViewsWithIds.put(R.id.rbMagic, 25);
        sViewsWithIds.put(R.id.group_game_settlement, 26);
        sViewsWithIds.put(R.id.end_bg1, 27);
        sViewsWithIds.put(R.id.end_bg2, 28);
        sViewsWithIds.put(R.id.end_winner, 29);
        sViewsWithIds.put(R.id.end_bg3, 30);
        sViewsWithIds.put(R.id.winner_name, 31);
        sViewsWithIds.put(R.id.end_tv_win_gold, 32);
        sViewsWithIds.put(R.id.fl_mem, 33);
        sViewsWithIds.put(R.id.end_member_recycler, 34);
        sViewsWithIds.put(R.id.tv_punish_hint, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One listener per clickable view; the number in each name is the id the listener is created
     * with, and that id selects the branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the gold text changes and copies the new string into model.goldText. With no
        // model, or a model whose goldText is null, the edit is dropped and the model keeps its
        // old value.
        @Override
        public void onChange() {
            // Inverse of model.goldText.getValue()
            //         is model.goldText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.goldText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText = null;
            // model
            SudLudoModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoldText = model.getGoldText();

                if (modelGoldText != null) {
                    // Setting the value fires the observer registered in executeBindings, which
                    // marks bit 0x1 and rebinds. TextViewBindingAdapter.setText then sees
                    // unchanged text and leaves the view alone, which ends the round trip.
                    modelGoldText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewSudLudoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-slot array, one slot for each index used in the constructor, 0 to
        // 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ViewSudLudoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0, the goldText LiveData registered
        // in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            );
        // Bound views have their tags cleared once they are mapped, and setRootTag records this
        // binding on the root view.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ranking.setTag(null);
        this.rule.setTag(null);
        this.share.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        // Each ClickCallback gets this handler and its id. For example, cancel uses id 1, which
        // ends the game with true, and dismiss uses id 3, which ends it with false; startAdd (6)
        // and startLess (5) step the gold index up and down.
        mCallback2 = new ClickCallback(this, 2);
        mCallback9 = new ClickCallback(this, 9);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 8);
        mCallback4 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 10);
        mCallback7 = new ClickCallback(this, 7);
        mCallback3 = new ClickCallback(this, 3);
        // Leaves only bit 0x8 set, so the first executeBindings attaches every listener and sets
        // the gold text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Because 0x8 falls in both masks
                // checked by executeBindings, a full pass re-attaches listeners and re-reads the
                // gold text, so dropping 0x1, 0x2 or 0x4 here loses no work.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or LiveData change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15 and 8 are known, routing to setModel and setDialog. Any other id returns
        // false, reporting that this binding has no such variable. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (15 == variableId) {
            setModel((SudLudoModel) variable);
        }
        else if (8 == variableId) {
            setDialog((SudLudoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable SudLudoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is in neither mask in executeBindings, so the rebind requested here updates
            // no view. The new dialog takes effect at the next click, because every dialog branch
            // reads mDialog at that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable SudLudoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls in the 0xb mask. The next executeBindings re-reads goldText from the
            // new model, moves the LiveData observation to it, and refreshes the gold text; with a
            // null model the text becomes null and the old observation is released.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the goldText LiveData, is the only observed field; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoldTextGetValue = null;
        SudLudoModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText = null;

        // 0xb is 0x8 | 0x2 | 0x1, so the first pass, a new model or a new goldText value all
        // re-read the LiveData. For example, flags of 0x2 after setModel give 0x2 & 0xb = 0x2, so
        // this block runs while the 0x8 block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.goldText
                    modelGoldText = model.getGoldText();
                }
            // Runs even when modelGoldText is null, so that the observer on a previous model's
            // LiveData is released.
            updateLiveDataRegistration(0, modelGoldText);


            if (modelGoldText != null) {
                    // read model.goldText.getValue()
                    modelGoldTextGetValue = modelGoldText.getValue();
            }
        }
        // Listeners and the text watcher are attached only on a full pass. They do not capture the
        // model or dialog; they read mModel and mDialog when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback1);
            this.create.setOnClickListener(mCallback8);
            this.dismiss.setOnClickListener(mCallback3);
            this.endOneMore.setOnClickListener(mCallback9);
            // Installs goldandroidTextAttrChanged as the text-attribute change listener; the three
            // nulls leave the before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback7);
            this.rule.setOnClickListener(mCallback2);
            this.share.setOnClickListener(mCallback10);
            this.startAdd.setOnClickListener(mCallback6);
            this.startLess.setOnClickListener(mCallback5);
            this.taskReward.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the read above, so a null model, null LiveData or null value
        // clears the gold text.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.gold, modelGoldTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mModel or mDialog once, and does nothing if it is null. Id 9 is the
        // only branch that passes the clicked view on. An id outside 1 to 10 matches no case and
        // is ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SudLudoModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Reached from the rule view, whose listener is mCallback2.
                    dialog.cancelGame();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SudLudoModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Reached from cancel via mCallback1; dismiss reaches the same method with
                    // false.
                    dialog.finishGame(true);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Reached from the create button via mCallback8.
                    dialog.startGame();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.openTaskPage();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onShareClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Reached from the ranking button via mCallback7.
                    dialog.leaveGame();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                SudLudoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.finishGame(false);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 model gold text, 0x2 model, 0x4 dialog, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
