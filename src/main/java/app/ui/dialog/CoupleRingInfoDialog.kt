/*
 * Shows details of a couple ring the user already has, with one action button. bindRing shows the
 * dialog and stores the ring. It fills in the text fields and sets the button to one of three
 * states, then decodes the ring's SVGA from its URL into imageRing through RingInfoLoadCallback.
 * It saves showMall as the button's tag, so onWearClick later either opens CoupleRingBoxActivity
 * or passes the stored ring to the callback. onValue is registered as the dismiss handler and
 * clears the image animation.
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
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogCoupleHouseRingInfoBinding
import java.net.URL
import java.util.Locale

/**
 * 戒指信息
 */
class CoupleRingInfoDialog(
    context: Context,
    private val callback: (RingPropBean?) -> Unit
) : BaseBindingDialog<DialogCoupleHouseRingInfoBinding>(context), ValueCallback2 {
    /**
     * Ring from the latest bindRing call, passed to callback when the button is tapped outside
     * mall mode; null before any bind.
     */
    private var ring: RingPropBean? = null

    override fun setupWindow() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        setDismissListener(this)

        val corner = DensityUtils.dp(14f).toFloat()
        binding.apply {
            layoutRing.setBackgroundResource(R.drawable.bg_couple_buy_top)
            layoutInfo.background = GradientDrawable().also {
                it.setColor(Color.WHITE)
                // Rounds only the bottom-left and bottom-right corners; the top edge meets
                // layoutRing.
                it.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, corner, corner, corner, corner)
            }
            btnWear.setOnClickListener(::onWearClick)
        }
    }

    private fun onWearClick(view: View) {
        dismissWithAnimation()
        // The tag is the showMall flag stored in bindRing.
        if (view.tag == true) {
            val intent = Intent(view.context, CoupleRingBoxActivity::class.java)
            ContextCompat.startActivity(view.context, intent, null)
        } else {
            callback(ring)
        }
    }

    fun bindRing(ringProp: RingPropBean, showMall: Boolean) {
        show()
        ring = ringProp
        binding.apply {
            imageRing.stopAnimation()
            textRing.text = ringProp.ringName
            textInfo.text = ringProp.ringStory
            // Points are hidden for a zero or negative price, and the owner count is hidden unless
            // number is positive.
            textInfoPoint.isVisible = !(ringProp.price <= 0)
            textInfoOwnerNum.isVisible = ringProp.number > 0

            val locale = Locale.ENGLISH
            textInfoPoint.text = StringFormatter.format(R.string.ring_point_format, locale, ringProp.price.toLong().toString())
            textInfoOwnerNum.text = StringFormatter.format(R.string.ring_number_format, locale, ringProp.number.toString())

            // Stored here because onWearClick reads it later to pick its branch.
            btnWear.tag = showMall
            btnWear.isVisible = true
            // Mall mode takes priority over wear state; only without it does isUse() == 1 disable
            // the button as "wearing".
            if (showMall) {
                btnWear.isEnabled = true
                btnWear.setText(R.string.couple_ring_mall)
            } else if (ringProp.isUse() == 1) {
                btnWear.isEnabled = false
                btnWear.setText(R.string.wearing)
            } else {
                btnWear.isEnabled = true
                btnWear.setText(R.string.wear)
            }

            // Loops forever and clears the frame when stopped; stopAnimation above ends the
            // previous ring's playback first.
            imageRing.loops = 0
            imageRing.clearsAfterStop = true
            val parser = SVGAParser.shareParser()
            // A malformed svga address makes URL throw, which is caught, so the texts stay shown
            // without an image.
            try {
                parser.decodeFromURL(URL(ringProp.svga), RingInfoLoadCallback(binding))
            } catch (e: Exception) {
            }
        }
    }

    override fun onValue(value: Any?) {
        binding.imageRing.clearAnimation()
    }

    class RingInfoLoadCallback(private val binding: DialogCoupleHouseRingInfoBinding) : SVGAParser.ParseCompletion {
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
