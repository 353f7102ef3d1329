package app.foodie

/** A wheel item's state; PICKED once the user has bet on it this round. */
enum class ItemState {
    PICKED
}
