package com.lorvofen.liaoba.bean.guild

/**
 * An event in a family's news: a member joined, a group was bound, a task or a ranking was
 * reached. role 1 chief, 2 admin.
 */
class FamilyTrendBean {
    var type: Int = 0
    var role: Int = 0
    var avatar: String? = null
    var nickname: String? = null
    var sex: String? = null
    var content: String? = null
    var groupName: String? = null
    var addTime: String? = null
}
