package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import kotlinx.coroutines.flow.Flow;

/**
 * A final class rather than an interface, so it cannot be subclassed; it only nests the contract
 * types.
 */
public final class UserRegisterRewardContract {
    
    public interface View extends BaseView<Object> {
        /**
         * Get recommended chat room result
         * @param room Recommended chat room
         */
        void getRecommendRoom(ChatRoom room);
    }
    
    public interface Model extends BaseModel {
        /**
         * Get recommended chat room
         * @return stream containing the recommended chat room
         */
        Flow<ChatRoom> getRecommendRoom();
    }
    
    /**
     * Binds this contract's View and Model together.
     */
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Get recommended chat room
         */
        public abstract void getRecommendRoom();
    }
}
