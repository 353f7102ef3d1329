/*
 * Builds one marquee row for each HomeBroadcastData item: it inflates the broadcast row layout
 * with no parent, shows the avatar and content text, and returns the root view.
 */
package app.home.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.util2.loadAvatarImage
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.velrelin.lite.bean.party.HomeBroadcastData
import com.velrelin.lite.databinding.ItemLiteHomeBroadcastListBinding

class HomeBroadcastItemFactory(private val context: Context):MarqueeAdapter<View, HomeBroadcastData>(context) {
    override fun createItemView(data: HomeBroadcastData?): View? {
        val binding = ItemLiteHomeBroadcastListBinding.inflate(LayoutInflater.from(context),null,false)
        // With null data the inflated row is still returned, only left unfilled.
        data?.let {
            binding.mIvBroadAvatar.loadAvatarImage(it.avatar)
            binding.mTvBroadContent.text = it.content
        }
        return binding.root

    }
}
