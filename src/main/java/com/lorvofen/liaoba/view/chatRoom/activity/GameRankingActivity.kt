/*
 * Shows a leaderboard screen with one ranking fragment per game, swapping them inside a single
 * container. start puts the game type into the intent, and initView builds the fragment list once
 * and maps that type to a tab index. selectTab turns the index into a tab view and hands both to
 * showFragment, which swaps the fragments. currentIndex and selectedTab carry the current choice
 * between calls. The toolbar's right icon opens a rules dialog that joins three rule strings with
 * blank lines.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.fragment2.GameRankingFragment
import app.util2.ChatDialogs
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomGameRankingBinding
import com.velrelin.lite.ui.base.ModelActivity

class GameRankingActivity : ModelActivity<ActivityChatRoomGameRankingBinding, BaseViewModel>() {

    /**
     * Holds the seven ranking fragments in tab-index order; filled once in initView and indexed by
     * showFragment.
     */
    private val fragmentList = ArrayList<GameRankingFragment>()
    /**
     * Starts at -1, so the first showFragment call fails the indices check and removes nothing.
     */
    private var currentIndex = -1
    /**
     * Tab view currently disabled as the selected one; it is enabled again when another tab is
     * shown.
     */
    private var selectedTab: View? = null

    /**
     * Keeps one fragment attached by removing the previous one rather than hiding it; an index at
     * or past the list end falls back to 0, e.g. index 9 with seven fragments shows fragment 0.
     */
    private fun showFragment(tag: View?, index: Int) {
        var mIndex = index
        selectedTab?.isEnabled = true // previously selected tab can be clicked again
        tag?.isEnabled = false // selected tab should be disabled.
        selectedTab = tag
        if (index >= fragmentList.size) mIndex = 0
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val nextFragment = fragmentList[mIndex]
        // Removal happens only when the next fragment differs, so selecting the same index again
        // does not detach it.
        if (currentIndex in fragmentList.indices && nextFragment != fragmentList[currentIndex]){
            transaction.remove(fragmentList[currentIndex])
        }
        // A fragment restored by the system after recreation is not in fragmentList; it is removed
        // as well so it does not stay under the one on show.
        val restored = fragmentManager.findFragmentById(R.id.fragment_container)
        if (restored != null && restored !in fragmentList) {
            transaction.remove(restored)
        }
        // A fragment is added with the tag "tag" plus its index the first time and only shown
        // after that.
        if (!nextFragment.isAdded) {
            transaction.add(R.id.fragment_container, nextFragment, "tag$mIndex")
        } else {
            transaction.show(nextFragment)
        }

        // executePendingTransactions applies the change at once, so isAdded and findFragmentById
        // are current on the next call; currentIndex is updated even when the commit is skipped.
        if (!isFinishing) {
            transaction.commit()
            fragmentManager.executePendingTransactions()
        }
        currentIndex = mIndex
    }

    private fun showRuleDialog(view: View) {
        ChatDialogs.showTitledDialog(
            this,
            getString(R.string.chat_room_game_ranking_leader_board),
            getString(R.string.chat_room_game_ranking_rule).plus("\n\n")
                .plus(getString(R.string.chat_room_game_ranking_rule2)).plus("\n\n")
                .plus(getString(R.string.chat_room_game_ranking_rule3))
        )
    }

    /**
     * Indices 1 to 3 pick their own tab view; any other index, including 4 to 6, picks
     * tagMonsterCrush while the fragment at that index is still the one shown.
     */
    fun selectTab(index: Int) {
        val tab = when (index) {
            1 -> {
                binding.tagMagicLudo
            }
            2 -> {
                binding.tagDomino
            }
            3 -> {
                binding.tagUno
            }
            else -> {
                binding.tagMonsterCrush
            }
        }

        showFragment(tab, index)
    }

    override fun initView(savedState: Bundle?) {
        binding.activity = this
        // The guard keeps a second initView call on the same instance from adding duplicate
        // fragments.
        if (fragmentList.size == 0){
            fragmentList.add(GameRankingFragment.newInstance(20))
            fragmentList.add(GameRankingFragment.newInstance(8))
            fragmentList.add(GameRankingFragment.newInstance(26))
            fragmentList.add(GameRankingFragment.newInstance(7))
            fragmentList.add(GameRankingFragment.newInstance(22))
            fragmentList.add(GameRankingFragment.newInstance(23))
            fragmentList.add(GameRankingFragment.newInstance(24))
        }

        val intent = intent
        var gameType = 0
        if (intent != null) {
            gameType = intent.getIntExtra("game_type", 0)
        }
        // map the game type to the index of its ranking tab
        var tabIndex = 0
        // A missing extra gives gameType 0, which goes through this same when; any type not listed
        // keeps tab index 0.
        when (gameType) {
            ChatRoomGameContract.crush -> {
                tabIndex = 0
            }
            ChatRoomGameContract.magicLudo -> {
                tabIndex = 1
            }
            ChatRoomGameContract.domino -> {
                tabIndex = 2
            }
            ChatRoomGameContract.uno -> {
                tabIndex =3
            }
            ChatRoomGameContract.ralsatra -> {
                tabIndex = 4
            }
            ChatRoomGameContract.mimerex -> {
                tabIndex = 5
            }
            ChatRoomGameContract.jackaroo -> {
                tabIndex = 6
            }
        }

        selectTab(tabIndex)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.chat_room_game_ranking_leader_board)
            .showImageRight(R.drawable.icon_rule_help_18dp) { showRuleDialog(it) }
            .build(this)
    }

    companion object {
        /**
         * The game type travels under "game_type", the key initView reads back.
         */
        fun start(context: Context, gameType: Int) {
            val intent = Intent(context, GameRankingActivity::class.java)
            intent.putExtra("game_type", gameType)
            context.startActivity(intent)
        }
    }
}
