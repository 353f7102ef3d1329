/*
 * Base presenter for the chat room music UI: it holds the host activity and a main-thread handler,
 * sets up the shared MusicPlayer on construction, shows or hides the music dialog, and opens the
 * player screen. The MusicPlayCallback methods and onItemAction are left empty, so subclasses
 * override only what they need. The dialog is found by the tag "MusicPlayerDialog", which showing
 * and dismissing must both use.
 */
package music

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import app.music.MusicPlayer
import music2.MusicPlayCallback
import music3.MusicPlayerDialog
import app.users.showDialog
import app.util2.PermissionHelper
import toast.ToastUtils

/**
 * @Desc 音乐弹窗
 */
open class MusicPlayerPresenter(activity: FragmentActivity) : MusicPlayCallback {

    private val activity: FragmentActivity = activity
    /**
     * Bound to the main looper so posted work runs on the UI thread; subclasses reach it through
     * getHandler.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // 初始化播放器
        MusicPlayer.getInstance().initPlayer()
    }

    open fun release() {
        // Order matters here: the dialog is dismissed first, then playback is stopped before the
        // player is released.
        dismissMusicDialog()
        MusicPlayer.getInstance().stop()
        MusicPlayer.getInstance().release()
    }


    override fun onStop(position: Int) {

    }

    override fun onPlay(position: Int) {

    }

    override fun onProgress(progress: Int, duration: Int) {

    }

    override fun onRemove(position: Int) {

    }

    override fun onMusicSelected(info: MusicLoader.MusicInfo, position: Int) {
    }

    override fun onItemAction(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicLoader.MusicInfo, position: Int) {
    }


    /**
     * 显示音乐弹窗
     */
    fun requestPermissionAndShow() {
        // The result can arrive after the activity is no longer active, so the dialog is shown
        // only when the activity is still active and no fragment with the tag exists, which
        // prevents a second copy.
        PermissionHelper.requestStoragePermission(activity) { isGranted ->
            if (isGranted) {
                // 非activity状态 不能弹窗  避免回调过来时页面已经销毁了
                if (ActivityManager.getInstance().isActive(activity) && activity.supportFragmentManager.findFragmentByTag("MusicPlayerDialog") == null) {
                    MusicPlayerDialog().showDialog(activity.supportFragmentManager, "MusicPlayerDialog")
                }
            } else {
                ToastUtils.showTextRes(activity, R.string.permission_apply_hint)
            }
        }
    }

    /**
     * 关闭音乐弹窗
     */
    fun dismissMusicDialog() {
        val dialog = activity.supportFragmentManager.findFragmentByTag("MusicPlayerDialog")
        if (dialog is DialogFragment) {
            // dismissAllowingStateLoss lets this run even after the activity has saved its state,
            // such as during release at teardown.
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * 打开音乐播放页面
     */
    fun openMusicPlayerActivity() {
        activity.startActivity(Intent(activity, MusicPlayerActivity::class.java))
    }

    open fun getHandler(): Handler {
        return handler
    }

    open fun getActivity(): FragmentActivity {
        return activity
    }

}
