/*
 * Shows a full-width banner that slides down from the top of the screen, with one line of text and
 * one action button. The constructor builds the window and finds both views, so callers can set
 * the text, button label, listener and background before calling show with any attached view. A
 * button tap runs the caller's listener, then closes the popup.
 */
package app.home

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import app.util2.DensityUtils
import com.velrelin.lite.R
import statusbar.StatusBarUtils

class TopTipsPopup(private val context: Context) : PopupWindow(context){

    private lateinit var contentView: View
    private lateinit var button:Button
    private lateinit var contentText:TextView
    private var clickListener: View.OnClickListener? = null

    init {
        initView(context)
    }
    /**
     * The listener runs before dismiss, so it still sees the popup showing. With no listener set,
     * a tap only closes the popup.
     */
    private fun onButtonClick(v: View){
        clickListener?.onClick(v)
        dismiss()
    }
    fun initView(context: Context){
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

        width = WindowManager.LayoutParams.MATCH_PARENT
        // The height covers the status bar plus a strip below it. For example, a 72px status bar
        // and a strip that converts to 126px give 198px.
        height = (statusBarHeight + DensityUtils.dpToPx(context,42f))
        isFocusable = true
        // Clipping is off so the window can reach into the status bar area that its height
        // includes.
        isClippingEnabled = false
        animationStyle =R.style.popup_window_slide_anim_top
        setBackgroundDrawable(BitmapDrawable())

        contentView = LayoutInflater.from(context).inflate(R.layout.top_tips_popup_window, null)
        button = contentView.findViewById<Button>(R.id.btn)!!
        button.setOnClickListener { onButtonClick(it) }
        contentText = contentView.findViewById<TextView>(R.id.content)!!
        setContentView(contentView)
    }

    fun setButton(text:String,listener:View.OnClickListener){
        button.text = text
        clickListener = listener
    }
    fun setButtonBackground(resId:Int){
        button.setBackgroundResource(resId)
    }
    fun setContentResId(resId:Int){
        contentText.setText(resId)
    }

    fun show(parent:View){
        super.showAtLocation(parent, Gravity.TOP,0,0)
    }
}
