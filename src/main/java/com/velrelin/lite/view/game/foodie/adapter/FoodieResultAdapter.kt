/*
 * Shows a history of results, each a type code string mapped to an image, with the "new" marker on
 * the first row only.
 */
package com.velrelin.lite.view.game.foodie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.foodie.GoldFormatter
import image.ImageLoader

class FoodieResultAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_foodie_circle_result){
    override fun convert(holder: BaseViewHolder, item: String) {

        val iv = holder.getView<ImageView>(R.id.ivResult)
        val tvNew = holder.getView<TextView>(R.id.tvNew)
        if(holder.adapterPosition == 0) {
            tvNew.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the marker's space, so every row keeps the same
            // layout.
            tvNew.visibility = View.INVISIBLE
        }
        // toInt throws NumberFormatException if the string is not a whole number.
        ImageLoader.with(context).load(GoldFormatter.imageUrlForType(item.toInt())).into(iv)
    }

}
