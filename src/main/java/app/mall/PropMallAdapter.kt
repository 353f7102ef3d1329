/*
 * Shows prop shop items in a RecyclerView, choosing each row's layout from the item's type code
 * and filling it according to the adapter's propType category. Every branch gets its views through
 * a reflective helper, so a branch does nothing when the row's layout does not match it. Tapping a
 * row moves the single selection, rebinds the old and new rows and reports the item to the click
 * callback. Headwear rows play an SVGA animation that is requested on an io thread, delivered on
 * the main thread and tracked in a shared composite that release() cancels.
 */
package app.mall

import android.view.View
import androidx.viewbinding.ViewBinding
import app.util2.AppUtils
import app.util2.loadOtherImage
import view.ext.setEndDrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.bean.getCardBg
import com.velrelin.lite.bean.setName
import com.velrelin.lite.databinding.ItemMallBubbleBinding
import com.velrelin.lite.databinding.ItemMallHeadwearBinding
import com.velrelin.lite.databinding.ItemMallMountsBinding
import com.velrelin.lite.databinding.ItemMallNiceNumberBinding
import com.velrelin.lite.databinding.ItemMallSpecialBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.net.URL
import kotlin.reflect.typeOf
import com.drake.brv.BindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * propType picks the onBind branch for every row. click receives a view id and an item, both from
 * the row-click handler and from the per-row preview buttons.
 */
