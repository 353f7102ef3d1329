/*
 * Toolbar event handler whose back and close handlers both always return true.
 */
package com.velrelin.lite.view.room.activity

import uievent.CommonUiEventController2

class ActivityCreateEventHandler : CommonUiEventController2() {
    override fun handleBack(): Boolean {
        return true
    }

    override fun handleClose(): Boolean {
        return true
    }
}
