/*
 * Binds chat rooms into the rows of a RecyclerView that is handed to the ScrollLoadMoreAdapter
 * base. createItemViewHolder inflates a row binding that the ViewHolder keeps. bindItemViewHolder
 * then fills that binding with the room's cover, name and online count.
 */
package app.chatroom.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.velrelin.lite.databinding.ChatRoomItemBinding;

import app.util2.ImageUrlUtils;

import image.ImageLoader;

import ui.loadmore.ScrollLoadMoreAdapter;

/**
 * Paged list of chat rooms: cover, name and online count per row; more pages load on scroll.
 */
public class ChatRoomListAdapter extends ScrollLoadMoreAdapter<ChatRoom, ChatRoomListAdapter.ViewHolder> {

    public ChatRoomListAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    @Override
    protected void bindItemViewHolder(ViewHolder holder, int position, ChatRoom room) {
        // The avatar URL goes through ImageUrlUtils.thumbnailUrl before it is loaded, rather than
        // being used as is.
        ImageLoader.with(getContext()).load(ImageUrlUtils.thumbnailUrl(room.getRoom_avatar()))
                .into(holder.binding.chatRoomImg);
        holder.binding.chatRoomTxtName.setText(room.getRoom_name());
        // String.valueOf is needed because setText with a bare int would be read as a string
        // resource id.
        holder.binding.chatRoomNum.setText(String.valueOf(room.getOnline_num()));
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup group, int type) {
        return new ViewHolder(ChatRoomItemBinding.inflate(LayoutInflater.from(getContext()), group, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChatRoomItemBinding binding;

        ViewHolder(ChatRoomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
