/*
 * Shows a fixed list of premium privileges, each an icon resource, a title and a description. The
 * list is filled once in init from the constructor context and given to the adapter with
 * setNewInstance. convert then copies each entry's three fields into the row's image and two text
 * views. The nested Triple is a Serializable holder with value equality, and it shadows
 * kotlin.Triple inside this adapter.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import app.util2.StringFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import java.io.Serializable

class PremiumPrivilegeAdapter(context: Context) :
    BaseQuickAdapter<PremiumPrivilegeAdapter.Triple<Int, String, String>, BaseViewHolder>(R.layout.item_premium_privilege) {

    private val privileges = arrayListOf<Triple<Int, String, String>>()

    init {
        // The description is formatted with the fixed argument "3000".
        privileges.add(
            Triple(
                R.drawable.ic_premium_everyday,
                context.getString(R.string.premium_daily_login_gold),
                StringFormatter.format(R.string.premium_daily_login_gold_des, "3000")
            )
        )
        // Runs after the add above, so the adapter starts out holding the single entry.
        setNewInstance(privileges)
    }

    override fun convert(holder: BaseViewHolder, item: Triple<Int, String, String>) {
        holder.setImageResource(R.id.mIvPrivilege, item.first)
        holder.setText(R.id.mTvPrivilege, item.second)
        holder.setText(R.id.mTvDes, item.third)
    }


    /**
     * Equality and hashing cover all three fields, and each field may be null; the fields are var,
     * so changing one changes the hashCode.
     */
    class Triple<A, B, C>(var first: A, var second: B, var third: C) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Triple<*, *, *>) return false

            if (first != other.first) return false
            if (second != other.second) return false
            if (third != other.third) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with multiplier 31, and null counts as 0, e.g. (1, null, null)
            // gives 1, then 31, then 961.
            var result = first?.hashCode() ?: 0
            result = 31 * result + (second?.hashCode() ?: 0)
            result = 31 * result + (third?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CustomPair(first=$first, second=$second, thrid=$third)"
        }
    }
}
