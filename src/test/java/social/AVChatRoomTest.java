/*
 * Exercises the AV chat room screen on a simulated device, reaching the IM SDK and the backend
 * through helper calls. Each test prepares its room and accounts from the other users' side, then
 * reaches the room the way a user does: openSharedRoom sends a room share into a private chat,
 * taps it, and builds the room screen from the intent the tap starts. Repeated IM sign-ins switch
 * the one client between accounts, so the order of imSignIn calls decides who sends and who reads.
 * Views that may appear in dialogs are found with shown, shownText and shownWhere, which poll the
 * showing dialogs before the screen itself.
 */
package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import app.users.UserCache;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity;
import com.lorvofen.liaoba.view.group.activity.AVChatRoomSettingActivity;
import com.lorvofen.liaoba.view.group.activity.AVChatRoomStatisticsActivity;
import com.lorvofen.liaoba.view.group.activity.AVChatRoomUserListActivity;
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.ProfileOps;
import com.velrelin.lite.view.home.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Another user, in an AV chat room, shares it in a private chat; the app's user taps the share,
 * enters the room (its title counts the room's top messages) and writes in it; the other user gets the line.
 * An admin of the room opens its arena square and its online and admin lists from their icons, mutes a member
 * from the member's card and lifts the mute in the mute list. Scrolling to the top of the room's chat loads its older messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AVChatRoomTest extends MessagingSupport {

    @Test
    public void aSharedRoomOpensWithItsMessages() throws Exception {
        // The first entry of the returned array is the user's numeric id, as the parseInt calls in
        // the other tests use it.
        String[] other = other("7004500");
        MainActivity main = signInToMain("7004501");
        String[] me = me();
        // The two become friends before the private chat is used to share the room.
        befriend(other, me);

        // the other user's phone: it is in the room, pins a top message there and shares the room with the app's user
        imSignIn(other);
        String room = "av_arena_1";
        // done(sent, 0) sets sent[0] on a successful join, and the await below waits for that
        // flag.
        boolean[] sent = new boolean[1];
        V2TIMManager.getInstance().joinGroup(room, "", done(sent, 0));
        assertTrue(await(() -> sent[0]));
        // This broadcast is the room's one top message.
        call(other, "op", "arena", "operate", "send_broadcast", "tencent_group_id", room, "text", "welcome all");
        AVChatActivity screen = openSharedRoom(main, other, room);
        TextView title = screen.findViewById(R.id.group_title);
        // With one broadcast the expected title is the room id plus "(1)", that is
        // "av_arena_1(1)".
        assertTrue(await(() -> (room + "(1)").equals(title.getText().toString())));
        // The chat's input view is found by its type in the screen's view tree.
        InputView input = find(screen.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("hello room");
        input.findViewById(R.id.send_btn).performClick();
        assertTrue(await(() -> withText(screen.getWindow().getDecorView(), "hello room") != null));
        Rect newest = new Rect(), tool = new Rect(); // the newest line reads clear of the room's tools
        assertTrue(await(() -> withText(screen.getWindow().getDecorView(), "hello room").getGlobalVisibleRect(newest)));
        // The parent of each tool's word is measured, so the whole tool, not just its label, must
        // stay clear of the newest line.
        for (int word : new int[] {R.string.online, R.string.arena}) {
            ((View) withText(screen.getWindow().getDecorView(), screen.getString(word)).getParent()).getGlobalVisibleRect(tool);
            assertFalse(Rect.intersects(newest, tool));
        }

        imSignIn(other); // the other user, in the room, gets the line
        V2TIMMessage[] got = new V2TIMMessage[1];
        // The last ten messages of the room are requested as the other user.
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(room);
        option.setCount(10);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            // The list's last entry is the one compared with the sent text.
            @Override public void onSuccess(List<V2TIMMessage> list) { got[0] = list.get(list.size() - 1); }
            // Errors are left silent; got stays null and the await below fails.
            @Override public void onError(int code, String desc) { }
        });
        assertTrue(await(() -> got[0] != null));
        assertEquals("hello room", got[0].getTextElem().getText());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    public void anAdminMutesAMemberFromTheOnlineListAndUnmutesThemInTheMuteList() throws Exception {
        String room = "av_arena_2";
        String[] operator = other("7004502");
        // The operator is made a platform super admin before acting on the room.
        ProfileOps.makeSuperAdmin(Integer.parseInt(operator[0]));
        String[] member = other("7004503");
        // The member's nickname comes from the backend, so rows can be found by the exact text the
        // app shows.
        String memberName = call(member, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        MainActivity main = signInToMain("7004504");
        String[] me = me();
        befriend(member, me);
        call(member, "op", "arena", "operate", "room_detail", "tencent_group_id", room); // the member is in the room
        call(operator, "op", "arena", "operate", "room_detail", "tencent_group_id", room);
        // The operator changes the app's user's member type in the room; the screen is then
        // expected to show the settings icon.
        call(operator, "op", "family", "operate", "modify_group_member", "tencent_group_id", room, "other_id", me[0], "type", "2");

        AVChatActivity screen = openSharedRoom(main, member, room);
        assertTrue(await(() -> screen.findViewById(R.id.toolbar_more_1).getVisibility() == View.VISIBLE)); // an admin's settings
        View page = screen.getWindow().getDecorView(); // the room's tools, each touched on its word
        // The arena word starts the arena square screen, checked on the next line.
        touch(withText(page, screen.getString(R.string.arena)));
        assertTrue(startedScreen(screen, ArenaSquareActivity.class) != null);
        touch(withText(page, screen.getString(R.string.online)));
        // The online list's tabs may open in a dialog, so shown looks in the showing dialogs
        // before the screen.
        TabLayout tabs = shown(screen, R.id.tab_layout);
        View[] row = new View[1];
        // The member's row is kept for later: it is clicked after switching back to the first tab.
        assertTrue(await(() -> (row[0] = withText(tabs.getRootView(), memberName)) != null)); // the room's users
        tabs.getTabAt(1).select();
        ViewPager2 pages = shown(screen, R.id.online_view_pager);
        // The second tab must list the app's user's own name.
        assertTrue(await(() -> pages.getCurrentItem() == 1 && texts(pages).contains(UserCache.INSTANCE.getUserName())));

        // the member's card offers the admin a mute, for the first time the picker offers (10 minutes)
        tabs.getTabAt(0).select();
        View item = row[0];
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        View operation = shown(screen, R.id.user_operation);
        assertTrue(await(() -> operation.getVisibility() == View.VISIBLE));
        operation.performClick();
        // The operation list is looked up in the same window as the operation button.
        RecyclerView operations = (RecyclerView) operation.getRootView().findViewById(R.id.recycler);
        // Exactly one operation row must exist before it is clicked.
        assertTrue(await(() -> operations.getChildCount() == 1));
        operations.getChildAt(0).performClick();
        // shownText finds the confirm button whether it sits in a dialog or on the screen.
        shownText(screen, screen.getString(R.string.sure)).performClick();

        // in the settings, the mute list shows the member; removing them lifts the mute
        screen.findViewById(R.id.toolbar_more_1).performClick();
        AVChatRoomSettingActivity settings = Robolectric.buildActivity(AVChatRoomSettingActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The block list row opens the user list screen that holds the muted members.
        settings.findViewById(R.id.av_chat_room_block_list).performClick();
        AVChatRoomUserListActivity mutes = Robolectric.buildActivity(AVChatRoomUserListActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View[] muted = new View[1];
        // Rows read as the nickname, " (ID:", the member's id and ")", so a nickname "N" with id
        // 42 shows "N (ID:42)".
        assertTrue(await(() -> (muted[0] = withText(mutes.getWindow().getDecorView(), memberName + " (ID:" + member[0] + ")")) != null));
        ((View) muted[0].getParent()).findViewById(R.id.remove).performClick();
        shownText(mutes, mutes.getString(R.string.sure)).performClick();
        assertTrue(await(() -> withText(mutes.getWindow().getDecorView(), memberName + " (ID:" + member[0] + ")") == null));
        // The backend's mute list for the room must now be empty, asked from the member's account.
        assertEquals(0, call(member, "op", "arena", "operate", "black_members", "tencent_group_id", room).getAsJsonArray("data").size());
    }

    @Test
    public void scrollingUpLoadsTheRoomsOlderMessages() throws Exception {
        String room = "av_arena_3";
        String[] other = other("7004505");
        MainActivity main = signInToMain("7004506");
        befriend(other, me());
        imSignIn(other); // the other user has talked in the room
        boolean[] joined = new boolean[1];
        V2TIMManager.getInstance().joinGroup(room, "", done(joined, 0));
        assertTrue(await(() -> joined[0]));
        for (int i = 1; i <= 25; i++) {
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("line " + i),
                    null, room, 0, false, null, null);
        }

        AVChatActivity screen = openSharedRoom(main, other, room);
        MessageRecyclerView list = find(screen.getWindow().getDecorView(), MessageRecyclerView.class);
        assertTrue(await(() -> list.getAdapter() != null && messages(list).size() == 20)); // the latest page
        assertEquals("line 6", messages(list).get(0).getV2TIMMessage().getTextElem().getText());
        list.smoothScrollToPosition(0); // the user scrolls up to the top
        // Reaching the top loads the remaining 5, bringing the count to 25.
        assertTrue(await(() -> messages(list).size() == 25));
        assertEquals("line 1", messages(list).get(0).getV2TIMMessage().getTextElem().getText());
        // Index 24 is the last of the 25 entries, the newest line.
        assertEquals("line 25", messages(list).get(24).getV2TIMMessage().getTextElem().getText());

        // the lines carry no custom data; the user taps the sender's picture on one and the sender's card opens
        String otherName = call(other, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        View[] line = new View[1];
        // The line must be on screen, not just in the view tree, before its picture is touched.
        assertTrue(await(() -> (line[0] = withText(list, "line 1")) != null && line[0].isShown()));
        View row = (View) line[0].getParent();
        while (!(((ViewGroup) row).getChildAt(0) instanceof ImageView)) row = (View) row.getParent(); // the line's row starts with the picture
        touch(((ViewGroup) row).getChildAt(0));
        // The sender's card shows the nickname read from the backend.
        TextView name = shown(screen, R.id.user_name);
        assertTrue(await(() -> otherName.contentEquals(name.getText())));
    }

    @Test
    public void aSuperAdminSetsWhoSpeaksTheNameAndIntroductionAndSeesTheWeeksStatistics() throws Exception {
        String room = "av_arena_4";
        String[] operator = other("7004507");
        ProfileOps.makeSuperAdmin(Integer.parseInt(operator[0]));
        String[] member = other("7004508");
        String memberName = call(member, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        ProfileOps.makeSuperAdmin(Integer.parseInt(other("7004509")[0])); // the app's user is one of the platform's super admins
        MainActivity main = signInToMain("7004509");
        befriend(member, me());
        // As in the mute test, these detail calls put the member and the operator in the room.
        call(member, "op", "arena", "operate", "room_detail", "tencent_group_id", room);
        call(operator, "op", "arena", "operate", "room_detail", "tencent_group_id", room);
        // Here it is the member's type that is changed, and the statistics screen later lists the
        // member.
        call(operator, "op", "family", "operate", "modify_group_member", "tencent_group_id", room, "other_id", member[0], "type", "2");

        AVChatActivity screen = openSharedRoom(main, member, room);
        View settingsButton = screen.findViewById(R.id.toolbar_more_1);
        assertTrue(await(() -> settingsButton.getVisibility() == View.VISIBLE));
        settingsButton.performClick();
        AVChatRoomSettingActivity settings = Robolectric.buildActivity(AVChatRoomSettingActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        // only admins may speak
        settings.findViewById(R.id.av_chat_room_chat_limit).performClick();
        // The admin-only radio may sit in a dialog, so shown finds it wherever it is.
        shown(settings, R.id.radio_chat_admin).performClick();
        shownText(settings, settings.getString(R.string.sure)).performClick();
        TextLay limit = settings.findViewById(R.id.av_chat_room_chat_limit);
        // The row's content switches to the admin-only wording once the choice is saved.
        assertTrue(await(() -> settings.getString(R.string.group_chat_setting_condition_2).equals(limit.getContent())));

        // a new name and introduction, each written on the edit screen
        edit(settings, R.id.av_chat_room_title, "Night arena");
        TextLay name = settings.findViewById(R.id.av_chat_room_title);
        assertTrue(await(() -> "Night arena".equals(name.getContent())));
        edit(settings, R.id.av_chat_room_introduce, "Duels after dark");
        TextView introduction = settings.findViewById(R.id.group_introduction);
        // The introduction is read from its own text view, not from the row's content.
        assertTrue(await(() -> "Duels after dark".contentEquals(introduction.getText())));
        // The backend is asked as the member, confirming the changes were stored and not only
        // shown.
        JsonObject detail = call(member, "op", "arena", "operate", "room_detail", "tencent_group_id", room).getAsJsonObject("data");
        assertEquals("Night arena", detail.get("groupTitle").getAsString());
        assertEquals("Duels after dark", detail.get("groupIntroduce").getAsString());
        // chatLimit is the stored form of the admin-only choice made above.
        assertEquals(3, detail.get("chatLimit").getAsInt());

        // this week: three users came to the room; the admin is listed
        settings.findViewById(R.id.av_chat_room_admin_list).performClick();
        AVChatRoomStatisticsActivity statistics = Robolectric.buildActivity(AVChatRoomStatisticsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View page = statistics.getWindow().getDecorView();
        // The heading reads the active-user word, ": " and the count, so three users give the word
        // followed by ": 3".
        assertTrue(await(() -> withText(page, statistics.getString(R.string.active_user) + ": 3") != null));
        assertTrue(await(() -> withText(page, memberName) != null));
    }

    /** Taps a settings row, writes the text on the edit screen it opens and confirms it. */
    private static void edit(AVChatRoomSettingActivity settings, int row, String text) {
        settings.findViewById(row).performClick();
        // The started intent is kept because the result is later delivered against it.
        Intent open = shadowOf(settings).getNextStartedActivity();
        ChatRoomInfoEditActivity editor = Robolectric.buildActivity(ChatRoomInfoEditActivity.class, open).setup().get();
        ((EditText) editor.findViewById(R.id.info_edit)).setText(text);
        withText(editor.getWindow().getDecorView(), editor.getString(R.string.sure)).performClick();
        // Robolectric does not pass results between separately built activities, so the editor's
        // result code and data are handed to the settings screen by hand.
        shadowOf(settings).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static List<TUIMessageBean> messages(MessageRecyclerView list) {
        // The adapter's own data list, which the scroll test counts and reads by index.
        return ((MessageAdapter) list.getAdapter()).getDataSource();
    }

    /** Another user shares the room in a private chat; the app's user taps the share and the room opens. */
    private static AVChatActivity openSharedRoom(MainActivity main, String[] sharer, String room) throws Exception {
        // The app's user's account fields are taken before the IM session switches away.
        String[] me = me();
        imSignIn(sharer);
        // The sharer sends a custom message encoding the room share; its "Arena" title is what the
        // chat's share line shows.
        V2TIMManager.getInstance().sendC2CCustomMessage(new GroupShareMessage(2, "", room, "", "Arena", "").encode(), me[0], null);
        // The IM session switches back to the app's user, who then opens the private chat.
        imSignIn(me);

        TIMManager.getInstance().startC2CChat(main, sharer[0], "Other");
        ChatActivity chat = startedChat(main);
        // The expected share text is the app's format string filled with "Arena".
        String shareText = chat.getString(R.string.av_chat_room_help_message_format, "Arena");
        View[] share = new View[1];
        assertTrue(await(() -> (share[0] = withText(chat.getWindow().getDecorView(), shareText)) != null));
        View frame = share[0];
        while (!frame.hasOnClickListeners()) frame = (View) frame.getParent();
        frame.performClick();

        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            // All started intents are drained on each poll, keeping the one with the room action
            // and skipping other screens started along the way.
            for (Intent i; (i = shadowOf(chat).getNextStartedActivity()) != null; ) {
                if ("com.velrelin.lite.tim_start_av_chat".equals(i.getAction())) started[0] = i;
            }
            return started[0] != null;
        }));
        // Resolving the action through the package manager checks that the manifest maps it to the
        // room screen, not just that the intent was sent.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started[0], 0).activityInfo.name;
        assertEquals(AVChatActivity.class.getName(), target);
        return Robolectric.buildActivity(AVChatActivity.class, started[0]).setup().get();
    }

    /** A view shown on the screen or in a dialog over it, once it is there. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(android.app.Activity screen, int id) throws InterruptedException {
        // The cast is unchecked; a view of the wrong type fails only where the caller uses it.
        return (T) shownWhere(screen, root -> root.findViewById(id));
    }

    /** The topmost view with this text on the screen or in a dialog over it, once it is there. */
    private static View shownText(android.app.Activity screen, String text) throws InterruptedException {
        return shownWhere(screen, root -> withText(root, text));
    }

    /**
     * Each poll resets the result, tries the showing dialogs first and keeps the first match, then
     * falls back to the screen, so a dialog's view wins over one on the screen with the same text.
     */
    private static View shownWhere(android.app.Activity screen, java.util.function.Function<View, View> lookup) throws InterruptedException {
        View[] found = new View[1];
        assertTrue(await(() -> {
            found[0] = null;
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (found[0] == null && d.isShowing()) found[0] = lookup.apply(d.getWindow().getDecorView());
            }
            if (found[0] == null) found[0] = lookup.apply(screen.getWindow().getDecorView());
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * Sets flags[i] on success; errors leave it false, so the caller's await runs out.
     */
    private static V2TIMCallback done(boolean[] flags, int i) {
        return new V2TIMCallback() {
            @Override public void onSuccess() { flags[i] = true; }
            @Override public void onError(int code, String desc) { }
        };
    }
}
