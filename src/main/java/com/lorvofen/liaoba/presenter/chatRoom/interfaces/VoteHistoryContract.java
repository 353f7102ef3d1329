/*
 * Declares the vote history contract. The Presenter pages through a room's past votes and fetches
 * single votes, and the Model returns them as Flows once it is given a Context. The View receives
 * each list together with its page number.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface VoteHistoryContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVoteHistoryList(String id, int page);

        public abstract void getVoteHistoryDetail(int voteId);
    }

    interface Model extends BaseModel {
        Flow<List<VoteHistoryBean>> getVoteHistoryList(Context context, String roomId, int page);

        Flow<VoteHistoryBean> getVoteHistoryDetail(Context context, int voteId);
    }

    interface View extends BaseView {
        void getVoteHistoryList(List<VoteHistoryBean> data, int page);

        void getVoteHistoryDetail(VoteHistoryBean data);
    }
}
