// Stand-in for VAP (Tencent's video animation player; not served here): the configuration of an
// animation file (size, fps, frames). The stand-in reads none, so it stays at zero.
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0
}
