package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean;

import java.util.List;

/**
 * Editing a room's info: the seat style screen gets the styles, the result of a seat count or
 * style change, and errors.
 */
public interface ChatRoomInfoEditContract {

    interface SeatStyleView extends BaseView {
        void getSeatStyleList(List<SeatStyleBean> list);

        void editSeatNumSuccess(int seatNumber, int result);

        void editSuccess(int type, String content);
    }
}
