/*
 * Plays one background track at a time for the FoodieBetType game stages. It remembers the last
 * requested type even while muted, so unmuting can start that track again. The mute state is read
 * from KeyValueStore at construction and written back on each toggle. The single MediaPlayer is
 * released before each new track is created, and release() also sets it to null.
 */
package app.foodie

import android.content.Context
import android.media.MediaPlayer
import app.users.KeyValueStore
import com.velrelin.lite.R

/**
 * 美食游戏背景音乐播放器。
 * 统一管理游戏各阶段的 BGM 切换，并持久化静音状态。
 */
class FoodieMusicPlayer(private val context: Context) {

    private var player: MediaPlayer? = null
    private var currentType: FoodieBetType? = null

    /** 当前静音状态，从本地加载 */
    var isMuted: Boolean = KeyValueStore.getInstance().getBoolean("key_foodie_music_mute", false)
        private set

    /**
     * 播放指定类型的 BGM。
     * 同类型正在播放时不重复播放；如果已静音，则保存类型但不启动播放。
     */
    fun play(type: FoodieBetType) {
        // A repeat request for the type that is already playing is ignored, so the looping
        // background is not restarted. A one-shot track of the same type that has finished does
        // play again, because isPlaying is then false.
        if (currentType == type && player?.isPlaying == true) return
        currentType = type
        if (isMuted) return
        startTrack(type)
    }

    /** 切换静音状态，返回切换后的静音状态 */
    fun toggleMute(): Boolean {
        isMuted = !isMuted
        KeyValueStore.getInstance().putBoolean("key_foodie_music_mute", isMuted)
        if (isMuted) {
            // stop() keeps the player object; unmuting goes through startTrack, which releases it
            // and creates a new one.
            player?.stop()
        } else {
            currentType?.let { startTrack(it) }
        }
        return isMuted
    }

    private fun startTrack(type: FoodieBetType) {
        player?.release()
        player = when (type) {
            // Only the background track loops; the reward and wheeling tracks play once.
            FoodieBetType.BACKGROUND -> MediaPlayer.create(context, R.raw.foodie_background_music)?.apply { isLooping = true }
            FoodieBetType.BIG_REWARD -> MediaPlayer.create(context, R.raw.foodie_big_reward_music)?.apply { isLooping = false }
            FoodieBetType.SMALL_REWARD -> MediaPlayer.create(context, R.raw.foodie_small_reward_music)?.apply { isLooping = false }
            FoodieBetType.WHEELING -> MediaPlayer.create(context, R.raw.foodie_wheeling_music)?.apply { isLooping = false }
            else -> player
        }
        player?.start()
    }

    fun release() {
        player?.release()
        player = null
    }
}
