/*
 * Data layer for the charm calculation feature. The four network methods each build a parameter
 * map with ChatRoomParamsMapUtils and return the matching ChatRoomApi Flow.
 * getCalculationResultPicture turns a view into a shareable image in three stages. It draws the
 * view into a bitmap on the main thread, writes that bitmap as a JPEG under the cache directory's
 * "charm" folder on an IO thread, and then delivers the file path back on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.gson.JsonElement
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.velrelin.libs.net.HttpUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import io.reactivex.schedulers.Schedulers

/**
 * 魅力计算
 */
class CharmCalculationLogic : CharmCalculationContract.Model {

    override fun getCharmCalculationInfo(
        roomId: String,
        activeId: String
    ): Flow<CharmCalculationDetailBean> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java)
            .getCharmCalculationDetail(ChatRoomParamsMapUtils.getCharmCalculationInfo(roomId, activeId))
    }

    override fun getCharmSupportByUser(
        roomId: String,
        activeId: String,
        userId: String,
        page: Int
    ): Flow<CharmCalculationSupportBean> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java)
            .getCharmCalculationSupport(ChatRoomParamsMapUtils.getCharmSupportByUser(roomId, activeId, userId, page))
    }

    override fun startCalculation(roomId: String, title: String, duration: Int): Flow<JsonElement> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java)
            .startCharmCalculation(ChatRoomParamsMapUtils.startCharmCalculation(roomId, title, duration))
    }

    override fun endCalculation(roomId: String, activeId: String): Flow<JsonElement> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java)
            .endCharmCalculation(ChatRoomParamsMapUtils.endCharmCalculation(roomId, activeId))
    }

    override fun getCalculationResultPicture(view: View): Observable<String?> {
        // The subscribeOn and observeOn calls place the drawing on the UI thread, move compression
        // and file writing off it, and return the result to the main thread.
        return Observable.fromCallable { getViewBitmap(view) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap { viewBitmap -> Observable.create(ObservableOnSubscribe<String?> { emitter ->
                if (viewBitmap == null) {
                    if (!emitter.isDisposed) {
                        emitter.onNext("")
                    }
                    return@ObservableOnSubscribe
                }
                // The folder is created on first use, and later captures reuse it.
                val file = File(BaseApplication.appContext.cacheDir.toString() + "/charm")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // File names come from the current time in milliseconds, e.g. "1700000000123.jpg".
                val targetFile = File(file.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                val fileOutputStream = FileOutputStream(targetFile)
                try {
                    // The JPEG is written at full quality. The bitmap is recycled right after
                    // compressing, so it must not be used again.
                    viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    viewBitmap.recycle()
                    fileOutputStream.flush()
                } finally {
                    fileOutputStream.close()
                }
                // The path is emitted only while a subscriber is still attached.
                if (!emitter.isDisposed) {
                    emitter.onNext(targetFile.absolutePath)
                }

            }) }.observeOn(AndroidSchedulers.mainThread())
    }

    private fun getViewBitmap(v: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out. A width
        // or height of 0 makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        //利用bitmap生成画布
        val canvas = Canvas(bitmap)
        // This re-applies the view's existing bounds, so its position does not change before it is
        // drawn.
        v.layout(v.left, v.top, v.right, v.bottom)
        //把view中的内容绘制在画布上
        v.background?.draw(canvas)
        v.draw(canvas)
        return bitmap
    }
}
