package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.velrelin.libs.net.exception.ResponseThrowable;

import java.util.List;

import ui.crystal.CrystalTheme;

import kotlinx.coroutines.flow.Flow;

import app.chatroom.action.OperationType;

public interface ChatRoomContract {
    /**
     * Integer action codes from 1 to 11, all distinct; View.showSuccess and showError take an int
     * actionId.
     */
    int ACTION_JOIN_ROOM = 1;
    //关注、取消关注
    int ACTION_ATTENTION = 2;
    //设置管理员成员
    int ACTION_AUTH_SET = 3;
    //踢出房间
    int ACTION_KILL_OUT_OF_ROOM = 4;
    //设置密码 1：设置 0：取消
    int ACTION_ROOM_PASSWORD_SET = 5;
    //锁定房间
    int ACTION_ROOM_CLOSURE = 6;
    //房间置顶
    int ACTION_ROOM_PUT_TO_FIST = 7;
    //房间超级锁定
    int ACTION_ROOM_SUPER_LOCK = 8;
    int ACTION_ROOM_TO_MEMBER = 9;
    //编辑房间信息
    int ACTION_EDIT_ROOM_INFO = 10;

    int ACTION_LIVE_MANAGER = 11;

    /**
     * A narrower view for screens that only take a seat; its callback has the same shape as
     * View.onUserUpSeat.
     */
    interface TakeMicView extends BaseView {
        void onUserUpSeat(int seatNo);
    }

    abstract class TakeMicPresenter extends BasePresenter<TakeMicView, Model> {
        /**
         * Same signature as Presenter.upSeat, which Model.upSeat mirrors with an extra Context.
         */
        public abstract void upSeat(String roomId, int index);
    }

    interface RoomOperationView extends BaseView {

        void screenMute(boolean mute);

        /**
         * Receives a long, while Model.roomMeetingOn emits Integer values.
         */
        void meetingOn(long res);


    }

    /**
     * Room operation presenter: meetingOn, screenMute and messageClear have the same parameters as
     * the model's roomMeetingOn, roomScreenMute and messageClear.
     */
    abstract class RoomOperationPresenter extends BasePresenter<RoomOperationView, Model> {
        public abstract void meetingOn(String roomId, boolean mute);

        public abstract void screenMute(String roomId, boolean mute);

        public abstract void messageClear(String roomId);
    }

    interface View extends BaseView {

        void isBackpackEmpty(boolean empty);

        void getRoomInfo(ChatRoom chatRoom);

        void killOutOfRoomSuccess(ChatRoomUser chatRoomUser);

        void timer(int state, Long time);

        void treasureTimer(int countDown, Long time, String activityCode);

        void onFlashPermission(boolean isAllow);

        //返回 用户的各种身份，无用户的时候 获id 为-1
        void getUserPermissionToOperation(String id, int x, OperationType operationType);

        /**
         * 刷新房间信息
         *
         * @param chatRoom    房间信息
         * @param updateMusic 是否更新音乐
         */
        void refreshRoomInfo(ChatRoom chatRoom, boolean updateMusic);

        /**
         * Both report with an int actionId plus either the reply data or a ResponseThrowable.
         */
        void showSuccess(int actionId, String data);

        void showError(int actionId, ResponseThrowable throwable);

        /*麦上广播（有人气 求婚 人善后等）*/
        void getLastBroadcast(BroadcastBean broadcastMessageBean);

        //聊天室在线人数
        void getOnlineNum(int onlineNum);

        void getCrystalResult(CrystalMessageStructBean crystalResult);

        void sendMessage();

        void getCurrentActivity(ChatRoomActivityBean bean);

        void crystalModuleCountDown(CrystalTheme crystalTheme, int flag);

        void getFingerGuessingHistory(List<ChatRoomMessage> historyList);

        void acceptInvite(int no);

        void showGarteViaDialog();

        void onUserUpSeat(int seatNo);

        /**
         * Reports an upload's outcome with a byte type, the file path, a success flag and a
         * prefix, the same path and prefix that Presenter.uploadImage takes.
         */
        void uploadCallbackResult(byte type, String filePath, boolean isSuccess, String prefix);
    }

    /**
     * Presenter methods return nothing, so every result reaches the UI only through a view
     * callback.
     */
    abstract class Presenter extends BasePresenter<ChatRoomContract.View, Model> {
        public abstract void checkFlashPhotoPermission(String filePath);

        public abstract void autoStartTheTurnGame(String roomId, boolean isAutoDownBet, TurntableGift data);

        /**
         * role is an int here, whereas the authorisation methods below take ring and operation as
         * strings.
         */
        public abstract void toMember(String roomId, String toMemberId, int role);

        public abstract void levelRoom(String roomId);

        public abstract void roomAttention(String roomId, int operation);

