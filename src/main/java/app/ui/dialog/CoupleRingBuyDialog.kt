/*
 * Shows a confirmation for buying a couple ring. bindProp copies a mall PropItemBean into a
 * RingPropBean and passes it to bindRing. bindRing shows the dialog, stores the ring, fills in its
 * name, story, points and owner count, and starts decoding the ring's SVGA animation from its URL.
 * When decoding finishes, RingBuyLoadCallback puts the animation on imageRing and plays it. The
 * dialog registers itself as its own dismiss listener, so onValue clears the image animation.
 * Tapping the button dismisses the dialog, then either opens CoupleRingBoxActivity when the button
 * tag is true or passes the stored ring to the constructor callback.
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.overlay.BaseBindingDialog
import app.overlay.ValueCallback2
import com.opensource.svgaplayer.SVGADrawable
import app.util2.DensityUtils
import app.util2.StringFormatter
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogCoupleHouseRingBuyBinding
import java.net.URL
import java.util.Locale

/**
 * 确定购买对戒
 */
class CoupleRingBuyDialog(context: Context, private val callback: (RingPropBean?) -> Unit) : BaseBindingDialog<DialogCoupleHouseRingBuyBinding>(context), ValueCallback2 {

    /**
     * Last ring passed to bindRing and handed to callback on a button tap; stays null until
     * bindRing has run.
     */
    private var ring: RingPropBean? = null

    override fun setupWindow() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        // Registers this dialog's onValue as the dismiss handler.
        setDismissListener(this)

        val corner = DensityUtils.dp(14f).toFloat()
        binding.apply {
            layoutRing.setBackgroundResource(R.drawable.bg_couple_buy_top)
            layoutInfo.background = GradientDrawable().also {
                it.setColor(Color.WHITE)
                // Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
                // so only the two bottom corners are rounded by 14dp.
                it.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, corner, corner, corner, corner)
            }
            btnWear.setOnClickListener(::onWearClick)
        }
    }

    private fun onWearClick(view: View) {
        dismissWithAnimation()
        // The tag must be the Boolean true; a null or any other tag takes the callback branch.
        if (view.tag == true) {
            val intent = Intent(view.context, CoupleRingBoxActivity::class.java)
            ContextCompat.startActivity(view.context, intent, null)
        } else {
            callback(ring)
        }
    }

    fun bindProp(prop: PropItemBean) {
        // Carries over only the fields bindRing reads: price as a number for the points line and
        // as text for the price label.
        val ring = RingPropBean().apply {
            propId = prop.id
            ringName = prop.prop_name
            ringStory = prop.ringStory
            price = prop.priceToDouble
            priceText = prop.price
            number = prop.number
            svga = prop.svga
        }
        bindRing(ring)
    }

    fun bindRing(ringProp: RingPropBean) {
        show()
        ring = ringProp
        binding.apply {
            // Stops any animation left from an earlier bind before the new ring's SVGA is decoded.
            imageRing.stopAnimation()
            price.text = ringProp.priceText
            textRing.text = ringProp.ringName
            textInfo.text = ringProp.ringStory
            // Zero or negative prices hide the points line; the text below is still formatted.
            textInfoPoint.isVisible = !(ringProp.price <= 0)
            textInfoOwnerNum.isVisible = ringProp.number > 0

            val locale = Locale.ENGLISH
            // The price is cut to a whole number before formatting, so 12.9 shows as 12.
            textInfoPoint.text = StringFormatter.format(R.string.ring_point_format, locale, ringProp.price.toLong().toString())
            textInfoOwnerNum.text = StringFormatter.format(R.string.ring_number_format, locale, ringProp.number.toString())

            btnWear.isVisible = true
            btnWear.isEnabled = true
            btnWear.setText(R.string.mall_buy)

            // In SVGA, loops = 0 repeats the animation without end, and clearsAfterStop blanks the
            // view once it is stopped.
            imageRing.loops = 0
            imageRing.clearsAfterStop = true
            val parser = SVGAParser.shareParser()
            // URL throws on a malformed address; the catch lets the dialog stay open without an
            // animation.
            try {
                parser.decodeFromURL(URL(ringProp.svga), RingBuyLoadCallback(binding))
            } catch (e: Exception) {
            }
        }
    }

    override fun onValue(value: Any?) {
        binding.imageRing.clearAnimation()
    }

    /**
     * Holds only the binding, so it writes to whichever view this dialog had when bindRing ran.
     */
    class RingBuyLoadCallback(private val binding: DialogCoupleHouseRingBuyBinding) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            SVGADrawable(videoItem).also {
                binding.imageRing.setImageDrawable(it)
                binding.imageRing.startAnimation()
            }
        }

        override fun onError() {
        }
    }
}
