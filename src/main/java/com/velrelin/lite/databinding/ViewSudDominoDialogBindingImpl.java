/*
 * Binds view_sud_domino_dialog to a DominoDialog and a SudDominoDialogModel. The constructor finds
 * all 41 views in one walk of the hierarchy, hands them to the superclass and creates ten
 * ClickCallback listeners; _internalCallbackOnClick later routes their ids, 1 to 10, to dialog or
 * model methods. State changes only set bits in mDirtyFlags under a lock and then request a
 * rebind. executeBindings clears those bits and does just the work they select: attaching
 * listeners, observing the model's gold text LiveData and copying its value into gold. Edits to
 * gold flow back into that LiveData through goldandroidTextAttrChanged, which makes the text
 * binding two-way.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velrelin.lite.R;

import domino.DominoDialog;
import domino.SudDominoDialogModel;

import callback.ClickCallback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSudDominoDialogBindingImpl extends ViewSudDominoDialogBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * The layout has no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 40 of the 41-slot bindings array. Slots 0 to 11 hold the root
     * and the views that have binding expressions, which mapBindings finds by their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.group_game_create, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.player, 15);
        sViewsWithIds.put(R.id.modeSelect, 16);
        sViewsWithIds.put(R.id.layout_gold, 17);
        sViewsWithIds.put(R.id.frame_gold, 18);
        sViewsWithIds.put(R.id.group_game_settlement, 19);
        sViewsWithIds.put(R.id.end_bg1, 20);
        sViewsWithIds.put(R.id.end_bg2, 21);
        sViewsWithIds.put(R.id.fl_winner, 22);
        sViewsWithIds.put(R.id.iv_draw, 23);
        sViewsWithIds.put(R.id.cl_winner_1, 24);
        sViewsWithIds.put(R.id.end_winner, 25);
        sViewsWithIds.put(R.id.end_bg3, 26);
        sViewsWithIds.put(R.id.winner_name, 27);
        sViewsWithIds.put(R.id.end_tv_win_gold, 28);
        sViewsWithIds.put(R.id.cl_winner_2, 29);
        sViewsWithIds.put(R.id.center_point, 30);
        sViewsWithIds.put(R.id.end_winner_p1, 31);
        sViewsWithIds.put(R.id.end_winner_p2, 32);
        sViewsWithIds.put(R.id.end_winner_headwear_2p, 33);
        sViewsWithIds.put(R.id.winner_name_p1, 34);
        sViewsWithIds.put(R.id.end_tv_win_gold_p1, 35);
        sViewsWithIds.put(R.id.winner_name_p2, 36);
        sViewsWithIds.put(R.id.end_tv_win_gold_p2, 37);
        sViewsWithIds.put(R.id.fl_mem, 38);
        sViewsWithIds.put(R.id.end_member_recycler, 39);
        sViewsWithIds.put(R.id.tv_punish_hint, 40);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener is a ClickCallback holding this binding and a fixed id, and the number in a
     * field's name differs from that id. For example, mCallback76 carries id 1, which
     * _internalCallbackOnClick sends to dialog.closeGame(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Locates all 41 slots in root's hierarchy, then hands the filled array to the private
     * constructor.
     */
    public ViewSudDominoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the type the superclass constructor expects in that parameter
     * position; for example, bindings[1] becomes cancel and bindings[30] becomes centerPoint. The
     * 1 is the number of observed local fields, matching the single LiveData slot 0 used in
     * executeBindings.
     */
    private ViewSudDominoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.lorvofen.game.view.GameButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving those views with
        // no tag.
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
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 4);
        // The listeners are built here but are only attached in executeBindings, during a full
        // pass.
        mCallback82 = new ClickCallback(this, 7);
        mCallback76 = new ClickCallback(this, 1);
        mCallback83 = new ClickCallback(this, 8);
        mCallback77 = new ClickCallback(this, 2);
        mCallback84 = new ClickCallback(this, 9);
        mCallback80 = new ClickCallback(this, 5);
        mCallback78 = new ClickCallback(this, 3);
        mCallback85 = new ClickCallback(this, 10);
        mCallback81 = new ClickCallback(this, 6);
        // Schedules the first binding pass, which attaches every listener and sets the gold text.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing, which also discards the all-ones value the
     * field starts with. Both masks tested in executeBindings include 0x8, so the next pass
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all the bits at the
     * start of its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two variable ids used by notifyPropertyChanged in the setters below: 15 goes to
     * setModel and 8 goes to setDialog. Any other id changes nothing and returns false. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((SudDominoDialogModel) variable);
        }
        else if (8 == variableId) {
            setDialog((DominoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SudDominoDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable DominoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change of the observed LiveData arrives with field id 0; it sets bit 0x1, so the
     * next pass copies the new value into gold.
     */
    private boolean onChangeModelGold(MutableLiveData<String> ModelGold, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> modelGoldGetValue = null;
        java.lang.String androidTextGold = null;
        domino.SudDominoDialogModel model = mModel;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8: a new gold value, a new model, or a full rebind.
        // After setModel alone the flags are 0x2, and 0x2 & 0xb is 2, so the text is re-read.
        // After setDialog alone, 0x4 & 0xb is 0, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read Model.Gold
                    modelGoldGetValue = model.getGoldText();
                }
                // Runs even when the LiveData is null, so an observer left on a previous model's
                // LiveData is removed. Otherwise it observes the new LiveData, whose changes reach
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, modelGoldGetValue);


                // A null LiveData, or one with no value yet, leaves the text null.
                if (modelGoldGetValue != null) {
                    // read Model.Gold.getValue()
                    androidTextGold = modelGoldGetValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback76);
            // The listeners never change, so they are attached only in a pass with bit 0x8. For
            // example, create gets mCallback83, whose id 8 calls dialog.createGame().
            this.create.setOnClickListener(mCallback83);
            this.dismiss.setOnClickListener(mCallback78);
            this.endOneMore.setOnClickListener(mCallback84);
            // Only the after-text-changed slot is filled, so each edit to gold runs
            // goldandroidTextAttrChanged, which writes the text back into the model's LiveData.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback82);
            this.rule.setOnClickListener(mCallback77);
            this.share.setOnClickListener(mCallback85);
            this.startAdd.setOnClickListener(mCallback81);
            this.startLess.setOnClickListener(mCallback80);
            this.taskReward.setOnClickListener(mCallback79);
        }
        // The text is set after the watcher is attached. TextViewBindingAdapter.setText does
        // nothing when the text is unchanged, so a value that came from the watcher's own
        // write-back does not set the text again.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.gold, androidTextGold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int Id, View callbackArg_0) {
        switch(Id) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // Cancel, id 1, passes true here; dismiss, id 3, makes the same call with
                    // false.
                    dialog.closeGame(
                    true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onRuleClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.closeGame(
                    false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.openTaskReward();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                domino.SudDominoDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // startLess, id 5, passes false and startAdd, id 6, passes true; only these
                    // two cases act on the model rather than the dialog.
                    model.adjustGoldIndex(
                    false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                domino.SudDominoDialogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.adjustGoldIndex(
                    true);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onRankingClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.createGame();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // This is the only case that hands the clicked view, endOneMore, to its
                    // handler.
                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                domino.DominoDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.shareGameResult();
                }
                break;
            }
        }
    }
    /**
     * This listener is the write-back half of the gold text binding: on each text change it reads
     * gold's current text and sets it on model.getGoldText(). With a null model or a null LiveData
     * the edit is dropped. LiveData.setValue runs on the thread that delivers the text change and
     * must be the main thread. The new value reaches the LiveData observer, which marks bit 0x1
     * and rebinds; setText then finds the text equal and changes nothing.
     */
    private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getGoldText().getValue()
            //         is model.getGoldText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model == null
            boolean modelJavaLangObjectNull = false;
            // model
            domino.SudDominoDialogModel model = mModel;
            // model.getGoldText()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText = null;


            modelJavaLangObjectNull = (model) == (null);
            if (!modelJavaLangObjectNull) {



                // read model
                modelGoldText = model.getGoldText();

                if (modelGoldText != null) {
                    // read model.getGoldText().setValue((java.lang.String) callbackArg_0)
                    modelGoldText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getGoldText()
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
