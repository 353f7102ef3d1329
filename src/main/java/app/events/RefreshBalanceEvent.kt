package app.events

/**
 * Posted on the EventBus when the user's balance has changed and screens showing it should reload it.
 */
class RefreshBalanceEvent
