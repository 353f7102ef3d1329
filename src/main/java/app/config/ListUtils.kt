package app.config

/**
 * List helpers for lists that arrive from the server and may be null.
 */
object ListUtils {

    /** A new list with the items in their order, without nulls; null gives an empty list. */
    @JvmStatic
    fun <T> arrange(list: List<T?>?): MutableList<T> = list?.filterNotNull()?.toMutableList() ?: mutableListOf()
}
