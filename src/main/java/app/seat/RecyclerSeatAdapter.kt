/*
 * Seat layout backed by a five-column RecyclerView grid instead of fixed child views. initViews
 * builds a ChatRoomSeatAdapter whose item and child clicks go to the listeners inherited from
 * BaseSeatAdapter. Member updates, full refreshes and single-item refreshes become the
 * RecyclerView adapter's own calls.
 */
package app.seat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatAdapter
import com.velrelin.lite.R

class RecyclerSeatAdapter(context: Context) : BaseSeatAdapter(context) {
    var adapter: ChatRoomSeatAdapter? = null
        private set

    /**
     * Reads the direct children of rootView rather than the views list. Returns null when rootView
     * is not a ViewGroup or the index is out of range.
     */
    override fun getChildView(index: Int): View? = if (index < getChildCount()) (rootView as? ViewGroup)?.getChildAt(index) else null

    override fun getChildCount(): Int = (rootView as? ViewGroup)?.childCount ?: 0

    override fun getLayoutId(): Int {
        return R.layout.view_chat_room_seat_style_def
    }

    override fun getSpacing(): Float = 0f

    override fun initViews() {
        val rv = rootView?.findViewById<RecyclerView?>(R.id.recycler) ?: return
        (rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rv.layoutManager = GridLayoutManager(context, 5)
        adapter = ChatRoomSeatAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                getItemOrNull(pos)?.let {
                    itemClickListener?.onItemClick(it, pos)
                }
            }
            setOnItemChildClickListener { _, view, pos ->
                getItemOrNull(pos)?.let {
                    childClickListener?.onChildClick(view, it, pos)
                }
            }
        }
        rv.adapter = adapter
    }

    override fun refreshAll() {
        adapter?.notifyDataSetChanged()
    }

    override fun updateMembers(list: List<ChatRoomMember>?) {
        if (list !== members) {
            members = list ?: ArrayList()
            // members gets an empty list for null, but the adapter receives the list exactly as
            // passed, including null.
            adapter?.setNewInstance(list as MutableList<ChatRoomMember>?)
        }
    }

    override fun refreshItem(index: Int, payload: Any?) {
        // The payload is handed on to the adapter, and the index is not checked here. A null
        // payload makes RecyclerView rebind the whole item.
        adapter?.notifyItemChanged(index, payload)
    }
}
