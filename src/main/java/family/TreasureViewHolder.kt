/*
 * Wraps an item binding, exposing it as bind and passing its root view to RecyclerView.ViewHolder.
 */
package family

import androidx.recyclerview.widget.RecyclerView
import com.velrelin.lite.databinding.ItemFamilyShowTreasureBinding

class TreasureViewHolder(val bind: ItemFamilyShowTreasureBinding) : RecyclerView.ViewHolder(bind.root)
