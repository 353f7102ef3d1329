/*
 * Base activity that joins a data binding and a view model in onCreate. It fetches the view model
 * from the owner's ViewModelProvider under the subclass key and can bind it as a layout variable.
 * Then it calls onInit and createObserver. Last, it observes isLoading and onErrorAction, so a
 * progress HUD and a toast respond to them. The HUD is created once and reused by every show call.
 */
package com.lorvofen.lib.common.uiframe.mvvm.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.velrelin.libs.base.ui.BasicActivity
import com.velrelin.libs.base.ui.ILoadingDelegate
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.expand.inflateWithGeneric
import toast.ToastUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @desc 最最基本的MVVM Activity封装 附带ViewBinding的创建
 */
abstract class BaseMVVMActivity<V : ViewDataBinding, VM : BaseViewModel> : BasicActivity(), ILoadingDelegate {

    protected lateinit var binding: V
    protected lateinit var viewModel: VM
    private var progress: SVProgressHUD? = null

    /**
     * 创建观察者 重写该方法 内部写 mViewModel.xxx.observer(this, Observer<T>{ }
     * 只在viewModel 成功创建后才会 调用
     */
    protected open fun createObserver() {}

    /**
     * 加载的默认文案 默认没有文案
     */
    protected open fun getDefaultLoadingTip(): String = ""

    /**
     * viewModel 缓存key 防止重建后 对象改变
     */
    protected open fun getViewModelKey(): String = ""

    @LayoutRes
    open fun getLayout(): Int = 0

    /**
     *  variableId 跟xml文件中identifier的variable一致 用于viewModel关联 如 app:viewModel="{viewmodel}" variableId就是app:
     */
    protected open fun getVariableId() = 0

    /**
     * viewModel 所有者 默认为当前Activity，可根据特殊场景重写成Fragment
     */
    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    /**
     *  获取ViewBinding中的binding
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun onBindingView() {
        // onCreate reads binding right after this call, so an override must assign it.
        binding = inflateWithGeneric(this, layoutInflater)
    }

    /**
     * 初始化 视图
     */
    abstract fun onInit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBindingView()
        // the layout's LiveData expressions update while the activity is alive
        binding.lifecycleOwner = this
        // Without a resolvable view-model class, onCreate stops here. onInit, createObserver and
        // both observers are skipped, and viewModel stays uninitialized.
        val clz = getViewModelClass() ?: return
        viewModel = ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), clz)
        // Zero means no layout variable, so nothing is bound.
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel)
        }
        onInit()
        //有ViewModel的话才创建Observer
        createObserver()
        //监听加载状态
        viewModel.isLoading.observe(this, ActivityObserverWrapper<Boolean> { isLoading ->
            runOnUiThread {
                if (isLoading) {
                    showLoading(getDefaultLoadingTip())
                } else {
                    dismissLoading()
                }
            }
        })
        // Each message is toasted first, then the onError hook runs.
        viewModel.onErrorAction.observe(this, ActivityObserverWrapper<String> { message ->
            ToastUtils.show(this, message)
            onError()
        })
    }

    protected open fun onError() {

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onLoading(tips: String) {
        showLoading(tips)
    }

    override fun onLoadingDismiss() {
        dismissLoading()
    }


    /**
     * The HUD is built on first use. Until then, updateLoading and dismissLoading do nothing.
     */
    protected fun showLoading(msg: String) {
        if (progress == null) {
            progress = SVProgressHUD(this)
        }
        progress?.showWithStatus(msg)
    }

    protected fun dismissLoading() {
        if (progress?.isShowing == true) {
            progress?.dismiss()
        }
    }

    protected fun updateLoading(msg: String) {
        if (progress?.isShowing == true) {
            progress?.updateStatus(msg)
        }
    }

    /**
     * A resource id of 0 shows empty text instead of looking up a string.
     */
    protected fun showLoading(@StringRes res: Int) {
        if (res == 0) {
            showLoading("")
        } else {
            showLoading(getString(res))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM>? {
        // Reads the immediate superclass's type arguments. For MainActivity :
        // BaseMVVMActivity<ActivityMainBinding, MainViewModel> they are [ActivityMainBinding,
        // MainViewModel], and index 1 gives MainViewModel. A type variable in that slot is not a
        // Class, so the as? cast returns null.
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
