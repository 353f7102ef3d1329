/*
 * Builds a thumbnail url: null gives an empty string, and a size of zero or less returns the url
 * unchanged.
 */
package app.media.loader

/**
 * 给阿里云oss图片链接添加处理参数 生成缩略圆角图片
 */
fun resizeImageUrl(imageUrl: String?, size: Int): String {
    if (imageUrl == null) {
        return ""
    }
    if (size <= 0) {
        return imageUrl
    }
    var newPath = imageUrl
    val m = "m_lfit"
    val h = ",h_$size"
    val w = ",w_$size"
    // For example, size 100 appends
    // ?x-oss-process=image/resize,m_lfit,w_100,h_100/format,png/rounded-corners,r_50.
    newPath += "?x-oss-process=image/resize,$m$w$h" + "/format,png" + "/rounded-corners,r_" + size / 2
    return newPath
}
