/*
 * Routes each incoming room Message by its numeric type to ChatRoomMessageListener callbacks. The
 * public dispatch switch hands types 1 to 5 to private dispatch methods, which unwrap the payload
 * and pass it to a handler or straight to the listener. Types 8 to 12 are handled inline. Several
 * paths change the payload before forwarding it, such as the gift accepter, the receivedGift flag,
 * generated message ids and seat-operation links. Some also act through the ChatRoomManager
 * singleton: updating live status, sending a custom message or setting member gold. The dispatcher
 * keeps no state; the listener is passed in on every call, and unknown types are dropped.
 */
package app.chatroom2;

import android.text.TextUtils;

import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomMatchGameInviteMessageViewHolder;
import com.velrelin.lite.R;

import java.util.List;

import app.chatroom3.ChatRoomManager;
import app.chatroom4.ChatMessageBuilder2;
import app.users.UserCache;
import app.util2.AppUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;

/**
 * 消息分发器，负责将不同类型的消息分发到对应的处理器
 */
public class ChatRoomMessageDispatcher {

    /**
     * 消息监听器
     */
    public interface ChatRoomMessageListener {
        // 消息相关
        void onMessageReceived(ChatRoomMessage message);
        
        // 礼物相关
        void onGiftReceived(GiftGiveResult result, ChatRoomUser user);
        
        // 用户操作相关
        void onUserKicked(String userId);
        void onUserOperation(ChatRoomOperationMessage message, ChatRoomUser user);
        
        // 房间操作相关
        void onOperationReceived(ChatRoomOperationMessage message);
        void onRoomOperation(ChatRoomOperationMessage message);
        void onOperationNotice(String targetId, String senderName, String targetName, int userType);
        void onOperationBroadcast(ChatRoomOperationMessage message);
        
        // 座位相关
        void onSeatOperation(ChatRoomSeatOperationMessage seatOperation,String selfUserId);
        
        // 转盘相关
        void onTurntableStarted(ChatRoomTurntableOperationMessage message);
        void onTurntableResult(List<String> touMingUserIds, List<ChatRoomUser> users, TurntableGift gift);
        void onTurntableEnded();
        void onTurntableWinner(ChatRoomUser user);
        
        // 房间状态变化
        void onRoomBackgroundChanged(String backgroundUrl);
        void onSpecialStateChanged(boolean isSpecial);
        void onMeetingChanged(boolean isMeeting, long endTime);
        void onSeatBackgroundChanged(String bgUrl);
        void onRoomCleared();
        void onMuteChanged(boolean allMuted);
        void onModeChanged(boolean noControl);
        
        // 权限变化
        void onAuthStateChanged(int authType, int authState);
        void onCrapsChanged(int crapSwitch);
        void onSeatStyleChanged(int seatNumber, int styleType, String seatBackgroundUrl);
        
        // 特殊功能
        void onFingerGuessingResult(GiftGiveResult result);
        void onCrystalGiftSent(String accepterName, String giftName);
        void onCharmUpdated(int newCharmLevel, CharmCalculationBean charmCalculationBean);
        void onActivityUpdated(H5ActivityBean activityInfo);
    }
    
    /**
     * 分发消息
     */
    public void dispatch(Message message, ChatRoomMessageListener listener) {
        // Inline cases fire only when their payload is non-null. Types 9, 10 and 11 all call
        // onCharmUpdated but pass different first arguments: type 9 gives 1, type 10 gives 0 and
        // type 11 gives 2.
        switch (message.getType()) {
            case 1: // 操作消息
                dispatchOperationMessage(message, listener);
                break;
                
            case 2: // 公屏消息
                dispatchPublicMessage(message, listener);
                break;
                
            case 3: // 信息变更
                dispatchInfoChangeMessage(message, listener);
                break;
                
            case 4: // 座位操作
                dispatchSeatOperationMessage(message, listener);
                break;
                
            case 5: // 转盘操作
                dispatchTurntableMessage(message, listener);
                break;
                
            case 9:
                if (message.getCharmCalculationBean() != null) {
                    listener.onCharmUpdated(1, message.getCharmCalculationBean());
                }
                break;
                
            case 10:
                if (message.getCharmCalculationBean() != null) {
                    listener.onCharmUpdated(0, message.getCharmCalculationBean());
                }
                break;
                
            case 11:
                if (message.getCharmCalculationBean() != null) {
                    listener.onCharmUpdated(2, message.getCharmCalculationBean());
                }
                break;
                
            case 8:
                if (message.getCrystal_info() != null) {
                    listener.onCrystalGiftSent(
                        message.getCrystal_info().getNickname(),
                        message.getCrystal_info().getGift_name()
                    );
                }
                break;
                
            case 12:
                if (message.getActivityInfo() != null) {
                    listener.onActivityUpdated(message.getActivityInfo());
                }
                break;
                
            default:
                // 未知消息类型，忽略
                break;
        }
    }
    
