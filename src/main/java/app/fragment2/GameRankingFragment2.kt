/*
 * Shows a game ranking list whose game, gold flag and period come from one packed "type" argument.
 * initView wires the adapter and an observer on rankLiveData. onFirstVisible decodes the argument,
 * shows a loading view and asks the view model to load, and each emission then replaces the list.
 * A footer, added once, opens the score dialog.
 */
package app.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker2.BaseLoadingFragment
import app.viewmodel4.GameRankingViewModel
import chatroom.dialog.GameRankingMyScoreDialog
import com.lorvofen.liaoba.view.chatRoom.adapter.GameRankingListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGameRanking3Binding
import com.velrelin.lite.databinding.ItemChatRoomGameRankingFooterViewBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class GameRankingFragment2 :
    BaseLoadingFragment<FragmentGameRanking3Binding, GameRankingViewModel>() {


    private var adapter: GameRankingListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without a context the adapter stays null, so the observer and onFirstVisible leave the
        // list untouched.
        context?.let { mContext ->
            binding.recycler.layoutManager = LinearLayoutManager(mContext)
            binding.recycler.adapter = GameRankingListAdapter(mContext).apply {
                adapter = this
                setOnItemChildClickListener { _, _, position ->
                    UserDetailActivity.start(mContext, getItem(position).userId)
                }
            }
        }
        viewModel.rankLiveData.observe(this) { rank ->
            adapter?.also {
                it.removeEmptyView()
                it.setList(rank.rankList)
                // The observer can fire many times, and this check keeps a single footer.
                if (it.footerLayoutCount == 0){
                    ItemChatRoomGameRankingFooterViewBinding
                        .inflate(LayoutInflater.from(context))
                        .root.apply {
                            it.addFooterView(this)
                            setOnClickListener{
                                // Reads the latest value at click time, and shows nothing when
                                // myScore is null.
                                viewModel.rankLiveData.value?.myScore?.also{ score->
                                    GameRankingMyScoreDialog(context).showScore(score)
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onFirstVisible() {
        // "type" packs three values: the last two digits, the hundreds digit and the thousands
        val args = arguments?.getInt("type") ?: 0
        val gameId = args % 100
        // For type 2135, gameId is 35, goldTag is 135 / 100 = 1 and periodId is 2.
        val goldTag = args % 1000 / 100
        val periodId = args / 1000
        adapter?.setShowGoldIcon(goldTag == 1)
        adapter?.setHideGrossValue(true)
        adapter?.setEmptyView(R.layout.sc_empty_view_loading_white)
        viewModel.loadRankList(gameId, goldTag, periodId)
    }

}
