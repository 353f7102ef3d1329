package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Another user writes to the app's user; the Messages tab shows the system messages row with its title and
 * lists the conversation under the other user's name with the last message and its unread count, and tapping it
 * opens the chat with that user; a support application's feedback sent to the user shows its text there. The hint to switch notifications on shows only while they are off, its switch opens the
 * app's notification settings, and its X hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp") // a tall phone: the notice rows above the conversations fill a small screen
public class ConversationsTest extends MessagingSupport {

    @Test
    public void aMessageReceivedShowsInTheMessagesTab() throws Exception {
        String[] other = other("7004300");
        signIn("7004301");
        String me = me()[0];
        imSignIn(other);
        sendText("are you there?", me, null);

        String name = call(other, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        MainActivity main = openMain();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(3));
        TextView[] title = new TextView[1]; // the row's word, or the latest system notice's title
        assertTrue(await(() -> main.findViewById(R.id.view_system) != null
                && (title[0] = main.findViewById(R.id.view_system).findViewById(R.id.title)).isShown()
                && title[0].getWidth() > 0 && title[0].getText().length() > 0));
        assertFalse(main.findViewById(R.id.btn_notification_switch).isShown() || main.findViewById(R.id.image_notification_dismiss).isShown());
        assertTrue(await(() -> texts(main.getWindow().getDecorView()).contains("are you there?|1|")));
        ConversationListLayout list = find(main.getWindow().getDecorView(), ConversationListLayout.class);
        assertTrue(texts(list).startsWith(name + "|"));

        tap(list.getChildAt(0));
        ChatActivity chat = startedChat(main);
        assertTrue(await(() -> name.equals(((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString())));

        // deleted through TIMManager, the conversation leaves the user's list
        TIMManager.getInstance().deleteConversation("c2c_" + other[0]);
        boolean[] gone = new boolean[1];
        V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) {
                gone[0] = result.getConversationList().stream().noneMatch(c -> c.getConversationID().equals("c2c_" + other[0]));
            }
            @Override public void onError(int code, String desc) { }
        });
        assertTrue(await(() -> gone[0]));
    }

    @Test
    public void aSupportApplicationFeedbackShowsItsTextInTheChat() throws Exception {
        String[] other = other("7004303");
        MainActivity main = signInToMain("7004304");
        String[] me = me();
        imSignIn(other); // sends the feedback as the backend does
        ApplyMessage feedback = new ApplyMessage();
        feedback.setType(1);
        feedback.setExpand("Room 8");
        V2TIMManager.getInstance().sendC2CCustomMessage(feedback.encode(), me[0], null);
        imSignIn(me);

        TIMManager.getInstance().startC2CChat(main, other[0], "Other");
        ChatActivity chat = startedChat(main);
        String text = chat.getString(R.string.room_support_apply_feedback, "Room 8");
        assertTrue(await(() -> withText(chat.getWindow().getDecorView(), text) != null));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void theNotificationHintShowsWholeWhileNotificationsAreOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = signInToMain("7004302");
        closesReward(main);
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(3));
        int[] parts = {R.id.image_notification, R.id.text_notification, R.id.text_notification_desc, R.id.btn_notification_switch, R.id.image_notification_dismiss};
        Rect[] at = new Rect[parts.length];
        for (int i = 0; i < parts.length; i++) {
            int part = parts[i];
            Rect rect = at[i] = new Rect();
            assertTrue(await(() -> main.findViewById(part) != null && main.findViewById(part).isShown()
                    && main.findViewById(part).getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0));
            for (int j = 0; j < i; j++) assertFalse(Rect.intersects(at[i], at[j]));
        }
        while (shadowOf(main).getNextStartedActivity() != null) { } // the screens started on the way here
        touch(main.findViewById(R.id.btn_notification_switch)); // the switch opens the app's notification settings
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings == null ? null : settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        touch(main.findViewById(R.id.image_notification_dismiss));
        assertFalse(main.findViewById(R.id.layout_notification).isShown() || main.findViewById(R.id.btn_notification_switch).isShown());
    }
}
