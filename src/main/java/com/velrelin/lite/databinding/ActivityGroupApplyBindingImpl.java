/*
 * Keeps three editable text fields and a view model's three MutableLiveData strings in step in
 * both directions: content1 mirrors getHint(), content2 mirrors getInputText() and content3
 * mirrors getErrorText(). Changes from either side set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits under the lock, re-reads only the LiveData whose bits are
 * set, re-registers their observers and pushes the text into the views. Text the user types goes
 * back through the three InverseBindingListener fields, which the first binding pass installs as
 * text watchers. Until a view model is given through setViewModel or setVariable with id 22, every
 * field is bound to null text.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

@SuppressWarnings("unchecked")
public class ActivityGroupApplyBindingImpl extends ActivityGroupApplyBinding  {

    /**
     * No included layouts, so mapBindings collects views only by their binding tags and by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slot 0 holds the root and
        // slots 1 to 3 the three edit fields, so these ids start at 4; the highest, 13, fixes the
        // array size of 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_q1, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.text_count1, 6);
        sViewsWithIds.put(R.id.v_q2, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.text_count2, 9);
        sViewsWithIds.put(R.id.v_q3, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.text_count3, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener
            content1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Runs when content1's text changes once the watcher is installed. It reads the current
		// text and writes it into the view model's getHint() LiveData, and does nothing if the
		// view model or that LiveData is null. mViewModel is copied to a local first, so a
		// concurrent setViewModel cannot swap it between the null check and the call.
		@Override
		public void onChange() {
			// Inverse of viewModel.content1.getValue()
			//         is viewModel.content1.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content1);
			// localize variables for thread safety
			app.chatroom5.GroupQuestionViewModel viewModel = mViewModel;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = viewModel.getHint();
				if (viewModelContent1 != null) {
					viewModelContent1.setValue(callbackArg_0);
				}
			}
		}
	};
    private androidx.databinding.InverseBindingListener
            content2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Same round trip for content2, writing into getInputText().
		@Override
		public void onChange() {
			// Inverse of viewModel.content2.getValue()
			//         is viewModel.content2.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content2);
			// localize variables for thread safety
			app.chatroom5.GroupQuestionViewModel viewModel = mViewModel;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent2 = viewModel.getInputText();
				if (viewModelContent2 != null) {
					viewModelContent2.setValue(callbackArg_0);
				}
			}
		}
	};
    private androidx.databinding.InverseBindingListener
            content3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Same round trip for content3, writing into getErrorText().
		@Override
		public void onChange() {
			// Inverse of viewModel.content3.getValue()
			//         is viewModel.content3.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content3);
			// localize variables for thread safety
			app.chatroom5.GroupQuestionViewModel viewModel = mViewModel;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent3 = viewModel.getErrorText();
				if (viewModelContent3 != null) {
					viewModelContent3.setValue(callbackArg_0);
				}
			}
		}
	};
    /**
     * Bit set of pending work. 0x1, 0x2 and 0x4 mark that the content2, content3 or content1
     * LiveData changed, 0x8 that a new view model was set, and 0x10 a full rebind. Starting at -1,
     * with all bits set, keeps hasPendingBindings true until invalidateAll narrows the set to 0x10
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 14 views of the inflated layout into an array and hands them to the private
     * constructor.
     */
    public ActivityGroupApplyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGroupApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching registration ids 0 to 2 in
        // executeBindings. Each cast must agree with the view type at that slot of the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags on the tagged views. setRootTag then tags the root with this
        // binding, so the binding can be found again from the view.
        this.content1.setTag(null);
        this.content2.setTag(null);
        this.content3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x10 set, which reads every LiveData and installs
        // the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because bit 0x10 is part of every mask in executeBindings
            // and on its own forces all reads and view updates.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value that stands before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted. For any other id nothing changes, and false tells the
        // caller the variable does not belong to this layout.
        if (22 == variableId) {
            setViewModel((app.chatroom5.GroupQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.chatroom5.GroupQuestionViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind it triggers sees the new
        // view model. Bit 0x8 makes executeBindings re-read all three LiveData from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 22, then queues a rebind instead of binding at once.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration ids used in executeBindings: 0 is the
        // getInputText() LiveData, 1 is getErrorText() and 2 is getHint(). The return value
        // reports whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent2, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false
        // without marking anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending work. Example: a new value posted to getInputText() sets only bit 0x1. Masks
     * 0x1f and 0x19 match, so content2's LiveData is re-read and content2's text is set. The 0x1a,
     * 0x1c and 0x10 blocks are skipped, so content1, content3 and the watchers stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;
        java.lang.String viewModelContent1GetValue = null;
        java.lang.String viewModelContent2GetValue = null;
        app.chatroom5.GroupQuestionViewModel viewModel = mViewModel;
        java.lang.String viewModelContent3GetValue = null;

        // 0x1f covers every bit. Each inner mask combines one LiveData bit with 0x8 (new view
        // model) and 0x10 (full rebind).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content2
                        viewModelContent2 = viewModel.getInputText();
                    }
                    // Registering a null LiveData here clears slot 0, so switching to a null view
                    // model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelContent2);


                    if (viewModelContent2 != null) {
                        // read viewModel.content2.getValue()
                        viewModelContent2GetValue = viewModelContent2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content3
                        viewModelContent3 = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(1, viewModelContent3);


                    if (viewModelContent3 != null) {
                        // read viewModel.content3.getValue()
                        viewModelContent3GetValue = viewModelContent3.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content1
                        viewModelContent1 = viewModel.getHint();
                    }
                    updateLiveDataRegistration(2, viewModelContent1);


                    if (viewModelContent1 != null) {
                        // read viewModel.content1.getValue()
                        viewModelContent1GetValue = viewModelContent1.getValue();
                    }
            }
        }
        // Text is pushed only after all reads. With a null view model or LiveData the value stays
        // null, and that null is what the field receives.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content1, viewModelContent1GetValue);
        }
        // Watchers are installed only on a full rebind, so each field gets its inverse listener
        // once and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, content1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, content2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, content3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter's setText leaves the field alone when the text is unchanged, so a value
            // that content2's own listener wrote back does not loop into the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content2, viewModelContent2GetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content3, viewModelContent3GetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content2
        flag 1 (0x2L): viewModel.content3
        flag 2 (0x4L): viewModel.content1
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
