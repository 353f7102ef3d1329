/*
 * Gives the feedback question library a local read and write of per-question status through the
 * Room database, and a network lookup of one question's details. Each database call wraps a single
 * DAO call in an RxJava Observable that runs on the io scheduler and delivers on the main thread;
 * getDetails returns the UserApi Flow directly.
 */
package com.lorvofen.liaoba.model.mine

import app.api.UserApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.libs.net.HttpUtils
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import schedulers.SchedulerProvider

class FeedbackLibLogic : FeedbackLibContract.Model {
    override fun getQuestionStatus(id: String): Observable<Boolean> {
        return Observable.create<Boolean> {
            val result = LocalDb.getDatabase(BaseApplication.getInstance()).getDao().getQuestionStatus(id)
            if (!it.isDisposed) {
                it.onNext(result)
            }
        }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
    }

    /**
     * Emits an empty string only to signal that the save has finished; the value carries no data.
     */
    override fun saveQuestion(status: Boolean, bean: QuestionBean): Observable<String> {
        return Observable.create<String> {
            LocalDb.getDatabase(BaseApplication.getInstance()).getDao().saveQuestion(status, bean)
            if (!it.isDisposed) {
                it.onNext("")
            }
        }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
    }

    /**
     * Unlike FeedbackDetailLogic, no flowOn is applied here, so the returned Flow is passed on as
     * UserApi gives it.
     */
    override fun getDetails(id: String): Flow<QuestionBean> =
        HttpUtils.getInstance().build(UserApi::class.java).question(CommonParamsMapUtils.getQusLibDetailById(id))
}
