/*
 * Panel dialog that shows one of three lists in a shared RecyclerView: a ranking, a paged record
 * history, or a rule page of seven images. showPanel shows the dialog, sizes the content area and
 * picks an adapter. Each adapter is built once and reused, and opening the ranking or record list
 * asks the presenter for page 1. Results arrive through getLuckyFruitRanking and
 * getLuckyFruitRecord, which hand each page to its adapter and swap the loading spinner for an
 * empty hint when a page has no items.
 */
package view.chatroom

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.overlay.BaseDialog
import toast.ToastUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.model.chatRoom.LuckyFruitGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LuckyFruitDetailPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitRecordAdapter
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitRuleAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.view.game.foodie.adapter.FoodieRankingAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity

class LuckyFruitDetailDialog(context: Context): BaseDialog<LuckyFruitGameLogic, LuckyFruitDetailPresenterImp>(context), View.OnClickListener, LuckyFruitGameContract.DetailView {
    private var recyclerView: RecyclerView? = null
    private var recordAdapter: LuckyFruitRecordAdapter? = null
    private var rankingAdapter: FoodieRankingAdapter? = null
    private var ruleAdapter: LuckyFruitRuleAdapter? = null

    private var titleView: TextView? = null
    private var contentView: View? = null

    init {
        this.context = context
    }

    /**
     * Type 1 picks the ranking, 2 the record list, and any other value, including 0, the rule
     * page. The title is set on every call, even when a cached adapter is reused.
     */
    private fun createAdapter(type: Int, gameId: String): BaseQuickAdapter<out Any, BaseViewHolder>? {
        return when(type){
            1 -> {
                titleView?.setText(R.string.lucky_fruit_title_ranking)
                if(rankingAdapter==null){
                    val adapter = FoodieRankingAdapter(context)
                    // A spinner stands in as the empty view until the first page arrives.
                    adapter.setEmptyView(createLoadingView())
                    // Tapping a row opens that user's detail screen, then closes this dialog.
                    adapter.setOnItemClickListener { _, _, position ->
                        UserDetailActivity.EnterMountCoroutine.start(adapter.context, adapter.getItem(position).userId)
                        dismissWithAnimation()
                    }
                    rankingAdapter = adapter
                }
                // Requested on every showPanel call with type 1, not only when the adapter is
                // first built, so the first page is loaded again each time.
                presenter?.getLuckyFruitRanking(1)
                rankingAdapter
            }
            2 -> {
                titleView?.setText(R.string.record)
                if (recordAdapter == null) {
                    val adapter = LuckyFruitRecordAdapter(context)
                    // Later pages use the adapter's page, or 1 if it has none, with the game id
                    // "0" rather than the id passed to showPanel.
                    adapter.loadMoreModule.setOnLoadMoreListener { presenter?.getLuckyFruitRecord(recordAdapter?.page?:1, "0") }
                    adapter.setEmptyView(createLoadingView())
                    recordAdapter = adapter
                }
                presenter?.getLuckyFruitRecord(1, gameId)
                recordAdapter
            }
            else -> {
                titleView?.setText(R.string.lucky_fruit_title_rule)
                if (ruleAdapter == null) {
                    // The header text gets 15dp padding on every side and white 12sp text, and
                    // sits above the image list.
                    val header = TextView(context).let {
                        val size = DensityUtils.dp2px(15f)
                        it.setPaddingRelative(size, size, size, size)
                        it.setTextColor(Color.WHITE)
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        it.setText(R.string.lucky_fruit_rule)
                        it
                    }
                    val adapter = LuckyFruitRuleAdapter()
                    adapter.setHeaderView(header)
                    adapter.setList(arrayListOf(
                        R.drawable.chat_room_lucky_fruit_plan_1,
                        R.drawable.chat_room_lucky_fruit_plan_2,
                        R.drawable.chat_room_lucky_fruit_plan_3,
                        R.drawable.chat_room_lucky_fruit_plan_4,
                        R.drawable.chat_room_lucky_fruit_plan_5,
                        R.drawable.chat_room_lucky_fruit_plan_6,
                        R.drawable.chat_room_lucky_fruit_plan_7
                    ))
                    ruleAdapter = adapter
                }
                ruleAdapter
            }
        }

    }
    /**
     * Empty hint: a centred layout filling its parent (-1 is MATCH_PARENT) that holds a wrap-sized
     * text (-2 is WRAP_CONTENT) with an icon above it.
     */
    private fun createEmptyView() = LinearLayout(context)
        .apply { gravity = Gravity.CENTER
                 layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
        .apply { addView(TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(-2, -2)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(Color.parseColor("#aea1cd"))
                setText(R.string.empty_hint)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable3(R.drawable.ic_default_basics_1), null, null)
                compoundDrawablePadding = DensityUtils.dp2px(8f)
            })
        }

    /**
     * Loading placeholder: a 20dp indeterminate spinner with a custom drawable, centred in a
     * full-size layout.
     */
    private fun createLoadingView() = LinearLayout(context)
        .apply { gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
        .apply { addView(ProgressBar(context).apply {
            layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(20f), DensityUtils.dp2px(20f))
            indeterminateDrawable = ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_loading)
        })
        }

    /**
     * Returns this dialog, which implements the DetailView contract whose methods receive the
     * ranking and record results.
     */
    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_lucky_fruit_detail, (contentContainer)).let {
            it.findViewById<ImageView>(R.id.close).setOnClickListener(this)
            recyclerView = it.findViewById(R.id.recycler)
            recyclerView?.layoutManager = LinearLayoutManager(it.context)
            titleView = it.findViewById(R.id.text_title)
            contentView = it.findViewById(R.id.base_content)
        }
    }
    override fun initListeners() {
    }
    override fun initData() {
    }
    override fun getLuckyFruitRanking(page: Int, data: MutableList<HomeGameRank>) {
        rankingAdapter?.let{
            // An empty page replaces the loading spinner with the empty hint; the page is still
            // handed to onPageLoaded either way.
            if (data.size < 1){ it.setEmptyView(createEmptyView()) }
            it.onPageLoaded(page, data)
        }
    }
    override fun getLuckyFruitRecord(page: Int, data: MutableList<LuckyFruitRecordBean>) {
        recordAdapter?.let{
            // Same rule as the ranking list: an empty result swaps the spinner for the empty hint
            // before the page is handed over.
            if (data.size <1){ it.setEmptyView(createEmptyView()) }
            it.onPageLoaded(page, data)
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.close -> dismissWithAnimation()
        }
    }
    override fun showErrorWithStatus(message: String?) {
        // A null message returns early, so no toast is shown.
        ToastUtils.show(context, message?: return)
    }

    fun showPanel(type: Int, round: String){
        super.show()
        contentView?.let {
            // Type 0, the rule page, gets 489dp of height and every other type gets 289dp; dp2px
            // converts this to pixels for the screen density.
            val size = DensityUtils.dp2px(if (type == 0) 489f else 289f)
            // Assigning the params back through the setter, rather than only changing the height,
            // makes the view lay itself out again at the new height.
            it.layoutParams = it.layoutParams.also { params -> params.height = size }
        }
        // The adapter is set on every call, so switching type reuses the cached adapter instead of
        // building a new one.
        recyclerView?.adapter = createAdapter(type, round)
    }

    companion object
}
