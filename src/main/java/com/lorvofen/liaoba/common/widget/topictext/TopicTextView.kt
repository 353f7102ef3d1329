/*
 * Read-only counterpart of TopicEditText that shows "#digits#" markers as clickable numbered
 * labels. setTextTopic runs parseTopics to build the labels and fill objectList. buildSpannedText
 * then adds a ClickableSpan over each label's first occurrence before the result is set.
 * getOriginalText uses objectList to turn labels back into markers.
 */
package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import java.util.regex.Pattern

import chat.ref.ObjectRef
import com.velrelin.lite.R.styleable as StyleableRes

class TopicTextView : AppCompatTextView {
    companion object {
        private val DEFAULT_TEXT_COLOR = Color.parseColor("#FF8C00")
        private val DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD")
    }

    private var textColor = DEFAULT_TEXT_COLOR
    private var backgroundColor = DEFAULT_BACKGROUND_COLOR
    private var defaultText: CharSequence = "text"
    val objectList = mutableListOf<ObjectRef>()

    /**
     * Assigning the listener also installs LinkMovementMethod, which the spans need before they
     * receive taps, so labels do not respond to taps until this property has been set.
     */
    var mTopicClickListener: OnTextTopicClickListener? = null
        set(value) {
            movementMethod = LinkMovementMethod()
            field = value
        }

    constructor(context: Context): super(context) {
        initAttributes(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val tetv = context.obtainStyledAttributes(it, StyleableRes.TopicTextView)
            // styleable indices: 2 text color, 0 background color, 1 default text
            textColor = tetv.getColor(2, DEFAULT_TEXT_COLOR)
            backgroundColor = tetv.getColor(0, backgroundColor)
            defaultText = tetv.getText(1) ?: defaultText
            tetv.recycle()
        }
    }

    /**
     * Empty text with a non-empty objectList clears the list and returns an unstyled builder.
     * Otherwise each label that is found gets a ClickableSpan that passes the entry's id to
     * mTopicClickListener.
     */
    private fun buildSpannedText(text: String): SpannableStringBuilder{
        val spanText = SpannableStringBuilder(text)
        if (!this.objectList.isNullOrEmpty()) {
            if (TextUtils.isEmpty(text)) {
                this.objectList.clear()
                return spanText
            }
            for (b in this.objectList) {
                val objectText = b.getObjectText()
                val indexOfObject = text.indexOf(objectText)
                if (indexOfObject != -1) {
                    spanText.setSpan(object : ClickableSpan(){
                        override fun onClick(widget: View) {
                            mTopicClickListener?.onClick(b.getObjectId())
                            Log.d("topic_object", "id=${b.getObjectId()}")
                        }
                    }, indexOfObject, indexOfObject + objectText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanText
    }

    /**
     * Same parsing as in TopicEditText: labels "#n.<defaultText># " are numbered from 1 in match
     * order, objectList is rebuilt on each non-empty call, and null or empty input returns "".
     */
    private fun parseTopics(text: CharSequence?): CharSequence {
        if (text != null && text.isNotEmpty()) {
            this.objectList.clear()
            val matcher = Pattern.compile("#([0-9]*)#").matcher(text)
            var num = 1
            while (matcher.find()) {
                val replacedText =
                    "#${num++}." + defaultText + "# "

                matcher.group().apply {
                    val idString = this.replace("#", "")
                    this@TopicTextView.objectList.add(ObjectRef(replacedText, idString))
                }
            }
            var touchText = text.toString()
            for (objectEntry in this.objectList) {
                touchText = touchText.replace("#" + objectEntry.getObjectId() + "#", objectEntry.getObjectText())
            }
            return touchText
        }
        return ""
    }

    /**
     * Trimmed labels are swapped back for "#id#"; with no entries, the displayed text is returned
     * as it stands.
     */
    fun getOriginalText(): String {
        if (!objectList.isNullOrEmpty()) {
            var editText = text.toString()
            for (objectEntry in objectList) {
                Log.d("topic_object", "original_string2 = ${objectEntry.getObjectText().trim()}")
                editText = editText.replace(objectEntry.getObjectText().trim(), "#${objectEntry.getObjectId()}#")
                Log.d("topic_object", "original_string3 = $editText")
            }
            Log.d("topic_object", "original_string = $editText")
            return editText
        }
        return text.toString()
    }

    /**
     * Callers pass marker text here. This class does not override setText, so plain setText shows
     * the markers unparsed and keeps the old objectList.
     */
    fun setTextTopic(text: CharSequence) {
        val parsedText = parseTopics(text)
        val realText = buildSpannedText(parsedText.toString())
        setText(realText)
    }

    interface OnTextTopicClickListener {
        fun onClick(objectId: String)
    }
}
