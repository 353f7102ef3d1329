/*
 * Holds one member's profile fields; the @Transient ones are JVM-transient, so Java serialization
 * skips them.
 */
package app.member

class MemberInfo(

    nickname: String,

    var userId: String,

    var content: String,

    var level: Int

) {
    var type: Int = 0

    @Transient
    var timestamp: Long = 0

    @Transient
    var password: String? = null

    @Transient
    var roomName: String? = null

    @Transient
    var seatIndex = 0

    @Transient
    var count = 0

    /**
     * Reads never return null: a stored null comes back as an empty string.
     */
    var nickname: String? = nickname
        get() = field ?: ""

    constructor(): this("", "", "", 0) {

    }
}