    /**
     * 分发公屏消息
     */
    private void dispatchPublicMessage(Message message, ChatRoomMessageListener listener) {
        // The full path needs a content object with a non-empty chat-room user id. Without that
        // id, only content of message_type 1 is forwarded, unchanged, by the else branch.
        if (message.getMessage_content() != null && !message.getMessage_content().getChatRoomUserId().isEmpty()) {
            ChatRoomMessage msg = message.getMessage_content();
            
            // 处理礼物消息
            if (msg.getGift() != null) {
                // Only message_type 7 reaches onGiftReceived, but updateLiveStatus runs for every
                // public message that carries a gift, whatever its type.
                if (msg.getMessage_type() == 7) {
                    // 处理礼物接收者
                    GiftGiveResult gift = msg.getGift();
                    // For giveType 1, the received flag is set only when the current user id text
                    // equals accepter_id. For 2, the accepter becomes the localized on-seat label
                    // with id "-2", and the flag is set if UserCache.getId() appears in otherIds.
                    // For 3, the accepter becomes the online label with id "-1" and the flag is
                    // always set. Any other giveType leaves the gift as it is but still forwards
                    // it.
                    switch (gift.getGiveType()) {
                        case 1:
                            // 给指定人
                            if (AppUtils.getUserIdText().equals(msg.getGift().getAccepter_id())) {
                                msg.setReceivedGift(true);
                            }
                            break;
                        case 2:
                            // 给所有在座用户（麦上）
                            msg.getGift().setAccepter(AppUtils.getStringRes(R.string.chat_room_all_of_user_on_seat));
                            msg.getGift().setAccepter_id("-2");
                            // The scan stops at the first matching id, since one match is enough
                            // to mark the gift as received.
                            for (int userId : gift.getOtherIds()) {
                                if (UserCache.getId() == userId) {
                                    msg.setReceivedGift(true);
                                    break;
                                }
                            }
                            break;
                        case 3:
                            // 给所有在线用户
                            msg.getGift().setAccepter(AppUtils.getStringRes(R.string.chat_room_all_of_user_on_line));
                            msg.getGift().setAccepter_id("-1");
                            msg.setReceivedGift(true);
                            break;
                    }
                    listener.onGiftReceived(msg.getGift(), msg.getUser());
                }
                
                // 更新直播状态
                ChatRoomManager.getInstance().updateLiveStatus(msg.getGift().showParty, msg.getGift().getRoom_id());
            }
            
            // 处理猜拳消息
            if (msg.getMessage_type() == 5 && msg.getFinger_guessing() != null) {
                // Only the display text changes here. Step 1 sets the opening text. Step 2 with a
                // result checks both ids: when winner and loser both parse to 0 it is a draw, the
                // text names the other user and no callback fires. Otherwise
                // onFingerGuessingResult fires first and the text names the gift sender. The
                // message itself goes out later through the type 5 case of the switch below,
                // carrying this text.
                if (msg.getFinger_guessing().getStep() == 1) {
                    msg.setText(ResourceUtils.getString2(BaseApplication.getInstance(),
                            R.string.chat_room_finger_first_content));
                } else if (msg.getFinger_guessing().getStep() == 2 && msg.getFinger_guessing().getResult() != null) {
                    ChatRoomMessage.FingerGuessing.Result result = msg.getFinger_guessing().getResult();
                    if (StringFormatter.parseInt(result.getWinner()) == 0 && StringFormatter.parseInt(result.getLoser()) == 0) {
                        // 平局
                        msg.setText(StringFormatter.getString(R.string.chat_room_finger_result2,
                                msg.getFinger_guessing().getOther_user().getNickname()));
                    } else {
                        listener.onFingerGuessingResult(msg.getFinger_guessing().getGiftGiveResult());
                        msg.setText(StringFormatter.getString(R.string.chat_room_finger_result1,
                                msg.getFinger_guessing().getGiftGiveResult().getSender()));
                    }
                }
            }
            
            // 处理特殊消息类型
            switch (msg.getMessage_type()) {
                // Types 2 and 3 get an id only when they lack one. The envelope timestamp is
                // copied only when the message has no creation time. The id is built only when
                // both the user id and a creation time are non-empty, for example "42" and "1700"
                // give "42_1700". If either is missing, the id stays empty.
                case 2:
                case 3:
                    // 补全消息ID
                    if (TextUtils.isEmpty(msg.getId())) {
                        if (TextUtils.isEmpty(msg.getCreateTime()) && !TextUtils.isEmpty(message.getTimestamp()))
                            msg.setCreatedAt(message.getTimestamp());
                        if (!TextUtils.isEmpty(msg.getChatRoomUserId()) && !TextUtils.isEmpty(msg.getCreateTime())) {
                            msg.setId(msg.getChatRoomUserId() + "_" + msg.getCreateTime());
                        }
                    }
                    // A type 3 message sent by the current user is dropped here, while a type 2
                    // message from the current user is still forwarded.
                    if (msg.getMessage_type() == 3 &&
                            TextUtils.equals(AppUtils.getUserIdText(), message.getSender_id())) {
                        break;
                    }
                    
                    listener.onMessageReceived(msg);
                    break;
                    
                // Self-sent type 19 messages are skipped before any id work. After the same
                // derivation as types 2 and 3, a missing id falls back to user id plus the current
                // milliseconds. Since the user id was checked as non-empty above, the forwarded id
                // is never empty. Two deliveries of one message in different milliseconds get
                // different ids.
                case 19:
                    // 不显示自己发出去的这类消息
                    if (TextUtils.equals(AppUtils.getUserIdText(), message.getSender_id())) {
                        break;
                    }
                    if (TextUtils.isEmpty(msg.getId())) {
                        if (TextUtils.isEmpty(msg.getCreateTime()) && !TextUtils.isEmpty(message.getTimestamp()))
                            msg.setCreatedAt(message.getTimestamp());
                        if (!TextUtils.isEmpty(msg.getChatRoomUserId()) && !TextUtils.isEmpty(msg.getCreateTime())) {
                            msg.setId(msg.getChatRoomUserId() + "_" + msg.getCreateTime());
                        }
                    }
                    if (TextUtils.isEmpty(msg.getId())) {
                        msg.setId(msg.getChatRoomUserId() + "_" + System.currentTimeMillis());
                    }
                    listener.onMessageReceived(msg);
                    break;
                    
                case 24:                         // 处理自定义匹配游戏邀请
                    MatchPKBean matchPKBean = msg.getMatchBean();
                    // Forwarded only when a match bean exists and the view holder's gameNameResOf result for
                    // its type is 0 or more.
                    if (matchPKBean != null && ChatRoomCustomMatchGameInviteMessageViewHolder.gameNameResOf(matchPKBean.getType()) >= 0) {
                        listener.onMessageReceived(msg);
                    }
                    break;
                    
                // These types are forwarded unchanged. Any type not named in this switch, such as
                // 11 or 107, is dropped without a callback.
                case 1:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 20:
                case 21:
                case 22:
                case 23:
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                case 120:
                    listener.onMessageReceived(msg);
                    break;
            }
        }else{
            // This fallback forwards only type 1 content whose chat-room user id is empty; every
            // other type without a user id is ignored.
            if(message.getMessage_content()!=null && message.getMessage_content().getMessage_type()==1) {
                listener.onMessageReceived(message.getMessage_content());
            }
        }
    }
    
