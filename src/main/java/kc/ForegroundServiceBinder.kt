package kc

/**
 * What a bound foreground service offers its client: true puts the service in the foreground with
 * its notification, false takes it out again.
 */
interface ForegroundServiceBinder {
    fun setForeground(handleCamera: Boolean)
}
