package app.recharge

/**
 * A notice list page of the applications inbox: which badge its count belongs to, and the count.
 */
interface NoticeListOwner {
    val noticeType: Int
    var tabIndex: Int
}
