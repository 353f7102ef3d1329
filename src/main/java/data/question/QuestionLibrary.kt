/*
 * Question record whose images field holds a JSON string array; imageList parses it with
 * GsonUtils2 on every read, with no caching.
 */
package data.question

import app.util2.GsonUtils2
import com.google.gson.reflect.TypeToken

data class QuestionLibrary(
    val id: Long,
    val type: String,//题目类型
    val title: String,//问题描述
    val answer: String,//答案
    val times: String,
    val question_des: String,//问题描述
    val reply_desc: String,//回复描述
    val images: String,//答案配图
){
    val imageList: List<String> get() = GsonUtils2.createGson().fromJson(images, object : TypeToken<List<String>>() {}.type)
}
