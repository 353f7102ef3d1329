/*
 * Shows chat-room member avatars in a list, each row with a delete control registered for child
 * clicks. All three data-setting overrides call the base method first and then remove every footer
 * view once the item count passes 10. Footers are never added back here, even if the count later
 * falls.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.velrelin.lite.R;

import java.util.Collection;
import java.util.List;

import image.ImageLoader;

public class VoteAvatarAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private RequestManager glide;

    public VoteAvatarAdapter(Context context) {
        super(R.layout.item_vote_avatar);
        this.glide = ImageLoader.with(context);
        addChildClickViewIds(R.id.image_vote_delete);
    }

    @Override
    public void setNewData(List<ChatRoomOnlineMember> data) {
        super.setNewData(data);
        // getItemCount counts every adapter row, and in this library that includes header and
        // footer rows, so with one footer present 10 members already give 11 and trigger the
        // removal.
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    @Override
    public void addData(ChatRoomOnlineMember data) {
        super.addData(data);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    @Override
    public void addData(Collection<? extends ChatRoomOnlineMember> newData) {
        super.addData(newData);
        if (getItemCount() > 10) {
            removeAllFooterView();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember member) {
        // Placeholder and error use the same default user drawable, so an avatar that is loading
        // or fails to load looks the same.
        glide.load(member.getAvatar())
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into((ImageView) holder.getView(R.id.image_vote_avatar));
    }
}
