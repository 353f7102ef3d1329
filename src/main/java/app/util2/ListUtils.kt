package app.util2

object ListUtils {

    /** The element at [index], or null when the index is outside the list. */
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
}
