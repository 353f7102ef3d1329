/*
 * Implements the Ralsatra dialog binding. It maps the layout's views into slots, wires nine click
 * listeners, and binds the gold field two ways, while tracking pending refreshes in a bit set.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only what they cover. Clicks
 * go through ClickCallback objects that report a source id to _internalCallbackOnClick, which
 * forwards to the dialog or view model current at click time.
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

import com.velrelin.lite.R;

import callback.ClickCallback;
import app.game.uno.CommonGameViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for view_ralsatra_dialog. It also handles its own ClickCallback listeners, which
 * call back with a numeric source id.
 */
public class ViewRalsatraDialogBindingImpl extends ViewRalsatraDialogBinding implements ClickCallback.ClickCallbackHandler {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to bindings slots 11 to 40 for views found by id. Slots 0 to 10 (the root plus
   * the ten views with listeners or bound text) are filled from the layout's binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Root view taken from slot 0; only its tag is touched.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The nine listeners are ClickCallback instances that differ only in the source id they report.
   * Ids map to views as follows: 1 cancel, 2 rule, 3 dismiss, 4 ranking, 5 startLess, 6 startAdd,
   * 7 create, 8 endOneMore, 9 share.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback87;

  @NonNull
  private final android.view.View.OnClickListener mCallback86;

  @NonNull
  private final android.view.View.OnClickListener mCallback94;

  @NonNull
  private final android.view.View.OnClickListener mCallback90;

  @NonNull
  private final android.view.View.OnClickListener mCallback88;

  @NonNull
  private final android.view.View.OnClickListener mCallback91;

  @NonNull
  private final android.view.View.OnClickListener mCallback89;

  @NonNull
  private final android.view.View.OnClickListener mCallback92;

  @NonNull
  private final android.view.View.OnClickListener mCallback93;

