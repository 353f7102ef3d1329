/*
 * Holds only overridable boolean switches with fixed defaults. There are no fields, so each answer
 * depends only on which method a subclass overrides. The two invitation properties are derived
 * from functions, so a screen can block an invitation by overriding either the property or the
 * function beneath it.
 */
package uievent

/**
 * Per-screen switches a screen hands to its CommonUiEventController. The controller asks
 * isGatherBlocked before showing a gather invitation and isGameInviteBlocked before a game
 * invitation; both are off unless a screen overrides them.
 *
 * The screens answer further questions of their toolbar and event handling through the open
 * switches below; each keeps its default until a screen overrides it.
 */
open class CommonUiEventController2 {

    /**
     * Overriding isNoticeBlocked is enough to change this value. Overriding this property instead
     * bypasses isNoticeBlocked, and its answer then no longer counts here.
     */
    open val isGatherBlocked: Boolean
        get() = isNoticeBlocked()

    /**
     * Follows isBroadcastBlocked unless this property is overridden itself, in which case
     * isBroadcastBlocked is ignored here.
     */
    open val isGameInviteBlocked: Boolean
        get() = isBroadcastBlocked()

    /** Blocks notices (gather invitations) on this screen. */
    open fun isNoticeBlocked(): Boolean = false

    /** Blocks broadcast invitations (game invitations) on this screen. */
    open fun isBroadcastBlocked(): Boolean = false

    /**
     * Several switches ask the same question under different names, such as allowGift and
     * isGiftAllowed, isSwipeable and isSwipeEnabled, or isTitleShown and isTitleVisible. Each twin
     * is independent, so overriding one leaves the others at their defaults.
     */
    open fun allowBanner(): Boolean = true
    open fun allowGift(): Boolean = true
    open fun allowsBack(): Boolean = true
    open fun allowsEvent(): Boolean = true
    open fun consumesEvent(): Boolean = false
    open fun DEF_HAS_SYSTEM_BACK_BUTTON(): Boolean = false
    /**
     * Every handle, intercept, consume and back-click switch defaults to false. A screen that
     * overrides none of them answers false to each of these questions.
     */
    open fun handleBack(): Boolean = false
    open fun handleBackPressed(): Boolean = false
    open fun handleClose(): Boolean = false
    open fun handleError(): Boolean = false
    open fun handleLoading(): Boolean = false
    open fun handleTouch(): Boolean = false
    open fun handleTouchOutside(): Boolean = false
    open fun interceptBack(): Boolean = false
    open fun interceptClose(): Boolean = false
    open fun interceptError(): Boolean = false
    open fun interceptEvent(): Boolean = false
    open fun interceptLoading(): Boolean = false
    open fun interceptMessage(): Boolean = false
    open fun interceptsEvent(): Boolean = false
    /**
     * Most of the switches from here to isVisible default to true. The exceptions default to
     * false: isBackHandled, isBackHidden, isBackPressed, isCloseHandled, isConsumed, isExitApp,
     * isFinishOnBack, isHandled and isTitleHidden.
     */
    open fun isAvailable(): Boolean = true
    open fun isBackEnabled(): Boolean = true
    open fun isBackHandled(): Boolean = false
    open fun isBackHidden(): Boolean = false
    open fun isBackPressed(): Boolean = false
    open fun isCloseHandled(): Boolean = false
    open fun isConsumed(): Boolean = false
    open fun isDraggable(): Boolean = true
    open fun isEnabled(): Boolean = true
    open fun isExitApp(): Boolean = false
    open fun isFinishEnabled(): Boolean = true
    open fun isFinishOnBack(): Boolean = false
    open fun isFitsSystemWindow(): Boolean = true
    open fun isGestureBackEnabled(): Boolean = true
    open fun isGiftAllowed(): Boolean = true
    open fun isHandled(): Boolean = false
    open fun isLightStatusBar(): Boolean = true
    open fun isMessageAllowed(): Boolean = true
    open fun isPrimaryEnabled(): Boolean = true
    open fun isPrimaryEventEnabled(): Boolean = true
    open fun isSecondaryEnabled(): Boolean = true
    open fun isSecondaryEventEnabled(): Boolean = true
    open fun isSwipeable(): Boolean = true
    open fun isSwipeEnabled(): Boolean = true
    open fun isTitleHidden(): Boolean = false
    open fun isTitleShown(): Boolean = true
    open fun isTitleVisible(): Boolean = true
    open fun isTouchEnabled(): Boolean = true
    open fun isVisible(): Boolean = true
    open fun onBackClick(): Boolean = false
    open fun onInterceptBack(): Boolean = false
    open fun onInterceptKeyBack(): Boolean = false
    open fun onTopBackClick(): Boolean = false
    open fun setFitsSystemWindows(): Boolean = false
    open fun setHasToolbarNextButtonEvent(): Boolean = false
    open fun shouldConsumeEvent(): Boolean = false
    open fun shouldHandleEvent(): Boolean = false
    open fun shouldHandleKey(): Boolean = false
    open fun shouldHandleTouch(): Boolean = false
    open fun shouldInterceptDialog(): Boolean = false
    open fun shouldInterceptEvent(): Boolean = false
    /**
     * All of these show switches answer true until a screen returns false for them.
     */
    open fun shouldShowBack(): Boolean = true
    open fun shouldShowBackButton(): Boolean = true
    open fun shouldShowClose(): Boolean = true
    open fun shouldShowRightImage(): Boolean = true
    open fun showBack(): Boolean = true
}
