/*
 * Defines the chat room crystal contract: the presenter asks for a room's crystal info by room id,
 * the model returns it as a Flow of a list, and the view receives that list.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomCrystalContract {

    interface View extends BaseView{

        void getRoomCrystalInfo(List<CrystalInfoBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void getRoomCrystalInfo(String roomId);
    }

    interface Model extends BaseModel{

        Flow<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId);
    }
}
