package app.chatroom.game

import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.overlay.BaseBindingDialog
import app.util2.DensityUtils
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.velrelin.lite.databinding.ItemTabRoomWebViewBinding
import com.velrelin.lite.databinding.ViewH5GamesDialogBinding
import image.ImageLoader

/**
 * The half-screen H5 games: one tab per game (its icon) over a web view that plays the selected
 * one, with the load progress shown until the page is ready.
 */
class GameListDialog(context: Context, private val games: List<H5GamesBean>) :
    BaseBindingDialog<ViewH5GamesDialogBinding>(context) {

    /** Fills the tabs, plays the game at [index] and shows the dialog. */
    fun setSelectedIndex(index: Int) {
        if (index !in games.indices) return
        binding.playingWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.loadingProgress.progress = newProgress
                binding.textProgress.text = "$newProgress%"
                binding.loadingGroup.isVisible = newProgress < 100
            }
        }
        games.forEach { game ->
            val tabBinding = ItemTabRoomWebViewBinding.inflate(LayoutInflater.from(context))
            ImageLoader.with(context).load(game.icon).into(tabBinding.imageWeb)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabBinding.root), false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = play(games[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.tabLayout.getTabAt(index)?.select()
        show()
    }

    /** Plays [game] in the web view, as high as the game's rate of its width asks. */
    private fun play(game: H5GamesBean) {
        binding.loadingGroup.isVisible = true
        binding.playingWeb.updateLayoutParams { height = (DensityUtils.getScreenWidth(context) * game.rate).toInt() }
        binding.playingWeb.loadUrl(game.url)
    }
}
