/*
 * Holds a chat input that tracks @-mentions as AtUserSpan ranges and keeps a map of the mentioned
 * users, keyed by key. An input filter fires the at-listener when a lone @ or ＠ is typed. Mentions
 * enter through restoreMentions. It goes through addMention, which drops the typed @, and
 * insertMention, which writes "@name " at the cursor and respans the whole text.
 * syncMentionsFromSpans rebuilds the map from spans still present, so getAtUserList returns only
 * mentions whose text survives.
 */
package com.stfalcon.chatkit.messages

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.stfalcon.chatkit.commons.models.AtUser

open class MySpanEditTextView : AppCompatEditText {

    /**
     * số lượng user được tag tối đa
     * */
    private val maxCount = 10

    /**
     * Mentioned users by key; cleared and rebuilt from the spans on every sync, so it is only
     * current right after syncMentionsFromSpans.
     */
    private val atUsers = mutableMapOf<String, AtUser>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    private var atListener: (() -> Unit)? = null

    fun getOnAtListener(): (() -> Unit)? = atListener

    fun setOnAtListener(listener: (() -> Unit)?) {
        atListener = listener
    }

    init {
        // The @ filter runs before the 300-char length filter, so the listener fires for an @ even
        // if the length limit then drops it.
        filters = arrayOf(
            AtTriggerFilter(),
            InputFilter.LengthFilter(300)
        )
    }

    private inner class AtTriggerFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            // Matches only when the whole inserted text is exactly one half-width or full-width at
            // sign, so pasting text that contains @ does not fire. The source range is passed
            // through unchanged.
            if (source != null && (source.toString() == "@" || source.toString() == "＠")) {
                getOnAtListener()?.invoke()
            }
            return source?.subSequence(start, end) ?: ""
        }
    }

    private fun addMention(key: String, userId: String, name: String) {
        text?.let {
            // Because let is inline, this return leaves addMention itself: a name that would bring
            // the text to 299 chars or more is skipped entirely, not just the @ removal.
            if (it.length + name.length >= 299)
                return
            val cursor = selectionStart
            if (cursor >= 1) {
                // Deletes the @ that triggered the listener so the inserted "@name " does not
                // double it.
                if (it[cursor - 1].toString() == "@" || it[cursor - 1].toString() == "＠") {
                    it.replace(cursor - 1, cursor, "")
                }
            }
        }
        // On a key clash the key gets "1" appended and is retried, so a second "u" becomes "u1"
        // and a third "u11".
        if (atUsers.containsKey(key)) {
            addMention("$key" + "1", userId, name)
        } else {
            insertMention(key, userId, name)
        }
    }

    /**
     * 從 Editable 中讀取現有的 mention span，同步到 atUsers，
     * 確保用戶手動刪除 span 文字後，提交時不會把已刪除的 @tag 送出。
     */
    private fun syncMentionsFromSpans() {
        val editable = editableText ?: return
        val spans = editable.getSpans(0, editable.length, AtUserSpan::class.java)
        atUsers.clear()
        spans.forEach { span ->
            atUsers[span.atUser.key] = span.atUser.apply {
                startIndex = editable.getSpanStart(span)
                // Span ends are exclusive, so one is subtracted to store an inclusive endIndex;
                // insertMention adds it back when it sets spans.
                endIndex = editable.getSpanEnd(span) - 1
            }
        }
    }

    private fun insertMention(key: String, userId: String, name: String) {
        val atCharIndex = selectionStart
        // Inclusive end of "@name ": with the cursor at 5 and name "Bo", the four chars fill 5..8
        // and endIndex is 8.
        val endIndex = selectionEnd + name.length + 1
        val atUser = AtUser().apply {
            this.key = key
            setUserId(userId)
            setUserName("@$name ")
            startIndex = atCharIndex
            this.endIndex = endIndex
        }
        atUsers[key] = atUser
        val editable = text
        if (editable != null) {
            editable.insert(atCharIndex, "@$name ")
            // Resyncing after the insert picks up the shifted positions of existing spans. The new
            // user is put back because it has no span yet, so the clear dropped it.
            syncMentionsFromSpans()
            atUsers[key] = atUser
            val newText = editable.toString()
            val spannable = SpannableString(newText)
            atUsers.values.forEach { user ->
                val span = AtUserSpan(context, user, textSize)
                // Ranges outside the new text are skipped instead of being passed to setSpan,
                // which throws on out-of-bounds positions.
                if (user.startIndex >= 0 && user.endIndex >= 0 &&
                    user.startIndex < spannable.length && user.endIndex <= spannable.length
                ) {
                    spannable.setSpan(
                        span,
                        user.startIndex,
                        user.endIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            // setTextKeepState replaces the whole text with the rebuilt spans while keeping the
            // current selection.
            setTextKeepState(spannable)
        }
    }

    fun getAtUserList(): List<AtUser> {
        // 1. 先從 Editable 同步實際存在的 span（刪除已消失的）
        syncMentionsFromSpans()
        // 2. 修正 userName 前綴
        atUsers.values.forEach {
            if (it.name.contains("@")) {
                // Strips every @ and the trailing space from the display name. This edits the
                // span's own AtUser, so later syncs see the bare name.
                it.setUserName(it.name.replace("@", "", true).trim())
            }
        }
        // 3. 回傳現在真正存在的 mention，確保刪除後資料一致
        return atUsers.values.toList()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            // Any exception from layout is caught and dropped instead of propagating out of the
            // layout pass.
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: Exception) {
            // layout errors are ignored
        }
    }

    fun restoreMentions(mentions: MutableMap<String, String>) {
        syncMentionsFromSpans()
        mentions.forEach {
            // Each entry's key serves as both mention key and user id, and its value as the name;
            // each is inserted at the current cursor in map order.
            addMention(it.key, it.key, it.value)
        }
    }
}
