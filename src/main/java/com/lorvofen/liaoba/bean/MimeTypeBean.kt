/*
 * Path and GIF flag; size and file stay outside equals and hashCode.
 */
package com.lorvofen.liaoba.bean

import java.io.File

data class MimeTypeBean(val path: String, val isGif: Boolean) {
    var size: Long = 0
    var file: File? = null
}
