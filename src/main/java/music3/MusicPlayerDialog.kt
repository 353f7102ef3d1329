/*
 * Shows a chat-room music control dialog over the shared MusicPlayer singleton: it reflects the
 * current track, play state, play mode, volume and playback position, and turns taps into player
 * and RTC engine calls. The dialog registers itself as a MusicPlayCallback in initView and
 * unregisters in onDismiss. Every callback is posted to a main-thread Handler before it touches
 * views. Playback position comes from the engine in refreshPlaybackUi, then a one-second Rx timer
 * advances a local estimate until the timer is cancelled or restarted. The fields duration and
 * currentPosition are shared by that timer, the progress bar listener and seekToProgress.
 */
package music3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomMusicPlayerBinding
import io.reactivex.Observable
import app.chatroom3.ChatRoomManager
import app.music.MusicPlayer
import app.music.MusicViewModel
import app.music.PlayState
import app.users.showDialog
import app.util2.DateFormatter
import app.util2.PermissionHelper
import app.util2.ResourceUtils
import chatroom.dialog.SoundEffectDialog
import music2.MusicPlayCallback
import schedulers.SchedulerProvider
import view.ext.lastClickTime
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable

class MusicPlayerDialog : BaseDialogFragment<ViewChatRoomMusicPlayerBinding, MusicViewModel>(), MusicPlayCallback{

    companion object {
        private const val HIT_INTERVAL = 800L
    }

    /**
     * The running progress timer, if any; cancelProgressTimer must run before a new one is stored
     * so that at most one ticks at a time.
     */
    private var subscription: Disposable? = null

    /**
     * Track length in milliseconds as last read from the engine; it stays 0 when the engine is
     * null or reports nothing.
     */
    private var duration = 0

    private var currentPosition = 0

    /**
     * Set while the user drags the playback bar, so the timer tick does not move the thumb under
     * the finger.
     */
    private var isTrackingProgress = false

    /**
     * Posting through this handler lets the player callbacks update views on the main thread,
     * whichever thread calls them.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initConfig(): DialogConfig {
        return DialogConfig().apply {
            // A zero dim amount leaves the screen behind the dialog undimmed.
            dimAmount = 0f
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        bindViews()
        // This registration is paired with removeListener in onDismiss.
        MusicPlayer.getInstance().addListener(this)
    }
    override fun initEvent() {

        // Each new list emission rebinds the whole view, so the title and icons follow list
        // changes.
        viewModel.myMusicList.observe(this, Observer {
            bindViews()
        })

        // Without the permission the list is never requested here, so this observer gets nothing
        // from this call.
        if (PermissionHelper.isGranted) {
            viewModel.getMyMusicList()
        }

        setupProgressListener()

        binding.volume.setOnClickListener { view ->
            binding.viewVolume.visibility = View.VISIBLE
            binding.viewControl.visibility = View.GONE
        }

        binding.cancelVolume.setOnClickListener { view ->
            binding.viewVolume.visibility = View.GONE
            binding.viewControl.visibility = View.VISIBLE
        }

        // Taps on the sound effect button are throttled to one per HIT_INTERVAL milliseconds; see
        // SoundEffectClickListener.
        binding.soundEffectList.setOnClickListener(SoundEffectClickListener(binding.soundEffectList, HIT_INTERVAL, this))

        binding.musicList.setOnClickListener { view ->
            context?.let {
                it.startActivity(Intent(context, MusicPlayerActivity::class.java))
            }
        }

    }
    /**
     * Safe to call repeatedly, because each setter replaces the previous listener rather than
     * adding another.
     */
    private fun bindViews() {
        // The listener is attached before the progress is set below, so that assignment also
        // pushes the stored volume to the engine through onProgressChanged.
        binding.seek.setOnSeekBarChangeListener(VolumeSeekListener())
        binding.musicTitle.text =
            MusicPlayer.getInstance().ensureCurrentMusic()?.displayName
                ?: getString(R.string.chat_room_music_list_empty)
        binding.musicPlay.setOnClickListener(this::togglePlay)
        binding.seek.progress = MusicPlayer.getInstance().volume
        binding.nextOne.setOnClickListener(this::playNext)
        binding.previous.setOnClickListener(this::playPrevious)
        binding.musicPlayMode.setOnClickListener { view -> togglePlayMode(view)}
        refreshPlaybackUi()
        updatePlayModeIcon(MusicPlayer.getInstance().playMode)
    }

