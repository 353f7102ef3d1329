package app.community2

/**
 * Works out the state of a post that was just created: one with media waits for review (0), a text
 * post is published at once (1).
 */
object PostsInfoCalculator {
    fun calculateStatus(mediaCount: Int): Int = if (mediaCount > 0) 0 else 1
}