  static {
    // Slot numbers must match the casts in the private constructor; for example progress_bar lands
    // in slot 11, which is passed as the progressBar argument.
    sViewsWithIds.put(R.id.progress_bar, 11);
    sViewsWithIds.put(R.id.group_game_create, 12);
    sViewsWithIds.put(R.id.logo, 13);
    sViewsWithIds.put(R.id.ll_ralsatra_option, 14);
    sViewsWithIds.put(R.id.iv_ralsatra_normal, 15);
    sViewsWithIds.put(R.id.iv_ralsatra_freestyle, 16);
    sViewsWithIds.put(R.id.iv_ralsatra_2v2, 17);
    sViewsWithIds.put(R.id.layout_gold, 18);
    sViewsWithIds.put(R.id.frame_gold, 19);
    sViewsWithIds.put(R.id.group_game_settlement, 20);
    sViewsWithIds.put(R.id.end_bg1, 21);
    sViewsWithIds.put(R.id.end_bg2, 22);
    sViewsWithIds.put(R.id.fl_winner, 23);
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
  /**
   * Dirty bits: 0x1 means the gold LiveData changed, 0x2 the model was replaced, 0x4 the dialog
   * was replaced, and 0x8 a full rebind. The initial -1 is overwritten with 0x8 by invalidateAll
   * in the constructor before any pass.
   */
  private long mDirtyFlags = -1L;

  public ViewRalsatraDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 slots: the root, the ten tagged views and the thirty id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private ViewRalsatraDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local observable field count; its only field, index 0, is the gold LiveData
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (com.lorvofen.game.view.GameButton) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[37]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
        , (android.widget.ImageView) bindings[33]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
        , (android.widget.FrameLayout) bindings[38]
        , (android.widget.FrameLayout) bindings[23]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[36]
        );
    // Clearing the binding tags that mapBindings read frees the views' tags for other code.
    // setRootTag then stores this binding on the root so it can be found from that view.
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
    mCallback87 = new ClickCallback(this, 2);
    mCallback86 = new ClickCallback(this, 1);
    mCallback94 = new ClickCallback(this, 9);
    mCallback90 = new ClickCallback(this, 5);
    mCallback88 = new ClickCallback(this, 3);
    mCallback91 = new ClickCallback(this, 6);
    mCallback89 = new ClickCallback(this, 4);
    mCallback92 = new ClickCallback(this, 7);
    mCallback93 = new ClickCallback(this, 8);
    // The listeners must exist before this call, since the 0x8 pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because a 0x8 pass already does everything the other bits
        // would trigger.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags count; it holds no child bindings to ask.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These two ids are the ones this class passes to notifyPropertyChanged for model and dialog.
    // Any other id returns false so the caller knows the variable is not part of this layout.
    if (15 == variableId) {
        setModel((ralsatra.RalsatraViewModel) variable);
    }
    else if (8 == variableId) {
        setDialog((ralsatra.RalsatraDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ralsatra.RalsatraViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read the gold LiveData from the new model and move the
      // observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setDialog(@Nullable ralsatra.RalsatraDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Bit 0x4 lies outside both 0xb and 0x8, so a new dialog changes no view; the click handler
      // reads mDialog fresh on every click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
    // Only fieldId 0 marks the gold text dirty. Returning true lets the base schedule a rebind,
    // while false drops the change.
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
    // The flags are taken and cleared under the same lock the setters use. A change arriving
    // mid-pass therefore sets a fresh bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This assignment from the RalsatraViewModel field compiles only because that type is
    // assignable to CommonGameViewModel.
    CommonGameViewModel model = mModel;
    androidx.lifecycle.LiveData<java.lang.String> modelGold = null;
    java.lang.String modelGoldGetValue = null;

    // 0xb is 0x8|0x2|0x1. Example: after only setModel, dirtyFlags is 0x2. 0x2&0xb is 0x2, so gold
    // is re-read, while 0x2&0x8 is 0, so the listeners are left alone.
    if ((dirtyFlags & 0xbL) != 0) {



        if (model != null) {
          // read RalsatraViewModel.gold
          modelGold = model.getGoldText();
        }
        // Called even when modelGold is null, so clearing the model also stops observing the
        // previous model's LiveData.
        updateLiveDataRegistration(0, modelGold);


        if (modelGold != null) {
          // read RalsatraViewModel.gold.getValue()
          modelGoldGetValue = modelGold.getValue();
        }
    }
    // Runs only on a 0x8 pass, which happens once after construction and again after any
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

      this.cancel.setOnClickListener(mCallback86);
      this.create.setOnClickListener(mCallback92);
      this.dismiss.setOnClickListener(mCallback88);
      this.endOneMore.setOnClickListener(mCallback93);
      // Installs goldandroidTextAttrChanged as the text change hook, which makes gold two-way.
      TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
      this.ranking.setOnClickListener(mCallback89);
      this.rule.setOnClickListener(mCallback87);
      this.share.setOnClickListener(mCallback94);
      this.startAdd.setOnClickListener(mCallback91);
      this.startLess.setOnClickListener(mCallback90);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the text already matches. This
      // stops the write-back from goldandroidTextAttrChanged from looping through
      // onChangeModelGold.
      TextViewBindingAdapter.setText(this.gold, modelGoldGetValue);
    }
  }
  /**
   * Dispatches a click by its ClickCallback source id. mDialog and mModel are copied to locals
   * first, so each null check and the call after it see the same object even if a setter runs in
   * between. A null target means the click is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Dialog
    ralsatra.RalsatraDialog Dialog = mDialog;
    // model
    CommonGameViewModel model = mModel;



    switch(sourceId) {
      // Id 2 is sent by rule.
      case 2: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.resetGame();
        }
        break;
      }
      // Ids 1 (cancel) and 3 (dismiss) both call onExit, differing only in the flag passed.
      case 1: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.onExit(true);
        }
        break;
      }
      // Id 9 is sent by share.
      case 9: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.shareGameResult();
        }
        break;
      }
      // Ids 5 (startLess) and 6 (startAdd) act on the model rather than the dialog, passing false
      // and true respectively.
      case 5: {
        // when model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

          // when model != null
          model.adjustGoldIndex(false);
        }
        break;
      }
      case 3: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.onExit(false);
        }
        break;
      }
      case 6: {
        // when model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

          // when model != null
          model.adjustGoldIndex(true);
        }
        break;
      }
      // Id 4 is sent by ranking.
      case 4: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.startGame();
        }
        break;
      }
      // Id 7 is sent by create.
      case 7: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.onCreateRoomClick();
        }
        break;
      }
      // Id 8, from endOneMore, is the only case that passes the clicked view on.
      case 8: {
        // when Dialog != null
        boolean DialogJavaLangObjectNull = false;



        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          // when Dialog != null
          Dialog.onOneMoreClick(callbackArg_0);
        }
        break;
      }
    }
  }
  /**
   * Inverse side of the gold binding: copies the TextView's current text into the model's gold
   * LiveData. With no model or no LiveData, the edit is dropped.
   */
  private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of RalsatraViewModel.gold
      // is RalsatraViewModel.gold((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gold);
      // localize variables for thread safety
      // RalsatraViewModel.gold
      androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold = null;
      // RalsatraViewModel != null
      boolean ModelJavaLangObjectNull = false;
      // RalsatraViewModel
      CommonGameViewModel Model = mModel;



      ModelJavaLangObjectNull = (Model) != (null);
      if (ModelJavaLangObjectNull) {


        ModelGold = Model.getGoldText();
        if (ModelGold != null) {
          // setValue must run on the main thread, where text change callbacks arrive. It triggers
          // onChangeModelGold and a rebind that writes the same text back into gold.
          ModelGold.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
}
