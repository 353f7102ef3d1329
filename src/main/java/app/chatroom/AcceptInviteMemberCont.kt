/*
 * Logs the custom analytics event "Being_Member" with no extra properties; the result argument is
 * not read.
 */
package app.chatroom

import app.analytics.AnalyticsManager

internal suspend fun acceptInviteMemberCont(result: Any?) {
    AnalyticsManager.getInstance().trackCustomEvent("Being_Member",null)
}
