package app.model

import com.lorvofen.liaoba.bean.MatchInfoBean

/** A match found by the server: its kind and the room it was made in. */
class MatchInfoEvent(val type: Int, val info: MatchInfoBean)
