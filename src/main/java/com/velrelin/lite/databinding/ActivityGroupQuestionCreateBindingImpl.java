/*
 * Keeps the question EditText and the view model's keywordLiveData in two-way sync and forwards
 * create-button clicks to the view model. Setting question marks flag 0x2, a change in the
 * observed LiveData marks 0x1 through onFieldChange, and invalidateAll marks 0x4. executeBindings
 * then reads the LiveData, re-registers it as local field 0 and writes its value into the
 * EditText. On the first pass it also installs the click callback and a text watcher whose
 * listener pushes typed text back into the LiveData.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom5.GroupQuestionViewModel2;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityGroupQuestionCreateBindingImpl extends ActivityGroupQuestionCreateBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycler is mapped by ID. The root, questionEdit and btnCreate take slots 0, 1 and
        // 2, as the constructor's casts show, so mapBindings gets an array of 4.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener questionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of question.keywordLiveData.getValue()
            //         is question.keywordLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(questionEdit);
            // localize variables for thread safety
            GroupQuestionViewModel2 question = mQuestion;
            // question != null
            boolean questionGetKeywordLiveDataJavaLangObjectNull = false;
            // question.getKeywordLiveData()
            MutableLiveData<java.lang.String> questionGetKeywordLiveData = null;

            questionGetKeywordLiveDataJavaLangObjectNull = (question) != (null);
            if (questionGetKeywordLiveDataJavaLangObjectNull) {
                questionGetKeywordLiveData = question.getKeywordLiveData();
                if (questionGetKeywordLiveData != null) {
                    // Setting the value notifies the observer, which leads to onFieldChange, flag
                    // 0x1 and a rebind that calls setText with the same string.
                    // TextViewBindingAdapter.setText skips unchanged text, which stops a feedback
                    // loop and keeps the cursor in place.
                    questionGetKeywordLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question.keywordLiveData
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityGroupQuestionCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupQuestionCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for keywordLiveData. The same index is used by
        // updateLiveDataRegistration and by the case in onFieldChange.
        super(bindingComponent, root, 1
            , (CommonButton) bindings[2]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.btnCreate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionEdit.setTag(null);
        setRootTag(root);
        // Source ID 1 comes back as sourceId in _internalCallbackOnClick. With only one callback,
        // the handler does not branch on it.
        mCallback54 = new ClickCallback(this, 1);
        // Sets 0x4, so the first pass both wires the listeners and loads the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 17 is the ID that setQuestion itself notifies. Any other ID returns false, so the caller
        // learns that the variable does not belong to this layout.
        if (17 == variableId) {
            setQuestion((GroupQuestionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable GroupQuestionViewModel2 Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Flag 0x2 on its own makes executeBindings re-read keywordLiveData, because its test
            // mask 0x7 includes that bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the LiveData registered at index 0 in executeBindings.
                return onChangeQuestionEditQuestion((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionEditQuestion(MutableLiveData<java.lang.String> QuestionEditQuestion, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Marking 0x1 and returning true makes the
        // base class schedule a rebind.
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
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass therefore sets fresh bits and triggers another rebind rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringQuestionEdit = null;
        GroupQuestionViewModel2 question = mQuestion;
        LiveData<java.lang.String> QuestionEditQuestion = null;

        // The mask 0x7 covers all three bits: a LiveData change gives 0x1, a new question gives
        // 0x2 and the first pass gives 0x4. Each of these re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (question != null) {
                // read question.keywordLiveData
                QuestionEditQuestion = question.getKeywordLiveData();
            }
            // Re-registering on every such pass moves the observer to the current question's
            // LiveData, or removes it when question or its LiveData is null.
            updateLiveDataRegistration(0, QuestionEditQuestion);

            if (QuestionEditQuestion != null) {
                // read question.keywordLiveData.getValue()
                androidTextStringQuestionEdit = QuestionEditQuestion.getValue();
            }
        }
        // Listeners are installed only when 0x4 is set, which happens after invalidateAll. Later
        // question changes reuse them, because both listeners read mQuestion at event time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCreate.setOnClickListener(mCallback54);
            TextViewBindingAdapter.setTextWatcher(this.questionEdit, null, null, null, questionEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null question or LiveData value leaves androidTextStringQuestionEdit null, which
            // shows as empty text.
            TextViewBindingAdapter.setText(this.questionEdit, androidTextStringQuestionEdit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GroupQuestionViewModel2 question = mQuestion;
        // question != null
        boolean questionJavaLangObjectNull = false;

        questionJavaLangObjectNull = (question) != (null);
        if (questionJavaLangObjectNull) {
            // mQuestion is read at click time, so a click before setQuestion does nothing.
            question.submitAnswer();
        }
    }
}