        /**
         * position and operation are passed as strings.
         */
        public abstract void roomClosure(String roomId, String position, String operation);

        /**
         * 设置超级房
         *
         * @param roomId
         * @param operation 0取消，1设置
         */
        public abstract void roomSuperLock(String roomId, String operation);

        /**
         * 设置管理
         *
         * @param roomId
         * @param ring      身份
         * @param operation 操作： 设置：1 取消：-1
         */
        public abstract void authSetAdmin(String roomId, String ring, String operation);

        /**
         * 设置麦上成员
         *
         * @param roomId
         * @param ring      身份
         * @param operation 操作： 设置：1 取消：-1
         */
        public abstract void authSetMember(String roomId, String ring, String operation);

        /**
         * Takes the same roomId, ring and operation strings as authSetAdmin and authSetMember.
         */
        public abstract void authCancel(String roomId, String ring, String operation);

        /**
         * Takes both the user object and a long member id; View.killOutOfRoomSuccess receives a
         * ChatRoomUser.
         */
        public abstract void killOutOfRoom(String currentRoomId, ChatRoomUser chatRoomUser, long beAddedMemberId);

        public abstract void setRoomPassword(String roomId, String roomPass);

        public abstract void getUserPermissionToOperation(String roomId, String userId, OperationType operationType);

        public abstract void editInfo(String roomId, int type, String text);
        /**
         * 刷新房间信息
         * @param roomId 房间id
         * @param updateMusic 是否更新音乐 否则就是刷新在线用户列表
         */
        public abstract void refreshRoomInfo(String roomId, boolean updateMusic);

        //发送分享消息
        public abstract void sendShareMessage(List<String> userInfoList, String sourceId, String title, String info, String url, int source);

        public abstract void sendShareMessageToGroup(List<GroupBean> userInfoList, String sourceId, String title, String info, String url, int source);

        public abstract void roomPutToFirst(String roomId);

        /**
         * Two overloads; the second adds an activityCode, as View.treasureTimer also carries one.
         * Both take start time, total time, round and interval as ints.
         */
        public abstract void startTimer(int startTime, int totalTime, int round, int interval);

        public abstract void startTimer(int startTime, String activityCode, int totalTime, int round, int interval);

        public abstract void subscribeActivity(String code, boolean checked);

        /**
         * Takes the struct message as a raw string, while View.getCrystalResult receives a
         * CrystalMessageStructBean.
         */
        public abstract void getCrystalResult(String structMessageStr);

        public abstract void getBackpackInfo();

        public abstract void getCurrentActivity(String roomId);

        /**
         * Takes a count, while the second int of View.crystalModuleCountDown is named flag.
         */
        public abstract void crystalModuleCountDown(CrystalTheme crystalTheme, int count);

        public abstract void getFingerGuessingHistory(String roomId);

        public abstract void reportInvite(String roomId, String userId);

        /**
         * Seat numbers are ints; upSeat and TakeMicPresenter.upSeat name theirs index, while
         * View.onUserUpSeat names it seatNo.
         */
        public abstract void inviteToSeat(String roomId, String userId, int seatNo);

        public abstract void upSeat(String roomId, int index);

        public abstract void downSeat(String roomId);

        public abstract void joinRoom(String licence, String roomId);

        /**
         * The seat methods address a seat by deviceNo with a boolean muteOnMic;
         * changeSeatVoiceStatus also passes micStatus as a string.
         */
        public abstract void killOutOfSeat(String roomId, int deviceNo, String anchorId);

        public abstract void changeSeatVoiceStatus(String roomId, int deviceNo, boolean muteOnMic, String micStatus);

        public abstract void changeSeatMicStatus(String roomId, int deviceNo, boolean muteOnMic);

        public abstract void changeSeatStatus(String roomId, int deviceNo, boolean muteOnMic);

        /**
         * inviteType is an int; View.acceptInvite takes a single int no.
         */
        public abstract void acceptInvite(int inviteType, String roomId, String toMemberId);

        public abstract void checkIsGarteViaAndShowDialog();

        public abstract void liveManager(String roomId, int operationCode, String userId);
        /**
         * View.uploadCallbackResult carries a file path and a prefix alongside the success flag.
         */
        public abstract void uploadImage(String filePath, boolean compress, String prefix);



    }

    /**
     * Each request returns a Flow; only upSeat also needs a Context.
     */
    interface Model extends BaseModel {

        /*一键上麦*/
        Flow<String> upSeat(Context context, String roomId, int mSeat);

        /*清空消息*/
        Flow<String> messageClear(String roomId);

        //屏幕静音
        Flow<String> roomScreenMute(String roomId, boolean muteOnScreen);

        //会议开启/关闭
        Flow<Integer> roomMeetingOn(String roomId, boolean muteOnScreen);

    }
}
