package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;

import io.reactivex.Observable;

import kotlinx.coroutines.flow.Flow;

/**
 * Declared as an interface, so the nested View, Presenter and Model are implicitly public and
 * static.
 */
public interface CharmCalculationContract {

    interface View extends BaseView<Object> {

        /**获取房间活动规则
         * @param url 活动规则页面 url */
        void getCalculationDetail(String url, CharmCalculationDetailBean info);

        /**获取麦上贡献值(当前这一轮的)*/
        void getCharmSupportByUser(CharmCalculationSupportBean bean, int currentRound);

        /**改变计算状态（告诉所有观众）*/
        void onCalculationStateChange(boolean calculation);

        void getCalculationResultPicture(String url);
    }

    abstract class Presenter extends BasePresenter<View, CharmCalculationContract.Model> {

        /**获取房间活动规则地址 */
        public abstract void getCharmCalculationInfo(String roomId, String language);

        /**获取麦上贡献值(当前这一轮的)
         * @param roomId 房间id
         * @param userId 麦上用户id
         * @param round 从龙珠实时广播的回合数*/
        public abstract void getCharmSupportByUser(String roomId, String userId, String micIndex, int round);

        /**获取计算结果的图片 */
        public abstract void getCalculationResultPicture(android.view.View view);

        /**开始计算
         * @param roomId 房间id
         * @param userId 麦上用户id*/
        public abstract void startCalculation(String roomId, String userId, int round);

        /**结束计算
         * @param roomId 房间id
         * @param userId 麦上用户id*/
        public abstract void endCalculation(String roomId, String userId);

    }

    interface Model extends BaseModel {

        /**获取计算规则实体 */
        Flow<CharmCalculationDetailBean> getCharmCalculationInfo(String roomId, String language);

        /** 获取麦上贡献值(当前这一轮的)
         * @param round 当前回合数
         * @param roomId  房间id
         * @param userId    麦上用户
         * @param ring  麦上标签*/
        Flow<CharmCalculationSupportBean> getCharmSupportByUser(String roomId, String userId, String ring, int round);

        /**获取计算结果的图片 */
        Observable<String> getCalculationResultPicture(android.view.View view);

        /**开始计算：房间、主题、时长（分钟） */
        Flow<JsonElement> startCalculation(String roomId, String title, int duration);

        /**结束计算 */
        Flow<JsonElement> endCalculation(String roomId, String activeId);
    }
}
