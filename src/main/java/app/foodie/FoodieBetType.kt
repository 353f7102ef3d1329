package app.foodie

/** The Foodie game's sounds: the looping background, the wheel spinning and the two rewards. */
enum class FoodieBetType {
    BACKGROUND, WHEELING, SMALL_REWARD, BIG_REWARD
}