    /**
     * 分发操作消息
     */
    private void dispatchOperationMessage(Message message, ChatRoomMessageListener listener) {
        if (message.getOperation_message() != null) {
            ChatRoomOperationMessage operationMessage = message.getOperation_message();
            // The envelope's sender id is copied into the operation so that handlers and listeners
            // can read it from the operation alone.
            operationMessage.setSender_id(message.getSender_id());

            // When there is no content, a fresh ChatRoomUser takes the place of the sender;
            // otherwise the content's user is passed as it is.
            ChatRoomUser currentUser = (message.getMessage_content() == null
                ? new ChatRoomUser()
                : message.getMessage_content().getUser());
            handleOperation(operationMessage, listener, currentUser);
        }
    }
    
    /**
     * 分发信息变更消息
     */
    private void dispatchInfoChangeMessage(Message  message, ChatRoomMessageListener listener) {
        if (message.getInfo_change_message() != null) {
            handleInfoChange(message.getInfo_change_message(), listener);
        }
    }
    
    /**
     * 分发座位操作消息
     */
    private void dispatchSeatOperationMessage(Message message, ChatRoomMessageListener listener) {
        if (message.getSeat_operation() != null) {
            // 将座位操作关联到消息内容
            if(message.getMessage_content()!=null  && message.getMessage_content().getChatRoomUser()!=null){
                // Only when content and its chatRoomUser exist is the content retagged as type 110
                // and linked to the seat operation in both directions. onSeatOperation is called
                // either way, with the envelope sender id.
                message.getMessage_content().setMessage_type((byte) 110);
                message.getMessage_content().setChatRoomSeatOperationMessage(
                    message.getSeat_operation()
                );
                message.getSeat_operation().setChatRoomMessage(message.getMessage_content());
            }
            listener.onSeatOperation(message.getSeat_operation(),message.getSender_id());
        }
    }
    
