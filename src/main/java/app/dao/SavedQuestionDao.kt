/*
 * Declares the storage calls as abstract and converts between stored QuestionLibrary rows and the
 * QuestionBean the screens use. Images are kept in one column as a JSON string array. Pages are
 * offsets of ten: page 2 reads from offset 10.
 */
package app.dao

import app.util2.GsonUtils2
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.mine.QuestionBean
import data.question.QuestionLibrary

/**
 * The quick-reply questions the user saved (table user_saved_question), read ten to a page.
 */
abstract class SavedQuestionDao {
    abstract fun insert(question: QuestionLibrary)

    abstract fun delete(question: QuestionLibrary)

    abstract fun findById(id: Long): QuestionLibrary?

    abstract fun findPage(offset: Int): List<QuestionLibrary>

    /** Page 1 holds the first ten saved questions. */
    fun getQuestionsByTag(page: Int): MutableList<QuestionBean> =
        findPage((page - 1) * 10).mapTo(mutableListOf()) { question ->
            QuestionBean().apply {
                // The numeric row id becomes text here; saveQuestion parses it back, so bean ids
                // must be numeric text.
                id = question.id.toString()
                type = question.type
                title = question.title
                answer = question.answer
                times = question.times
                question_des = question.question_des
                reply_desc = question.reply_desc
                // Turns the stored JSON text back into a list of image urls.
                images = GsonUtils2.createGson().fromJson(question.images, object : TypeToken<List<String>>() {}.type)
            }
        }

    /**
     * An id that is not a number answers false without a lookup.
     */
    fun getQuestionStatus(id: String): Boolean = id.toLongOrNull()?.let { findById(it) } != null

    /** Saves the question when isSave is set, else removes it. */
    fun saveQuestion(isSave: Boolean, bean: QuestionBean) {
        // A null image list is stored as an empty JSON array.
        val question = QuestionLibrary(
            bean.id.toLong(), bean.type, bean.title, bean.answer, bean.times, bean.question_des,
            bean.reply_desc, GsonUtils2.createGson().toJson(bean.images ?: emptyList<String>())
        )
        if (isSave) insert(question) else delete(question)
    }
}
