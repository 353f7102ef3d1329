/*
 * Declares the room-task contract: fetching a room's tasks, claiming a reward and claiming a task
 * reward, each through a Model flow whose result the presenter passes to View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomTaskContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Model.getRoomTask has no loading flag and takes a long first, so disableLoading acts
         * only inside the presenter.
         */
        public abstract void getRoomTask(boolean disableLoading,String roomId);

        public abstract void getReward(String roomId,int type);


        public abstract void getRoomTaskReward(String conditionValue,int conditionType);

    }

    interface View extends BaseView<Object> {
        void getRoomTask(int type, RoomTaskBean bean);

        void getReward(int position);

        void getRoomTaskReward(String taskId);


    }

    interface Model extends BaseModel {
        Flow<RoomTaskBean> getRoomTask(long type, String giftId);

        Flow<String> getReward(String gameId, int messageCount);

        /**
         * Yields a map of strings, while View.getRoomTaskReward takes a single taskId string.
         */
        Flow<Map<String, String>> getRoomTaskReward(String giftId, int messageCount);


    }

}
