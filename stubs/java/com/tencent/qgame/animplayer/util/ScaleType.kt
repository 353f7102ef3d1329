// Stand-in for VAP (not served here): how the video fits the view.
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    CENTER_CROP
}
