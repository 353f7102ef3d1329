/*
 * Binds chat room seat members into seat views numbered from 1 by adapter position. Partial
 * refresh is supported: a bind that carries an Integer payload updates only the seat view's info
 * or its status instead of binding it fully.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.seat.SeatView;

import java.util.List;

public class ChatRoomSeatAdapter extends BaseMultiItemQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public ChatRoomSeatAdapter() {
        // Starts with no data, and item types 0 and 1 both use the same seat layout.
        super(null);
        addItemType(0, R.layout.item_chat_room_seat);
        addItemType(1, R.layout.item_chat_room_seat);
        addChildClickViewIds(R.id.ll_info);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatRoomMember item) {
        SeatView seatView = helper.getView(R.id.seat_view);
        // Seat numbers are 1-based; for example, position 0 binds seat 1.
        int order = helper.getAdapterPosition() + 1;
        seatView.bind(item, order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatRoomMember item, @NonNull List<?> payloads) {
        if (item != null && !payloads.isEmpty()) {
            SeatView view = helper.getView(R.id.seat_view);
            // Only the first payload is read, and it must be an Integer. A value of 1 refreshes
            // member info, 2 updates status, and 0 or any other value changes nothing.
            switch ((Integer) payloads.get(0)) {
                case 1:
                    view.refreshInfo(item);
                    break;
                case 2:
                    view.updateStatus(item);
                    break;
                case 0:
                default:
                    break;
            }
        }
    }


}
