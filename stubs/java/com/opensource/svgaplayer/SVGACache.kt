// Stand-in for SVGAPlayer (not served here): the parser's file cache. The stand-in parser fetches and
// keeps nothing, so there is nothing to clear.
package com.opensource.svgaplayer

object SVGACache {
    fun clearCache() {}
}
