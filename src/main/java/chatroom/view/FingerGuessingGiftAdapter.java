/*
 * Shows the stake gifts of the finger-guessing game, one cell each inflated from
 * item_chat_room_turntable_gift. BaseAdapter2 holds the items and the tap; bindItem loads the
 * gift's thumbnail, formats its count through SpanUtils, shows its total gold and toggles the
 * selection mark from the item's own flag.
 */
package chatroom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.velrelin.lite.R;

import app.util2.SpanUtils;
import base.BaseAdapter2;
import image.ImageLoader;

/**
 * The stake gifts of finger guessing: one cell per gift with its picture, count and total gold;
 * the gift marked selected shows the selection mark.
 */
public class FingerGuessingGiftAdapter extends BaseAdapter2<FingerGuessingGift, FingerGuessingGiftAdapter.ViewHolder> {

    public FingerGuessingGiftAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_chat_room_turntable_gift, parent, false));
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, FingerGuessingGift item) {
        ImageLoader.with(getContext()).load(item.getThumb()).into(holder.thumb);
        holder.number.setText(SpanUtils.formatNumber(getContext(), item.getNumber()));
        holder.gold.setText(item.getTotalGold());
        // The selected state lives on the item, so moving the selection means changing the items
        // and notifying the adapter; GONE also frees the mark's space.
        holder.isSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView number;
        final TextView gold;
        final View isSelect;

        /**
         * The views are looked up once per holder, so binding does no searches.
         */
        ViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            number = itemView.findViewById(R.id.number);
            gold = itemView.findViewById(R.id.gold);
            isSelect = itemView.findViewById(R.id.is_select);
        }
    }
}
