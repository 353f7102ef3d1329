/*
 * One banner entry, with an integer rank type and an untyped payload.
 */
package app.rank.banner

data class RankData(
    val rankType: Int = 0,
    val data: Any? = null
)
