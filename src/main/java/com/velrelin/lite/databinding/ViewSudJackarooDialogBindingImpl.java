/*
 * Binds the jackaroo dialog layout: it finds every view, wires ten click listeners, and keeps a
 * two-way link between the gold text and the model's gold LiveData. Setting the model, setting the
 * dialog, a change of the gold LiveData and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and reapplies only what they
 * cover. Clicks go through ClickCallback objects numbered 1 to 10 into _internalCallbackOnClick,
 * which reads mModel or mDialog at that moment and calls into it. Text typed into gold flows back
 * through goldandroidTextAttrChanged into the same LiveData.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

import app.viewmodel3.JackarooDialog;
import app.viewmodel3.PagedListViewModel;
import app.game.uno.CommonGameViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSudJackarooDialogBindingImpl extends ViewSudJackarooDialogBinding implements callback.ClickCallback.ClickCallbackHandler {

    /**
     * Null here means the layout brings in no included layouts that this binding has to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 43 of the bindings array for views that are referenced but have
     * no binding expression; slots 0 to 11 hold the root and the views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each mCallbackN is a ClickCallback whose number, given in the constructor, selects a case in
     * _internalCallbackOnClick; this one carries 6 and is installed on startAdd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited gold text back into model.getGoldText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model.goldText != null
            boolean modelGoldTextJavaLangObjectNull = false;
            // model
            CommonGameViewModel model = mModel;
            // model.goldText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // If the model or its gold LiveData is null, the edit is simply dropped and nothing
            // keeps it for later.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoldText1 = model.getGoldText();

                modelGoldTextJavaLangObjectNull = (modelGoldText1) != (null);
                if (modelGoldTextJavaLangObjectNull) {




                    // setValue needs the main thread, where text watchers run. The new value then
                    // comes back through slot 0 as a rebind, and TextViewBindingAdapter.setText
                    // skips text equal to what is already shown, so the write does not loop.
                    modelGoldText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // all bits set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 44-slot array, indices 0 to 43, the highest index used by
     * sViewsWithIds or by the constructor below.
     */
    public ViewSudJackarooDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ViewSudJackarooDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields; slot 0 is the gold LiveData, watched through
        // updateLiveDataRegistration and handled in onFieldChange.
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
        // Clears the binding tags that let mapBindings locate the root and the eleven bound views
        // at slots 1 to 11.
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
        // Stores this binding on root so DataBindingUtil can return this instance for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback104 = new callback.ClickCallback(this, 10);
        mCallback100 = new callback.ClickCallback(this, 6);
        mCallback99 = new callback.ClickCallback(this, 5);
        mCallback101 = new callback.ClickCallback(this, 7);
        mCallback95 = new callback.ClickCallback(this, 1);
        mCallback102 = new callback.ClickCallback(this, 8);
        mCallback96 = new callback.ClickCallback(this, 2);
        mCallback103 = new callback.ClickCallback(this, 9);
        mCallback98 = new callback.ClickCallback(this, 4);
        mCallback97 = new callback.ClickCallback(this, 3);
        // Comes after every listener field is assigned because the first executeBindings installs
        // them; the pass itself runs later, when the scheduled rebind fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 8 is the full-invalidate bit, and both
                // binding masks contain it: for example 8 & 0xb = 8 and 8 & 0x8 = 8, both nonzero,
                // so one pass reapplies the gold text and all listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of bits 0x1, 0x2, 0x4 or 0x8 waits for executeBindings to take and
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 8 are the same variable ids that setModel and setDialog pass to
        // notifyPropertyChanged. Any other id returns false so the caller learns this layout has
        // no such variable, and a value of the wrong type fails the cast with ClassCastException.
        if (15 == variableId) {
            setModel((PagedListViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((JackarooDialog) variable);
        }
        else {
            variableSet = false;
        }
return variableSet;
    }

    @Override
    public void setModel(@Nullable PagedListViewModel Model) {
        // Bit 0x2 is in mask 0xb, so the next pass re-reads the gold LiveData from the new model
        // and moves the slot 0 registration to it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable JackarooDialog Dialog) {
        // Bit 0x4 is in neither binding mask because no view shows dialog data; the dialog is read
        // only when a click is handled, so storing the field is what makes clicks reach it.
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
            // Slot 0 is the only observed field: the gold LiveData registered in executeBindings.
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Only a whole-object change, BR._all, which is what a LiveData value change reports,
        // marks bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Snapshots and clears the bits under the lock, so a setter running during this pass
            // sets fresh bits and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGoldGetValue = null;
        androidx.lifecycle.LiveData<String> modelGold = null;
        CommonGameViewModel model = mModel;
        // Mask 0xb is gold change 0x1 plus new model 0x2 plus full invalidation 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.gold
                    modelGold = model.getGoldText();
                }
                // Called even with null so the slot 0 observer follows the current model's
                // LiveData, or is removed when there is none; without it a replaced model's
                // LiveData could keep marking bit 0x1.
                updateLiveDataRegistration(0, modelGold);

                if (modelGold != null) {
                    // read model.gold.getValue()
                    modelGoldGetValue = modelGold.getValue();
                }
        }
        // Only the full-invalidate bit installs listeners, so they are set once per invalidateAll
        // and need no reinstalling on model or dialog changes, since each callback reads the
        // fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback95);
            this.create.setOnClickListener(mCallback102);
            this.dismiss.setOnClickListener(mCallback97);
            this.endOneMore.setOnClickListener(mCallback103);
            // The three nulls leave the before, on and after text hooks empty, so only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback101);
            this.rule.setOnClickListener(mCallback96);
            this.share.setOnClickListener(mCallback104);
            this.startAdd.setOnClickListener(mCallback100);
            this.startLess.setOnClickListener(mCallback99);
            this.taskReward.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model, no LiveData or no value yet, this passes null and the view shows
            // empty text.
            TextViewBindingAdapter.setText(this.gold, modelGoldGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CommonGameViewModel model = mModel;



        // sourceId is the number each ClickCallback got in the constructor; for example, a click
        // on startLess arrives as 5 through mCallback99. Every case checks its target first, so
        // clicks before setModel or setDialog do nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    // cancel passes true here, while dismiss, as source 3, passes false to the
                    // same method.
                    mDialog.leaveGame(true);
                }
                break;
            }
            case 2: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    mDialog.dismissGame();
                }
                break;
            }
            case 3: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    mDialog.leaveGame(false);
                }
                break;
            }
            case 4: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    mDialog.openTaskReward();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // startLess and startAdd, sources 5 and 6, are the only clicks that go to the
                    // model rather than the dialog, stepping the gold index down or up.
                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 7: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    mDialog.endGame();
                }
                break;
            }
            case 8: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    mDialog.startCreateGame();
                }
                break;
            }
            case 9: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    // Only this case forwards the clicked view, which is endOneMore.
                    mDialog.onCreateClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // dialog != null
                modelJavaLangObjectNull = (mDialog) != (null);
                if (modelJavaLangObjectNull) {


                    // Source 10 comes from the share button.
                    mDialog.shareGameResult();
                }
                break;
            }
        }
    }
}
