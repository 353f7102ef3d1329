/*
 * Shows a list of games in a three-column grid inside a dialog, using the same game adapter as the
 * grid it opens from. The caller sets the type and the games before showing it, since both are
 * read only when the view is created.
 */
package social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.velrelin.lite.view.home.game.GameAdapter

/**
 * All games of the match grid, opened from its "more games" tile (gameId -1); a tap starts the
 * game's match as on the grid.
 */
class SocialGameDialog : DialogFragment() {

    private var type = 0
    private val games: MutableList<H5GamesBean> = ArrayList()

    fun setType(type: Int) {
        this.type = type
    }

    fun setGames(games: List<H5GamesBean>) {
        this.games.clear()
        // Drops the -1 entry so the dialog doesn't show the tile that opened it; the games are
        // copied into this dialog's own list.
        this.games.addAll(games.filter { it.gameId != -1 })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = GameAdapter(type).also { it.setNewInstance(games) }
        }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        show(fragmentManager, tag)
    }
}
