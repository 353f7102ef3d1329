/*
 * Gson-mapped record pairing a timestamp with the JSON group_id field.
 */
package model

import com.google.gson.annotations.SerializedName

class GroupInfo2 {
    var timestamp = 0L

    @SerializedName("group_id")
    var groupId = ""
}
