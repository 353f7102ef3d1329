/*
 * Shows a paged list of groups, each with its name and avatar. A constructor flag turns on
 * selection mode, which shows the checkbox and the check button and reports taps on that button. A
 * full bind sets every field, while a bind with payload 1 refreshes only the checkbox from
 * isSelected.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.util2.GlideUtils
import image.ImageLoader

class MyGroupListAdapter(
    context: Context,
    private val showCheckBox: Boolean
) : BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_my_group) {

    private val requestManager = ImageLoader.with(context)
    /**
     * These request options are built once and applied to every avatar load.
     */
    private val placeholderDrawable = GlideUtils.getOptionsSkipCache(R.drawable.ic_default_other)

    init {
        // Paging works in pages of 10 items.
        setPageSize(10)
        // Without selection mode, btn_check is not registered, so no child click is reported for
        // it.
        if (showCheckBox) {
            addChildClickViewIds(R.id.btn_check)
        }
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        // If either argument is null, the row is not bound.
        if (holder != null && bean != null) {
            holder.setText(R.id.text_group_title, bean.name)
            requestManager.load(bean.groupAvatar).apply(placeholderDrawable).into(holder.getView<ImageView>(R.id.img_group_avatar))
            holder.getView<CheckBox>(R.id.check).isChecked = bean.isSelected
        }

    }

    // Payload 1 refreshes only the selection state.
    override fun convert(holder: BaseViewHolder?, item: GroupBean?, payloads: List<Any>) {
        // The base handling runs first. An empty payload list stops here, and only the first
        // payload is checked. A value of 1 updates only the checkbox, without reloading the
        // avatar, and any other value changes nothing in this method.
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) return;
        if (holder != null && item != null) {
            if (payloads[0] == 1)
                holder.getView<CheckBox>(R.id.check).isChecked = item.isSelected
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The flag is fixed for the adapter, so setting visibility once at creation holds across
        // every rebind. getViewOrNull lets a layout without these views pass.
        if (showCheckBox) {
            holder.getViewOrNull<CheckBox>(R.id.check)?.visibility = View.VISIBLE
            holder.getViewOrNull<TextView>(R.id.btn_check)?.visibility = View.VISIBLE
        }
        return holder
    }


}
