/*
 * Edit text that shows topic markers such as "#42#" as numbered labels, which behave like single
 * tokens. setText runs parseTopics, which turns each marker into a label and records it in
 * objectList. applyTopicSpans then puts a ClickableSpan over each label, and the text watcher
 * reapplies the spans after every edit. objectList is the shared state: setObject, the backspace
 * handler and onSelectionChanged read or change it, and getOriginalText uses it to turn labels
 * back into markers. A first backspace next to a label selects and highlights it, and a second
 * backspace deletes it and drops its entry.
 */
package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import java.util.regex.Pattern

import chat.ref.ObjectRef
import com.velrelin.lite.R.styleable as StyleableRes

class TopicEditText : AppCompatEditText {
    companion object {
        private val DEFAULT_TEXT_COLOR = Color.parseColor("#FF8C00")
        private val DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD")

        /**
         * The text watcher calls this on each change with the full current text, so spans are
         * refreshed after typing, deleting and setObject inserts.
         */
        private fun notifyTextChanged(text: TopicEditText, s: String) {
            text.applyTopicSpans(s)
        }

        /**
         * Returns true only when it consumes the key press; returning false lets the default
         * delete run.
         */
        private fun handleBackspace(editText: TopicEditText, view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                //确定光标位置
                val selectionStart = editText.selectionStart
                val selectionEnd = editText.selectionEnd
                // A range is selected, usually by the collapsed-cursor branch below on the
                // previous press. The entry whose label equals the selected text exactly is
                // removed, and returning false lets the normal delete remove the text itself.
                if (selectionStart != selectionEnd){
                    val text = editText.editableText.toString().substring(selectionStart,selectionEnd)
                    val indexOfObjectInList = editText.objectList.indexOfFirst {
                        text == it.getObjectText()
                    }
                    if (indexOfObjectInList != -1){
                        editText.objectList.removeAt(indexOfObjectInList)
                    }
                    return false
                }
                //只有在位置相同，里面没有内容的时候，删除才会触发 做此特殊操作
                val editableText = editText.editableText
                // Each label is searched for from the start of the text, so labels are matched
                // whatever their order in objectList.
                for (objectRef in editText.objectList) {
                    val objectText = objectRef.getObjectText()
                    val indexOfObject = editText.editableText.toString().indexOf(objectText)
                    if (indexOfObject != -1 && selectionStart != 0) {
                        // The range is inclusive at both ends, so a cursor just before or just
                        // after the label also counts. Example: label "#1.text# " (9 chars) at
                        // index 4 gives 4..13, and a cursor anywhere there selects 4..13 and
                        // highlights it; returning true swallows this press so the next one
                        // deletes the whole label.
                        if (selectionStart in indexOfObject..objectText.length + indexOfObject) {
                            editText.setSelection(indexOfObject,indexOfObject + objectText.length)
                            editableText.setSpan(
                                    BackgroundColorSpan(editText.backgroundColor),
                                    indexOfObject,
                                    indexOfObject + objectText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            return true
                        }
                    }
                }

            }
            return false
        }
    }

    private var textColor = DEFAULT_TEXT_COLOR
    /**
     * Fills the highlight drawn when backspace selects a label.
     */
    private var backgroundColor = DEFAULT_BACKGROUND_COLOR
    private var defaultText: CharSequence = "text"
    /**
     * Each entry pairs a label as shown in the text with the id from its marker, and each label is
     * located by its first occurrence in the text.
     */
    val objectList = mutableListOf<ObjectRef>()

