package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomSuperManagerBinding;

import java.util.Arrays;

import app.chatroom.action.OperationType;
import app.overlay.PickerConfig;
import app.overlay.PickerView;

/**
 * The super admin's room operations (put the room first, super lock, close the room) as a picker
 * list; a tap closes it and hands the chosen operation to the listener.
 */
public class ChatRoomSuperManagerDialog extends PickerView {

    public interface OnOperationListener {
        void onOperation(OperationType type);
    }

    private OnOperationListener listener;

    public ChatRoomSuperManagerDialog(Context context) {
        super(context);
        config = new PickerConfig();
        updateCancelable();
        initView();
        initAnimations();
        onViewCreated();
        ViewChatRoomSuperManagerBinding binding = ViewChatRoomSuperManagerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        BaseQuickAdapter<OperationType, BaseViewHolder> adapter = new BaseQuickAdapter<OperationType, BaseViewHolder>(R.layout.item_pickerview_menu,
                Arrays.asList(OperationType.SUPER_ROOM_FIRST, OperationType.SUPER_ROOM_LOCK, OperationType.ROOM_CLOSURE)) {
            @Override
            protected void convert(BaseViewHolder holder, OperationType item) {
                holder.setText(R.id.tv_menu, item.getLabel());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dismissWithAnimation();
            if (listener != null) {
                listener.onOperation(adapter.getItem(position));
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    public void setOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }
}
