/*
 * Suspend consumer for a pair of nullable notice lists; its body ignores the pair and returns.
 */
package com.velrelin.lite.view.home.main

import com.lorvofen.liaoba.bean.news.SystemMessage

internal class SystemNoticeConsumerLambda : suspend (Pair<List<SystemMessage>?, List<SystemMessage>?>) -> Unit {
    // 什么也不做
    override suspend fun invoke(notices: Pair<List<SystemMessage>?, List<SystemMessage>?>) {}
}