    var mTopicClickListener: OnTopicClickListener? = null
    private val textWatcher = TopicTextWatcher()
    private val keyListener = View.OnKeyListener { view, keyCode, event -> handleBackspace(this@TopicEditText,view,keyCode,event) }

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
            val tetv = context.obtainStyledAttributes(it, StyleableRes.TopicEditText)
            // styleable indices: 2 text color, 0 background color, 1 default text
            textColor = tetv.getColor(2, DEFAULT_TEXT_COLOR)
            backgroundColor = tetv.getColor(0, backgroundColor)
            defaultText = tetv.getText(1) ?: defaultText
            tetv.recycle()
        }

        // The watcher and key listener are attached only if the view is enabled at construction;
        // enabling the view later does not attach them.
        if (isEnabled) {
            addTextChangedListener(textWatcher)
            setOnKeyListener(keyListener)
        }
        // On API 23 and above, touches go through SpanMovementMethod, so pressing a label selects
        // it and releasing fires its span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            movementMethod = SpanMovementMethod()
        }
    }

    /**
     * Each label in objectList gets a ClickableSpan over its first occurrence in s, and labels
     * that are not found are skipped. Empty text clears objectList, so deleting everything forgets
     * all labels. Each span reports its entry's id to mTopicClickListener.
     */
    private fun applyTopicSpans(s: String) {
        if (!this.objectList.isNullOrEmpty()) {
            if (TextUtils.isEmpty(s)) {
                this.objectList.clear()
                return
            }
            val styledText = editableText// 将当前的文本转换成Spannable用来改变状态改变字符串样式。
            for (b in this.objectList) {
                val objectText = b.getObjectText()
                val indexOfObject = s.indexOf(objectText)
                if (indexOfObject != -1) {
                    styledText.setSpan(
                        object : ClickableSpan(){
                            override fun onClick(widget: View) {
                                mTopicClickListener?.onClick(b.getObjectId())
                                Log.d("topic_object", "id=${b.getObjectId()}")
                            }
                        }, indexOfObject, indexOfObject + objectText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * Builds the display text. Each match of "#digits#" becomes an entry whose label is
     * "#n.<defaultText># ", with n counting from 1 in match order, and every marker with that id
     * is then replaced by the label. Example: "hi #42#" with defaultText "text" gives the entry
     * ("#1.text# ", "42") and returns "hi #1.text# ". Null or empty input returns "" without
     * touching objectList.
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
                    // Stripping both '#' leaves only the digits, which may be an empty string.
                    val idString = this.replace("#", "")
                    this@TopicEditText.objectList.add(ObjectRef(replacedText, idString))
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
     * Reverses parseTopics by replacing each trimmed label with "#id#". The label's trailing space
     * is trimmed before matching, so it stays in the result: "hi #1.text# " becomes "hi #42# ".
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
        return editableText.toString()
    }

    /**
     * A cursor start strictly inside a label is moved to selEnd or to the label end, whichever is
     * later. A cursor exactly on either edge
     * of a label is left alone.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        //使得光标在快的最末端，不可以插入其中
        if (!this.objectList.isNullOrEmpty()) {
            for (objectEntry in this.objectList) {
                val objectText = objectEntry.getObjectText()
                val objectStartIndex = editableText.toString().indexOf(objectText)
                val objectEndIndex = objectStartIndex + objectText.length
                // setSelection re-enters this method with a collapsed cursor at the label end,
                // which is not strictly inside that label, so the recursion stops after one step.
                // Example: label at 4..13, a tap at 7 with selEnd 7 moves the cursor to 13.
                if (objectStartIndex != -1 && selEnd != -1 && selStart > objectStartIndex && selStart < objectEndIndex) {
                    setSelection(maxOf(selEnd, objectEndIndex))
                }
            }
        }
    }

    /**
     * Turning touch-mode focus off installs SpanMovementMethod whatever the API level, so labels
     * still respond to taps.
     */
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(focusableInTouchMode)
        if (!focusableInTouchMode) {
            movementMethod = SpanMovementMethod()
        }
    }

    /**
     * Inserts the label at the cursor with a space before it and leaves the cursor after the
     * label. The entry is added before the inserts so the watcher's span pass already sees it.
     * Example: with the cursor at 3 and a 9-char label, the label goes in at 3, the space at 3
     * shifts it to 4..13, and the cursor ends at 13.
     */
    fun setObject(objectRef: ObjectRef) {
        if (TextUtils.isEmpty(objectRef.getObjectText())) {
            return
        }
        objectList.add(objectRef)
        //先根据光标位置记录当前的startIndex
        val startIndex = selectionStart
        //然后再插入topic内容
        val editable = editableText
        if (selectionStart >= 0) {
            editable.insert(selectionStart, objectRef.getObjectText())
            editable.insert(startIndex," ")
            setSelection(startIndex + objectRef.getObjectText().length + 1)

        }
    }

    /**
     * Text set from outside is parsed, so callers pass marker form ("#42#") and the widget holds
     * label form; spans are applied again after super.setText, using the parsed text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val parsedText = parseTopics(text)
        super.setText(parsedText, type)
        applyTopicSpans(parsedText.toString())
    }

    private inner class TopicTextWatcher: TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            notifyTextChanged(this@TopicEditText, s.toString())
        }
    }

    /**
     * Selects a pressed span's text, clears the selection when the finger moves off that span, and
     * lets LinkMovementMethod handle the final event, and so the click, only if the same span is
     * still pressed.
     */
    class SpanMovementMethod: LinkMovementMethod() {
        private var pressedSpan: ClickableSpan? = null
        /**
         * Maps the touch to layout coordinates by removing padding and adding scroll, then returns
         * the first ClickableSpan covering that character offset, or null.
         */
        private fun findClickableSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
            return if (spans.isEmpty()) {
                null
            } else spans[0]
        }

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN){
                //down
                pressedSpan = findClickableSpan(widget,buffer,event)
                val start = buffer.getSpanStart(pressedSpan)
                val end = buffer.getSpanEnd(pressedSpan)
                // These checks keep a miss or a zero-length span from changing the selection.
                if (pressedSpan != null && start != end && start >= 0 && end >= 0){
                    Selection.setSelection(buffer, start, end)
                }
            }else if (event.action == MotionEvent.ACTION_MOVE){
                //move
                val clickableSpanUnder = findClickableSpan(widget,buffer,event)
                if (pressedSpan != null && clickableSpanUnder != pressedSpan){
                    pressedSpan = null
                    Selection.removeSelection(buffer)
                }
            }else {//up
                if (pressedSpan != null){
                    super.onTouchEvent(widget, buffer, event)
                }
                pressedSpan = null
                Selection.removeSelection(buffer)
            }
            // Every event is reported as handled, whether or not a span was hit.
            return true
        }
    }
    /**
     * Receives the id string of the tapped label.
     */
    interface OnTopicClickListener {
        fun onClick(objectId: String)
    }
}
