/*
 * Supplies quick-reply question lists from two sources: the local Room database for one tag, and
 * the server's questions endpoint for the library, search, recent answers and a user's history.
 * The four network methods differ only in the parameter map built by CommonParamsMapUtils, and
 * each returns the UserApi Flow unchanged.
 */
package com.lorvofen.liaoba.model.mine

import app.api.UserApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.libs.net.HttpUtils
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import schedulers.SchedulerProvider

class QuickReplyLogic : QuickReplayContract.Model {
    /**
     * Reads from the local database by tagId on the io scheduler and emits the list once on the
     * main thread.
     */
    override fun getQuestionLibraryByTag(type: Int, languageTag: String, tagId: Int): Observable<MutableList<QuestionBean>> =
        Observable.create<MutableList<QuestionBean>> {
            val result = LocalDb.getDatabase(BaseApplication.getInstance()).getDao().getQuestionsByTag(tagId)
            if (!it.isDisposed) {
                it.onNext(result)
            }
        }.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())

    private fun api() = HttpUtils.getInstance().build(UserApi::class.java)

    /**
     * The page number goes into the parameter map, as it does for the other network requests here.
     */
    override fun getQuestionLibrary(type: Int, language: String, page: Int): Flow<List<QuestionBean>> =
        api().questions(CommonParamsMapUtils.getQuestionLibrary(type, language, page))

    override fun searchQuestionLibrary(question: String, page: Int): Flow<List<QuestionBean>> =
        api().questions(CommonParamsMapUtils.searchQuestionLibrary(question, page))

    override fun getAnswerLibrary(page: Int): Flow<List<QuestionBean>> =
        api().questions(CommonParamsMapUtils.getQuickReplyRecent(page))

    override fun getUserHistory(userId: String, type: Int, page: Int): Flow<List<QuestionBean>> =
        api().questions(CommonParamsMapUtils.getMyFAQListParams(userId, type, page))
}