    /**
     * 分发转盘操作消息
     */
    private void dispatchTurntableMessage(
            Message message, ChatRoomMessageListener listener) {
        if (message.getTurner_operation() != null) {
            handleTurntable(message.getTurner_operation(), listener);
        }
    }
    
    // ========== 内部处理方法 ==========
    
    /**
     * 处理操作消息
     */
    private void handleOperation(
            ChatRoomOperationMessage operation,
            ChatRoomMessageListener listener,
            ChatRoomUser sendUser) {
        
        // Code 1 needs a non-empty target id. Code 3 needs the operation's room id to equal
        // ChatRoomManager's current, non-empty room id, so an operation for room "101" is ignored
        // while room "100" is open. Code 5 calls no listener at all. It builds a custom message
        // from top_info and sends it through ChatRoomManager, so each received code 5 operation
        // triggers one outgoing message. Codes outside 1 to 7 are ignored.
        switch (operation.getOperation()) {
            case 1:
                // 进入提示
                if (!operation.getTarget_id().isEmpty()) {
                    listener.onOperationNotice(
                        operation.getTarget_id(),
                        operation.getSender_name(),
                        operation.getTarget_name(),
                        operation.getSender_user_type()
                    );
                }
                break;
                
            case 2:
                // 用户操作
                listener.onUserOperation(operation, sendUser);
                break;
                
            case 3:
                // 房间操作
                if (!TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId()) &&
                        ChatRoomManager.getInstance().getRoomId().equals(operation.getRoom_id())) {
                    listener.onRoomOperation(operation);
                }
                break;
                
            case 4:
                // 显示操作
                listener.onOperationReceived(operation);
                break;
                
            case 5:
                // 自定义消息
                if (operation.getTop_info() == null) {
                    return;
                }
                ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.buildCustomMessage(
                    StringFormatter.format(
                        R.string.custom_message_define_type_4,
                        operation.getTop_info().getRoom_number(),
                        operation.getTop_info().getNickname()
                    )
                ));
                break;
                
            case 6:
                // 踢人
                if (!TextUtils.isEmpty(operation.getTarget_id())) {
                    listener.onUserKicked(operation.getTarget_id());
                }
                break;
                
