// Stand-in for BRV (not served here): a RecyclerView adapter over a list of models. Each model type
// is mapped to a layout (addType); the layout id is the view type. onCreate/onBind run for every
// created/bound holder, onClick/onFastClick for taps on the given child views.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of each model type, by type. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout of the models that implement an interface, by interface. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private var lastClickTime = 0L

    var rv: RecyclerView? = null

    inline fun <reified M> addType(layout: Int) {
        addType<M> { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        if (java.lang.reflect.Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[typeOf<M>()] = block
        } else {
            typePool[typeOf<M>()] = block
        }
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    /** Like onClick, but a tap within 500 ms of the last one is dropped. */
    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                is ArrayList -> value
                is List -> value.toMutableList()
                else -> null
            }
            notifyDataSetChanged()
        }

    /** Appends (or inserts at index) models. */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val current = this.models as? MutableList<Any?>
        if (current == null) {
            this.models = models.toMutableList()
            return
        }
        val at = if (index < 0 || index > current.size) current.size else index
        current.addAll(at, models)
        if (animation) notifyItemRangeInserted(at, models.size) else notifyDataSetChanged()
    }

    private fun getModel(position: Int): Any = models!![position]!!

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position)
        val block = typePool.entries.firstOrNull { it.key.classifier == model::class }?.value
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java?.isInstance(model) == true }?.value
            ?: throw IllegalStateException("No layout for ${model.javaClass.name}: call addType first")
        return model.block(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The item view is always inflated with a plain LayoutInflater, so no data binding is
        // created and no model variable is set when a row is bound. The library inflates
        // data-binding layouts through DataBindingUtil and sets the model on them.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, listener) in clickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                // One timestamp serves the whole adapter, and plain onClick taps update it too. So
                // a fast-click within 500 ms of any tap, on another view or another row, is
                // dropped; the library throttles each view on its own.
                if (listener.second && now - lastClickTime < 500) return@setOnClickListener
                lastClickTime = now
                listener.first.invoke(holder, id)
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The binding of the item view, once made (getBindingOrNull makes it). */
        var viewBinding: ViewBinding? = null

        lateinit var _data: Any
            private set

        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any) {
            _data = model
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? {
            viewBinding?.let { return it as? B }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
