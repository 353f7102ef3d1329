/*
 * Declares the lucky-fruit game contracts: Presenter reads balance and game details and places
 * bets for View, while DetailPresenter loads rankings and records for DetailView. Both use one
 * Model whose methods return kotlinx.coroutines flows.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.games.FruitBetRes;
import com.lorvofen.liaoba.bean.chatRoom.games.FruitRepeatBetRes;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean;
import com.velrelin.lite.bean.party.HomeGameRank;
import com.velrelin.lite.bean.party.HomeGameRankRsp;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class LuckyFruitGameContract {

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBalance();

        public abstract void getGameDetails();

        /**
         * Model.placeBet takes the money as a String plus a vibrate flag and no position, while
         * View.placeBetError takes a position, so the int is used only on the presenter side.
         */
        public abstract void placeBet(String gameId,String itemId ,long money, int position);
    }

    public interface View extends BaseView<Object> {

        void getBalance(double balance);

        void getGameDetails(LuckyFruitGameInfo data);

        void placeBet(String gameId,String itemId,long gold);

        void placeBetError(int position,String msg,String itemId,String gameId);

        void placeBetCountLimit(String level);

        /**
         * Takes the FruitRepeatBetRes type that Model.repeatPlaceBet yields.
         */
        void repeatPlaceBetSuccess(String giftId, FruitRepeatBetRes fruitRepeatBetRes);
    }

    /**
     * 水果机详情界面
     */
    public static abstract class DetailPresenter extends BasePresenter<DetailView, Model> {

        /**
         * Model.getLuckyFruitRanking yields a HomeGameRankRsp, while
         * DetailView.getLuckyFruitRanking takes a List<HomeGameRank>, so the presenter unwraps the
         * list.
         */
        public abstract void getLuckyFruitRanking(int type);

        /**
         * Model.getLuckyFruitRecord takes only a page number, so the String argument has no Model
         * counterpart.
         */
        public abstract void getLuckyFruitRecord(int page,String type);
    }

    public interface DetailView extends BaseView<Object> {

        void getLuckyFruitRanking(int type, List<HomeGameRank> resId);

        void getLuckyFruitRecord(int type, List<LuckyFruitRecordBean> messageCount);
    }

    public interface Model extends BaseModel {

        Flow<User> getBalance();

        Flow<LuckyFruitGameInfo> getGameDetails();

        Flow<FruitBetRes> placeBet(String gameId,String itemId, String money,boolean vibrate);

        Flow<FruitRepeatBetRes> repeatPlaceBet(String bean);

        Flow<HomeGameRankRsp> getLuckyFruitRanking(int giftId);

        Flow<List<LuckyFruitRecordBean>> getLuckyFruitRecord(int pageNum);
    }
}
