package toolbar

/** A toolbar that a screen hands to its base class to show above the content (CommonToolbar). */
interface ToolbarView
