package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Two View/Presenter pairs, list and detail, share one Model type.
 */
public interface OrderHallContract {
    interface View extends BaseView {
        /**
         * The page number arrives together with its rows.
         */
        void getOrderAppealList(int page, List<OrderHallBean> data);
    }

    /**
     * The order hall's requests (appeal), each op named after its method, keyed by appeal_id; the
     * SVIP unban is the user card's (user_svip_unban).
     */
    interface Model extends BaseModel {
        Flow<List<OrderHallBean>> getOrderHallList(int page, int type);

        Flow<OrderHallBean> getOrderHallDetail(String appeal_id);

        Flow<JsonElement> bannedDevice(String appeal_id, String reason);

        Flow<JsonElement> bannedId(String appeal_id, String reason, int days);

        Flow<JsonElement> orderAppealSubmit(String appeal_id, String target_id, String content);

        Flow<JsonElement> unbanBySVIP(String userId);
    }

    interface DetailView extends BaseView {
        void getOrderHallDetail(OrderHallBean data);

        /**
         * A ban, an unban or an appeal went through.
         */
        void orderOperationSuccess();
    }

    /**
     * type 1 lists the appeals, type 2 the users banned most recently.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderHallList(int page, int type);
    }

    abstract class DetailPresenter extends BasePresenter<DetailView, Model> {
        public abstract void getOrderHallDetail(String appeal_id);

        public abstract void bannedDevice(String appeal_id, String reason);

        /**
         * Bans the appealed user's id for days from now.
         */
        public abstract void bannedId(String appeal_id, String reason, int days);

        /**
         * All detail actions are keyed by appeal_id.
         */
        public abstract void orderAppealSubmit(String appeal_id, String result, String mark);

    }
}
