package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewmodel2.MessageViewModel
import com.velrelin.libs.base.ui.VisibilityFragment
import com.velrelin.libs.expand.inflateWithGeneric
import java.lang.reflect.ParameterizedType

/**
 * Base fragment of the screens built on a ViewBinding and a MessageViewModel: inflates the binding
 * and gets the view model named by its type arguments, shows the view model's loading state, and
 * hands the created view on to onViewCreated(savedInstanceState).
 */
abstract class BaseFragment2<VB : ViewBinding, VM : MessageViewModel> : VisibilityFragment() {
    protected lateinit var binding: VB

    protected lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull {
                    it is Class<*> && MessageViewModel::class.java.isAssignableFrom(it)
                }?.let { return it as Class<VM> }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("There is no generic of MessageViewModel.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateWithGeneric(this, inflater, container, false)
        viewModel = ViewModelProvider(this)[viewModelClass()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == true) showLoading("") else dismissLoading()
        }
        onViewCreated(savedInstanceState)
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    /** Loading is shown only while the fragment is attached to a live activity. */
    open fun canShowLoading(): Boolean = isAdded && activity?.isFinishing == false

    open fun showLoading(message: String) {}

    open fun dismissLoading() {}
}
