/*
 * Represents a game notice sent as a JSON custom IM message and renders it as styled text.
 * onProcessMessage fills the numeric and time fields, then stores the plain-text rendering in
 * extra; encode writes the same fields back. getContent chooses a template by type and inserts the
 * current user's name plus counts, gold, formatted times or the game name. It then appends a
 * footer from getCommentSb, which becomes clickable only when a listener is passed.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter

class GameMessage : JsonContentMessage() {

    var type = 0
    var totalCount = 0
    /**
     * Serialized under the key gold.
     */
    var forfeitGold = 0
    /**
     * Kept as text; the type 1 template treats an empty value, "0" and "null" as no time.
     */
    var blackTime = ""
    var gameType = 0
    var startTime = ""

    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()

        contentJson.put("type", type)
        contentJson.put("total_count", totalCount)
        contentJson.put("gold", forfeitGold)
        contentJson.put("black_time", blackTime)
        contentJson.put("game_type", gameType)
        contentJson.put("start_time", startTime)

        data.put("content", contentJson)

        data.put("sys_type", objectName)

        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * 将收到的消息实体进行解析。
     * @param v2TIMMessage 收到的消息实体。
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val contentJson = contentJson
        if (contentJson != null) {

            try {
                // Keys are read only when present, so absent ones keep their current values.
                if (contentJson.has("type")) {
                    type = contentJson.optInt("type")
                }
                if (contentJson.has("total_count")) {
                    totalCount = contentJson.optInt("total_count")
                }
                if (contentJson.has("gold")) {
                    forfeitGold = contentJson.optInt("gold")
                }
                if (contentJson.has("black_time")) {
                    blackTime = contentJson.optString("black_time")
                }
                if (contentJson.has("game_type")) {
                    gameType = contentJson.optInt("game_type")
                }
                if (contentJson.has("start_time")) {
                    startTime = contentJson.optString("start_time")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // This runs after parsing because getContent reads type, the counts and the times.
        extra = onGetDisplayString()
    }

    /**
     * Maps gameType 1 to 4 to a localized name; other codes give an empty string, which type 3
     * still inserts into its template.
     */
    private val gameName: String
        get() = when (gameType) {
            1 -> AppUtils.getStringRes(R.string.ludo)
            2 -> AppUtils.getStringRes(R.string.domino)
            3 -> AppUtils.getStringRes(R.string.game_okey)
            4 -> AppUtils.getStringRes(R.string.game_drum)
            else -> ""
        }


    /**
     * Builds a footer that starts with a newline. Kind 1 adds the notice6 line plus a trailing
     * newline. Kind 2 adds a separator, the notice9 line and then notice6. Any other kind leaves
     * just the newline. With a listener, a ClickableSpan over the whole notice6 text forwards
     * clicks to it.
     */
    private fun getCommentSb(kind: Int, listener: View.OnClickListener?): SpannableStringBuilder {
        val commentSb = SpannableStringBuilder("\n")
        val commentSpannableStringBuilder = SpanUtils.colorize(
            AppUtils.getStringRes(R.string.game_message_notice6),
            ResourceUtils.getColor3(R.color.colorAccent)
        )
        if (listener != null) {
            commentSpannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(widget)
                }
            }, 0, commentSpannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        when (kind) {
            1 -> commentSb.append(commentSpannableStringBuilder).append("\n")
            2 -> {
                commentSb.append("\n------\n")
                val spannableString = SpannableString(AppUtils.getStringRes(R.string.game_message_notice9))
                commentSb.append(spannableString)
                commentSb.append("\n")
                commentSb.append(commentSpannableStringBuilder)
            }
        }
        return commentSb
    }

    /**
     * 界面显示的内容
     *
     * @return SpannableStringBuilder
     */
    fun getContent(listener: View.OnClickListener?): SpannableStringBuilder = when (type) {
        1 -> {
            val totalSb = if (forfeitGold > 0) {
                if (!TextUtils.isEmpty(blackTime) && blackTime != "0" && blackTime != "null") {
                    SpannableStringBuilder(
                        StringFormatter.format(
                            R.string.game_message_notice4,
                            AppUtils.getUserName(),
                            totalCount,
                            forfeitGold.toString(),
                            DateFormatter.formatDate(blackTime, "yyyy-MM-dd HH:mm")
                        )
                    )
                } else {
                    SpannableStringBuilder(
                        StringFormatter.format(
                            R.string.game_message_notice3,
                            AppUtils.getUserName(),
                            totalCount,
                            forfeitGold.toString()
                        )
                    )

                }
            } else {
                SpannableStringBuilder(
                    StringFormatter.format(
                        R.string.game_message_notice2,
                        AppUtils.getUserName(),
                        totalCount
                    )
                )
            }
            totalSb.append(getCommentSb(1, listener))
        }
        // Type 2 uses only the user name and takes the kind 2 footer with the extra notice9
        // section.
        2 -> {
            val totalSb =
                SpannableStringBuilder(StringFormatter.format(R.string.game_message_notice1, AppUtils.getUserName()))
            totalSb.append(getCommentSb(2, listener))
        }
        // Type 3 uses messageFormat rather than format, filling in the user name, gameName and
        // startTime formatted to minutes.
        3 -> {
            val totalSb = SpannableStringBuilder(
                StringFormatter.messageFormat(
                    R.string.game_message_notice10,
                    AppUtils.getUserName(),
                    gameName,
                    DateFormatter.formatDate(startTime, "yyyy-MM-dd HH:mm")
                )
            )
            totalSb.append(getCommentSb(1, listener))
        }
        else -> SpannableStringBuilder(AppUtils.getStringRes(R.string.gift_send_message_tips_default))
    }


    /**
     * Calls getContent without a listener and keeps only the characters, dropping all spans.
     */
    override fun onGetDisplayString(): String {
        return getContent(null).toString()
    }

    companion object CREATOR {
        const val objectName = "game_message"
    }
}
