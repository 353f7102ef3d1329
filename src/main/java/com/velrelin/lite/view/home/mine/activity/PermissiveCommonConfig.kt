/*
 * Returns true for both back and close events, as the feedback screen's toolbar controller.
 */
package com.velrelin.lite.view.home.mine.activity

import uievent.CommonUiEventController2

class PermissiveCommonConfig : CommonUiEventController2() {

    override fun handleBack(): Boolean {
        return true
    }

    override fun handleClose(): Boolean {
        return true
    }
}
