/*
 * Converts a greeting list response into a MemberInfo that carries the first greeter's nickname
 * and the response count in level.
 */
package com.velrelin.lite.view.home.main

import app.member.MemberInfo
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import kotlinx.coroutines.flow.FlowCollector

class SayHiNoticeMapper(private val collector: FlowCollector<MemberInfo>) : FlowCollector<ResponseListBean<FriendGreetBean>> {

    override suspend fun emit(value: ResponseListBean<FriendGreetBean>) {
        val info = MemberInfo()
        // getOrNull leaves the nickname null when the list is empty instead of throwing.
        val bean = value.list.getOrNull(0)
        info.nickname = bean?.nickname
        info.level = value.count

        collector.emit(info)
    }

}
