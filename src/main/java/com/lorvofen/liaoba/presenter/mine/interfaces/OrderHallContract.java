package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;

import java.util.List;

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

    interface Model extends BaseModel {

    }

    /**
     * Declares no callbacks of its own.
     */
    interface DetailView extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderHallList(int type, int page);
    }

    abstract class DetailPresenter extends BasePresenter<DetailView, Model> {
        public abstract void getOrderHallDetail(String appeal_id);

        public abstract void bannedDevice(String appeal_id, String reason);

        /**
         * resetpass is an int flag passed through unchanged.
         */
        public abstract void bannedId(String appeal_id, String userId, int resetpass);

        /**
         * All detail actions are keyed by appeal_id.
         */
        public abstract void orderAppealSubmit(String appeal_id, String result, String mark);

    }
}