    private class VolumeSeekListener : SeekBar.OnSeekBarChangeListener {
        /**
         * Applies volume live to the RTC audio mixing on every change, while the player's stored
         * volume is written only on release.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            ChatRoomManager.getInstance().rtcEngine.adjustAudioMixingVolume(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            MusicPlayer.getInstance().setVolume(seekBar.progress)
        }

    }

    /**
     * The last accepted click time is kept on the anchor view, so the interval counts from the
     * last accepted click. For example, with 800 ms, a tap 1000 ms after it opens the picker, but
     * a tap 500 ms after that is ignored and leaves the time unchanged.
     */
    private class SoundEffectClickListener(
        private val anchor: View,
        private val clickIntervalMs: Long,
        private val dialog: MusicPlayerDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - anchor.lastClickTime > clickIntervalMs) {
                dialog.showSoundEffectPicker()
                anchor.lastClickTime = currentTime
            }
        }
    }

    private fun showSoundEffectPicker() {
        // Nothing is shown when the fragment is detached or the host activity is not active.
        val host = activity ?: return
        if (ActivityManager.getNewInstance().isActive(host)) {
            SoundEffectDialog().showDialog(host.supportFragmentManager, "ChatRoomSoundNewEffectDialog")
        }
    }

    private fun togglePlay(view: View) {
        val player = MusicPlayer.getInstance()
        // With no track to play, the tap does nothing. From PLAY it pauses, from PAUSE it resumes,
        // and any other state starts playback.
        player.ensureCurrentMusic() ?: return
        when (player.status) {
            PlayState.PLAY -> player.pauseMusic()
            PlayState.PAUSE -> player.resumeMusic()
            else -> player.startPlaying()
        }
    }

    private fun playNext(view: View) {
        MusicPlayer.getInstance().playNext(false)
    }

    private fun playPrevious(view: View) {
        MusicPlayer.getInstance().playPrevious()
    }

    private fun togglePlayMode(view: View) {
        val player = MusicPlayer.getInstance()
        // The Int returned by nextPlayMode picks the icon.
        updatePlayModeIcon(player.nextPlayMode())
    }

    private fun setupProgressListener() {
        binding.playbackProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                val player = MusicPlayer.getInstance()
                // A drag that begins with no track or a zero-length track disables the bar, which
                // stops the drag; onStopTrackingTouch enables it again.
                if (player.currentMusic == null || player.currentMusic?.duration == 0L) {
                    seekBar.isEnabled = false
                } else {
                    // A disabled bar gets no release, so only an enabled drag is tracked.
                    isTrackingProgress = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.isEnabled = true
                isTrackingProgress = false
                // The seek is applied only on release, not on each move.
                seekToProgress(seekBar.progress)
            }
        })
    }

    private fun refreshPlaybackUi() {
        val player = MusicPlayer.getInstance()
        val music = player.currentMusic
        val status = player.status
        if (music != null) {
            binding.musicTitle.text = music.displayName
            if (status === PlayState.PLAY) {
                binding.musicPlay.setImageDrawable(
                    ResourceUtils.getDrawable3(R.drawable.chat_room_music_icon_music_cease)
                )
                // Status 0 makes onMusicSelected show the pause icon and record PLAY and this
                // track in the player.
                onMusicSelected(music, 0)
            } else {
                binding.musicPlay.setImageDrawable(
                    ResourceUtils.getDrawable3(R.drawable.chat_room_music_icon_music_play)
                )
                onMusicSelected(music, status.ordinal)
            }
            binding.playbackProgress.setEnabled(true)
            // If the engine is missing, both values become 0 and the code falls back to the branch
            // that uses the track's own duration.
            duration = player.engine?.audioMixingDuration ?: 0
            currentPosition = player.engine?.audioMixingCurrentPosition ?: 0
            if (duration > 0) {
                // The engine's length is written back to the track, and seekToProgress later
                // relies on it.
                music.duration = duration.toLong()
                // The bar runs from 0 to 100. For example, position 30000 with duration 120000
                // gives 30000 / 120000 * 100 = 25.
                binding.playbackProgress.setProgress((currentPosition / duration.toFloat() * 100).toInt())
                binding.timeCurrent.text = DateFormatter.formatDuration((currentPosition / 1000))
                binding.timeProgress.text = DateFormatter.formatDuration((duration / 1000))
                // The timer runs only while playing. A paused track keeps its last drawn position.
                if (MusicPlayer.getInstance().status === PlayState.PLAY) {
                    cancelProgressTimer()
                    subscription =
                        Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread())
                            .subscribe {
                                // The position is not read from the engine here. It is estimated
                                // by adding one second per tick until the next refresh reads it
                                // again.
                                currentPosition += 1000
                                if (duration > 0 && binding != null) {
                                    if (binding.playbackProgress.isEnabled && !isTrackingProgress) {
                                        binding.playbackProgress.setProgress((currentPosition / duration.toFloat() * 100).toInt())
                                    }
                                    binding.timeCurrent.text = DateFormatter.formatDuration((currentPosition / 1000))
                                    binding.timeProgress.text = DateFormatter.formatDuration((duration / 1000))
                                }
                            }
                }
            } else if (music.duration > 0) {
                binding.timeCurrent.text = DateFormatter.formatDuration((currentPosition / 1000))
                binding.timeProgress.text = DateFormatter.formatDuration((music.duration / 1000))
            }
        }
    }
    private fun seekToProgress(progress: Int) {
        val music = MusicPlayer.getInstance().currentMusic
        if (music != null && music.duration > 0) {
            // This maps the 0 to 100 bar back to milliseconds. For example, progress 25 on a
            // 120000 ms track gives 120000 * 0.25 = 30000.
            currentPosition = (music.duration * (progress / 100.0f)).toInt()
            binding.timeCurrent.text = DateFormatter.formatDuration((currentPosition / 1000))
            binding.timeProgress.text = DateFormatter.formatDuration((duration / 1000))
            ChatRoomManager.getInstance().rtcEngine.setAudioMixingPosition(currentPosition)
        }
    }

    private fun cancelProgressTimer() {
        // Calling this when no timer runs, or when it is already disposed, does nothing.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
            subscription = null
        }
    }

    // Mode 1 plays a single track, mode 2 shuffles, anything else cycles the list
    private fun updatePlayModeIcon(mode: Int) {
        when (mode) {
            1 -> binding.musicPlayMode.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_music_play_only
                )
            )

            2 -> binding.musicPlayMode.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_music_play_random
                )
            )

            else -> binding.musicPlayMode.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_music_play_cycle
                )
            )
        }
    }

    override fun onMusicSelected(info: MusicInfo, status: Int) {
        // The body runs later on the main thread. Only status 0 changes the icon and the player's
        // state; any other status only sets the title.
        handler.post {
            if (info != null) {
                binding.musicTitle.text = info.displayName
                if (status == 0) {
                    binding.musicPlay.setImageResource(R.drawable.chat_room_music_icon_music_cease)
                    MusicPlayer.getInstance().setStatus(PlayState.PLAY)
                    MusicPlayer.getInstance().setCurrentMusic(info)
                }
            }
        }
    }

    override fun onRemove(status: Int) {
        handler.post {
            // A status other than 0 leaves the icon unchanged.
            if (status == 0) {
                binding.musicPlay.setImageDrawable(
                    ResourceUtils.getDrawable2(context, R.drawable.chat_room_music_icon_music_cease)
                )
            }
        }
    }

    override fun onPlay(status: Int) {
        handler.post {
            binding.musicPlay.setImageDrawable(
                ResourceUtils.getDrawable2(context, R.drawable.chat_room_music_icon_music_play)
            )
        }
    }

    override fun onStop(status: Int) {
        handler.post {
            if (status == 0) {
                binding.musicPlay.setImageDrawable(
                    ResourceUtils.getDrawable2(context, R.drawable.chat_room_music_icon_music_play)
                )
            }
        }
    }

    override fun onItemAction(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicInfo, status: Int) {

    }

    override fun onProgress(progress: Int, total: Int) {
        // The progress argument is passed on as the event code that handleEvent switches on.
        handler.post { handleEvent(progress) }
    }

    // Event 710 refreshes the playback UI; any other event stops the progress timer
    private fun handleEvent(event: Int) {
        when (event) {
            710 -> refreshPlaybackUi()
            else -> cancelProgressTimer()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MusicPlayer.getInstance().removeListener(this)
        // The control panel is restored, so the next showing opens on the controls rather than the
        // volume view.
        if (binding.viewVolume.visibility == View.VISIBLE) {
            binding.viewControl.visibility = View.VISIBLE
            binding.viewVolume.visibility = View.GONE
        }
        // Closing the dialog also closes any sound effect picker it opened, and stops the progress
        // timer so it no longer writes to this dialog's views.
        dismissEffectDialog()
        cancelProgressTimer()
    }

    private fun dismissEffectDialog() {
        val host = activity ?: return
        if (ActivityManager.getNewInstance().isActive(host)) {
            // The tag matches the one used in showSoundEffectPicker, so only that picker is found.
            val fragment = host.supportFragmentManager.findFragmentByTag("ChatRoomSoundNewEffectDialog")
            if (fragment is DialogFragment) {
                // Allowing state loss lets the picker close even if the host's state has already
                // been saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
