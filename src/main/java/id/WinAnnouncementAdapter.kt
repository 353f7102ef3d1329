/*
 * Each row is a plain TextView built in code, with no layout file, holding the record's prize
 * name.
 */
package id

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord

/**
 * The lucky box's scrolling line of recent wins: one prize name per item.
 */
class WinAnnouncementAdapter(private val context: Context, private var list: List<LuckyBoxRecord>) :
    RecyclerView.Adapter<WinAnnouncementAdapter.Holder>() {

    fun getDataList(): List<LuckyBoxRecord> = list

    /**
     * Only the list is replaced. The caller still has to notify the adapter, or the rows on screen
     * and getItemCount fall out of step.
     */
    fun setDataList(list: List<LuckyBoxRecord>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = list[position].propName
    }

    override fun getItemCount() = list.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
