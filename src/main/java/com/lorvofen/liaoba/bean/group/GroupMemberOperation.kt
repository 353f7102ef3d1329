package com.lorvofen.liaoba.bean.group

/**
 * The result of an admin operation on the member at position: 1 made admin, 2 removed as admin.
 */
data class GroupMemberOperation(val operation: Int, val position: Int)
