// Stand-in for SVGAPlayer (not served here): playback events of an SVGAImageView.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause() {}

    fun onFinished()

    fun onRepeat() {}

    fun onStep(frame: Int, percentage: Double)
}
