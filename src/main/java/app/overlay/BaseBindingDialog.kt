package app.overlay

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.velrelin.libs.expand.inflateWithGeneric

/**
 * A picker dialog whose content is the binding named by its type argument. setupWindow adjusts
 * the config before the dialog is built; initViews runs once the binding exists.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) : PickerView(context) {
    protected val binding: VB

    init {
        config = PickerConfig()
        setupWindow()
        updateCancelable()
        initView()
        initAnimations()
        binding = inflateWithGeneric(this, LayoutInflater.from(context), contentContainer, true)
        initViews()
        onViewCreated()
    }

    protected open fun setupWindow() {}

    protected open fun initViews() {}
}
