/*
 * Binds chat-room members to rows that show an index, an avatar, a nickname, an id and a delete
 * icon. A member with an empty user id is drawn as an add slot with blank text and no delete icon.
 * Avatars are loaded through a Glide RequestManager held in a field.
 */
package com.velrelin.lite.view.room.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.velrelin.lite.R;

public class RoomSupportAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    /**
     * Must be set before any row with a user id is bound, because convert calls it for those rows.
     */
    RequestManager glideManager;

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {
        ImageView imageView = holder.getView(R.id.image_avatar);
        holder.setVisible(R.id.text_index, true);
        // The index is the item's position in the adapter's data, so the first member shows "0".
        holder.setText(R.id.text_index, "" + getItemPosition(item));
        // An empty or null user id marks an empty slot, which gets the add icon and no delete
        // control.
        if (TextUtils.isEmpty(item.getUser_id())) {
            imageView.setImageResource(R.drawable.icon_add_vote);
            holder.setText(R.id.text_nick, "");
            holder.setText(R.id.text_id, "");
            holder.setVisible(R.id.image_delete, false);
        } else {
            glideManager.load(item.getAvatar())
                    .into(imageView);
            holder.setText(R.id.text_nick, item.getNickname());
            holder.setText(R.id.text_id, "ID:" + item.getUser_no());
            holder.setVisible(R.id.image_delete, true);
        }


    }

    protected RoomSupportAdapter() {
        super(0);
    }
}
