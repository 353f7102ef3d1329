/*
 * Runs each greeting list response from the source flow through SayHiNoticeMapper and re-emits the
 * resulting MemberInfo, one per response.
 */
package com.velrelin.lite.view.home.main

import app.member.MemberInfo
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SayHiNoticeFlow(private val source: Flow<ResponseListBean<FriendGreetBean>>) : Flow<MemberInfo> {

    override suspend fun collect(collector: FlowCollector<MemberInfo>) {
        source.collect(SayHiNoticeMapper(collector))
    }

}
