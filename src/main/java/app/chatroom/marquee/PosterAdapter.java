/*
 * Shows an array of image paths as a list of poster pictures and reports a tap as the path plus
 * its index. setImages swaps the array without notifying the RecyclerView, so the caller has to
 * refresh the list. Until an array is set, the list is empty.
 */
package app.chatroom.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.databinding.ItemPosterBinding;

import image.ImageLoader;

/**
 * The poster templates as a grid of pictures; a tap hands the picture's path and index to the
 * listener.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {

    public interface OnPosterClickListener {
        void onPosterClick(String path, int position);
    }

    private final Context context;
    /**
     * Starts as an empty array so that getItemCount and binding work before setImages is called.
     */
    private String[] images = new String[0];
    private OnPosterClickListener listener;

    public PosterAdapter(Context context) {
        this.context = context;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setOnPosterClickListener(OnPosterClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPosterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.with(context).load(images[position]).into(holder.binding.posterImage);
        holder.itemView.setOnClickListener(v -> {
            // The position is read again when the click happens, because the bound position can go
            // stale after items move. NO_POSITION means the row is being removed, and the tap is
            // ignored.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onPosterClick(images[current], current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPosterBinding binding;

        ViewHolder(ItemPosterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
