/*
 * Binds a list of GameRecord items to rows, each showing the user's avatar and a formatted record
 * line. One RequestManager is taken in the constructor and reused on every bind. compactMode is
 * fixed at construction and only sets the record text color once per view holder.
 */
package app.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.GameRecord;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ItemGameRecordBinding;

import base.BaseAdapter2;
import image.ImageLoader;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;

public class GameRecordAdapter extends BaseAdapter2<GameRecord, GameRecordAdapter.GameRecordViewHolder> {
    private boolean compactMode;
    private RequestManager requestManager;

    public GameRecordAdapter(Context context, boolean compactMode) {
        super(context);
        this.compactMode = compactMode;
        // The loader is fetched once here, so binds do not look it up again for each row.
        requestManager = ImageLoader.getRequestManager(context);
    }

    @Override
    public GameRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGameRecordBinding itemGameRecordBinding = ItemGameRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new GameRecordViewHolder(itemGameRecordBinding);
    }

    @Override
    protected void bindItem(GameRecordViewHolder holder, int position, GameRecord data) {
        requestManager.load(data.getUser_avatar()).into(holder.binding.avatar);
        // SpanUtils builds the full styled text from the record, so the adapter sets nothing else
        // on textDynamic.
        SpanUtils.setRecordText(getContext(), holder.binding.textDynamic, data);
    }

    /**
     * The holder is a non-static inner class so it can read compactMode and the adapter's
     * getContext().
     */
    class GameRecordViewHolder extends RecyclerView.ViewHolder {
        ItemGameRecordBinding binding;

        public GameRecordViewHolder(ItemGameRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The color is set once when the holder is created, because it depends only on the
            // mode and not on the item. In compact mode the layout's own color stays.
            if (!compactMode) {
                this.binding.textDynamic.setTextColor(ResourceUtils.getColor2(getContext(), R.color.text_normal));
            }
        }
    }
}
