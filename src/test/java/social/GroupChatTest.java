package social;

import static com.velrelin.lite.Screens.inRow;
import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.onScreen;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.group.activity.GroupMemberActivity;
import com.lorvofen.liaoba.view.group.activity.GroupMemberManagerActivity;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.family.FamilyMemberActivity;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A user creates a group chat with a picture, name and introduction and writes in it. Below the
 * wealth level that allows a group, creating shows the rules instead. In a group chat with members, a touch on
 * another member's avatar opens its card, and "@" typed opens the members to mention: the others, searchable. The
 * owner's member manager (from the group's details) lists the owner and the members each under its tab, and finds one.
 * In a group's settings (a user's group or a family's), its member avatars and its member count each list its members;
 * there the owner of a user's group makes one member an admin and removes another.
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void aTouchOnAMembersAvatarOpensItsCard() throws Exception {
        String[][] members = groupWithMembers("7004420");
        String name = nickname(members[1]);
        signIn("7004421"); // the member writes in the new group from its phone: all may speak there
        InputView input = find(openGroupChat(members[0][2]).getWindow().getDecorView(), InputView.class);
        keyIn(input.getInputText(), "hi all");
        touch(input.findViewById(R.id.send_btn));

        signIn("7004420");
        ChatActivity chat = openGroupChat(members[0][2]);
        View row = shownText(chat, "hi all");
        while (!(((ViewGroup) row.getParent()).getChildAt(0) instanceof ImageView)) row = (View) row.getParent();
        touch(((ViewGroup) row.getParent()).getChildAt(0)); // the sender's avatar, left of its message
        View card = (View) onScreen(shown(chat, R.id.user_join_detail)).getParent();
        assertEquals(name, ((TextView) card.findViewById(R.id.user_name)).getText().toString());
        // the member's info in the group (its number, which the message does not carry) comes from the server
        TextView number = card.findViewById(R.id.user_id);
        assertTrue(number.getText().toString(), await(() -> number.getText().toString().equals(chat.getString(R.string.user_id_format, members[1][0]))));
        assertNotEquals("no such room", ShadowToast.getTextOfLatestToast());

        // the card's gift: the owner gives the member a Rose, the panel closes and no member picker opens after it
        sendCoins("7004428", Integer.parseInt(members[0][0]), 10);
        touch(card.findViewById(R.id.user_gift));
        Dialog panel = ShadowDialog.getLatestDialog();
        tap(shownText(panel.getWindow().getDecorView(), "Rose"));
        tap(panel.findViewById(R.id.gift_give));
        assertTrue(await(() -> !panel.isShowing()));
        for (Intent started; (started = shadowOf(chat).getNextStartedActivity()) != null; ) {
            assertNotEquals(GroupMemberActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void theMemberManagerListsEachTabAndFindsAMember() throws Exception {
        String[][] members = groupWithMembers("7004440");
        String owner = nickname(members[0]), ann = nickname(members[1]), bob = nickname(members[2]);
        ChatActivity chat = openGroupChat(members[0][2]);
        touch(shownText(chat, "Night owls(3)")); // the chat's title opens the group's details
        GroupInfoDetailsActivity details = next(chat, GroupInfoDetailsActivity.class);
        touch(shownText(details.findViewById(R.id.member_info), "3")); // its member count opens the manager
        GroupMemberManagerActivity manager = next(details, GroupMemberManagerActivity.class);
        ViewGroup frame = manager.findViewById(R.id.frame);

        onScreen(shownText(manager, owner)); // the admins' tab first: the owner
        assertNull(withText(frame, ann));
        touch(shown(manager, R.id.radio_member));
        onScreen(shownText(manager, ann));
        assertFalse(withText(frame, owner).isShown()); // the admins' tab is hidden
        assertTrue(((TextView) manager.findViewById(R.id.radio_member)).getText().toString().endsWith("(2)"));
        View row = onScreen(shownText(manager, bob));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View screen = manager.getWindow().getDecorView();
        touchAt(screen, screen.getWidth() * 0.75f, at[1] + row.getHeight() / 2f); // the lower row's right half, away from its name: its menu
        touch(shownText(manager, manager.getString(R.string.profile)));
        assertEquals(Integer.parseInt(members[2][0]), startedScreen(manager, UserDetailActivity.class).getIntExtra("target_id", 0));

        keyIn(((InputLayoutView) manager.findViewById(R.id.search)).getEditText(), ann + "\n");
        View results = frame.getChildAt(frame.getChildCount() - 1).findViewById(R.id.recycler_search); // the members' tab, added last
        assertTrue(await(() -> results.isShown() && withText(results, ann) != null && withText(results, bob) == null));
        onScreen(shownText(results, ann));
        touch(shown(manager, R.id.radio_admin));
        onScreen(shownText(manager, owner));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void theAtPickerListsTheOtherMembersAndFindsOne() throws Exception {
        String[][] members = groupWithMembers("7004430");
        String owner = nickname(members[0]), ann = nickname(members[1]), bob = nickname(members[2]);
        ChatActivity chat = openGroupChat(members[0][2]);
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        keyIn(input.getInputText(), "@");
        GroupMemberActivity picker = next(chat, GroupMemberActivity.class);
        View list = picker.findViewById(R.id.recycler);
        onScreen(shownText(picker, ann));
        onScreen(shownText(picker, bob));
        assertTrue(withText(((ViewGroup) list).getChildAt(0), picker.getString(R.string.at_all)) != null); // "@all" first
        assertNull(withText(list, owner)); // the user is left out

        keyIn(((InputLayoutView) picker.findViewById(R.id.search)).getEditText(), ann + "\n");
        assertTrue(await(() -> withText(list, bob) == null));
        touch(shownText(picker, ann));
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String typed = input.getInputText().getText().toString();
        assertTrue(typed, typed.contains("@" + ann));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void theSettingsListTheMembersOfAGroupAndOfAFamilysGroup() throws Exception {
        String[][] group = groupWithMembers("7004450");
        FamilyMemberActivity list = settingsListTheMembers(group);
        String admin = nickname(group[1]), removed = nickname(group[2]);
        for (String[] pick : new String[][] {{admin, list.getString(R.string.group_member_manager_add_admin)}, {removed, list.getString(R.string.remove)}}) {
            touch(onScreen(inRow(list, pick[0], R.id.avatar)));
            touch(onScreen(shownText(list, pick[1])));
            touch(onScreen(shownText(list, list.getString(R.string.sure))));
        }
        String badge = list.getString(R.string.chat_room_operation_auth_admin);
        assertTrue(admin + " not made admin", await(() -> withText(list.getWindow().getDecorView(), badge) != null));
        assertEquals(badge, ((TextView) onScreen(inRow(list, admin, R.id.text_role))).getText().toString());
        assertTrue(removed + " still listed", await(() -> withText(list.getWindow().getDecorView(), removed) == null));
        settingsListTheMembers(familyGroupWithMembers("7004460"));
    }

    /** The owner opens the group's settings from its chat; the member avatars and the member count each open the list of its members (the last one opened is given). */
    private static FamilyMemberActivity settingsListTheMembers(String[][] members) throws Exception {
        ChatActivity chat = openGroupChat(members[0][2]);
        touch(onScreen(shown(chat, R.id.toolbar_more)));
        GroupSettingActivity settings = next(chat, GroupSettingActivity.class);
        View avatars = ((ViewGroup) shown(settings, R.id.recycler_group_member)).getChildAt(0);
        FamilyMemberActivity list = null;
        for (View entry : new View[] {avatars, shown(settings, R.id.text_group_member_amount)}) {
            touch(onScreen(entry));
            list = next(settings, FamilyMemberActivity.class);
            for (String[] member : members) onScreen(shownText(list, nickname(member)));
        }
        return list;
    }

    /** As groupWithMembers, a family's group: the user owns a new family, which two others joined, and opens its group chat. */
    private static String[][] familyGroupWithMembers(String phone) throws Exception {
        String base = phone.substring(0, phone.length() - 1);
        signIn(phone);
        String[] owner = me();
        String family = call(owner, "op", "family", "operate", "create_family", "family_name", "Larks", "avatar", "", "desc", "")
                .getAsJsonObject("data").get("family_id").getAsString();
        String group = call(owner, "op", "family", "operate", "create_group_chat", "type", "1", "family_id", family)
                .getAsJsonObject("data").get("group_chat_id").getAsString();
        String[][] members = {{owner[0], owner[1], group}, other(base + "1"), other(base + "2")};
        for (int i = 1; i < 3; i++) {
            call(members[i], "op", "family", "operate", "join_family", "family_id", family);
            String apply = call(owner, "op", "family", "operate", "family_apply_list", "page_index", "1").getAsJsonArray("data")
                    .get(0).getAsJsonObject().get("id").getAsString();
            call(owner, "op", "family", "operate", "family_apply_operate", "id", apply, "status", "2");
        }
        return members;
    }

    /**
     * The user (signed in with this phone) owns a new group (where all may speak), which two others joined: {owner, member,
     * member}, each {id, token}, the owner's with the group's id.
     */
    private static String[][] groupWithMembers(String phone) throws Exception {
        String base = phone.substring(0, phone.length() - 1);
        signIn(phone);
        String[] owner = me();
        reachWealthLevel2(owner, base + "9");
        String group = call(owner, "op", "family", "operate", "create_group_chat", "type", "2", "name", "Night owls",
                "introduction", "", "face_url", "").getAsJsonObject("data").get("group_chat_id").getAsString();
        String[][] members = {{owner[0], owner[1], group}, other(base + "1"), other(base + "2")};
        for (int i = 1; i < 3; i++) {
            call(members[i], "op", "family", "operate", "apply_join_group", "tencent_group_id", group, "question_list", "[]");
            String apply = call(owner, "op", "family", "operate", "group_apply_list", "page_index", "1").getAsJsonArray("data")
                    .get(0).getAsJsonObject().get("id").getAsString();
            call(owner, "op", "family", "operate", "group_apply_operate", "ids", "[\"" + apply + "\"]", "status", "2");
        }
        return members;
    }

    private static String nickname(String[] user) throws Exception {
        return call(user, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
    }

    /** The user's main screen (signing it in to IM) and the group's chat opened from it. */
    private static ChatActivity openGroupChat(String group) throws Exception {
        MainActivity main = openMain();
        TIMManager.getInstance().startGroupChat(main, group, "Night owls");
        return startedChat(main);
    }
}
