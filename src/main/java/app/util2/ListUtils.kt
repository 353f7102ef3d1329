package app.util2

/**
 * List helpers for lists that arrive from the server and may be null.
 */
object ListUtils {

    /** The element at [index], or null when the index is outside the list. */
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

    /** A new list with the items in their order, without nulls; null gives an empty list. */
    @JvmStatic
    fun <T> arrange(list: List<T?>?): MutableList<T> = list?.filterNotNull()?.toMutableList() ?: mutableListOf()
}
