/*
 * Subclasses CommonUiEventController2 and adds no members, so it behaves exactly like that class.
 */
package com.velrelin.lite.view.home.mine.activity

import uievent.CommonUiEventController2

class CommonUiEventAdapter : CommonUiEventController2()
