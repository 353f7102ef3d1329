/*
 * Binds chat-room members to rows with an avatar, a nickname, an id and a checkbox that reflects
 * isSupport. A full bind loads the avatar through the Glide RequestManager field and fills every
 * view. A bind carrying payloads refreshes only the checkbox.
 */
package com.velrelin.lite.view.room.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.velrelin.lite.R;

import java.util.List;

public class RoomSupportAdminListAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    /**
     * Must be set before rows are bound, because every full convert loads an avatar through it.
     */
    RequestManager glideManager;

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {
        ImageView imageView = holder.getView(R.id.image_avatar);
        glideManager.load(item.getAvatar())
                .into(imageView);
        holder.setText(R.id.text_nick, item.getNickname());
        holder.setText(R.id.text_id, "ID:" + item.getUser_no());
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setChecked(item.isSupport());
    }

    /**
     * Runs for partial updates that carry payloads, so toggling support updates the checkbox
     * without reloading the avatar or resetting the text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatRoomOnlineMember item, @NonNull List<?> payloads) {
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(item.isSupport());
    }

    protected RoomSupportAdminListAdapter() {
        super(0);
    }
}
