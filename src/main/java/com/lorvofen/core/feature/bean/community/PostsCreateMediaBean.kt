package com.lorvofen.core.feature.bean.community

/**
 * A picture picked for a new post. The entry with isAddPic is the "add picture" tile of the grid.
 */
data class PostsCreateMediaBean(
    var path: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0,
    var isAddPic: Boolean = false,
) {
    /**
     * 1 for a picture, the same code the post's media list uses.
     */
    var mediaType: Int = 1
    var md5: String? = null
    var uploadedPath: String? = null
    var uploadedPathAbsolute: String? = null
}
