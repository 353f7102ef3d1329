package app.util2

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.bean.GameRecord
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LazyImageSpan
import com.velrelin.lite.R
import app.chatroom4.ChatRoomEnterUtil

/**
 * Styled text for the chat, banners and lists: coloured and sized parts, keywords, icons beside
 * a text, and pictures (resources or remote gift images) inside it.
 */
object SpanUtils {

    /** Size, in dp, of a gift picture inside a line of text. */
    private const val GIFT_IMAGE_DP = 20

    /** A colour resource id (0x7f……) is looked up; any other value is the colour itself. */
    private fun color(value: Int): Int =
        if (value ushr 24 == 0x7f) ResourceUtils.getColor3(value) else value

    private fun colored(text: CharSequence?, color: Int): SpannableString {
        val s = SpannableString(text ?: "")
        s.setSpan(ForegroundColorSpan(color(color)), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    @JvmStatic fun colorText(text: CharSequence?, color: Int): SpannableString = colored(text, color)

    @JvmStatic fun colorize(text: CharSequence?, color: Int): SpannableString = colored(text, color)

    /** [text] with every [keyword] in it coloured. */
    @JvmStatic
    fun highlight(text: CharSequence?, keyword: String?, color: Int): CharSequence {
        val s = SpannableString(text ?: "")
        if (keyword.isNullOrEmpty()) return s
        val content = s.toString()
        var start = content.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            s.setSpan(ForegroundColorSpan(color(color)), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return s
    }

    @JvmStatic
    fun highlightKeyword(text: CharSequence?, keyword: String?, colorRes: Int): CharSequence = highlight(text, keyword, colorRes)

    /** Shows the view's text in [normalColor] with the first [target] in [highlightColor]. */
    @JvmStatic
    fun highlightText(view: TextView, target: Any?, normalColor: Int, highlightColor: Int) =
        view.highlightText(target?.toString(), normalColor, highlightColor)

    /** Colours the characters from [start] to [end] of the view's text. */
    @JvmStatic
    fun setColor(view: TextView, start: Int, end: Int, colorRes: Int) {
        val content = view.text ?: return
        if (start < 0 || end > content.length || start >= end) return
        val s = SpannableString(content)
        s.setSpan(ForegroundColorSpan(color(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = s
    }

    /** Sizes ([sizeSp] sp) and colours the characters from [start] to [end] of the view's text. */
    @JvmStatic
    fun setSizeColor(view: TextView, start: Int, end: Int, sizeSp: Int, colorRes: Int) {
        val content = view.text ?: return
        if (start < 0 || end > content.length || start >= end) return
        val s = SpannableString(content)
        s.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(color(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = s
    }

    /**
     * Puts the drawable resource beside the text: [position] 2 above it, 3 after it, 4 below it,
     * anything else before it. Resource 0 clears the icons.
     */
    @JvmStatic
    fun setCompoundDrawable(view: TextView?, resId: Int, position: Int) {
        view ?: return
        val icon = if (resId == 0) null else ResourceUtils.getDrawable3(resId)
        when (position) {
            2 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
            3 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
            4 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, icon)
            else -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
    }

    @JvmStatic fun setDrawable(view: TextView?, resId: Int, position: Int) = setCompoundDrawable(view, resId, position)

    /** The drawable resource before the text, [padding] px from it; resource 0 clears it. */
    @JvmStatic
    fun setLeftDrawable(view: TextView?, resId: Int, padding: Int) {
        view ?: return
        setCompoundDrawable(view, resId, 1)
        view.compoundDrawablePadding = padding
    }

    @JvmStatic fun setDrawableLeft(view: TextView?, resId: Int, padding: Int) = setLeftDrawable(view, resId, padding)
    @JvmStatic fun setDrawableStart(view: TextView?, resId: Int, padding: Int) = setLeftDrawable(view, resId, padding)
    @JvmStatic fun setTextDrawable(view: TextView?, resId: Int, padding: Int) = setLeftDrawable(view, resId, padding)
    @JvmStatic fun setIconRes(view: TextView?, resId: Int, padding: Int) = setLeftDrawable(view, resId, padding)
    @JvmStatic fun applyUserType(view: TextView?, resId: Int, padding: Int) = setLeftDrawable(view, resId, padding)
    @JvmStatic fun applyUserTypeIcon(view: TextView?, resId: Int, padding: Int) = setLeftDrawable(view, resId, padding)

    /** A remote picture before the text, [padding] px from it; no address clears it. */
    @JvmStatic
    fun setIconUrl(view: TextView, url: String?, padding: Int) {
        view.compoundDrawablePadding = padding
        if (url.isNullOrEmpty()) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            return
        }
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /** Puts the drawable resource, followed by [spaces] spaces, in front of the view's text. */
    @JvmStatic
    fun setIconSpan(view: TextView, resId: Int, spaces: Int) {
        val builder = SpannableStringBuilder().append(imageOf(resId)).append(" ".repeat(maxOf(spaces, 0)))
        view.text = builder.append(view.text ?: "")
    }

    private fun imageSpan(drawable: Drawable?): CharSequence {
        val s = SpannableString(" ")
        if (drawable != null) {
            if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            s.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return s
    }

    private fun imageOf(resId: Int): CharSequence = imageSpan(ResourceUtils.getDrawable3(resId))

    /** A one-character text showing the drawable resource. */
    @JvmStatic fun getDrawableSpan(resId: Int): CharSequence = imageOf(resId)
    @JvmStatic fun makeImageSpan(resId: Int): CharSequence = imageOf(resId)
    @JvmStatic fun createDrawableSpan(drawable: Drawable?): CharSequence = imageSpan(drawable)
    @JvmStatic fun fromDrawable(drawable: Drawable?): CharSequence = imageSpan(drawable)

    /** A one-character text showing the picture at [url], [width] x [height] px once loaded. */
    @JvmStatic
    fun createImageSpan(url: String?, width: Int, height: Int): CharSequence {
        val holder = UrlDrawable(width, height)
        if (!url.isNullOrEmpty()) {
            Glide.with(BaseApplication.getInstance()).load(url).into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.show(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        }
        return imageSpan(holder)
    }

    /** Stands in for a remote picture at a fixed size and draws it once it has arrived. */
    private class UrlDrawable(width: Int, height: Int) : Drawable() {
        private var inner: Drawable? = null

        init {
            setBounds(0, 0, width, height)
        }

        fun show(drawable: Drawable) {
            drawable.bounds = bounds
            inner = drawable
            invalidateSelf()
        }

        override fun draw(canvas: android.graphics.Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) = Unit

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }

    /** A picture at [url] in the text of [view]. */
    private fun remoteImage(view: TextView, url: String?): CharSequence {
        val s = SpannableString(" ")
        if (!url.isNullOrEmpty()) {
            s.setSpan(LazyImageSpan(view, url, GIFT_IMAGE_DP), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return s
    }

    /** " xN" after a gift. */
    @JvmStatic fun getGiftNumberText(number: Int): CharSequence = " x$number"

    @JvmStatic fun formatNumber(number: Int): String = "x$number"

    @JvmStatic fun formatNumber(context: Context?, number: Int): String = formatNumber(number)

    /** [text], the gift picture at [thumb] and the count, e.g. "… 🎁 x6". */
    @JvmStatic
    fun setGiftLabel(context: Context?, view: TextView, text: CharSequence?, thumb: String?, number: Int) {
        view.text = SpannableStringBuilder(text ?: "").append(" ").append(remoteImage(view, thumb))
            .append(getGiftNumberText(number))
    }

    @JvmStatic
    fun setGiftImage(context: Context?, view: TextView, text: CharSequence?, thumb: String?, number: Int) =
        setGiftLabel(context, view, text, thumb, number)

    @JvmStatic
    fun setTextWithImage(context: Context?, view: TextView, text: CharSequence?, thumb: String?, number: Int) =
        setGiftLabel(context, view, text, thumb, number)

    /** [text] with the gift picture at [url] in place of the characters from [start] to [end]. */
    @JvmStatic
    fun buildGiftSpan(view: TextView, text: String, url: String?, start: Int, end: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        if (!url.isNullOrEmpty() && start >= 0 && end <= text.length && start < end) {
            builder.setSpan(LazyImageSpan(view, url, GIFT_IMAGE_DP), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** Puts the pictures after [text] in the view. */
    @JvmStatic
    fun setResultImages(view: TextView, text: CharSequence?, images: List<Int>?) {
        val builder = SpannableStringBuilder(text ?: "")
        images?.forEach { builder.append(imageOf(it)) }
        view.text = builder
    }

    @JvmStatic fun setDicePoints(view: TextView, text: CharSequence?, points: List<Int>?) = setResultImages(view, text, points)

    /** "sender give to receiver", the gift picture and the count. */
    @JvmStatic
    fun buildBroadcastText(view: TextView, message: GiftBroadcastMessage): CharSequence =
        SpannableStringBuilder()
            .append(message.sender_name ?: "").append(" ")
            .append(AppUtils.getStringRes(R.string.chat_room_gift_give_to)).append(" ")
            .append(message.receiver_name ?: "").append(" ")
            .append(remoteImage(view, message.gift_url))
            .append(getGiftNumberText(message.gift_number))

    /** Shows the room of a game record; a tap enters that room. */
    @JvmStatic
    fun setRecordText(context: Context?, view: TextView, record: GameRecord) {
        view.text = record.text_room
        view.setOnClickListener {
            ChatRoomEnterUtil.enterRoomWithPassword(context ?: view.context, record.room_id, record.text_room, record.password)
        }
    }

    /**
     * Makes [clickText] inside [text] a link that runs [onClick], shows the text in [view] and
     * returns it, so a further link can be added to the same text.
     */
    @JvmStatic
    fun setClickSpan(view: TextView, text: SpannableString, clickText: String?, onClick: () -> Unit): SpannableString {
        val start = if (clickText.isNullOrEmpty()) -1 else text.indexOf(clickText)
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }, start, start + clickText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
        return text
    }

    /** Lets links in the view's text be tapped. */
    @JvmStatic fun enableLinks(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic fun applyUnderline(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @JvmStatic fun applyStyle(view: TextView) = applyUnderline(view)

    /** Picture for a lottery gift count; the app ships none, so 0 (no picture). */
    @JvmStatic fun getNumImageRes(number: Int): Int = 0

    /** Picture for a gift combo count; the app ships none, so 0 (no picture). */
    @JvmStatic fun getComboIcon(number: Int): Int = 0
}
