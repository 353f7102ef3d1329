/*
 * A party-list provider that binds nothing: both convert and convertPlaceholder leave the holder's
 * views exactly as the layout inflated them.
 */
package party.item

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.bean.party.PartyItem
import app.home.marquee.BasePartyProvider

class BlankPartyProvider : BasePartyProvider() {

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        // do nothing
    }

    override fun convertPlaceholder(helper: BaseViewHolder, layoutRes: Int) {
        // do nothing
    }
}
