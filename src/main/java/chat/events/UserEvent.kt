/*
 * User event that pairs an int type with a non-null user.
 */
package chat.events

import com.lorvofen.core.feature.bean.UserInfoBean

class UserEvent(val eventType: Int, val user: UserInfoBean) : ChatEvent() {
    companion object
}
