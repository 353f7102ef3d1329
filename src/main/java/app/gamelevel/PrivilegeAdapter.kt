/*
 * Lists the privileges for a stored level. Every level gets a medal row, and levels above 1 also
 * get a row with the recharge reward percentage and its icon. getItemCount and both rows read the
 * same level field. updateLevel only stores the value, so the caller has to refresh the list.
 */
package app.gamelevel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.users.LevelHelper
import app.util2.formatRes
import com.velrelin.lite.R

class PrivilegeAdapter(
    private val context: Context
) : RecyclerView.Adapter<PrivilegeAdapter.PrivilegeHolder>() {

    private var level = 0

    // Item count once the recharge reward privilege is available
    private val fullCount = 2

    /**
     * Levels 1 and 2, and any level not listed, return "3%". For example, level 2 shows the second
     * row with 3%, and level 6 with 10%.
     */
    private fun rewardPercent(level: Int): String {
        var percent = "3%"
        when (level) {
            3 -> percent = "4%"
            4 -> percent = "6%"
            5 -> percent = "8%"
            6 -> percent = "10%"
            7 -> percent = "12%"
            8 -> percent = "15%"
        }
        return percent
    }

    override fun getItemCount(): Int {
        // Level 0 or 1 gives a single row; any higher level gives fullCount.
        return if (level > 1) fullCount else 1
    }

    override fun onBindViewHolder(holder: PrivilegeHolder, position: Int) {
        when (position) {
            0 -> {
                // level is used directly as a list index, so it must lie within the bounds of the
                // list that LevelHelper returns.
                val medalRes = LevelHelper.getMedalIcons()[level]
                holder.icon.setImageResource(medalRes)
                // Hidden here because a holder that showed row 1 may be reused for row 0.
                holder.goldIcon.visibility = View.GONE
                holder.title.text = formatRes(R.string.game_level_medal)
            }
            1 -> {
                holder.icon.setImageResource(R.drawable.ic_game_level_privilege_packet)
                val goldRes = LevelHelper.getPercentIcons()[level]
                holder.goldIcon.setImageResource(goldRes)
                holder.goldIcon.visibility = View.VISIBLE
                holder.title.text = formatRes(R.string.golds_recharge_reward, rewardPercent(level))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_game_level_privilege, parent, false)
        return PrivilegeHolder(v)
    }

    fun updateLevel(level: Int) {
        this.level = level
    }

    class PrivilegeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById(R.id.iv_privilege)
        val goldIcon: AppCompatImageView = itemView.findViewById(R.id.iv_privilege_gold)
        val title: AppCompatTextView = itemView.findViewById(R.id.tv_privilege)
    }
}
