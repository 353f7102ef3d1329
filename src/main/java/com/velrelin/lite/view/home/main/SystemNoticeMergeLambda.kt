/*
 * Combines the system and activity notice lists into one Pair in that order, keeping nulls as they
 * are, with no filtering or merging.
 */
package com.velrelin.lite.view.home.main

import com.lorvofen.liaoba.bean.news.SystemMessage

internal class SystemNoticeMergeLambda : suspend (List<SystemMessage>?, List<SystemMessage>?) -> Pair<List<SystemMessage>?, List<SystemMessage>?> {
    // 直接返回
    override suspend fun invoke(systemNotices: List<SystemMessage>?, activityNotices: List<SystemMessage>?): Pair<List<SystemMessage>?, List<SystemMessage>?> {
        return systemNotices to activityNotices
    }

}
