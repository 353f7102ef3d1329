package app.home.marquee

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.bean.party.PartyItem

/**
 * One view type of the home party list (HomeLitePartyAdapter keeps one instance per type). The
 * adapter calls initView and onViewHolderCreated once per created holder and convert on each
 * bind; a subclass fills in the steps below that it needs.
 */
abstract class BasePartyProvider {

    private var viewHolder: BaseViewHolder? = null

    /** Keeps the holder: each type shows once in the list, so this is the one to bind again. */
    open fun initView(holder: BaseViewHolder) {
        viewHolder = holder
    }

    fun getViewHolder(): BaseViewHolder? = viewHolder

    /** Binds a new item into the kept holder, as the adapter's convert does. */
    @Suppress("UNCHECKED_CAST")
    fun bindItem(holder: BaseViewHolder, item: PartyItem<*>) = convert(holder, item as PartyItem<Any>)

    /** The one-time steps, each given the holder's view type. */
    open fun onViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        convertPlaceholder(holder, viewType)
        convertHeader(holder, viewType)
        bindTitle(holder, viewType)
        setup(holder, viewType)
        setupViews(holder, viewType)
        setupClick(holder, viewType)
    }

    /** The per-item steps. */
    open fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        bind(holder, item)
        bindData(holder, item)
        bindContent(holder, item)
    }

    open fun convertPlaceholder(holder: BaseViewHolder, viewType: Int) {}
    open fun convertHeader(holder: BaseViewHolder, viewType: Int) {}
    open fun bindTitle(holder: BaseViewHolder, viewType: Int) {}
    open fun setup(holder: BaseViewHolder, viewType: Int) {}
    open fun setupViews(holder: BaseViewHolder, viewType: Int) {}
    open fun setupClick(holder: BaseViewHolder, viewType: Int) {}
    open fun onItemChanged(holder: BaseViewHolder, position: Int) {}
    open fun bind(holder: BaseViewHolder, data: PartyItem<Any>) {}
    open fun bindData(holder: BaseViewHolder, item: PartyItem<Any>) {}
    open fun bindContent(holder: BaseViewHolder, item: PartyItem<Any>) {}
}
