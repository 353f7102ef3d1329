package com.lorvofen.core.feature.bean.community

/**
 * How many posts a user has, with the cursor to send on the next count request.
 */
class PostsTotalBean {
    var total: Int = 0
    var pageCursor: String? = null
}
