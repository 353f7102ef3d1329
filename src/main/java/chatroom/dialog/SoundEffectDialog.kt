/*
 * Lists the configured sound effects in a four-column grid inside an undimmed dialog fragment.
 * Tapping an item plays it with MusicPlayer, using the sound id and file path. The back button
 * dismisses the fragment through DebounceClickListener, which keeps its last-click time on the
 * button view. Item taps go to DebouncedItemClickListener together with 3000.
 */
package chatroom.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.click.DebouncedItemClickListener
import app.config.ConfigData2
import app.music.MusicPlayer
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSoundEffectAdapter
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.databinding.ViewChatRoomSoundEffectDialogBinding
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class SoundEffectDialog : BaseDialogFragment<ViewChatRoomSoundEffectDialogBinding, BaseViewModel>() {

    companion object {}

    override fun initConfig(): DialogConfig {

        val config = DialogConfig()
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        config.dimAmount = 0F
        return config
    }

    override fun initEvent() {
        binding.soundEffectBack.setOnClickListener(
            DebounceClickListener(
                binding.soundEffectBack,
                800L,
                this
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        context?.let {
            // If the host activity is not active, the grid is never given a layout manager,
            // adapter or data.
            if (!ActivityManager.newInstance.isActive(activity)) return

            binding.soundEffectRecycler.layoutManager = GridLayoutManager(it, 4)
            val soundEffectAdapter = ChatRoomSoundEffectAdapter(it)
            binding.soundEffectRecycler.adapter = soundEffectAdapter

            soundEffectAdapter.setList(ConfigData2.getSoundEffects())
            soundEffectAdapter.setOnItemClickListener(DebouncedItemClickListener({ _, _, position ->
                val soundEffectBean = soundEffectAdapter.getItem(position) as SoundEffectBean
                MusicPlayer.getInstance().playEffect(soundEffectBean.soundId, soundEffectBean.filePath)
            },3000))
        }
    }

    private class DebounceClickListener(
        private val target: View,
        private val debounceTime: Long,
        private val context: SoundEffectDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // Only a click more than debounceTime after the last accepted one dismisses the
            // dialog. With 800 and a last accepted click at 1000, a click at 1500 is ignored and a
            // click at 1900 dismisses. Ignored clicks don't move the stored time.
            if (now - target.getLastClickTime() > debounceTime) {
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
                // state has been saved.
                context.dismissAllowingStateLoss()
                target.setLastClickTime(now)
            }
        }
    }
}
