package adapter

import androidx.databinding.BindingAdapter
import com.lorvofen.base.widget.SwitchButton

object MyBindingAdapters {
    /**
     * Shows the bound state on the switch without calling its OnCheckedChangeListener, so a value
     * coming from the view model is not sent back as a user change.
     */
    @BindingAdapter("checkedWithoutEvent")
    @JvmStatic
    fun setSwitchCheckedWithoutEvent(view: SwitchButton, checked: Boolean) {
        if (view.isChecked != checked) {
            view.setCheckedNoEvent(checked)
        }
    }
}
