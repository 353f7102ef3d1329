/*
 * Binds a game dialog layout to two variables, a view model and a dialog object, and keeps the
 * gold text field in two-way sync with the model's gold text LiveData. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, re-reads the gold text and pushes it into the field; on the first pass it also
 * attaches the click listeners and a text watcher. Each click listener carries a numeric id, and
 * _internalCallbackOnClick switches on that id to call the dialog or the model, both read at click
 * time.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import app.game.uno.CommonGameViewModel;

/**
 * Serves as the handler for its own ClickCallback instances, so every click comes back into
 * _internalCallbackOnClick with the id given at construction.
 */
public class ViewUnoDialogBindingImpl extends ViewUnoDialogBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 11 to 26 of the bindings array. Slot 0 is the root, and slots 1
        // to 10 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.progress_bar, 11);
        sViewsWithIds.put(com.velrelin.lite.R.id.group_game_create, 12);
        sViewsWithIds.put(com.velrelin.lite.R.id.logo, 13);
        sViewsWithIds.put(com.velrelin.lite.R.id.player, 14);
        sViewsWithIds.put(com.velrelin.lite.R.id.layout_gold, 15);
        sViewsWithIds.put(com.velrelin.lite.R.id.frame_gold, 16);
        sViewsWithIds.put(com.velrelin.lite.R.id.group_game_settlement, 17);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_bg1, 18);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_bg2, 19);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_winner, 20);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_bg3, 21);
        sViewsWithIds.put(com.velrelin.lite.R.id.winner_name, 22);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_tv_win_gold, 23);
        sViewsWithIds.put(com.velrelin.lite.R.id.fl_mem, 24);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_member_recycler, 25);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_punish_hint, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener goldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the gold field. It reads the current text and writes it into
        // the model's goldText LiveData, and does nothing if either the model or the LiveData is
        // null, so edits made before setModel are dropped.
        @Override
        public void onChange() {
            // Inverse of gold.getText()
            //         is mModel.getGoldText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gold);
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            CommonGameViewModel mModel = ViewUnoDialogBindingImpl.this.mModel;
            // mModel.getGoldText() != null
            boolean mModelGoldTextJavaLangObjectNull = false;
            // mModel.getGoldText()
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelGoldText = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelGoldText = mModel.getGoldText();

                mModelGoldTextJavaLangObjectNull = (mModelGoldText) != (null);
                if (mModelGoldTextJavaLangObjectNull) {




                    // Through the observer registered in executeBindings, this change can reach
                    // onChangeModelGold, which sets flag 0x1 and schedules another rebind that
                    // writes the text back into the field.
                    mModelGoldText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x8. Bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ViewUnoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 27 slots: the root, ten views used by bindings or listeners, and sixteen views
        // located only through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewUnoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, goldText, which is used by
        // updateLiveDataRegistration(0, ...) and by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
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
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 7);
        // Each listener's id is the case it triggers in _internalCallbackOnClick. executeBindings
        // decides which view receives which listener; for example, id 1 goes to cancel and id 7 to
        // create.
        mCallback15 = new ClickCallback(this, 5);
        mCallback13 = new ClickCallback(this, 3);
        mCallback11 = new ClickCallback(this, 1);
        mCallback19 = new ClickCallback(this, 9);
        mCallback16 = new ClickCallback(this, 6);
        mCallback14 = new ClickCallback(this, 4);
        mCallback12 = new ClickCallback(this, 2);
        mCallback18 = new ClickCallback(this, 8);
        // Sets the initial flag so the first executeBindings attaches listeners and the text
        // watcher, which happens only when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Because 0x8 lies inside the 0xb mask,
                // a full invalidation also re-reads the gold text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 8 are the same numbers that setModel and setDialog pass to
        // notifyPropertyChanged. Any other id is reported as not handled by returning false.
        if (15 == variableId) {
            setModel((style.StyleConfig) variable);
        }
        else if (8 == variableId) {
            setDialog((style.UnoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable style.StyleConfig Model) {
        // Flag 0x2 falls inside the 0xb mask, so the next executeBindings re-reads goldText from
        // the new model and re-registers the observer. For example, replacing a model with null
        // drops the registration and sets the field's text to null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable style.UnoDialog Dialog) {
        // Flag 0x4 lies outside both masks tested in executeBindings, so a new dialog changes no
        // view. It matters only because click handling reads mDialog each time.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the goldText LiveData registered in executeBindings;
        // every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Only fieldId 0 marks flag 0x1. Returning true signals that a rebind is needed.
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
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.getGoldText().getValue()
        java.lang.String modelGoldJavaLangStringGet = null;
        // model
        CommonGameViewModel model = mModel;
        // model.getGoldText()
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGetGoldText = null;

        // Mask 0xb covers goldText (0x1), model (0x2) and the initial flag (0x8), but not dialog
        // (0x4). For example, after setModel the flags are 0x2, and 0x2 & 0xb is 0x2, so this
        // block runs.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.getGoldText()
                    modelGetGoldText = model.getGoldText();
                }
                // Called even when the LiveData is null, so a previously observed LiveData is
                // unregistered when the model changes or goes away.
                updateLiveDataRegistration(0, modelGetGoldText);


                if (modelGetGoldText != null) {
                    // read model.getGoldText().getValue()
                    modelGoldJavaLangStringGet = modelGetGoldText.getValue();
                }
        }
        // Runs only on full invalidation, so listeners and the text watcher are attached once and
        // not on every gold-text update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback11);
            this.create.setOnClickListener(mCallback17);
            this.dismiss.setOnClickListener(mCallback13);
            this.endOneMore.setOnClickListener(mCallback18);
            this.rule.setOnClickListener(mCallback12);
            this.share.setOnClickListener(mCallback19);
            this.startAdd.setOnClickListener(mCallback15);
            this.startLess.setOnClickListener(mCallback14);
            this.ranking.setOnClickListener(mCallback16);
            // Only the after-change hook is supplied, and it feeds edits back through
            // goldandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If the model or its LiveData is null, the value stays null and is passed on as the
            // text.
            TextViewBindingAdapter.setText(this.gold, modelGoldJavaLangStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        style.UnoDialog dialog = mDialog;
        // model
        CommonGameViewModel model = mModel;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // The dialog and model are captured at click time, so a click before either is set does
        // nothing. Ids 1, 2, 3, 6, 7, 8 and 9 call the dialog, and ids 4 and 5 call the model; for
        // example, id 4, attached to startLess, calls adjustGoldIndex(false), while id 5 on
        // startAdd passes true.
        switch(sourceId) {
            case 1: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Ids 1 and 3 both call exitGame and differ only in the boolean they pass.
                    dialog.exitGame(true);
                }
                break;
            }
            case 2: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onAddGoldClick();
                }
                break;
            }
            case 3: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.exitGame(false);
                }
                break;
            }
            case 4: {


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 5: {


                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 6: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onLessGoldClick();
                }
                break;
            }
            case 7: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.createGame();
                }
                break;
            }
            case 8: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // This is the only case that forwards the clicked view itself.
                    dialog.onPlayAgainClick(callbackArg_0);
                }
                break;
            }
            case 9: {


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.shareResult();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.goldText
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
