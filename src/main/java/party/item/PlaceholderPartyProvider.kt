/*
 * A party-list provider whose convert makes no change to the holder, so rows of its type show only
 * what their layout itself contains.
 */
package party.item

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.bean.party.PartyItem
import app.home.marquee.BasePartyProvider

class PlaceholderPartyProvider : BasePartyProvider() {

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        // do nothing
    }

    override fun convertPlaceholder(helper: BaseViewHolder, layoutRes: Int) {
        TODO("Not yet implemented")
    }
}
