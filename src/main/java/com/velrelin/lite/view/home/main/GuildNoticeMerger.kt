/*
 * Merges guild and friend notice lists into one MemberInfo summary. The newer of the two lists'
 * first entries supplies the preview text and timestamp, and entries with status 1 are counted per
 * list and in total.
 */
package com.velrelin.lite.view.home.main

import app.member.MemberInfo
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import app.util2.toTimestamp
import family.FamilyTextHelper

internal fun GuildNoticeMerger(
    guildNotices: MutableList<GuildNoticeBean>,
    friendNotices: MutableList<FriendNoticeBean>
): MemberInfo {
    val info = MemberInfo()

    var guildCount = 0
    // Only index 0 is compared, so later entries never supply the preview. A friend's first notice
    // replaces the guild preview only when its timestamp is larger.
    guildNotices.forEachIndexed { index, guildNoticeBean ->
        if (index == 0 && guildNoticeBean.addTime.toTimestamp() > info.timestamp) {
            info.userId = guildNoticeBean.userId
            info.nickname = guildNoticeBean.nickname
            info.content = FamilyTextHelper.buildNoticeText(guildNoticeBean)
            info.timestamp = guildNoticeBean.addTime.toTimestamp()
        }
        if (guildNoticeBean.status == 1) {
            guildCount += 1
        }
    }

    var friendCount = 0
    friendNotices.forEachIndexed { index, friendNoticeBean ->
        if (index == 0 && friendNoticeBean.addTimeLong > info.timestamp) {
            info.nickname = friendNoticeBean.nickname
            info.content = friendNoticeBean.content
            info.timestamp = friendNoticeBean.addTimeLong
        }

        if (friendNoticeBean.status == 1) {
            friendCount += 1
        }
    }
    // Example: two guild notices and one friend notice with status 1 give count 2, seatIndex 1 and
    // level 3.
    info.count = guildCount
    info.seatIndex = friendCount
    info.level = guildCount + friendCount

    return info
}
