/*
 * Binds a party-list card for a family game from a FamilyGameRsp and handles taps on it. convert
 * casts the item data and passes it to bindGameItem, which stores can_play in the shared canPlay
 * field and sets the lock, player row, avatar strip and status badge. The click listener from
 * setupClick reads canPlay later to decide between opening the family page and showing a toast. A
 * user with no family id gets a two-button dialog instead, whose confirm button opens the family
 * square. canPlay is a single field for the whole provider, so a tap reflects the item bound most
 * recently.
 */
package party.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.AppNavigator
import app.home.marquee.BasePartyProvider
import app.state.AppStore
import app.users.UserCache
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.FamilyGameRsp
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.view.home.family.FamilySquareActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class SilkRoadItemProvider : BasePartyProvider() {
    private val gameRepo by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * Written by bindGameItem and read by the click listener; it starts false, so a tap before any
     * bind shows the member toast.
     */
    private var canPlay: Boolean = false

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        // Items whose data is not a FamilyGameRsp are left unbound.
        val rsp = item.data as? FamilyGameRsp ?: return
        bindGameItem(holder, rsp)
    }

    override fun setupClick(holder: BaseViewHolder, position: Int) {
        val context = holder.itemView.context ?: return
        val itemView = holder.itemView
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks that come within 800 ms of the last handled one
            if (currentTimeMillis - itemView.getLastClickTime() > 800L) {
                // A family id of zero or below counts as having no family, so the user is offered
                // the dialog instead.
                if (UserCache.getFamilyId() <= 0) {
                    showDialog(context)
                } else {
                    if (context != null) {
                        if (canPlay) {
                            // Navigation happens only once the common config is loaded; otherwise
                            // the tap does nothing visible.
                            if (AppStore.getInstance().commonConfig != null) {
                                AppNavigator.openFamily(context, UserCache.getFamilyId(), 1)
                            }
                        } else {
                            // The toast text is the member-count string formatted with 50.
                            ToastUtils.show(
                                context, StringFormatter.format(
                                    R.string.need_member_more_than,
                                    50
                                )
                            )
                        }
                    }
                }
                // The time is stored only for clicks that pass the 800 ms check, so a burst of
                // rapid taps does not keep pushing the window forward.
                itemView.setLastClickTime(currentTimeMillis)
            }
        }
    }

    fun bindGameItem(holder: BaseViewHolder, rsp: FamilyGameRsp?) {
        if (holder.itemView.context == null) {
            return
        }
        rsp ?: return
        // Any nonzero can_play counts as playable, for example 1 or -1.
        canPlay = rsp.can_play != 0
        val lockView = holder.getView<AppCompatImageView>(R.id.iv_silk_road_lock)
        lockView.visibility = if (canPlay) View.GONE else View.VISIBLE

        val playerTv = holder.getView<AppCompatTextView>(R.id.tv_silk_road_player_num)
        // A null list gives 0 and hides the player row; the count is the full list size, while the
        // strip below shows at most two avatars.
        var count = rsp.playing_list?.size ?: 0
        holder.getView<LinearLayoutCompat>(R.id.ll_player).visibility =
            if (count > 0) View.VISIBLE else View.GONE
        playerTv.text = StringFormatter.format(R.string.friend_playing, count.toString())

        val recyclerview: RecyclerView = holder.getView(R.id.rv_player)
        rsp.playing_list?.let {
            // "-1" is a placeholder for the trailing end icon
            val playerList = (if (it.size > 2) it.subList(0, 2) else it).toMutableList().apply {
                add("-1")
            }
            recyclerview.linear(RecyclerView.HORIZONTAL, false, false)
                .divider {
                    setDivider(1, true)
                }.setup {
                    addType<String> { R.layout.item_image_view }
                    // Each cell is forced to a 16dp square, whatever size the item layout
                    // declares.
                    onCreate {
                        val layoutParams = itemView.layoutParams
                        layoutParams.width = DensityUtils.dp(16f)
                        layoutParams.height = DensityUtils.dp(16f)
                        itemView.layoutParams = layoutParams
                    }
                    onBind {
                        val url = getModelOrNull<String>() ?: return@onBind
                        itemView.apply {
                            when (this) {
                                is AppCompatImageView -> {
                                    // The "-1" entry draws the end icon; every other string is
                                    // loaded as an image URL.
                                    if (url == "-1") {
                                        setImageResource(R.drawable.ic_family_game_play_end)
                                    } else {
                                        this.loadImage(url)
                                    }
                                }
                            }
                        }
                    }
                }.models = playerList
        }

        // Status 1 and 2 each choose a badge; any other status yields 0.
        val topImgRes = when (rsp.status) {
            1 -> {
                R.drawable.ic_silk_road_gain
            }
            2 -> {
                R.drawable.ic_silk_road_feed
            }
            else -> {
                0
            }
        }
        holder.getView<AppCompatImageView>(R.id.iv_silk_road_status).apply {
            // A value of 0 means no badge, and in that case the view's image and visibility are
            // not changed.
            if (topImgRes != 0) {
                setImageResource(topImgRes)
                visibility = View.VISIBLE
            }
        }
    }

    private fun showDialog(context: Context?) {
        context ?: return
        val content = ResourceUtils.getString2(context, R.string.family_silk_tip)
        val confirm = ResourceUtils.getString2(context, R.string.more_families)
        val cancel = ResourceUtils.getString2(context, R.string.back)
        // The callback receives the label of the pressed button.
        ChatDialogs.showTwoButtonDialog(context, confirm, content, cancel) {
            onDialogConfirm(confirm, context, it)
        }
    }

    private fun onDialogConfirm(confirm: String, context: Context, result: String) {
        // Only the confirm label opens the family square; the cancel label or any other result
        // does nothing.
        if (TextUtils.equals(result, confirm)) {
            FamilySquareActivity.start(context)
        }
    }
}
