package app.users

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 显示 DialogFragment,显示前由 DialogShower 重置 mDismissed 和 mShownByMe 标志
 * */

fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String = this::class.java.name) {
    // The default tag is the class's full name, so instances of one class share a tag.
    DialogShower.show(this, fragmentManager, tag)
}
