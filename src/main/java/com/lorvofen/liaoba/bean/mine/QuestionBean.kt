/*
 * Holds one question-library entry, either empty or copied from a QuestionLibrary record.
 */
package com.lorvofen.liaoba.bean.mine

import data.question.QuestionLibrary

/**
 * 问题库数据
*/
class QuestionBean {

    var id = ""
    var type = ""
    var title = ""
    var answer = ""
    var times = ""
    var question_des: String = ""
    var reply_desc: String = ""
    var images: List<String>? = null


    constructor() : super()

    /**
     * Copies every field from the record, and the numeric id becomes a string.
     */
    constructor(lib: QuestionLibrary) : super() {
        id = lib.id.toString()
        type = lib.type
        title = lib.title
        answer = lib.answer
        times = lib.times
        question_des = lib.question_des
        reply_desc = lib.reply_desc
        images = lib.imageList
    }


}
