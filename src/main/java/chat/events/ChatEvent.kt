package chat.events

/**
 * An event of the community pages (user, post or comment) that ToastHelper hands to its listeners.
 */
abstract class ChatEvent
