package chat.events

/**
 * An event of the community pages (user, post or comment) that CommunityUserManager hands to its listeners.
 */
abstract class ChatEvent
