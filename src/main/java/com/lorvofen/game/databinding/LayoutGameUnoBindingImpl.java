/*
 * Concrete binding for layout_game_uno that wires seven clickable views to a GameUiController. The
 * constructor resolves the views into a 15-slot array via mapBindings, passes them to the parent,
 * clears the tags of the views it binds, creates one ClickCallback for each source id from 1 to 7,
 * and marks the binding dirty. executeBindings installs the listeners on the first pass, keyed by
 * flag 0x4. Each click then returns through _internalCallbackOnClick, which reads mController at
 * click time and dispatches on the source id.
 */
package com.lorvofen.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import com.velrelin.lite.BR;
import com.velrelin.lite.R;
import app.game.ui.GameUiController;
import app.game.ui.GameViewModel;

public class LayoutGameUnoBindingImpl extends LayoutGameUnoBinding implements ClickCallback.ClickCallbackHandler {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 14 hold views that have ids but no bindings. Slots 0 to 7 are the root and the
   * seven clickable views whose tags are cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_icon, 8);
    sViewsWithIds.put(R.id.text_rank_gold, 9);
    sViewsWithIds.put(R.id.game_view, 10);
    sViewsWithIds.put(R.id.game_prepare_view, 11);
    sViewsWithIds.put(R.id.recycler_player, 12);
    sViewsWithIds.put(R.id.ll_gold, 13);
    sViewsWithIds.put(R.id.game_gold, 14);
  }

  /**
   * Root ConstraintLayout, slot 0 of the bindings array.
   */
  private final ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutGameUnoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 is the slot count, covering indices 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutGameUnoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, matching the empty onFieldChange, because no observable values are bound.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[10]
        , (com.lorvofen.game.view.GameButton) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (com.lorvofen.game.view.GameButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.lorvofen.game.view.GameButton) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    // These tags served only to locate the views during mapBindings, so they are cleared once the
    // references are held.
    this.gathering.setTag(null);
    this.imageExit.setTag(null);
    this.imageRule.setTag(null);
    this.imageSmall.setTag(null);
    this.imageSound.setTag(null);
    this.mReloadGameResult.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.start.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // listeners
    mCallback7 = new ClickCallback(this, 7);
    // Each callback carries its source id, so one handler method can tell the seven clickable
    // views apart.
    mCallback5 = new ClickCallback(this, 5);
    mCallback6 = new ClickCallback(this, 6);
    mCallback3 = new ClickCallback(this, 3);
    mCallback4 = new ClickCallback(this, 4);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Resets the flags to 0x4 and requests a rebind, so the listeners attach on the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any earlier 0x2 bit is dropped; only 0x4 gates work in
            // executeBindings.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any bit is set, including a 0x2 left by setController that
      // executeBindings does not act on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // An unrecognised variable id leaves everything unchanged and returns false.
      if (BR.model == variableId) {
        setModel((GameViewModel) variable);
      }
      else if (BR.controller == variableId) {
        setController((GameUiController) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setController(GameUiController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Sets bit 0x2. executeBindings checks only 0x4, so a new controller does not reinstall
      // listeners; callbacks pick it up by reading mController at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }
  @Override
  public void setModel(GameViewModel Model) {
    // Only stores the field: it sets no dirty bit and requests no rebind.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under one lock, so bits set during binding survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: the constructor leaves 0x4, so the first pass installs all seven listeners; a later
    // setController sets only 0x2, so this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {

        this.gathering.setOnClickListener(mCallback6);
        this.imageExit.setOnClickListener(mCallback1);
        this.imageRule.setOnClickListener(mCallback2);
        this.imageSmall.setOnClickListener(mCallback3);
        this.imageSound.setOnClickListener(mCallback4);
        this.mReloadGameResult.setOnClickListener(mCallback7);
        this.start.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    GameUiController controller = mController;
    // Holds true when controller is non-null, despite its name.
    boolean controllerJavaLangObjectNull = false;

    controllerJavaLangObjectNull = (controller) != (null);
    // A click made before any controller is set is ignored.
    if (controllerJavaLangObjectNull) {

      // Source ids map as: 1 imageExit to onShow, 2 imageRule to onResume, 3 imageSmall to
      // initViews, 4 imageSound to onPrimaryClick, 5 start to onSecondaryClick, 6 gathering to
      // onPause, 7 mReloadGameResult to bindView.
      switch(sourceId) {
        case 6: {
          controller.onPause();
          break;
        }
        case 1: {
          controller.onShow();
          break;
        }
        case 3: {
          controller.initViews();
          break;
        }
        case 7: {
          controller.bindView(callbackArg_0);
          break;
        }
        case 2: {
          controller.onResume();
          break;
        }
        case 5: {
          controller.onSecondaryClick(callbackArg_0);
          break;
        }
        case 4: {
          controller.onPrimaryClick(callbackArg_0);
          break;
        }
      }
    }
  }
}
