/*
 * Declares the binding for the question creation layout. It exposes the create button, the
 * question EditText and a RecyclerView, and holds one bindable variable, a GroupQuestionViewModel2
 * named question. The static inflate and bind overloads resolve to
 * R.layout.activity_group_question_create and use the default component when none is passed.
 * getQuestion returns whatever mQuestion holds. setQuestion is abstract so that the concrete
 * binding can mark itself dirty and schedule a rebind after storing the value.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom5.GroupQuestionViewModel2;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public abstract class ActivityGroupQuestionCreateBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCreate;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected GroupQuestionViewModel2 mQuestion;

  protected ActivityGroupQuestionCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCreate, EditText questionEdit, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.questionEdit = questionEdit;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent(), which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing attaches the inflated root, so the caller adds it to the view
    // hierarchy.
    return ViewDataBinding.<ActivityGroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, null, false, component);
  }

  public static ActivityGroupQuestionCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQuestionCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_group_question_create.
    return (ActivityGroupQuestionCreateBinding)bind(component, view, R.layout.activity_group_question_create);
  }

  /**
   * Gets the question.
   * @return the question
   */
  @Nullable
  public GroupQuestionViewModel2 getQuestion() {
    // Returns null until setQuestion runs. The concrete binding reads this field again on every
    // rebind, text edit and click.
    return mQuestion;
  }

  /**
   * Sets the question.
   * @param question the question
   */
  public abstract void setQuestion(@Nullable GroupQuestionViewModel2 question);
}
