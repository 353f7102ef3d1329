/*
 * Every screen is set up the same way in onCreate. The binding is inflated from the subclass's
 * type arguments, and the view model is fetched after its class is found by walking the generic
 * superclasses. The content is placed under a toolbar when createToolbar returns one, and the view
 * model's loading and error values are observed. initView, initEvent and initData run last and in
 * that order, so by then binding, viewModel and cToolbar are all set.
 */
package com.lorvofen.core.feature.uiframe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewmodel2.MessageViewModel
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.velrelin.libs.base.ui.BasicActivity
import com.velrelin.libs.expand.inflateWithGeneric
import toolbar.ToolbarView
import java.lang.reflect.ParameterizedType

/**
 * Base of the community screens: the binding and view model named by the type arguments, an
 * optional toolbar above the content, the loading overlay and error toasts of the view model.
 */
abstract class BaseModelActivity<VB : ViewBinding, VM : MessageViewModel> : BasicActivity() {
    protected lateinit var binding: VB

    protected lateinit var viewModel: VM

    private var progress: SVProgressHUD? = null

    /**
     * The toolbar that createToolbar gave, or null.
     */
    protected var cToolbar: ToolbarView? = null

    /**
     * Climbs from the runtime class up through its superclasses and returns the first type
     * argument that is a MessageViewModel subclass, so an intermediate generic base still works.
     * For class A : BaseModelActivity<ABinding, AModel>(), the first ParameterizedType met is
     * BaseModelActivity<ABinding, AModel>, and AModel is returned. It throws when no level names
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull {
                    // Arguments that are type variables or parameterized types are not Class
                    // instances, so they are skipped.
                    it is Class<*> && MessageViewModel::class.java.isAssignableFrom(it)
                }?.let { return it as Class<VM> }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("There is no generic of Activity.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateWithGeneric(this, layoutInflater)
        // The view model is scoped to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(viewModelClass())
        cToolbar = createToolbar()
        val toolbar = cToolbar as? View
        if (toolbar != null) {
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar)
                // Height 0 with weight 1 gives the content all the height the toolbar leaves.
                addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        } else {
            setContentView(binding.root)
        }
        viewModel.isLoading.observe(this) { loading ->
            if (loading == true) {
                // The overlay is created on the first true and reused after that; false or null
                // only dismisses it, which does nothing before one exists.
                if (progress == null) progress = SVProgressHUD(this)
                progress?.showWithStatus("")
            } else {
                progress?.dismiss()
            }
        }
        viewModel.onErrorAction.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                // Null or empty messages are skipped, so posting either shows no toast.
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
        // These run after the observers are attached, so loading or errors set inside initData
        // already reach the screen.
        initView(savedInstanceState)
        initEvent()
        initData()
    }

    /**
     * The toolbar shown above the content; none by default.
     */
    protected open fun createToolbar(): ToolbarView? = null

    protected open fun initView(savedInstanceState: Bundle?) {}

    protected open fun initEvent() {}

    protected open fun initData() {}
}
