// Stand-in for SVGAPlayer (not served here): a parsed animation. The stand-in parser decodes no SVGA
// data, so the entities it hands out are empty: zero size, no frames.
package com.opensource.svgaplayer

import com.opensource.svgaplayer.utils.SVGARect

class SVGAVideoEntity internal constructor() {
    val videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
    val frames: Int = 0
}
