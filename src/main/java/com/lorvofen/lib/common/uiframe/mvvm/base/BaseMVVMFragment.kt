/*
 * Base fragment that creates its binding in onCreateView. In onViewCreated it gets the view model,
 * hooks the loading and error LiveData, and runs initView, createObserver and initData in that
 * order. lazyFetchData runs once per view, when prepared, mIsFirst and userVisibleHint all hold.
 * It can be triggered by onViewCreated, setUserVisibleHint(true) or onHiddenChanged(false).
 * onDestroyView clears the binding, resets both flags and drops the HUD, so the next view starts
 * fresh.
 */
package com.lorvofen.lib.common.uiframe.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.velrelin.libs.base.ui.VisibilityFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.expand.inflateWithGeneric
import toast.ToastUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @desc 最最基本的MVVM Fragment封装 附带ViewBinding的创建
 */
abstract class BaseMVVMFragment<V : ViewDataBinding, VM : BaseViewModel> : VisibilityFragment() {

    /** * This property is only valid between onCreateView and onDestroyView.  */
    private var _binding: V? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: V get() = _binding!!
    protected lateinit var viewModel: VM

    open var prepared = false

    /**
     * Replace with your own business logic
     */
    abstract fun initView()

    /**
     * 懒加载 在恰当的时机调用lazyFetchData即可触发懒加载
     */
    open fun lazyFetchData() {}

    /**
     * 创建观察者 重写该方法 内部写 mViewModel.xxx.observer(this, Observer<T>{ }
     * 只在viewModel 成功创建后才会 调用
     */
    open fun createObserver() {}

    /**
     * 初始化 数据
     */
    open fun initData() {}

    /**
     * viewModel 缓存key 防止重建后 对象改变
     */
    protected open fun getViewModelKey(): String = ""

    /**
     *  variableId 跟xml文件中identifier的variable一致 用于viewModel关联 如 app:viewModel="{viewmodel}" variableId就是app:
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun getVariableId() = 0

    /**
     * viewModel 所有者 默认为当前Fragment，可根据特殊场景重写
     */
    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    /**
     * 加载的默认文案
     */
    protected open fun getLoadingTip(): String = ""

    @Suppress("UNCHECKED_CAST")
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding still held is reused. Its root is first removed from any old parent, so the
        // returned view has no parent.
        if (null != _binding) {
            val parent = _binding?.root?.parent as? ViewGroup?
            parent?.removeView(_binding?.root)
            return _binding?.root
        }
        _binding = inflateWithGeneric(this,inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting mIsFirst lets lazyFetchData run again for the next view.
        mIsFirst = true
        _binding = null
        prepared = false
        // The HUD is closed at once and dropped. showLoading builds a new one once the next view
        // is prepared.
        progress?.dismissImmediately()
        progress = null
    }

    @CallSuper
    open fun dismissLoading() {
        if (progress?.isShowing == true) {
            progress?.dismiss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lazyFetchDataIfPrepared()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs once per view. prepared is set before the lazy-fetch check so that check can
        // pass.
        if (_binding != null && !prepared) {
            prepared = true
            initViewModel()
            lazyFetchDataIfPrepared()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared()
        }
    }

    private var mIsFirst = true

    /**
     * 第一次懒加载 加 mIsFirst== true
     */
    private fun lazyFetchDataIfPrepared() {
        // Example: a prepared but hidden tab waits for setUserVisibleHint(true). Then mIsFirst
        // turns false, so returning to the tab later does not fetch again.
        if (userVisibleHint && mIsFirst && prepared) {
            mIsFirst = false
            lazyFetchData()
        }
    }

    protected fun showLoading(msg: String) {
        // Loading requests are ignored before onViewCreated and after onDestroyView.
        if (!prepared) {
            return
        }
        if (progress == null) {
            progress = SVProgressHUD(context)
        }
        progress?.showWithStatus(msg)
    }


    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // With no resolvable class, initView, createObserver and initData are skipped too.
        val clz:Class<VM> = getViewModelClass() ?: return
        viewModel = ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), clz)
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel)
        }
        // An observer is added only when none is active. So if another owner sharing this view
        // model already observes, this fragment adds none.
        if (!viewModel.isLoading.hasActiveObservers()) {
            // Using viewLifecycleOwner removes the observer when the view is destroyed.
            viewModel.isLoading.observe(viewLifecycleOwner, FragmentObserverWrapper<Boolean> { isLoading ->
                if (isLoading) {
                    showLoading(getLoadingTip())
                } else {
                    dismissLoading()
                }
            })
        }
        if (!viewModel.onErrorAction.hasActiveObservers()) {
            viewModel.onErrorAction.observe(viewLifecycleOwner, FragmentObserverWrapper<String> { message ->
                ToastUtils.show(context, message)
            })
        }
        //初始化View
        initView()
        //创建LiveData观察者
        createObserver()
        //初始化数据
        initData()
    }

    private var progress: SVProgressHUD? = null

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM>? {
        // Same lookup as the activity: index 1 of the immediate superclass's type arguments, or
        // null when that slot is not a concrete class.
        val type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val types: Array<out Type> = type.actualTypeArguments
            if (types.isEmpty()) {
                return null
            }

            val clz: Type = types[1]
            return clz as? Class<VM>
        }
        return null
    }
}
