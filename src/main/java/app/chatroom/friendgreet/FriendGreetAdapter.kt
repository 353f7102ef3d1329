/*
 * Shows a list of friend greetings, each as a card with the sender's profile, greeting text, an
 * optional photo grid and a status tag. The hosting GreetLayout gets its cards from
 * onCreateItemView and bindItem, and it can later call updatePartialState to change one card in
 * place. Items are only ever appended through addItems. Taps on a card's report button and on its
 * message count both go to one shared ItemClickListener, which tells them apart by the view it
 * receives.
 */
package app.chatroom.friendgreet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import app.util2.AppUtils
import app.util2.DensityUtils
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetContentAdapter
import com.lorvofen.liaoba.view.friend.adapter.FriendPhotoAdapter
import com.lorvofen.liaoba.view.friend.wedget.GreetLayout
import com.velrelin.lite.R

class FriendGreetAdapter(private val context: Context) : GreetLayout.Adapter<FriendGreetBean>() {

    private var clickListener: ItemClickListener? = null
    private val items: MutableList<FriendGreetBean> = ArrayList()
    private val glideRequests: RequestManager = ImageLoader.with(context)
    /**
     * Width in pixels of one of three grid columns. With a 1080px screen at density 3, 55dp is
     * 165px, so the value is (1080 - 165) / 3 = 305.
     */
    private val itemWidth: Int

    init {
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(55f)) / 3
    }

    override fun getItems(): List<FriendGreetBean> {
        return items
    }

    override fun onCreateItemView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.item_friend_greet, parent, false)
    }

    /**
     * Appends to the current items rather than replacing them, then redraws every card.
     */
    fun addItems(data: List<FriendGreetBean>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Fills a recycled card from scratch. Each visibility branch sets both VISIBLE and GONE, so
     * nothing left over from a previous item stays on screen.
     */
    override fun bindItem(view: View, data: FriendGreetBean) {
        view.findViewById<TextView>(R.id.nickname).text = data.nickname
        view.findViewById<TextView>(R.id.user_id).text = data.userNo
        view.findViewById<TextView>(R.id.country).text = data.countryName
        view.findViewById<TextView>(R.id.text_greet).text = data.content
        view.findViewById<TextView>(R.id.desc).text = data.sign
        view.findViewById<View>(R.id.report).setOnClickListener {
            onReportClicked(data, it)
        }
        glideRequests.load(data.avatar).into(view.findViewById<ImageView>(R.id.avatar))
        glideRequests.load(data.countryFlag).into(view.findViewById<ImageView>(R.id.country_flag))
        view.findViewById<ImageView>(R.id.sex).setImageDrawable(AppUtils.getGenderIcon(data.sex))
        view.findViewById<ImageView>(R.id.nice_number).visibility = if (data.isNumber) View.VISIBLE else View.GONE
        val greetSizeText = view.findViewById<TextView>(R.id.text_greet_more)
        // The count and its tap handler appear only when there are at least two messages. With
        // zero or one message the count is hidden.
        if (data.messageSize > 1) {
            greetSizeText.visibility = View.VISIBLE
            greetSizeText.text = data.messageSize.toString()
            greetSizeText.setOnClickListener {
                onGreetMoreClicked(data, it)
            }
        } else {
            greetSizeText.visibility = View.GONE
        }
        val recycleView = view.findViewById<RecyclerView>(R.id.recycler)
        val ryPhotoTitle = view.findViewById<RelativeLayout>(R.id.rl_photo_title)
        val layoutParams = recycleView.layoutParams
        // A new photo adapter and grid manager are made on every bind, so a reused card never
        // keeps the previous item's photos.
        val photoAdapter = FriendPhotoAdapter(context, glideRequests)
        recycleView.layoutManager = GridLayoutManager(context, 3)
        // The grid is as tall as one column is wide, so it shows one row of three photos.
        layoutParams.height = itemWidth
        recycleView.layoutParams = layoutParams
        recycleView.adapter = photoAdapter
        if (data.albumList.isEmpty()) {
            recycleView.visibility = View.GONE
            ryPhotoTitle.visibility = View.GONE
        } else {
            recycleView.visibility = View.VISIBLE
            ryPhotoTitle.visibility = View.VISIBLE
            photoAdapter.setNewInstance(data.albumList)
        }
    }

    /**
     * Does nothing until setClickListener has been called.
     */
    private fun onReportClicked(data: FriendGreetBean, view: View) {
        if (clickListener != null) {
            clickListener!!.onItemClick(view, data)
        }
    }

    private fun onGreetMoreClicked(data: FriendGreetBean, view: View) {
        if (clickListener != null) {
            clickListener!!.onItemClick(view, data)
        }
    }

    fun getCount(): Int {
        return items.size
    }

    /**
     * Returns null instead of throwing when the index is out of range, for example -1 or
     * items.size.
     */
    override fun getItem(i: Int): FriendGreetBean? {
        return if (i < 0 || i >= items.size) {
            null
        } else items[i]
    }

    /**
     * The state codes work as follows. 1 replaces the single greeting and its count with a
     * vertical list of every message. 2 and 3 set the refuse or accept tag only if no tag is shown
     * yet, so a card that already has a tag keeps it until 4 clears it. Any other value leaves the
     * card unchanged.
     */
    override fun updatePartialState(view: View, data: FriendGreetBean, state: Int) {
        when (state) {
            1 -> {
                val greetText = view.findViewById<TextView>(R.id.text_greet)
                val greetSizeText = view.findViewById<TextView>(R.id.text_greet_more)
                val greetGroup = view.findViewById<RecyclerView>(R.id.greet_group)
                greetText.visibility = View.GONE
                greetSizeText.visibility = View.GONE
                greetGroup.visibility = View.VISIBLE
                val greetAdapter = FriendGreetContentAdapter()
                greetAdapter.setNewInstance(data.messageList)
                val layoutManager = LinearLayoutManager(view.context)
                greetGroup.layoutManager = layoutManager
                greetGroup.adapter = greetAdapter
            }
            2 -> {
                val stateImageView = view.findViewById<ImageView>(R.id.state)
                if (stateImageView.drawable == null) {
                    stateImageView.setImageResource(R.drawable.icon_friend_greet_refuse_tag)
                }
            }
            3 -> {
                val stateImageView = view.findViewById<ImageView>(R.id.state)
                if (stateImageView.drawable == null) {
                    stateImageView.setImageResource(R.drawable.icon_friend_greet_accept_tag)
                }
            }
            4 -> view.findViewById<ImageView>(R.id.state).setImageDrawable(null)
        }
    }

    fun setClickListener(listener: ItemClickListener) {
        clickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, data: FriendGreetBean)
    }
}
