package app.chatroom2;

/**
 * 消息事件适配器
 */
public abstract class ChatRoomEventAdapter implements ChatRoomMessageDispatcher.ChatRoomMessageListener{


}
