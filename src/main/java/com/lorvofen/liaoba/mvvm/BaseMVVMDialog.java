/*
 * Gives PickerView-based dialogs a data-bound layout, a ViewModel and a lifecycle of their own.
 * The constructor builds everything once, in order: arguments, view, binding, ViewModel and error
 * observer. The dialog is its own LifecycleOwner. show() moves it to started and resumed, and
 * dismissWithAnimation() moves it to stopped, so LiveData bound in the layout and the error toast
 * observer are active only while the dialog is shown.
 */
package com.lorvofen.liaoba.mvvm;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.velrelin.libs.base.viewmodel.BaseViewModel;

import app.overlay.PickerConfig;
import app.overlay.PickerView;
import toast.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMDialog<VB extends ViewDataBinding, VM extends BaseViewModel> extends PickerView implements LifecycleOwner {
    private FragmentActivity activity;

    protected VB binding;

    protected VM viewModel;

    /**
     * Starts in INITIALIZED; only show() and dismissWithAnimation() move it.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * 获取ViewModel类型
     */
    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        // Only the direct generic superclass is inspected. A subclass declared as
        // BaseMVVMDialog<MyBinding, MyViewModel> yields MyViewModel, while an intermediate generic
        // class leaves a type variable at index 1, so the plain BaseViewModel class is used
        // instead.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            Type[] genTypes = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            if (genTypes.length >= 2 && (genTypes[1] instanceof Class)) {
                return (Class<VM>) genTypes[1];
            } else {
                return (Class<VM>) BaseViewModel.class;
            }
        } else {
            return (Class<VM>) BaseViewModel.class;
        }
    }

    public BaseMVVMDialog(FragmentActivity activity) {
        super(activity);

        // config is assigned before initArguments() and init(), which both run inside this
        // constructor; subclass field initializers have not run yet at that point, so
        // initArguments must not rely on them.
        this.config = new PickerConfig();
        this.activity = activity;
        initArguments();
        init();
    }
    protected abstract void initArguments();

    private void init() {
        updateCancelable();
        initView();
        initAnimations();
        // initBinding must come before observeError, which reads viewModel.
        initBinding();
        onViewCreated();
        observeError();

    }

    /**
     * 初始化binding
     */
    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutId(), contentContainer, true);
        // The store owner defaults to the activity. Dialogs using the same ViewModel class and key
        // on one owner share a single instance. The default empty key becomes the class name, so
        // dialogs with other ViewModel classes don't replace it; a named key stays as given.
        Class<VM> viewModelClass = getViewModelClass();
        String key = getViewModelKey();
        if (key == null || key.isEmpty()) {
            key = viewModelClass.getName();
        }
        viewModel = new ViewModelProvider(getViewModelStoreOwner()).get(key, viewModelClass);
        // With the default variable id 0, the ViewModel is bound only if the generated binding
        // accepts that id; subclasses override getVariableId to supply their own binding id.
        binding.setVariable(getVariableId(), viewModel);
        // Bound LiveData follows this dialog's registry, so layout updates apply only between
        // show() and dismissal.
        binding.setLifecycleOwner(this);
        initViews();
    }
    /**
     * 获取VM
     */
    protected String getViewModelKey() {
        return "";
    }
    /**
     * Override this to scope the ViewModel elsewhere; a per-dialog owner stops sharing with other
     * dialogs on the same activity.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }
    protected abstract void initViews();
    protected abstract int getLayoutId();
    protected int getVariableId() {
        return 0;
    }

    protected FragmentActivity getActivity() {
        return activity;
    }

    private void observeError() {
        //观察异常信息
        if (!viewModel.getOnErrorAction().hasObservers()) {
            viewModel.getOnErrorAction().observe(this, this::showToast);
        }
    }
    private void showToast(String msg) {
        ToastUtils.show(activity, msg);
    }

    @Override
    public void show() {
        super.show();
        // START then RESUME activates observers registered while the registry was still
        // INITIALIZED, including the error observer.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        observeError();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void dismissWithAnimation() {
        // Returning early when hidden keeps a repeated dismiss from sending ON_STOP or clearing
        // observers again.
        if(!isVisible()){
            return;
        }
        super.dismissWithAnimation();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Removing the observers lets the next show() register the toast observer afresh.
        viewModel.getOnErrorAction().removeObservers(this);
    }
}
