package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.velrelin.lite.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 44: a user creates a group chat with a picture, name and introduction and writes in it. Below the
 * wealth level that allows a group, creating shows the rules instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends MessagingSupport {

    @Test
    public void createsAGroupAndWritesInIt() throws Exception {
        signInToMain("7004401");
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.edit_group_name)).setText("Night owls");
        ((EditText) create.findViewById(R.id.edit_group_introduction)).setText("We talk late");
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        create.onPictureSelected(picture.getPath()); // the gallery hands back the picked picture
        assertTrue(await(() -> create.findViewById(R.id.btn_create_group).isEnabled()));
        create.findViewById(R.id.btn_create_group).performClick();
        assertTrue(await(() -> texts(create.getWindow().getDecorView()).contains(create.getString(R.string.server_error_code549))));

        // the user spends 3 000 coins in the shop (a coin seller sends them), reaching wealth level 2
        reachWealthLevel2(me(), "7004400");
        create.findViewById(R.id.btn_create_group).performClick();
        ChatActivity chat = startedChat(create);

        android.widget.TextView title = chat.findViewById(R.id.toolbar_title);
        boolean titled = await(() -> "Night owls(1)".equals(title.getText().toString()));
        assertTrue("the title reads " + title.getText(), titled);
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("welcome");
        input.findViewById(R.id.send_btn).performClick();
        V2TIMConversation[] found = new V2TIMConversation[1];
        assertTrue(await(() -> {
            V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override public void onSuccess(V2TIMConversationResult result) {
                    for (V2TIMConversation c : result.getConversationList()) if (c.getGroupID() != null) found[0] = c;
                }
                @Override public void onError(int code, String desc) { }
            });
            return found[0] != null;
        }));
        assertEquals("welcome", found[0].getLastMessage().getTextElem().getText());
    }
}
