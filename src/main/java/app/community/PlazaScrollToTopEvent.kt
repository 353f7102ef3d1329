package app.community

/**
 * Posted on a double tap of the Plaza tab: the shown posts list scrolls back to its top.
 */
class PlazaScrollToTopEvent
