/*
 * Toolbar event handler that turns on the back button and right-side image.
 */
package com.velrelin.lite.view.home.family

import uievent.CommonUiEventController2

/**
 * 工具栏事件回调
 */
class ToolbarCallback : CommonUiEventController2() {
    override fun shouldShowBackButton(): Boolean = true
    override fun shouldShowRightImage(): Boolean = true
}
