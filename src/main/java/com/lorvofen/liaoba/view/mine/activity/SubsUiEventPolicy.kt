/*
 * Event policy that returns true from both intercept checks, so UI events and dialogs are
 * intercepted.
 */
package com.lorvofen.liaoba.view.mine.activity

import uievent.CommonUiEventController2

class SubsUiEventPolicy : CommonUiEventController2() {

    override fun shouldInterceptEvent(): Boolean = true

    override fun shouldInterceptDialog(): Boolean = true

}
