/*
 * Declares a single-call contract for a room's dynamic emoji: the presenter's int goes to
 * Model.getDynamicEmojiList, whose flow of DynamicEmoji lists matches what View receives with an
 * int type.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface DynamicEmojiContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getDynamicEmojiList(int roomId);
    }

    interface View extends BaseView {
        void getDynamicEmojiList(int type, List<DynamicEmoji> list);
    }

    interface Model extends BaseModel {

        Flow<List<DynamicEmoji>> getDynamicEmojiList(int id);
    }
}
