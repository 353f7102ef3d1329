package app.foodie

/** The Foodie round's state: no round yet, betting, the wheel opening, and the result shown. */
enum class FoodieState {
    NO_DATA, NORMAL, OPENING, RESULT
}
