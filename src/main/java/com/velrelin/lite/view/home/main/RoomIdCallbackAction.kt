/*
 * Hands the room_id from a GetRoomIdRsp response to the given callback as a Long.
 */
package com.velrelin.lite.view.home.main

import com.velrelin.lite.bean.GetRoomIdRsp

internal fun RoomIdCallbackAction(rsp: GetRoomIdRsp, callback: (Long) -> Unit) {
    callback(rsp.room_id)
}
