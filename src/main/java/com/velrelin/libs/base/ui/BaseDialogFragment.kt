/*
 * Provides a DialogFragment base that shapes its dialog window from a DialogConfig. It places the
 * subclass's binding inside a common content layout, optionally wrapped by a confirm/cancel button
 * frame, and resolves the ViewModel from the second generic type. onCreate stores the config from
 * initConfig before onCreateDialog and onCreateView read it. onCreateView inflates the layouts and
 * binds the ViewModel. onViewCreated runs initView, initEvent and initData, then wires the
 * buttons. Subclasses customise the dialog by overriding initConfig and the click hooks.
 */
package com.velrelin.libs.base.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IntDef
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.databinding.DialogCommonBinding
import com.velrelin.libs.databinding.DialogContentBinding
import com.velrelin.libs.expand.inflateWithGeneric
import java.lang.reflect.ParameterizedType

/**
 * @Description 基类 DialogFragment
 */
abstract class BaseDialogFragment<D : ViewDataBinding, M : BaseViewModel> :
    DialogFragment() {

    protected lateinit var binding: D

    protected lateinit var viewModel: M

    /**
     * Stays null unless config.haveConfirm is true, which also makes onViewCreated skip the button
     * setup.
     */
    private var confirmBinding: DialogCommonBinding? = null

    private lateinit var config: DialogConfig

    private val baseViewModel: M
        get() {
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                val tp = type.actualTypeArguments[1]
                val tClass = tp as Class<M>
                return ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), tClass)
            } else {
                throw IllegalArgumentException("There is no generic of Activity.")
            }
        }


    protected open fun getViewModelKey(): String = ""

    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    protected open fun initConfig(): DialogConfig {
        return DialogConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = initConfig()
        // setStyle has to run before onCreateDialog, because that method reads the resulting theme
        // when it builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = OutSideClickDialog(context, theme)
        //点击外部是否取消 默认true
        dialog.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)

        //可以用"返回键"取消 默认true
        dialog.setCancelable(config.cancelable)
        // For a non-cancellable dialog, this listener returns true for the back key, consuming it.
        // setOutSideListener replaces this listener.
        if (!config.cancelable) {
            //表示按返回键时的操作
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        //将属性设置给窗体
        val window = dialog.window
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent) //背景透明
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                //设置动画
                windowAnimations = when (config.dialogGravity) {
                    Gravity.CENTER -> R.style.custom_dialog_fragment_anim_style_center
                    Gravity.TOP -> R.style.custom_dialog_fragment_anim_style_top
                    Gravity.BOTTOM -> R.style.custom_dialog_fragment_anim_style_bottom
                    Gravity.START -> R.style.custom_dialog_fragment_anim_style_start
                    Gravity.END -> R.style.custom_dialog_fragment_anim_style_end
                    else -> R.style.custom_dialog_fragment_anim_style_center
                }
                gravity = config.dialogGravity
                width = if (config.isMatchWidth) ViewGroup.LayoutParams.MATCH_PARENT else config.width //宽高可设置具体大小
                // A value of 0 leaves the window's y offset untouched.
                if (config.lpY != 0) {
                    y = config.lpY
                }
                height = config.height
                // A transparent background wins over any configured dimAmount.
                dimAmount = if (config.isBackgroundTransparent) 0f else config.dimAmount
                // Writing the attributes back is what applies the edits made above to the window.
                attributes = this
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root of this layout is what the fragment returns as its view.
        val dialogContentBinding = DialogContentBinding.inflate(inflater, container, false)
        dialogContentBinding.root.fitsSystemWindows = true
        // With a confirm frame, the frame is attached into the content area and the subclass
        // layout goes into the frame's own content slot. Without one, the subclass layout goes
        // straight into the content area.
        val parent = if (config.haveConfirm) {
            confirmBinding = DialogCommonBinding.inflate(
                LayoutInflater.from(context),
                dialogContentBinding.content,
                true
            )
            // API 23 and later use the getColor overload that takes a theme (null here). Older
            // versions use the single-argument call.
            confirmBinding!!.layout.helper.setBackgroundColor(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(
                    if (config.isDarkTheme) R.color.chat_room_dialog_bg else R.color.white,
                    null
                )
                else resources.getColor(if (config.isDarkTheme) R.color.chat_room_dialog_bg else R.color.white)
            )
            confirmBinding!!.dialogContent
        } else {
            dialogContentBinding.content
        }
        binding = inflateWithGeneric(this, LayoutInflater.from(context), parent, true)
        // The view's lifecycle is used rather than the fragment's, so binding updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = baseViewModel
        val vid = getVariableId()
        if (vid > 0) {
            binding.setVariable(vid, viewModel)
        }
        return dialogContentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initEvent()
        initData()
        // dialogConfirm is itself nullable, so a missing button row skips the text and listener
        // setup.
        confirmBinding?.apply {
            dialogConfirm?.apply {
                confirm.text =
                    config.confirmText.run {
                        // An empty configured text falls back to the string resource, for example
                        // "" becomes R.string.sure.
                        if (isEmpty()) {
                            getString(R.string.sure)
                        } else this
                    }
                confirm.setOnClickListener { onClickConfirm() }
                // The cancel and second confirm buttons become visible only when flagged.
                // Otherwise their visibility stays as the layout defines it.
                if (config.haveCancel) {
                    cancel.visibility = View.VISIBLE
                    cancel.text = config.cancelText.run {
                        if (isEmpty()) {
                            getString(R.string.cancel)
                        } else this
                    }
                    cancel.setOnClickListener { onClickCancel() }
                }
                if (config.haveConfirm2) {
                    confirm2.visibility = View.VISIBLE
                    confirm2.text = config.confirm2Text.run {
                        if (isEmpty()) {
                            getString(R.string.sure)
                        } else this
                    }
                    confirm2.setOnClickListener { onClickConfirm2() }
                }
            }
        }
    }

    /**
     * 初始化
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化事件
     */
    protected open fun initEvent() {
        // If the ViewModel already has an observer, for instance when it is shared through
        // getViewModelOwner, no second error toast observer is added.
        if (!viewModel.onErrorAction.hasObservers()) {
            viewModel.onErrorAction.observe(this) {
                // The toast is skipped once the fragment is detached and has no context.
                context?.let { ctx ->
                    Toast.makeText(
                        ctx.applicationContext,
                        it,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    /**
     * Each click hook only dismisses by default, so overrides must call dismiss themselves if they
     * still want the dialog closed.
     */
    open fun onClickCancel() {
        dismiss()
    }

    open fun onClickConfirm() {
        dismiss()
    }

    open fun onClickConfirm2() {
        dismiss()
    }

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 绑定xml的变量
     */
    protected open fun getVariableId(): Int = 0

    /**
     * Its fields are read in onCreateDialog, onCreateView and onViewCreated, so changes must be
     * made in initConfig before those run.
     */
    class DialogConfig {

        var isDarkTheme: Boolean = false

        var haveConfirm: Boolean = false

        var haveCancel: Boolean = false

        var haveConfirm2: Boolean = false

        var isMatchWidth: Boolean = false

        /**
         * This width applies only when isMatchWidth is false.
         */
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        var lpY: Int = 0

        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        //点击返回键取消Dialog显示
        var cancelable: Boolean = true

        //是否外部可点击取消
        var isCanceledOnTouchOutside: Boolean = true

        var confirmText = ""

        var confirm2Text = ""

        var cancelText = ""

        var isBackgroundTransparent = false

        var dimAmount = 0.6f

        /**
         * Only the five gravities listed in DialogGravity have their own animation.
         */
        @DialogGravity
        var dialogGravity: Int = Gravity.CENTER

        @IntDef(Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM, Gravity.START, Gravity.END)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class DialogGravity
    }

    /**
     * This works only after onCreateDialog has built the dialog, because before then dialog is
     * null and both calls do nothing. On back-key release the action's result decides whether the
     * event is consumed, and a null action gives false. All other key events, and the key press
     * itself, return false.
     */
    fun setOutSideListener(action: (()-> Boolean)?) {
        //点击dialog以外区域时回调
        (dialog as? OutSideClickDialog)?.setOutSideListener(action)
        //抬起返回键时回调
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                action?.invoke() ?: false
            }else{
                false
            }
        }
    }

}
