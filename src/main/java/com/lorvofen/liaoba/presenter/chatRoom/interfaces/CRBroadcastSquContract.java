package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Presenter calls mirror the Model but add a list position pos. The view's actionSuccess also
 * takes a pos.
 */
public final class CRBroadcastSquContract {
    public interface Model extends BaseModel {

        /**
         * 根据类型获取精彩消息
         * @param pageSize 是 int 每页的数据条数
         * @param queryTypeId 是 int 按照该条Id为基准查找 默认为0
         */
        Flow<List<BroadcastBean>> getGatherList(int pageSize, int queryTypeId);

        /**
         * 置顶播报
         */
        Flow<String> topBroadcast(String toTransmitId);

        /**
         * 删除精彩播报
         * @param toTransmitId 精彩广播中某条广播ID
         * @param beansId 分类哦广播Id（传0.全部）
         */
        Flow<Object> deleteBroadcast(String toTransmitId, int beansId);
        /**
         * 删除 （采集）精彩播报中某条
         * @param toTransmitId 采集列表某条记录ID
         * @param beansId 分类哦广播Id（传0.全部）
         */
        Flow<Object> deleteGatherMessage(String toTransmitId, int beansId);

        /**
         * 收藏
         * @param beansId int
         * @param sourceId String
         * @param replyVoice String 广播语音ID
         */
        Flow<String> gather(int beansId, String sourceId,String replyVoice);



        /**
         * 发送广播
         */
        Flow<String> sendBroadcast(String imageKey, String imageUrl);
    }


    public static abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * The Model documents queryTypeId as an anchor record id with default 0. The view's
         * getBroadcastList uses the same name for a load mode (0 load, 1 refresh, 2 load more).
         * Keep the two meanings apart.
         */
        public abstract void getGatherList(int pageSize, int queryTypeId);

        public abstract void topBroadcast(String toTransmitId,int pos);

        /**
         * As documented on the Model, beansId 0 means all categories. The same applies to
         * deleteGatherMessage.
         */
        public abstract void deleteBroadcast(String toTransmitId, int beansId, int pos);

        public abstract void deleteGatherMessage(String toTransmitId, int beansId, int pos);

        public abstract void gather(int beansId, String sourceId,String replyVoice);

        public abstract void sendBroadcast(String imageKey, String imageUrl);


    }
    public interface View extends BaseView<Object> {


        /**
         * 获取精彩消息
         * @param queryTypeId 0：加载数据; 1:下拉刷新;2:上拉加载
         */
        void getBroadcastList(int queryTypeId, List<? extends BroadcastBean> dataList);

        /**
         * 删除成功
         */
        void actionSuccess(String toTransmitId,int pos);

        /**
         * 立即播报失败
         */
        void sendBroadcastError(int messageId, String message);

        /**
         * Carries a user id and level, not the toTransmitId that was passed to topBroadcast.
         */
        void topSuccess(String userId, int usrLevel, boolean isTop);

        void gatherSuccess();
    }
}
