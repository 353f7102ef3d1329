// Stand-in for VAP (not served here): a named slot of an animation that the app fills with an image
// or a text; the tag is its name.
package com.tencent.qgame.animplayer.mix

class Resource(val tag: String)
