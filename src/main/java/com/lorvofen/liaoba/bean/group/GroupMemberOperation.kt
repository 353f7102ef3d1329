package com.lorvofen.liaoba.bean.group

/**
 * The result of an admin operation on the member at position: 1 made admin, 2 removed as admin.
 * searchType names the list a search result (searchList) is for; 0 marks an operation on the search list.
 */
data class GroupMemberOperation(val operation: Int, val position: Int, val searchType: Int = 0, val searchList: List<GroupMemberBean>? = null)
