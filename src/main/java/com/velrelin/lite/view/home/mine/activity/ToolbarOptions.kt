/*
 * Toolbar event handler that always reports the title as visible and the back action as enabled.
 */
package com.velrelin.lite.view.home.mine.activity

import uievent.CommonUiEventController2

class ToolbarOptions : CommonUiEventController2() {
    override fun isTitleVisible(): Boolean {
        return true
    }

    override fun isBackEnabled(): Boolean {
        return true
    }
}
