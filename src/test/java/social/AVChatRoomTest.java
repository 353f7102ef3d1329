package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.lorvofen.liaoba.tencentIM.AVChatActivity;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import java.util.List;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 45: another user, in an AV chat room, shares it in a private chat; the app's user taps the share,
 * enters the room (its title counts the room's top messages) and writes in it; the other user gets the line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the placeholder layouts stack their views 40dp apart: a tall screen leaves the chat list room
public class AVChatRoomTest extends MessagingSupport {

    @Test
    public void aSharedRoomOpensWithItsMessages() throws Exception {
        String[] other = other("7004500");
        MainActivity main = signInToMain("7004501");
        String[] me = me();
        befriend(other, me);

        // the other user's phone: it is in the room, pins a top message there and shares the room with the app's user
        imSignIn(other);
        String room = "av_arena_1";
        boolean[] sent = new boolean[1];
        V2TIMManager.getInstance().joinGroup(room, "", done(sent, 0));
        assertTrue(await(() -> sent[0]));
        call(other, "op", "arena", "operate", "send_broadcast", "tencent_group_id", room, "text", "welcome all");
        V2TIMManager.getInstance().sendC2CCustomMessage(new GroupShareMessage(2, "", room, "", "Arena", "").encode(), me[0], null);
        imSignIn(me);

        TIMManager.getInstance().startC2CChat(main, other[0], "Other");
        ChatActivity chat = startedChat(main);
        String shareText = chat.getString(R.string.av_chat_room_help_message_format, "Arena");
        View[] share = new View[1];
        assertTrue(await(() -> (share[0] = withText(chat.getWindow().getDecorView(), shareText)) != null));
        View frame = share[0];
        while (!frame.hasOnClickListeners()) frame = (View) frame.getParent();
        frame.performClick();

        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            for (Intent i; (i = shadowOf(chat).getNextStartedActivity()) != null; ) {
                if ("com.velrelin.lite.tim_start_av_chat".equals(i.getAction())) started[0] = i;
            }
            return started[0] != null;
        }));
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started[0], 0).activityInfo.name;
        assertEquals(AVChatActivity.class.getName(), target);
        AVChatActivity screen = Robolectric.buildActivity(AVChatActivity.class, started[0]).setup().get();
        TextView title = screen.findViewById(R.id.group_title);
        assertTrue(await(() -> (room + "(1)").equals(title.getText().toString())));
        InputView input = find(screen.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("hello room");
        input.findViewById(R.id.send_btn).performClick();
        assertTrue(await(() -> withText(screen.getWindow().getDecorView(), "hello room") != null));

        imSignIn(other); // the other user, in the room, gets the line
        V2TIMMessage[] got = new V2TIMMessage[1];
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(room);
        option.setCount(10);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> list) { got[0] = list.get(list.size() - 1); }
            @Override public void onError(int code, String desc) { }
        });
        assertTrue(await(() -> got[0] != null));
        assertEquals("hello room", got[0].getTextElem().getText());
    }

    private static V2TIMCallback done(boolean[] flags, int i) {
        return new V2TIMCallback() {
            @Override public void onSuccess() { flags[i] = true; }
            @Override public void onError(int code, String desc) { }
        };
    }
}
