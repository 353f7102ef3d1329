/*
 * Lists a feedback thread as a multi-type list where item type 0 uses the question layout and type
 * 1 the reply layout. onCreateDefViewHolder sets up each new holder once, with a horizontal image
 * RecyclerView and its FeedbackImageAdapter, plus a topic click listener for type 1. convert then
 * only pushes item data into those views through bindQuestion or bindReply. A long press on any
 * row copies its text to the clipboard, and the text_title view shows only where the type changes
 * from the previous row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.mine.activity.QuestionDetailActivity
import com.velrelin.lite.R
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import toast.ToastUtils

class FeedbackDetailAdapter : BaseMultiItemQuickAdapter<FeedbackDetailBean.FeedbackReply, BaseViewHolder>() {

    /**
     * Opens QuestionDetailActivity with the clicked topic id as the "lib_id" extra; the view is
     * held only to get a Context to start from.
     */
    private class TopicClickListener(private val view: TopicTextView) : TopicTextView.OnTextTopicClickListener {

        override fun onClick(id: String) {
            val intent = Intent(view.context, QuestionDetailActivity::class.java)
            intent.putExtra("lib_id", id)
            ContextCompat.startActivity(view.context, intent, null)
        }
    }

    /**
     * Types 0 and 1 must match the viewType branches in onCreateDefViewHolder and the itemType
     * branches in convert; any other type gets no setup and no binding.
     */
    init {
        addItemType(0, R.layout.item_feedback_detail_question)
        addItemType(1, R.layout.item_feedback_detail_reply)
        setOnItemLongClickListener(::copyContent)
    }

    /**
     * Returns true so the long press counts as handled. For content "abc" and orderNumber "N1" the
     * clipboard gets "abc\nN1", and for an empty orderNumber just "abc".
     */
    private fun copyContent(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = getItem(position)
        val content = item.content
        val orderNumber = item.orderNumber
        val builder = if (orderNumber.isNotEmpty()) "$content\n$orderNumber" else content
        AppUtils.copyToClipboard(view.context, builder)
        ToastUtils.showToast(BaseApplication.appContext, R.string.copied)
        return true
    }

    private fun bindQuestion(holder: BaseViewHolder, reply: FeedbackDetailBean.FeedbackReply) {
        holder.setText(R.id.text_time, DateFormatter.format(reply.addTime, "yyyy-MM-dd HH:mm"))
        holder.getView<TopicTextView>(R.id.text_question).run {
            // Uses the same rule as copyContent, so copied text matches what the question row
            // shows.
            val text = if (reply.orderNumber.isNotEmpty()) {
                String.format("%s\n%s", reply.content, reply.orderNumber)
            } else {
                reply.content
            }
            setTextTopic(text)
        }
        val list = reply.imageList
        // A null or empty list hides the strip, and the else branch must make it visible again
        // because a recycled holder may have been hidden before.
        if (list.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_question, true)
        } else {
            // The adapter was installed in onCreateDefViewHolder; the type check skips the update
            // if the view has no FeedbackImageAdapter.
            val adapter = holder.getView<RecyclerView>(R.id.recycler_question).adapter
            if (adapter is FeedbackImageAdapter) {
                adapter.setNewInstance(reply.imageList)
            }
            holder.setGone(R.id.recycler_question, false)
        }
    }

    private fun bindReply(holder: BaseViewHolder, reply: FeedbackDetailBean.FeedbackReply) {
        holder.setText(R.id.text_time, DateFormatter.format(reply.addTime, "yyyy-MM-dd HH:mm"))
        // Reply rows show only the content; unlike question rows, they never append the order
        // number.
        holder.getView<TopicTextView>(R.id.text_reply).run {
            val text = reply.content
            setTextTopic(text)
        }
        val list = reply.imageList
        if (list.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_reply, true)
        } else {
            val adapter = holder.getView<RecyclerView>(R.id.recycler_reply).adapter
            if (adapter is FeedbackImageAdapter) {
                adapter.setNewInstance(reply.imageList)
            }
            holder.setGone(R.id.recycler_reply, false)
        }
    }

    /**
     * Runs once per new holder, so decorations and adapters are set up here rather than in
     * convert. Doing it in convert would add another DividerDecoration on every rebind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            0 -> {
                holder.getViewOrNull<RecyclerView>(R.id.recycler_question)?.run {
                    addItemDecoration(DividerDecoration(parent.context, R.color.transparent,
                        0, DensityUtils.dp(7f)))
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = FeedbackImageAdapter(parent.context)
                }
            }
            1 -> {
                holder.getViewOrNull<RecyclerView>(R.id.recycler_reply)?.run {
                    addItemDecoration(DividerDecoration(parent.context, R.color.transparent,
                        0, DensityUtils.dp(7f)))
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = FeedbackImageAdapter(parent.context)
                }
                // Only reply rows get a topic click listener; question rows have none set here.
                holder.getViewOrNull<TopicTextView>(R.id.text_reply)?.run {
                    mTopicClickListener = TopicClickListener(this)
                }
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean.FeedbackReply) {
        // Subtracting the header count turns the adapter position into an index into the data
        // list, which is what getItem expects.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        // The title shows on the first row and wherever the type field differs from the previous
        // item. For types [0, 0, 1], titles show at indexes 0 and 2 and hide at 1.
        holder.setGone(R.id.text_title, if (position == 0) {
            false
        } else {
            item.type == getItem(position - 1).type
        })
        when (item.itemType) {
            0 -> bindQuestion(holder, item)
            1 -> bindReply(holder, item)
        }
    }
}
