/*
 * Stores a merged notice summary through the instance obtained from PayloadCountStore.factory.
 */
package com.velrelin.lite.view.home.main

import app.member.MemberInfo
import app.store.PayloadCountStore

internal fun SaveGuildNoticeAction(summary: MemberInfo) {
    PayloadCountStore.factory.instance.saveSummary(summary)
}
