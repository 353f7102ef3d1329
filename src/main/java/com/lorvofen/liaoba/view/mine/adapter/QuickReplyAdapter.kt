/*
 * Binds QuestionBean rows in one of two modes chosen by the replyType given at construction. Types
 * 1 and 2 show question_des and reply_desc. Any other value shows title, answer and a thumbnail of
 * the first entry in images. The image view is registered as a child-click target, and
 * onCreateDefViewHolder makes it visible up front when replyType is 0.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util2.GlideUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R

class QuickReplyAdapter(
    mContext: Context,
    private val replyType: Int
) : BaseLoadMoreQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_quick_question) {

    /**
     * A single request manager shared by every row's thumbnail load.
     */
    private val requestManager: RequestManager =
        GlideUtils.getRequestManager(mContext, R.drawable.ic_default_other)

    init {
        addChildClickViewIds(R.id.image);
    }

    override fun convert(holder: BaseViewHolder?, bean: QuestionBean?) {
        if (holder == null || bean == null) {
            return
        }
        val answerTextView = holder.getView<TopicTextView>(R.id.reply_answer)
        // In this mode the image view's visibility is never changed here, so it keeps whatever the
        // holder was created with.
        if (replyType == 1 || replyType == 2) {
            holder.setText(R.id.reply_question, bean.question_des);
            answerTextView.setTextTopic(bean.reply_desc)
        } else {
            holder.setText(R.id.reply_question, bean.title);
            answerTextView.setTextTopic(bean.answer);
            val images = bean.images
            // Only the first entry is used. A null or empty list hides the image, so a recycled
            // holder does not show a previous row's thumbnail.
            if (images != null && !images.isEmpty()) {

                val first = images[0];
                holder.getView<ImageView>(R.id.image)?.setVisibility(View.VISIBLE);
                // video entries show a placeholder icon instead of the file itself
                if (!first.endsWith(".mp4")) {
                    requestManager.load(first).into(holder.getView<ImageView>(R.id.image))
                } else {
                    requestManager.load(R.drawable.icon_message_video_call)
                        .into(holder.getView<ImageView>(R.id.image));
                }
            } else {
                holder.getView<ImageView>(R.id.image)?.setVisibility(View.GONE);
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType);
        val imageView = holder.getView<ImageView>(R.id.image);
        // For type 0 the image starts visible, and convert then hides it per row when images is
        // empty.
        if (replyType == 0) {
            imageView.setVisibility(View.VISIBLE);
        }
        return holder;
    }
}
