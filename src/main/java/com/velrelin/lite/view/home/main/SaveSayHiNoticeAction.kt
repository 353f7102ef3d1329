/*
 * Stores a say-hi summary through the instance obtained from PayloadCountHolder.factory.
 */
package com.velrelin.lite.view.home.main

import app.member.MemberInfo
import app.store.PayloadCountHolder

internal fun SaveSayHiNoticeAction(summary: MemberInfo) {
    PayloadCountHolder.factory.instance.saveSummary(summary)
}
