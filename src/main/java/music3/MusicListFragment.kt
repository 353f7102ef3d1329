/*
 * Shows the view model's myMusicList in a recycler; row taps go to MusicListPresenter and row
 * buttons go to the view model. The list is requested on every onStart and drawn by the observer
 * set in initEvent. The fragment is on the EventBus only between onStart and onStop, and a
 * MusicInfoHolder event in that window opens LocalMusicActivity.
 */
package music3

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.music.MusicViewModel
import chatstate.MusicInfoHolder
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.LocalMusicActivity
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MyMusicListAdapter
import app.picker2.BaseLoadingFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutBaseRecyclerBinding
import music.MusicListPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的音乐列表: a tap plays the track in the room, the row buttons delete it or move it to the top,
 * and the player screen's add icon opens the local music list.
 */
class MusicListFragment : BaseLoadingFragment<LayoutBaseRecyclerBinding, MusicViewModel>() {

    private val adapter = MyMusicListAdapter()
    private lateinit var presenter: MusicListPresenter

    override fun initView(savedInstanceState: Bundle?) {
        // The presenter is created here and read again in onDestroyView, so this must run before
        // the view is destroyed.
        presenter = MusicListPresenter(requireActivity())
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            presenter.onItemAction(requireContext(), quickAdapter, adapter.getItem(position), position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // Delete asks the view model to delete by id and also drops the row from the adapter
            // at once; the top button only calls the view model.
            if (view.id == R.id.del) {
                viewModel.delMusic(item.id)
                adapter.remove(position)
            } else if (view.id == R.id.top) {
                viewModel.addToTop(item)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.myMusicList.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; EventBus rejects registering the same subscriber
        // twice, so the pairing must stay.
        EventBus.getDefault().register(this)
        // Also reloads after the local music list added or removed tracks.
        viewModel.getMyMusicList()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMusic(holder: MusicInfoHolder) {
        startActivity(Intent(requireContext(), LocalMusicActivity::class.java))
    }

    override fun onDestroyView() {
        // Takes the presenter off MusicPlayer's listeners before the view goes.
        app.music.MusicPlayer.getInstance().removeListener(presenter)
        super.onDestroyView()
    }
}
