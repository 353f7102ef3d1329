/*
 * Gives an activity a data binding and a ViewModel chosen by its own generic types, then runs the
 * subclass setup hooks. onCreate inflates the binding, makes the activity its lifecycle owner,
 * fetches the ViewModel through the owner and key hooks, and binds it to a layout variable when
 * one is given. It then calls initView, initEvent and initData, in that order.
 */
package com.velrelin.libs.base.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.expand.inflateWithGeneric
import java.lang.reflect.ParameterizedType

/**
 * @description: 基类 Activity
 */
abstract class BaseActivity<D : ViewDataBinding, M : BaseViewModel> : BasicActivity(),
    IHandleActivity, ILoadingDelegate {
    protected lateinit var binding: D

    protected lateinit var viewModel: M

    private val baseViewModel: M
        get() {
            // The immediate superclass is read, so index 1 is M only when the concrete class
            // extends BaseActivity directly with concrete type arguments.
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                val tp = type.actualTypeArguments[1]
                val tClass = tp as Class<M>
                // ViewModelProvider keeps one instance per owner and key. Overriding
                // getViewModelOwner or getViewModelKey therefore decides which instance is shared.
                return ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), tClass)
            } else {
                throw IllegalArgumentException("There is no generic of Activity.")
            }
        }
    
    open fun getDataBinding() {
        binding = inflateWithGeneric(this, layoutInflater)
    }

    protected open fun getViewModelKey(): String = ""

    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataBinding()
        // the layout's LiveData expressions update while the activity is alive
        binding.lifecycleOwner = this
        // The getter repeats the reflection on every read, so it is read once here and stored.
        viewModel = baseViewModel
        val vid = getVariableId()
        // The default id of 0 means no layout variable is bound.
        if (vid > 0) {
            binding.setVariable(vid, viewModel)
        }
        initView(savedInstanceState)
        initEvent()
        initData()
    }

    /**
     * 绑定xml的变量
     */
    protected open fun getVariableId(): Int = 0

    /**
     * 初始化
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化事件
     */
    protected abstract fun initEvent()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

}
