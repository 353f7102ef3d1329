package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.room.LocalDb
import io.reactivex.Observable
import schedulers.SchedulerProvider

class QuickReplyLogic : QuickReplayContract.Model {
    /**
     * Only tagId filters the query; type and languageTag are not used here.
     */
    override fun getQuestionLibraryByTag(type: Int, languageTag: String, tagId: Int): Observable<MutableList<QuestionBean>> =
        Observable.create<MutableList<QuestionBean>> {
            val result = LocalDb.getDatabase(BaseApplication.getInstance()).getDao().getQuestionsByTag(tagId)
            if (!it.isDisposed) {
                it.onNext(result)
            }
        }.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())

}
