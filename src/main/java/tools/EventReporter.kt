package tools

import toast.ToastUtils

object EventReporter {

    /** An address without its query or fragment, "" for none, so its file type can be read. */
    @JvmStatic
    fun normalize(url: String?): String = url?.substringBefore('?')?.substringBefore('#') ?: ""

    /** Records an app event and its value in the log. */
    @JvmStatic
    fun report(event: String?, value: String?) = ToastUtils.logEvent(event, value)
}
