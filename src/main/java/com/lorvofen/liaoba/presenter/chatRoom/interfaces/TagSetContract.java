/*
 * Defines the room tag contract. The Presenter's getTagList and changeTag take no Context, but the
 * matching Model methods require one, so a Presenter implementation must supply a Context before
 * it calls the Model. Results come back as Flows and reach the View through getTagList and
 * tagChange.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TagSetContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTagList();

        public abstract void changeTag(String id, String tag);
    }

    interface Model extends BaseModel {
        Flow<List<ChatRoomTag>> getTagList(Context context);

        Flow<String> changeTag(Context context, String id, String tag);
    }

    interface View extends BaseView {
        void tagChange();

        void getTagList(List<ChatRoomTag> tags);
    }
}
