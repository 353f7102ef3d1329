/*
 * Shows chat room tags as a list, one text row per tag holding its title; the base adapter hands
 * each position and its item to bindItem.
 */
package roomview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.velrelin.lite.R;

import base.BaseAdapter2;

/**
 * The room tags to choose from, one title per row.
 */
public class ChatRoomTagAdapter extends BaseAdapter2<ChatRoomTag, ChatRoomTagAdapter.ViewHolder> {

    public ChatRoomTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself
        // and the parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_pickerview_menu, parent, false));
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, ChatRoomTag item) {
        holder.title.setText(item.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding only sets text.
         */
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_menu);
        }
    }
}
