package com.lorvofen.liaoba.bean.group

import androidx.annotation.DrawableRes

/**
 * An operation in a group member's menu: 1 role, 2 mute toggle, 3 kick out, 4 ban, 5 block.
 * isSelected is the on state of a toggle.
 */
class OperationBean(val type: Int, @DrawableRes val icon: Int) {
    var isSelected: Boolean = false
}
