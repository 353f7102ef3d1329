package com.velrelin.libs.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.expand.inflateWithGeneric
import java.lang.reflect.ParameterizedType

/**
 * 基类 Fragment: inflates the binding and gets the view model named by its type arguments, then
 * runs initView, initEvent and initData once the view exists.
 */
abstract class BaseFragment<D : ViewDataBinding, M : BaseViewModel> : VisibilityFragment(),
    ILoadingDelegate {
    protected lateinit var binding: D

    protected lateinit var viewModel: M

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): M {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                val vmClass = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
                }
                if (vmClass != null) {
                    return ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), vmClass as Class<M>)
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("There is no generic of Fragment.")
    }

    /**
     * Key of the view model in its owner's store.
     */
    protected open fun getViewModelKey(): String = ""

    /**
     * Owner of the view model; an activity shares it with the activity's other screens.
     */
    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    /**
     * 绑定xml的变量; 0 binds nothing.
     */
    protected open fun getVariableId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateWithGeneric(this, inflater, container, false)
        viewModel = createViewModel()
        val vid = getVariableId()
        if (vid > 0) {
            binding.setVariable(vid, viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initEvent()
        initData()
    }

    /**
     * 初始化
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化事件
     */
    protected open fun initEvent() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * Frees what the screen holds; runs when its view is destroyed.
     */
    open fun release() {}

    override fun onDestroyView() {
        release()
        super.onDestroyView()
    }
}
