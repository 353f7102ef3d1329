/*
 * Renders each transfer record as one localized sentence, with the recipient's ID shown in green.
 */
package com.velrelin.lite.view.user.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.TransferRecordInfo
import com.velrelin.lite.databinding.ItemTransferBranchRecordListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import text.StringUtils
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.color.ColorParser

class TransferBranchRecordAdapter : BaseLoadMordDBAdapter<TransferRecordInfo, ItemTransferBranchRecordListBinding>(R.layout.item_transfer_branch_record_list) {

    /**
     * One span instance is built per adapter and reused for every row, so the colour is parsed
     * only once.
     */
    private val highlightSpan = ForegroundColorSpan(ColorParser.parse("#00CE60"))

    override fun convert(holder: BaseDataBindingHolder<ItemTransferBranchRecordListBinding>, item: TransferRecordInfo) {
        val dataBinding = holder.dataBinding ?: return
        // The lowercased ID text is inserted into the sentence, and its length also sets how many
        // characters get highlighted.
        val user_no = StringFormatter.getString(R.string.user_id_format, item.user_no).lowercase()
        val content = StringFormatter.formatRes(
            R.string.transfer_record_txt,
            item.money,
            user_no,
            DateFormatter.formatDate(item.add_time, "MM-dd HH:mm")

        )
        //设置部分字符串高亮
        val start = StringUtils.indexOf(content, "i", 0, true)
        // The highlight starts at the first "i" of either case, so it relies on the ID being the
        // first text with that letter. E.g. in "Sent 10 to id: 123", start is 11 and a 7-character
        // ID gives end 18.
        val end = start + user_no.length
        val style = SpannableString(content)
        style.setSpan(
            highlightSpan,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        dataBinding.recordContent.text = style

    }

}