class PropMallAdapter(
    private val propType: Int,
    click: (Int, PropItemBean) -> Unit
) : BindingAdapter() {

    /**
     * Holds the SVGA load subscriptions of headwear rows until release().
     */
    private val disposables = CompositeDisposable()

    var lastPosition = 0
    /**
     * This is the item drawn with the selected background. Rows compare ids with it, so another
     * object with the same id also counts as selected.
     */
    var selectedItem: PropItemBean? = null

    init {
        // Register the layout resolver for PropItemBean items
        @Suppress("UNCHECKED_CAST")
        val layoutOf = (LayoutIdResolver::getLayoutId) as Any.(Int) -> Int
        // Registration goes through interfacePool when PropItemBean is an interface and through typePool
        // otherwise. Both are keyed on the same type.
        if (Modifier.isInterface(PropItemBean::class.java.modifiers)) {
            interfacePool[typeOf<PropItemBean>()] = layoutOf
        } else {
            typePool[typeOf<PropItemBean>()] = layoutOf
        }

        onBind {
            // Models that are not PropItemBean are left unbound.
            val propItemBean = _data as? PropItemBean ?: return@onBind
            when (propType) {
                // nice number
                MallType.NICE_NUMBER -> {
                    // A null binding means the row's layout lacks these views, and the row is left
                    // as it is.
                    val itemBind = bindingOrNull<ItemMallNiceNumberBinding>() ?: return@onBind
                    // INVISIBLE keeps the price's space in the row, unlike GONE.
                    itemBind.price.visibility = if (!propItemBean.isPay) View.INVISIBLE else View.VISIBLE
                    itemBind.price.text = propItemBean.price
                    itemBind.root.setBackgroundResource(
                        if (selectedItem?.id == propItemBean.id) {
                            R.drawable.bg_item_prop_mall_pre
                        } else {
                            R.drawable.bg_item_prop_mall_nor
                        }
                    )
                    itemBind.number.text = propItemBean.prop_name
                }

                // bubble
                MallType.BUBBLE -> {
                    val bind = bindingOrNull<ItemMallBubbleBinding>() ?: return@onBind
                    // Noble bubbles show the rank name in the price field instead of a price.
                    // Levels 1 to 7 map to names, and any other positive level shows an empty
                    // label.
                    if (propItemBean.vipLevel > 0) {
                        bind.image.setImageResource(propItemBean.vipBubble)
                        bind.price.visibility = View.VISIBLE
                        bind.active.visibility = View.VISIBLE
                        bind.bubblePreview.visibility = View.GONE
                        bind.price.text = when (propItemBean.vipLevel) {
                            1 -> AppUtils.getStringRes(R.string.noble_name1)
                            2 -> AppUtils.getStringRes(R.string.noble_name2)
                            3 -> AppUtils.getStringRes(R.string.noble_name3)
                            4 -> AppUtils.getStringRes(R.string.noble_name4)
                            5 -> AppUtils.getStringRes(R.string.noble_name5)
                            6 -> AppUtils.getStringRes(R.string.noble_name6)
                            7 -> AppUtils.getStringRes(R.string.noble_name7)
                            else -> ""
                        }
                        // Removes the coin icon that a recycled paid row may still carry.
                        bind.price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        bind.image.loadOtherImage(propItemBean.shop_show)
                        // Free bubbles drop the price with GONE, while headwear and mounts rows
                        // keep its space with INVISIBLE.
                        bind.price.visibility = if (propItemBean.isPay) View.VISIBLE else View.GONE
                        bind.price.text = propItemBean.price
                        bind.active.visibility = View.GONE
                        bind.bubblePreview.visibility = View.VISIBLE
                        bind.price.setEndDrawable(R.drawable.ic_gold_14dp, 0)
                    }
                    bind.root.setBackgroundResource(
                        if (selectedItem?.id == propItemBean.id) {
                            R.drawable.bg_item_prop_mall_pre
                        } else {
                            R.drawable.bg_item_prop_mall_nor
                        }
                    )
                    bind.tagNew.visibility = if (propItemBean.isNew) View.VISIBLE else View.GONE
                    // The preview button reports the item straight to click without moving the
                    // selection.
                    bind.bubblePreview.setOnClickListener {
                        click(it.id, propItemBean)
                    }
                }

                // headwear
                MallType.PROP_HEADWEAR -> {
                    val bind = bindingOrNull<ItemMallHeadwearBinding>() ?: return@onBind
                    bind.price.visibility = if (propItemBean.isPay) View.VISIBLE else View.INVISIBLE
                    bind.price.text = propItemBean.price
                    bind.root.setBackgroundResource(
                        if (selectedItem?.id == propItemBean.id) {
                            R.drawable.bg_item_prop_mall_pre
                        } else {
                            R.drawable.bg_item_prop_mall_nor
                        }
                    )
                    bind.tagNew.visibility = if (propItemBean.isNew) View.VISIBLE else View.GONE
                    bind.headwearSvga.tag = modelPosition
                    // Starts or clears this item's animation; onViewAttachedToWindow repeats this
                    // when the row comes back.
                    bindSvgaHeadwear(bind, propItemBean)
                    bind.headwearTest.setOnClickListener {
                        click(it.id, propItemBean)
                    }
                }

                // normal and special mounts
                MallType.PROP_MOUNTS,
                MallType.FLOATING_SCREEN -> {
                    val mountsBind = bindingOrNull<ItemMallMountsBinding>() ?: return@onBind
                    mountsBind.price.visibility = if (propItemBean.isPay) View.VISIBLE else View.INVISIBLE
                    mountsBind.price.text = propItemBean.price
                    mountsBind.root.setBackgroundResource(
                        if (selectedItem?.id == propItemBean.id) {
                            R.drawable.bg_item_prop_mall_pre
                        } else {
                            R.drawable.bg_item_prop_mall_nor
                        }
                    )
                    mountsBind.tagNew.visibility = if (propItemBean.isNew) View.VISIBLE else View.GONE
                    mountsBind.mountsUrl.loadOtherImage(propItemBean.shop_show)
                    mountsBind.mountsTest.setOnClickListener {
                        click(it.id, propItemBean)
                    }
                }

                // special
                MallType.SPECIAL -> {
                    val specialBind = bindingOrNull<ItemMallSpecialBinding>() ?: return@onBind
                    // The price is hidden when it parses to zero or less, even for a paid item.
                    specialBind.price.visibility = if (propItemBean.isPay && propItemBean.priceToDouble > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    specialBind.price.text = propItemBean.price
                    specialBind.selectBg.setBackgroundResource(
                        if (selectedItem?.id == propItemBean.id) {
                            R.drawable.bg_item_prop_mall_special_pre
                        } else {
                            // 0 removes the selection background from a recycled row.
                            0
                        }
                    )
                    image.ImageLoader.with(context).load(propItemBean.shop_show).into(specialBind.image)
                    image.ImageLoader.with(context).load(getCardBg(propItemBean.specialType)).into(specialBind.cardBg)
                    setName(specialBind.name, propItemBean)
                    specialBind.tagNew.visibility = if (propItemBean.isNew) View.VISIBLE else View.GONE
                }
            }
        }

        // Clears every selected flag and keeps the index of the last row that had one. Example: if
        // row 2 is selected and row 5 is tapped, rows 5 and 2 are rebound. If row 2 is tapped
        // again, lastIndex equals modelPosition, so only the second call runs and row 2 is rebound
        // once.
        onClick(R.id.item_view, R.id.rl_view, R.id.bubble_preview) { viewId ->
            var lastIndex = -1
            this@PropMallAdapter.models?.forEachIndexed { index, item ->
                (item as? PropItemBean)?.let {
                    if (it.isSelected) {
                        it.isSelected = false
                        lastIndex = index
                    }
                }
            }
            // getModel returns this row's model. A model that is not a PropItemBean leaves
            // selectedItem null, and no click is reported.
            selectedItem = getModel<Any>() as? PropItemBean
            selectedItem?.isSelected = true
            if (lastIndex != modelPosition) {
                notifyItemChanged(modelPosition)
            }
            if (lastIndex != -1) {
                notifyItemChanged(lastIndex)
            }
            selectedItem?.let {
                click(viewId, it)
            }
        }
    }

    /**
     * RecyclerView can reattach a cached row without rebinding it, so the headwear animation is
     * reloaded on each attach.
     */
    override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (propType == MallType.PROP_HEADWEAR) {
            val bind = holder.bindingOrNull<ItemMallHeadwearBinding>() ?: return
            val propItemBean = holder.getModel<Any>() as? PropItemBean ?: return
            bindSvgaHeadwear(bind, propItemBean)
        }
    }

    /**
     * clear() cancels the running loads. dispose() then makes the composite dispose anything added
     * later, so a load started after release is cancelled at once.
     */
    fun release() {
        disposables.clear()
        disposables.dispose()
    }

    private fun bindSvgaHeadwear(bind: ItemMallHeadwearBinding, propItemBean: PropItemBean) {
        val headwearRef = WeakReference(bind.headwearSvga).get()
        if (propItemBean.svga.isNotEmpty()) {
            // The static image is cleared first so that a recycled row does not show the previous
            // item's picture under the animation.
            bind.headwearImg.setImageDrawable(null)
            headwearRef?.let {
                it.clearAnimation()
                loadSvga(propItemBean).subscribe(SvgaLoadObserver(it, disposables))
            }
        } else {
            headwearRef?.let {
                // An item without SVGA stops any animation left from a recycled row and falls back
                // to the static shop_show image.
                it.stopAnimation(true)
                it.setImageDrawable(null)
            }
            bind.headwearImg.loadOtherImage(propItemBean.shop_show)
        }
    }

    private fun loadSvga(bean: PropItemBean): Observable<SVGAVideoEntity> {
        // Creation runs on an io thread and the result arrives on the main thread, where the
        // observer touches views. The stream emits at most one entity and does not signal
        // completion.
        return Observable.create<SVGAVideoEntity> { fetchSvgaVideo(bean, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A malformed svga string makes URL() throw. The exception is printed and nothing is emitted,
     * so the animation view stays empty.
     */
    private fun fetchSvgaVideo(propItemBean: PropItemBean, emitter: ObservableEmitter<SVGAVideoEntity>) {
        val svgaParser = SVGAParser.shareParser()
        try {
            val headwearUrl = URL(propItemBean.svga)
            // The shared parser calls back into SvgaPlayCallback, which forwards the parsed entity
            // to the emitter.
            svgaParser.parse(headwearUrl, SvgaPlayCallback(emitter))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

// Returns the holder's binding of type B, creating it through the generated bind() when the holder has none yet.
private inline fun <reified B : ViewBinding> BindingAdapter.BindingViewHolder.bindingOrNull(): B? {
    // The binding is built once through the generated static bind(View) and cached on the holder.
    // Later calls only cast, so a cached binding of another class yields null.
    return if (viewBinding == null) {
        try {
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as? B
            viewBinding = binding
            binding
        } catch (e: InvocationTargetException) {
            null
        }
    } else {
        viewBinding as? B
    }
}
