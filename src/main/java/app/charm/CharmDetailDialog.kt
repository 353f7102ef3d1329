/*
 * Shows one chat-room member's charm total and the paged list of members who supported them in the
 * current charm calculation. showUserDetail reads the room and activity ids from ChatRoomManager's
 * charmCalculation, opens the dialog, fills the avatar and charm, clears the list and asks the
 * presenter for page 1. The presenter answers through getCharmSupportByUser. Page 1 also fills the
 * gold total and the distance-to-top line. Later pages are requested by the load-more listener
 * with the stored ids. Tapping a supporter opens that user's menu and closes the dialog.
 */
package app.charm

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom3.ChatRoomManager
import app.config.NumberFormatter
import app.overlay.BaseDialog
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.widget.CenteredImageSpan
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.chatRoom.adapter.UserCharmSupportAdapter
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import image.ImageLoader
import java.util.Locale

class CharmDetailDialog(context: Context) :
    BaseDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context), View.OnClickListener,
    CharmCalculationContract.View {

    private var closeIcon: ImageView? = null
    private var ruleIcon: ImageView? = null
    private var avatarView: ImageView? = null
    private var distanceText: TextView? = null
    private var totalCharmText: TextView? = null
    private var totalGoldsText: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var supportAdapter: UserCharmSupportAdapter? = null
    /**
     * Kept from showUserDetail so the distance line can be computed when page 1 arrives later;
     * e.g. topCharm 500 with myCharm 320 shows 180.
     */
    private var myCharm: Int = 0

    /**
     * These three ids are empty until showUserDetail passes its check, and the load-more listener
     * reuses them for every page after the first.
     */
    private var userId = ""
    private var roomId = ""
    private var activeId = ""

    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        // Inflated straight into contentContainer, so every view below is looked up from that
        // attached tree.
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_user_detail_dialog, contentContainer)

        closeIcon = contentView.findViewById(R.id.icon_close)
        ruleIcon = contentView.findViewById(R.id.icon_rule)
        avatarView = contentView.findViewById(R.id.user_avatar)
        recyclerView = contentView.findViewById(R.id.user_support)
        distanceText = contentView.findViewById(R.id.charm_distance)
        totalCharmText = contentView.findViewById(R.id.total_charm)
        totalGoldsText = contentView.findViewById(R.id.total_golds)

        supportAdapter = UserCharmSupportAdapter(contentView.context)
        recyclerView?.layoutManager = LinearLayoutManager(contentView.context)
        recyclerView?.adapter = supportAdapter
        recyclerView?.addItemDecoration(
            DividerDecoration(contentView.context, R.color.transparent, DensityUtils.dpToPx(10f), 0)
        )

        // The empty state keeps only the icon: the hint text is hidden and the icon is centered at
        // its own size.
        supportAdapter?.setEmptyView(LayoutInflater.from(contentView.context).inflate(R.layout.empty_view_dark, null)
            .apply {
                findViewById<TextView>(R.id.empty_hint)?.visibility = View.GONE
                findViewById<ImageView>(R.id.empty_icon)?.apply {
                    this.scaleType = ImageView.ScaleType.CENTER
                    this.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.default_empty))
                    this.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                }
            })
    }

    override fun initListeners() {
        gravity = Gravity.CENTER
        config.animGravity = Gravity.CENTER
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.outsideTouchable = true
    }

    override fun initData() {
        ruleIcon?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
        supportAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The adapter supplies the next page number; if the adapter is null the request falls
            // back to page 1.
            presenter?.getCharmSupportByUser(roomId, activeId, userId, supportAdapter?.page ?: 1)
        }
        supportAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is UserCharmSupportAdapter) {
                val member = adapter.getItem(position)
                // The supporter row is turned into a ChatRoomUser so the room's user menu can open
                // for that supporter.
                ChatRoomManager.getInstance().roleView?.onUserMenu2(
                    ChatRoomUser(member.user_id, member.nickname, member.avatar)
                )
                dismissWithAnimation()
            }
        }
    }

    fun showUserDetail(member: ChatRoomMember) {
        ChatRoomManager.getInstance().charmCalculation?.let {
            // If either id is empty nothing happens: the dialog is not shown and no request is
            // sent.
            if (it.roomId.isNotEmpty() && it.activeId.isNotEmpty()) {
                super.show()
                userId = member.user_id
                roomId = it.roomId
                activeId = it.activeId

                avatarView?.let { view ->
                    ImageLoader.with(view.context)
                        .load(ImageUrlUtils.thumbnailUrl(member.avatar))
                        .into(view)
                }

                myCharm = member.charmValue
                totalCharmText?.text = String.format("%d", myCharm)
                // A member who is already top has no distance to show, so the line is hidden.
                distanceText?.visibility = if (member.isTop) View.GONE else View.VISIBLE

                // Clears the previous user's supporters so they are not shown while page 1 for
                // this user loads.
                supportAdapter?.setNewInstance(null)
                presenter?.getCharmSupportByUser(it.roomId, it.activeId, member.user_id, 1)
            }
        }
    }

    override fun getCharmSupportByUser(bean: CharmCalculationSupportBean, page: Int) {
        supportAdapter?.onPageLoaded(page, bean.supporters)

        // Header fields depend only on the user, so they are filled once, from the first page.
        if (page == 1) {
            // Gold totals are shortened in compact form with the English locale, whatever the
            // device language is.
            totalGoldsText?.text = NumberFormatter.formatCompactIntLocale(bean.totalGolds, Locale.ENGLISH)

            // Two trailing spaces: the last one becomes the icon, and the one before it separates
            // the icon from the label.
            val info = SpannableStringBuilder("${AppUtils.getString(R.string.calculation_distance_to_top1)}  ")
            val drawable = ResourceUtils.getDrawable3(R.drawable.icon_charm_total_support)
            // An ImageSpan draws nothing useful without bounds, so the drawable is sized to its
            // minimum dimensions.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // the icon replaces the trailing space of the text
            info.setSpan(CenteredImageSpan(drawable), info.length.minus(1), info.length, 1)
            // Result reads label, space, icon, space, number; e.g. topCharm 800 and myCharm 650
            // append " 150".
            info.append(String.format(" %d", bean.topCharm.minus(myCharm)))
            distanceText?.text = info
        }
    }

    override fun getCalculationDetail(activeId: String, bean: CharmCalculationDetailBean) {
    }

    override fun onCalculationStateChange(isActive: Boolean) {
    }

    override fun getCalculationResultPicture(path: String) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_rule -> {
                // The rule screen is opened only when hosted by ChatRoomActivity; in any other
                // context the tap does nothing.
                if (context is ChatRoomActivity) {
                    (context as ChatRoomActivity).showCharmRule()
                }
            }

            R.id.icon_close -> dismissWithAnimation()
        }
    }

    override fun showErrorWithStatus(msg: String) {
    }
}
