/*
 * Lists a group's questions, each with a 1-based index label, on rounded row backgrounds added
 * when each holder is created. A rounded create button sits in the footer and opens
 * GroupQuestionCreateActivity. setList adds or removes that footer from the size of each new list,
 * and taps on a row's edit icon are reported as child clicks.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.view.group.activity.GroupQuestionCreateActivity
import com.velrelin.lite.R
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

class GroupQuestionAdapter(context: Context)
    : BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_question){
    /**
     * The button is built once per adapter, and this same instance is attached each time the
     * footer is added.
     */
    private val footerButton : Button = Button(context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,DensityUtils.dpToPx(34f)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.WHITE)
        setText(R.string.group_question_create)
        val padding = DensityUtils.dpToPx(40f)
        setPadding(padding,0,padding,0)
        background = GradientDrawable().apply {
            setColor(ResourceUtils.getColor3(R.color.theme_color))
            cornerRadius = DensityUtils.dpToPx(20f).toFloat()
        }
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener {
            startCreateQuestion(context,it)
        }
    }

    /**
     * Starts the creation screen with a plain intent that carries no extras.
     */
    private fun startCreateQuestion(context: Context,parent: View){
        context.startActivity(Intent(context, GroupQuestionCreateActivity::class.java))
    }

    init {
        addChildClickViewIds(R.id.image_question_edit)
    }

    /**
     * Each holder gets its own GradientDrawable in main_bg with 10dp corners, which replaces the
     * layout's item background.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view).apply {
            itemView.background =  GradientDrawable().apply {
                setColor(ResourceUtils.getColor3(R.color.main_bg))
                cornerRadius = DensityUtils.dpToPx(10f).toFloat()
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        // The label counts from 1, so position 0 shows index 1. There is no header to shift the
        // positions.
        holder.setText(R.id.text_question_index, StringFormatter.format(R.string.group_question_index,
                holder.bindingAdapterPosition+1))
        holder.setText(R.id.text_question, item.question)
    }

    // The create button is offered as footer while fewer than three questions exist.
    override fun setList(list: Collection<GroupQuestionBean>?) {
        // The data is replaced first, and then the footer is adjusted to the new size.
        super.setList(list)
        // A null list counts as size 0. For example, 2 questions keep or add the footer, while 3
        // or more remove it. The footerLayoutCount check adds the button only when no footer is
        // present.
        if((list?.size?:0) < 3){
            if(footerLayoutCount == 0)
            this.setFooterView(footerButton)
        }
        else
            this.removeAllFooterView()
    }
}
