package app.model

class UserSigExpiredEvent(val value: Int = 0) {
    /**
     * Left empty so companion extension members can be declared on UserSigExpiredEvent.
     */
    companion object

}
