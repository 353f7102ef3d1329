/*
 * Reports both close and back as handled to the toolbar controller by returning true for each.
 */
package com.velrelin.lite.view.home.mine.activity

import uievent.CommonUiEventController2

internal class ToolbarEventHandler : CommonUiEventController2() {
    override fun isCloseHandled(): Boolean {
        return true
    }

    override fun isBackHandled(): Boolean {
        return true
    }
}