            case 7:
                // 显示广播
                listener.onOperationBroadcast(operation);
                break;
        }
    }
    
    /**
     * 处理信息变更
     */
    private void handleInfoChange(ChatRoomInfoChangeMessage infoChange,
                                   ChatRoomMessageListener listener) {
        // Types 1 to 4 share onAuthStateChanged, which receives the type itself as authType, and
        // fire only when auth_state is above 0. Types 5 and 6 likewise require a positive craps
        // value or seat number. Type 8 writes member gold into ChatRoomManager's ChatRoom and
        // notifies no listener, and it does nothing when that room is null. Types 9/10, 11/12,
        // 15/16 and 19/20 are on/off pairs. Type 12 passes an end time of 0. Types 17, 18 and any
        // others are ignored.
        switch (infoChange.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
                // 权限变更
                if (infoChange.getAuth_state() > 0) {
                    listener.onAuthStateChanged(infoChange.getType(), infoChange.getAuth_state());
                }
                break;
                
            case 5:
                // 骰子变更
                if (infoChange.getCraps() > 0) {
                    listener.onCrapsChanged(infoChange.getCraps());
                }
                break;
                
            case 6:
                // 座位样式变更
                if (infoChange.getSeat_number() > 0) {
                    listener.onSeatStyleChanged(
                        infoChange.getSeat_number(),
                        infoChange.getSeat_style_type(),
                        infoChange.getSeat_background_url()
                    );
                }
                break;
                
            case 7:
                // 房间背景变更
                listener.onRoomBackgroundChanged(infoChange.getBackground());
                break;
                
            case 8:
                // 成员金币开关
                if (!TextUtils.isEmpty(infoChange.getMember_gold()) &&
                        ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setMember_gold(
                        infoChange.getMember_gold()
                    );
                }
                break;
                
            case 9:
                // 特殊模式开启
                listener.onSpecialStateChanged(true);
                break;
                
            case 10:
                // 特殊模式关闭
                listener.onSpecialStateChanged(false);
                break;
                
            case 11:
                // 开会中
                listener.onMeetingChanged(true, infoChange.getMeetingEndTime());
                break;
                
            case 12:
                // 未开会
                listener.onMeetingChanged(false, 0);
                break;
                
            case 13:
                // 座位背景变更
                listener.onSeatBackgroundChanged(infoChange.getSeat_background_url());
                break;
                
            case 14:
                // 清空房间
                listener.onRoomCleared();
                break;
                
            case 15:
                // 全员禁麦
                listener.onMuteChanged(true);
                break;
                
            case 16:
                // 取消全员禁麦
                listener.onMuteChanged(false);
                break;
                
            case 19:
                // 开启无人模式
                listener.onModeChanged(true);
                break;
                
            case 20:
                // 关闭无人模式
                listener.onModeChanged(false);
                break;
        }
    }
    
    /**
     * 处理转盘操作
     */
    private void handleTurntable(
            ChatRoomTurntableOperationMessage turntable,
            ChatRoomMessageListener listener) {
        
        // The order of checks decides which callback runs. A status 1 with a non-empty game id and
        // a gift counts as a start, even if a user is also present, so that case never reports a
        // winner. A status 1 without a gift reports a winner only when a user is set, and
        // otherwise nothing fires. Statuses 2 and 3 need no other fields, and any other status is
        // ignored.
        if (turntable.getStatus() == 1 && !turntable.getGame_id().isEmpty() && turntable.getGift() != null) {
            // 转盘开始
            listener.onTurntableStarted(turntable);
        } else if (turntable.getStatus() == 1 && turntable.getUser() != null) {
            // 转盘获胜者
            listener.onTurntableWinner(turntable.getUser());
        } else if (turntable.getStatus() == 2) {
            // 转盘结果
            listener.onTurntableResult(
                turntable.getResult(),
                turntable.getMembers(),
                turntable.getGift()
            );
        } else if (turntable.getStatus() == 3) {
            // 转盘结束
            listener.onTurntableEnded();
        }
    }
}
