/*
 * A full-width popup with a radio group that turns any checked change into a sex filter code,
 * reports it to the registered listener and closes itself.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import com.velrelin.lite.R
import com.velrelin.lite.databinding.PopupWindowNearbySexFilterBinding

/**
 * 附近的人
 */
class NearbySexFilterPopup(private val context: Context) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding: PopupWindowNearbySexFilterBinding
    private var onSexSelected: ((Int) -> Unit)? = null

    init {
        binding = PopupWindowNearbySexFilterBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Focusable so the popup takes input focus while it is open.
        isFocusable = true

        binding.radioGroup.setOnCheckedChangeListener { group, action ->
            handleCheckChange(group, action)
        }
    }

    private fun handleCheckChange(group: RadioGroup, action: Int) {
        when (action) {
            // Mapping: male gives 2, female gives 1, and any other checked id gives 0.
            R.id.radio_male -> onSexSelected?.invoke(2)
            R.id.radio_female -> onSexSelected?.invoke(1)
            else -> onSexSelected?.invoke(0)
        }
        // Closes after every change, even when no listener is set.
        dismiss()
    }


    fun setOnSexSelectedListener(listener: ((Int) -> Unit)?) {
        this.onSexSelected = listener
    }
}
