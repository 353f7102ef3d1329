/*
 * Base list adapter that owns the item list and the row tap, leaving holder creation and binding
 * to subclasses. onBindViewHolder attaches the tap listener and then calls the subclass's bindItem
 * with the row's item; setData swaps the contents in place and leaves the notify call to the
 * caller.
 */
package base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter: subclasses create the holders and bind one item each. A tap on a row goes to
 * the item click listener with the row's item.
 */
public abstract class BaseAdapter2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(BaseAdapter2<T, ?> adapter, View view, int position, T item);
    }

    private final Context context;
    /**
     * getData hands out this same list, so changes made through it alter what the adapter shows.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces the items; the caller notifies the change.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, because a row can move without being rebound;
            // NO_POSITION, a row on its way out, is ignored.
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, view, current, items.get(current));
            }
        });
        bindItem(holder, position, items.get(position));
    }

    protected abstract void bindItem(VH holder, int position, T item);

    public List<T> getData() {
        return items;
    }
}
