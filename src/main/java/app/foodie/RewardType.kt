package app.foodie

/** The Foodie wheel's two reward groups. */
enum class RewardType {
    VEGETABLE, MEAT
}
