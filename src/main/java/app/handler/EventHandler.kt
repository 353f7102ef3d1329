package app.handler

/**
 * A handler HandlerRegistry keeps by its kind.
 */
interface EventHandler
