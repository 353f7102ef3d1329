/*
 * Requests storage, media-audio, image and notification permissions and reports the outcome
 * through a callback. On API 33 and up it checks and asks for the specific media permission. Below
 * 33 it asks for both external-storage permissions unless ChatRoomManager's isAudioPaused flag is
 * already true, in which case it reports success without asking. A granted storage or image
 * request below 33 sets that flag, so later calls on those versions skip the prompt. Notification
 * permission is asked for at most once for each 7-day expiry stored in KvStorage.
 */
package app.util2

import android.app.Activity
import app.chatroom3.ChatRoomManager
import permission.PermissionRequester
import callback.ResultCallback

/**
 * 权限工具类：封装存储、图片和通知权限的请求逻辑
 */
object PermissionHelper {

    /**
     * 标记存储权限是否已授予
     */
    private var granted = false

    /** 存储权限是否已授予 */
    val isGranted: Boolean get() = granted

    /** 请求音频或存储读写权限 */
    @JvmStatic
    fun requestStoragePermission(activity: Activity, result: ResultCallback<Boolean>) {
        // granted is held only in memory, so this shortcut lasts for the process; after a restart
        // the checks run again.
        if (granted) {
            result.onResult(true)
            return
        }

        if (AndroidVersion.isAtLeast(33)) {
            val hasAudioPermission = PermissionRequester.hasPermissions(
                activity,
                "android.permission.READ_MEDIA_AUDIO"
            )
            if (!hasAudioPermission) {
                requestAudioPermission(activity, result)
                return
            }
        } else if (!ChatRoomManager.getInstance().isAudioPaused) {
            PermissionRequester(activity, null).request(
                { grantedResult -> onStoragePermissionResult(result, grantedResult) },
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
            return
        }

        // This is reached on API 33+ when READ_MEDIA_AUDIO is already held, or below 33 when the
        // flag is already set.
        granted = true
        result.onResult(true)
    }

    /** 请求音频相关权限 */
    private fun requestAudioPermission(activity: Activity, result: ResultCallback<Boolean>) {
        PermissionRequester(activity, null).request(
            { grantedResult -> onAudioPermissionResult(result, grantedResult) },
            "android.permission.READ_MEDIA_AUDIO"
        )
    }

    /** 音频权限回调 */
    private fun onAudioPermissionResult(result: ResultCallback<Boolean>, grantedResult: Boolean) {
        if (grantedResult) {
            // A denial leaves granted false, so the next call asks again.
            granted = true
        }
        result.onResult(grantedResult)
    }

    /** 存储权限回调 */
    private fun onStoragePermissionResult(result: ResultCallback<Boolean>, grantedResult: Boolean) {
        if (grantedResult) {
            granted = true
            // Setting the shared flag here also makes later requestImagePermission calls below API
            // 33 succeed without a prompt.
            ChatRoomManager.getInstance().isAudioPaused = true
        }
        result.onResult(grantedResult)
    }

    /** 请求图片/相册读取权限 */
    @JvmStatic
    fun requestImagePermission(activity: Activity, result: ResultCallback<Boolean>) {
        // Unlike requestStoragePermission there is no granted shortcut, and success here never
        // sets granted, so the image and storage results are cached separately.
        if (AndroidVersion.isAtLeast(33)) {
            val hasImagesPermission = PermissionRequester.hasPermissions(
                activity,
                "android.permission.READ_MEDIA_IMAGES"
            )
            if (!hasImagesPermission) {
                requestMediaImagesPermission(activity, result)
                return
            }
        } else if (!ChatRoomManager.getInstance().isAudioPaused) {
            PermissionRequester(activity, null).request(
                { grantedResult -> onImageStorageResult(result, grantedResult) },
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
            return
        }

        // 权限已具备，直接回调
        result.onResult(true)
    }

    /** 请求媒体图片权限 */
    private fun requestMediaImagesPermission(activity: Activity, result: ResultCallback<Boolean>) {
        PermissionRequester(activity, null).request(
            { grantedResult -> onImagePermissionResult(result, grantedResult) },
            "android.permission.READ_MEDIA_IMAGES"
        )
    }

    /** 图片权限回调 */
    private fun onImagePermissionResult(result: ResultCallback<Boolean>, grantedResult: Boolean) {
        // On API 33+ nothing is cached, and the next call rechecks READ_MEDIA_IMAGES with
        // hasPermissions.
        result.onResult(grantedResult)
    }

    /** 图片存储权限回调 */
    private fun onImageStorageResult(result: ResultCallback<Boolean>, grantedResult: Boolean) {
        if (grantedResult) {
            ChatRoomManager.getInstance().isAudioPaused = true
        }
        result.onResult(grantedResult)
    }

    /** 请求通知权限（每 7 天最多请求一次） */
    fun requestNotificationPermission(activity: Activity) {
        // The flag is written before asking, with a 604800-second expiry (7 × 24 × 3600, one
        // week). A dismissed or denied prompt therefore still waits out the week. Once MMKV drops
        // the expired key, getBool falls back to false and the next call may ask again.
        val isRequest = KvStorage.getInstance().getBool("is_request_notification", false)
        if (isRequest) {
            return
        }
        KvStorage.getInstance().putBooleanExpire("is_request_notification", true, 604800)

        // Below API 33 nothing is requested, since POST_NOTIFICATIONS is a runtime permission only
        // from 33; the one-week flag is still written on those versions.
        if (AndroidVersion.isAtLeast(33)) {
            val hasPermission = PermissionRequester.hasPermissions(
                activity,
                "android.permission.POST_NOTIFICATIONS"
            )
            if (!hasPermission) {
                PermissionRequester(activity, null).request(
                    { onNotificationResult(it) },
                    "android.permission.POST_NOTIFICATIONS"
                )
            }
        }
    }

    /** 通知权限请求回调 */
    private fun onNotificationResult(result: Boolean) {}
}
