/*
 * Click callback that gives the adapter, the clicked view, its position and the item.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener<T> {
    void onItemClick(RecyclerView.Adapter source, View view, int position, T item);
}
