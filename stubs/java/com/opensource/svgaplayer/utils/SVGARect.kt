// Stand-in for SVGAPlayer (not served here): the size of an animation.
package com.opensource.svgaplayer.utils

class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
