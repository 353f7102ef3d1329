/*
 * Connects the crush dialog layout to its model and dialog objects. The constructor maps the
 * inflated view tree into the base class fields and creates one click callback per button. A long
 * of dirty bits records what changed; each setter sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and applies only the work they
 * cover: it loads the model's gold text and, on the invalidate-all pass, attaches listeners. Each
 * click goes through _internalCallbackOnClick, which switches on the callback's id. Text typed
 * into gold flows back into the model's gold LiveData through an inverse binding listener.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.uno.CommonGameViewModel;

/**
 * Implementing ClickCallbackHandler lets each ClickCallback built in the constructor send its
 * click back here along with its id.
 */
public class ViewCrushDialogBindingImpl extends ViewCrushDialogBinding implements callback.ClickCallback.ClickCallbackHandler {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 12 to 27, for views found by id. Slots 0 to 11 are the
        // root and the eleven views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.progress_bar, 12);
        sViewsWithIds.put(com.velrelin.lite.R.id.group_game_create, 13);
        sViewsWithIds.put(com.velrelin.lite.R.id.logo, 14);
        sViewsWithIds.put(com.velrelin.lite.R.id.player, 15);
        sViewsWithIds.put(com.velrelin.lite.R.id.layout_gold, 16);
        sViewsWithIds.put(com.velrelin.lite.R.id.frame_gold, 17);
        sViewsWithIds.put(com.velrelin.lite.R.id.group_game_settlement, 18);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_bg1, 19);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_bg2, 20);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_winner, 21);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_bg3, 22);
        sViewsWithIds.put(com.velrelin.lite.R.id.winner_name, 23);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_tv_win_gold, 24);
        sViewsWithIds.put(com.velrelin.lite.R.id.fl_mem, 25);
        sViewsWithIds.put(com.velrelin.lite.R.id.end_member_recycler, 26);
        sViewsWithIds.put(com.velrelin.lite.R.id.tv_punish_hint, 27);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The field numbers do not match the callback ids. Pair them by the id given in the
     * constructor; for example, mCallback118 has id 1 and mCallback127 has id 10.
     */
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;

    public ViewCrushDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root, the eleven tagged views and the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewCrushDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves observable slot 0, which holds the model's gold LiveData. Each cast
        // takes a view from its slot; for example, create comes from slot 9 and gold from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout tags that mapBindings used to find these views.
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
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback118 = new callback.ClickCallback(this, 1);
        // The id-to-action mapping is as follows. 1 (cancel) calls leaveGame(true) and 2 (rule)
        // calls cancelGame. 3 (dismiss) calls leaveGame(false) and 4 (taskReward) calls
        // openTaskPage. 5 (startLess) and 6 (startAdd) call adjustGoldIndex with false and true. 7
        // (ranking) calls startGame and 8 (create) calls createGame. 9 (endOneMore) calls
        // onCreateOrCancel and 10 (share) calls shareResult.
        mCallback126 = new callback.ClickCallback(this, 9);
        mCallback124 = new callback.ClickCallback(this, 7);
        mCallback122 = new callback.ClickCallback(this, 5);
        mCallback120 = new callback.ClickCallback(this, 3);
        mCallback127 = new callback.ClickCallback(this, 10);
        mCallback125 = new callback.ClickCallback(this, 8);
        mCallback123 = new callback.ClickCallback(this, 6);
        mCallback121 = new callback.ClickCallback(this, 4);
        mCallback119 = new callback.ClickCallback(this, 2);
        // Only the invalidate bit 0x8 is set, so the first executeBindings both attaches the
        // listeners and loads the gold text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x8 & 0xb and 0x8 & 0x8 are both non-zero,
                // every binding is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a setter that has not yet been rebound, counts as
        // pending.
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
        // 15 and 8 are the same ids that setModel and setDialog pass to notifyPropertyChanged. Any
        // other id is ignored and reported with false.
        if (15 == variableId) {
            // The cast throws ClassCastException if the value is not a CrushModel.
            setModel((miritro.CrushModel) variable);
        }
        else if (8 == variableId) {
            setDialog((miritro.CrushDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable miritro.CrushModel Model) {
        // Sets bit 0x2. Since 0x2 & 0xb is non-zero, the next rebind reads the gold LiveData from
        // the new model and moves the slot 0 observer onto it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable miritro.CrushDialog Dialog) {
        // Bit 0x4 lies outside both masks in executeBindings, so a new dialog causes no view work.
        // The callbacks read mDialog only when a click arrives.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change in any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData value change is reported,
        // marks the gold text dirty. Returning true makes the base class request a rebind.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.leaveGame(true);
                }
                break;
            }
            case 9: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // This is the only handler that receives the clicked view.
                    dialog.onCreateOrCancel(callbackArg_0);
                }
                break;
            }
            case 7: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.startGame();
                }
                break;
            }
            case 5: {
                // Here the model is used as a CommonGameViewModel. startLess (id 5) passes false
                // to adjustGoldIndex, and startAdd (id 6) passes true in the matching case below.
                CommonGameViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 3: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.leaveGame(false);
                }
                break;
            }
            case 10: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.shareResult();
                }
                break;
            }
            case 8: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.createGame();
                }
                break;
            }
            case 6: {
                CommonGameViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 4: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.openTaskPage();
                }
                break;
            }
            case 2: {
                miritro.CrushDialog dialog = mDialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.cancelGame();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoldGetValue = null;
        miritro.CrushModel model2 = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;

        // model or model.Gold changed (or everything invalidated)
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb covers the gold text (0x1), the model (0x2) and invalidate-all (0x8). If
            // the model is null, modelGold stays null and the text below is set to null.
            if ((model2) != (null)) {
                modelGold = model2.getGoldText();
            }
            // Registering null releases whatever LiveData slot 0 observed before, so an old
            // model's gold stops updating this view.
            updateLiveDataRegistration(0, modelGold);
            if ((modelGold) != (null)) {
                // getValue can still return null if the LiveData has never been given a value.
                modelGoldGetValue = modelGold.getValue();
            }
        }
        // Listeners and the text watcher are attached only on the invalidate-all pass, for example
        // during construction, because none of them depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(mCallback118);
            this.create.setOnClickListener(mCallback125);
            this.dismiss.setOnClickListener(mCallback120);
            this.endOneMore.setOnClickListener(mCallback126);
            // The before, on and after hooks are null. Only the inverse listener is supplied, so
            // every edit of gold runs goldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback124);
            this.rule.setOnClickListener(mCallback119);
            this.share.setOnClickListener(mCallback127);
            this.startAdd.setOnClickListener(mCallback123);
            this.startLess.setOnClickListener(mCallback122);
            this.taskReward.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, when the model's gold LiveData gets a new string, onChangeModelGold
            // sets 0x1; since 0x1 & 0xb is non-zero, this line shows the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gold, modelGoldGetValue);
        }
    }
    // Writes the edited gold text back into model.Gold
    private androidx.databinding.InverseBindingListener goldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's text and stores it only if both the model and its gold LiveData
            // exist. That value change rebinds gold, and setText leaves text that is already equal
            // untouched, so the round trip stops there.
            boolean modelGoldJavaLangObjectNull = false;
            miritro.CrushModel model = mModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;
            boolean modelJavaLangObjectNull = false;
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gold);

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelGold = model.getGoldText();
                modelGoldJavaLangObjectNull = (modelGold) != (null);
                if (modelGoldJavaLangObjectNull) {
                    modelGold.setValue((java.lang.String) callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Gold
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
