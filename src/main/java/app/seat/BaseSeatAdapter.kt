/*
 * Base for seat layouts. createView clears the seat list, inflates the layout from getLayoutId and
 * lets initViews fill views, usually through addChildViewById. updateMembers stores a new member
 * list, and refreshAll binds each member to the view at the same index. For each seat, refreshItem
 * either fully rebinds it and attaches click handlers, or passes a payload to the seat's
 * SeatCallback. Members and views are matched only by index, so seats past the shorter of the two
 * lists stay untouched.
 */
package app.seat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.velrelin.lite.R

abstract class BaseSeatAdapter(val context: Context) {

    protected var rootView: View? = null
        /**
         * Only createView assigns it, so subclasses can rely on it being set inside initViews.
         */
        private set

    open val views: MutableList<View> = ArrayList()
    var itemClickListener: OnItemClickListener2? = null
    var childClickListener: OnChildClickListener? = null
    var members: List<ChatRoomMember> = ArrayList()
    private val childClickIds = LinkedHashSet<Int>()

    fun addChildViewById(id: Int) {
        // Does nothing if createView has not run yet or the id is not found, so call it from
        // initViews.
        rootView?.findViewById<View?>(id)?.let { addView(it) }
    }

    fun addView(view: View) {
        views.add(view)
    }

    open fun getChildView(index: Int): View? = if (index < views.size) views[index] else null

    open fun createView(): View? {
        // Clearing first stops repeated calls from stacking seats from an earlier inflate. With a
        // layout id of 0, views stay empty and the previous rootView is returned.
        views.clear()
        if (getLayoutId() != 0) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), null)
            initViews()
        }
        return rootView
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun getSpacing(): Float

    /**
     * Seat numbers passed to SeatCallback are one-based, so position 0 binds as seat 1.
     */
    open fun bindMember(view: View?, item: ChatRoomMember, position: Int) {
        (view as? SeatCallback)?.bind(item, position + 1)
    }

    open fun bindMemberPayload(view: View?, item: ChatRoomMember, position: Int, payload: Any) {
        val cb = view as? SeatCallback ?: return
        // Payload 1 refreshes member info and 2 updates status. A non-Int payload or any other
        // number is ignored.
        when (payload as? Int ?: return) {
            1 -> cb.refreshInfo(item)
            2 -> cb.updateStatus(item)
        }
    }

    open fun getChildCount(): Int = views.size

    open fun refreshAll() {
        members.forEachIndexed { i, _ -> refreshItem(i, null) }
    }

    open fun refreshItem(index: Int, payload: Any?) {
        // Both lists are checked because members and views can differ in length.
        if (index >= members.size || index >= views.size) return
        if (payload == null) {
            bindMember(views[index], members[index], index)
            val item = views[index]
            // The member is looked up again at click time, so a later updateMembers is reflected.
            // A click on an index no longer in members is dropped.
            item.findViewById<View?>(R.id.seat_member_avatar)?.setOnClickListener {
                itemClickListener?.onItemClick(members.getOrNull(index) ?: return@setOnClickListener, index)
            }
            item.findViewById<View?>(R.id.ll_info)?.setOnClickListener {
                childClickListener?.onChildClick(it, members.getOrNull(index) ?: return@setOnClickListener, index)
            }
            childClickIds.forEach { id ->
                item.findViewById<View?>(id)?.setOnClickListener {
                    childClickListener?.onChildClick(it, members.getOrNull(index) ?: return@setOnClickListener, index)
                }
            }
        } else {
            bindMemberPayload(views[index], members[index], index, payload)
        }
    }

    open fun updateMembers(list: List<ChatRoomMember>?) {
        // This is an identity check, so passing the same list instance again does not rebind, even
        // after it was changed in place. Null becomes an empty list, and refreshAll then rebinds
        // nothing, leaving old seat content visible.
        if (list !== members) {
            members = list ?: ArrayList()
            refreshAll()
        }
    }

    interface OnItemClickListener2 {
        fun onItemClick(item: ChatRoomMember, pos: Int)
    }

    interface OnChildClickListener {
        fun onChildClick(view: View, item: ChatRoomMember, pos: Int)
    }
}
