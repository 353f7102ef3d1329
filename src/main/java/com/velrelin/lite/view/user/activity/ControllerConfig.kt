/*
 * Supplies an event handler whose isEnabled and isAvailable checks both return true
 * unconditionally.
 */
package com.velrelin.lite.view.user.activity

import uievent.CommonUiEventController2

internal class ControllerConfig : CommonUiEventController2() {
    override fun isEnabled(): Boolean {
        return true
    }

    override fun isAvailable(): Boolean {
        return true
    }
}
