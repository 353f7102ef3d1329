/*
 * Declares the room voting contract: the Presenter starts and finishes votes, the Model carries
 * them out as Flow<String> calls that need a Context, and the View is told of each through a
 * callback with no arguments.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface VoteContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void finishVote(int id, String isDiscount);

        /**
         * Model.startVote orders its arguments voteTitle, roomId, deadline, while this method uses
         * roomId, deadline, voteTitle, so they must be rearranged when forwarded.
         */
        public abstract void startVote(String roomId, String deadline, String voteTitle, List<String> options, int count);
    }

    interface Model extends BaseModel {
        Flow<String> finishVote(Context context, int id, String isDiscount);

        Flow<String> startVote(Context context, String voteTitle, String roomId, String deadline, List<String> options, int count);
    }

    interface View extends BaseView {
        void finishVote();

        void startVote();
    }
}
