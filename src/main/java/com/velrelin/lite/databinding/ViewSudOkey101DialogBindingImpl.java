/*
 * Binds a dialog layout to a model and a dialog object: it wires eleven views to listeners, shows
 * the model's gold LiveData in the gold text view, and writes edits of that view back to the same
 * LiveData. Setters, LiveData change notifications and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and redoes just the work
 * they select. Clicks arrive through ClickCallback objects tagged with a source id, and
 * _internalCallbackOnClick routes each id to one method of mDialog or mModel, read at click time.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.velrelin.lite.R;

import dialog2.DialogModel;
import dialog2.Okey101Dialog;

import app.game.uno.CommonGameViewModel;

public class ViewSudOkey101DialogBindingImpl extends ViewSudOkey101DialogBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        // Indices 12 to 40 belong to views found by id. Indices 0 to 11 are left for the root and
        // for the views found through their binding tags, which the constructor clears afterwards.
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
    // Inverse Binding Event Handlers

    private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of gold. It does nothing while no model is bound or while the
        // model's gold LiveData is null.
        @Override
        public void onChange() {
            // writes the edited gold text back into model.Gold
            String goldValue = TextViewBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model
            CommonGameViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelGold = model.getGoldText();
                if (modelGold != null) {
                    modelGold.setValue(goldValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x8. It is
     * only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewSudOkey101DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array, one slot for each index 0 to 40, so every index
        // used in sViewsWithIds and in the casts below must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ViewSudOkey101DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the gold LiveData that
        // executeBindings registers and onFieldChange handles.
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
        // These are exactly the views that get listeners or the text watcher, plus the root below;
        // each clears the tag mapBindings used to find it.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 5);
        // Each ClickCallback carries the source id that _internalCallbackOnClick switches on. They
        // are built before invalidateAll so the first executeBindings can attach them.
        mCallback23 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 8);
        mCallback28 = new ClickCallback(this, 6);
        mCallback24 = new ClickCallback(this, 2);
        mCallback32 = new ClickCallback(this, 10);
        mCallback31 = new ClickCallback(this, 9);
        mCallback25 = new ClickCallback(this, 3);
        mCallback29 = new ClickCallback(this, 7);
        mCallback26 = new ClickCallback(this, 4);
        // Makes the first pass attach the listeners and the watcher and read the gold value.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x8 instead of OR-ing them in. This is enough because 0x8 passes
     * both masks in executeBindings, so one full pass covers whatever the dropped bits asked for.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 15 to setModel and id 8 to setDialog, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
     * taken. A value of the wrong type for its id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((DialogModel) variable);
        } else if (8 == variableId) {
            setDialog((Okey101Dialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, which falls inside the 0xb mask, so the next pass re-reads the gold LiveData from
     * the new model and moves the observation to it. Listeners are not attached again, since ids 5
     * and 6 read mModel when clicked.
     */
    @Override
    public void setModel(@Nullable DialogModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Sets 0x4, which neither mask in executeBindings tests, so the rebind changes no view. The
     * new dialog still takes effect because the click cases read mDialog on each click.
     */
    @Override
    public void setDialog(@Nullable Okey101Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only slot 0, the gold LiveData, is ever registered, so every other slot returns false and
     * asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelGold((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0 and mark the gold text dirty. Returning true makes a
     * rebind follow; other ids are ignored.
     */
    private boolean onChangeModelGold(MutableLiveData<String> ModelGold, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that lands during this pass
        // sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonGameViewModel model = mModel;
        java.lang.String modelGoldGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the gold text is read again after a LiveData change, a new
        // model or a full rebind. A dialog-only change gives 0x4 & 0xb = 0 and skips it.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.Gold
                    modelGold = model.getGoldText();
                }
                // Runs even when modelGold is null, so a replaced or cleared model drops the old
                // LiveData observation. With no model, the gold text is later set to null.
                updateLiveDataRegistration(0, modelGold);

                if (modelGold != null) {
                    // read model.Gold.getValue()
                    modelGoldGetValue = modelGold.getValue();
                }
        }
        // Only a full rebind attaches listeners. The callbacks are final and look up their target
        // per click, so later passes need not redo this.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: cancel 1, rule 2, dismiss 3, taskReward 4, startLess 5, startAdd
            // 6, ranking 7, create 8, endOneMore 9, share 10.
            this.cancel.setOnClickListener(mCallback23);
            this.create.setOnClickListener(mCallback30);
            this.dismiss.setOnClickListener(mCallback25);
            this.endOneMore.setOnClickListener(mCallback31);
            // The three nulls install no before, on or after text callbacks. Only the inverse
            // listener is set, reporting each edit to goldandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback29);
            this.rule.setOnClickListener(mCallback24);
            this.share.setOnClickListener(mCallback32);
            this.startAdd.setOnClickListener(mCallback28);
            this.startLess.setOnClickListener(mCallback27);
            this.taskReward.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A value typed by the user comes back here through the LiveData and
            // onChangeModelGold. TextViewBindingAdapter.setText leaves the view alone when the
            // text already matches, which ends that round trip.
            TextViewBindingAdapter.setText(this.gold, modelGoldGetValue);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Built once in the constructor and never replaced.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Ids 1 and 3 call dismissSettlement with true and false, 2 onAddClick, 4 openTaskPage, 7
     * onLessClick, 8 createGame, 9 onOneMoreClick and 10 shareGameResult, all on mDialog. Ids 5
     * and 6 go to mModel. A click before the matching setter has run is dropped by the null check.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // The true here, against false for id 3, is the only difference between the
                    // cancel and dismiss buttons.
                    dialog.dismissSettlement(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onAddClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismissSettlement(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.openTaskPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                CommonGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;


                // sourceId 5 and 6 call model.adjustGoldIndex with false and true respectively.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.adjustGoldIndex(false);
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


                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onLessClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.createGame();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Id 9 is the only case that hands the clicked view on to its handler.
                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // dialog
                Okey101Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.shareGameResult();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.Gold
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
