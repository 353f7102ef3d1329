/*
 * Connects the view_sud_mimerex_dialog views to a MimerexGameDialog and a MimerexModel. The
 * constructor maps 44 views, creates ten ClickCallback listeners numbered 1 to 10 and calls
 * invalidateAll. executeBindings then attaches those listeners, keeps the gold TextView in step
 * with model.getGoldText() in both directions, and observes that LiveData. Setters and the
 * LiveData observer only set bits in mDirtyFlags and request a rebind, so every view update
 * happens in executeBindings. Each click reaches _internalCallbackOnClick, which reads mDialog or
 * mModel at that moment and forwards the click to it, doing nothing when that variable is null.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import app.mimerex.MimerexGameDialog;
import app.mimerex.MimerexModel;
import callback.ClickCallback;
import app.game.uno.CommonGameViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * _internalCallbackOnClick is the handler for this interface and switches on the number each
 * ClickCallback was built with.
 */
public class ViewSudMimerexDialogBindingImpl extends ViewSudMimerexDialogBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array. Slots 12 to 43 come from this
     * table, while slot 0 (the root) and slots 1 to 11 (the views with bindings) are found without
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout sits in slot 0 and is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The field number and the callback id differ by 41: mCallback42 carries id 1, mCallback47
     * carries id 6, and so on up to mCallback51 with id 10.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.group_game_create, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.player, 15);
        sViewsWithIds.put(R.id.modeSelect, 16);
        sViewsWithIds.put(R.id.layout_gold, 17);
        sViewsWithIds.put(R.id.frame_gold, 18);
        sViewsWithIds.put(R.id.modePlayType, 19);
        sViewsWithIds.put(R.id.rbMode1, 20);
        sViewsWithIds.put(R.id.rbMode2, 21);
        sViewsWithIds.put(R.id.group_game_settlement, 22);
        sViewsWithIds.put(R.id.end_bg1, 23);
        sViewsWithIds.put(R.id.end_bg2, 24);
        sViewsWithIds.put(R.id.fl_winner, 25);
        sViewsWithIds.put(R.id.iv_draw, 26);
        sViewsWithIds.put(R.id.cl_winner_1, 27);
        sViewsWithIds.put(R.id.end_winner, 28);
        sViewsWithIds.put(R.id.end_bg3, 29);
        sViewsWithIds.put(R.id.winner_name, 30);
        sViewsWithIds.put(R.id.end_tv_win_gold, 31);
        sViewsWithIds.put(R.id.cl_winner_2, 32);
        sViewsWithIds.put(R.id.center_point, 33);
        sViewsWithIds.put(R.id.end_winner_p1, 34);
        sViewsWithIds.put(R.id.end_winner_p2, 35);
        sViewsWithIds.put(R.id.end_winner_headwear_2p, 36);
        sViewsWithIds.put(R.id.winner_name_p1, 37);
        sViewsWithIds.put(R.id.end_tv_win_gold_p1, 38);
        sViewsWithIds.put(R.id.winner_name_p2, 39);
        sViewsWithIds.put(R.id.end_tv_win_gold_p2, 40);
        sViewsWithIds.put(R.id.fl_mem, 41);
        sViewsWithIds.put(R.id.end_member_recycler, 42);
        sViewsWithIds.put(R.id.tv_punish_hint, 43);
    }

    // dirty flags: 0x1 model.gold, 0x2 model, 0x4 dialog, 0x8 initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 44-element array, which the private constructor unpacks.
     * The slot numbers used there must match sViewsWithIds and the layout's bound views.
     */
    public ViewSudMimerexDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ViewSudMimerexDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed slot, local field id 0, which holds model.gold.
        // Each cast takes a view from its slot in the parent constructor's parameter order; for
        // example, cancel comes from bindings[1] and progressBar from bindings[12].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.lorvofen.game.view.GameButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            );
        // Clearing the tags on the eleven bound views and on the root removes the markers
        // mapBindings used to find them.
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
        // setRootTag lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 6);
        mCallback43 = new ClickCallback(this, 2);
        mCallback42 = new ClickCallback(this, 1);
        mCallback50 = new ClickCallback(this, 9);
        mCallback48 = new ClickCallback(this, 7);
        mCallback44 = new ClickCallback(this, 3);
        mCallback51 = new ClickCallback(this, 10);
        mCallback49 = new ClickCallback(this, 8);
        mCallback45 = new ClickCallback(this, 4);
        mCallback46 = new ClickCallback(this, 5);
        // Replaces the all-ones start value with 0x8 and schedules the first executeBindings,
        // which installs the listeners and reads gold.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. That bit alone makes executeBindings redo every step,
     * because the 0xb mask also covers gold. A pending 0x4 is dropped, but no binding step tests
     * that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the -1 start value that exists before the
     * constructor's invalidateAll.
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
     * Dispatches on the numeric variable id: 15 is the model and 8 is the dialog, matching the ids
     * passed to notifyPropertyChanged. A value of the wrong type throws ClassCastException at the
     * cast. An unknown id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((MimerexModel) variable);
        }
        else if (8 == variableId) {
            setDialog((MimerexGameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x2 under the lock, so a concurrent executeBindings either
     * sees the new model or leaves the bit for the next pass. Because 0x2 is inside the 0xb mask,
     * gold is read again from the new model and observation moves to its LiveData.
     */
    @Override
    public void setModel(@Nullable MimerexModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which no step in executeBindings tests. Clicks read mDialog at the moment they
     * happen, so this rebind changes no view.
     */
    @Override
    public void setDialog(@Nullable MimerexGameDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Runs when the value observed in local slot 0, model.gold, changes. Returning true marks the
     * change as handled and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that LiveData reports. It sets 0x1 so the next pass
     * copies the new text into gold.
     */
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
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
        // Reads and clears the flags in one locked step. Anything set while binding runs goes back
        // into mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;
        // mModel is declared MimerexModel, so this assignment requires MimerexModel to be a
        // CommonGameViewModel.
        CommonGameViewModel model = mModel;
        java.lang.String modelGoldGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8: gold text changed, model replaced, or first bind. For example,
        // after setModel dirtyFlags is 0x2, and 0x2 & 0xb is nonzero, so the new model's LiveData
        // is read.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.gold
                    modelGold = model.getGoldText();
                }
                // This call also runs when modelGold is null, so setting a null model stops
                // observing the old LiveData. With a non-null LiveData, its later setValue calls
                // reach onChangeModelGold.
                updateLiveDataRegistration(0, modelGold);

                if (modelGold != null) {
                    // read model.gold.getValue()
                    modelGoldGetValue = modelGold.getValue();
                }
        }
        // Only the 0x8 bit attaches listeners, so they are set on the first pass and after each
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The ids are: cancel 1 to onDismissed(true), rule 2 to onCancelGame, dismiss 3 to
            // onDismissed(false), taskReward 4, startLess 5 and startAdd 6 to adjustGoldIndex,
            // ranking 7 to onStartGame, create 8 to onCreateGame, endOneMore 9 to onOneMoreClick,
            // and share 10 to onShareClick.
            this.cancel.setOnClickListener(mCallback42);
            this.create.setOnClickListener(mCallback49);
            this.dismiss.setOnClickListener(mCallback44);
            this.endOneMore.setOnClickListener(mCallback50);
            // Installs goldTextAttrChanged as the after-change hook, which makes gold two-way:
            // edits flow into model.gold, and model.gold flows back through the setText below.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldTextAttrChanged);
            this.ranking.setOnClickListener(mCallback48);
            this.rule.setOnClickListener(mCallback43);
            this.share.setOnClickListener(mCallback51);
            this.startAdd.setOnClickListener(mCallback47);
            this.startLess.setOnClickListener(mCallback46);
            this.taskReward.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter's setText returns early when the text is unchanged, which stops the
            // write-back listener and the LiveData observer from passing the same value back and
            // forth.
            TextViewBindingAdapter.setText(this.gold, modelGoldGetValue);
        }
    }
    /**
     * Each case copies the field into a local before the null check, so a concurrent setDialog or
     * setModel cannot null it between the check and the call. A click while the variable is null
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    // Callback 1 (cancel) passes true here; callback 3 (dismiss) passes false to
                    // the same method.
                    dialog.onDismissed(true);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                CommonGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // startAdd passes true, and startLess passes false to the same model method.
                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onCancelGame();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onShareClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onDismissed(false);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    // This is the only handler that forwards the clicked view itself.
                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onTaskRewardClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onCreateGame();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                CommonGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog
                MimerexGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.onStartGame();
                }
                break;
            }
        }
    }
    /**
     * Runs after each edit of gold's text. When the model or model.gold is null, the text is not
     * written anywhere.
     */
    private InverseBindingListener goldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of gold back into model.gold
            java.lang.String goldGetValue = TextViewBindingAdapter.getTextString(gold);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.gold
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;
            // model
            CommonGameViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGold = model.getGoldText();

                if (modelGold != null) {
                    // LiveData.setValue must be called on the main thread. It triggers
                    // onChangeModelGold, and the next setText then sees equal text and leaves the
                    // view unchanged.
                    modelGold.setValue(((java.lang.String) goldGetValue));
                }
            }
        }
    };

    }
