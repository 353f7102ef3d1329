package social;

import static com.velrelin.lite.Screens.inRow;
import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.GroupApplyActivity;
import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.group.activity.GroupQuestionActivity;
import com.lorvofen.liaoba.view.group.activity.GroupQuestionCreateActivity;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.ApplicationNoticeActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * From the Messages tab's contacts a user reaches "my groups",
 * creates a group and gives it a question; another user finds the group, answers and applies; the owner sees
 * the answer in the group applications and accepts, which makes the applicant a member of the group's chat
 * (named as the group is), and refuses a second application. The search of "my groups" finds a group by name; the
 * plain list has no Share, and a group shared from its details to a group chosen in "my groups" arrives there as a card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class GroupApplicationTest extends MessagingSupport {

    @Test
    public void anAnsweredApplicationIsAcceptedAndAnotherRefused() throws Exception {
        // the owner has reached wealth level 2, which allows a group (3 000 coins from a seller spent in the shop);
        // the owner and the applicant are friends, so their contacts list shows (with "my groups" above it)
        signIn("7005200");
        String[] owner = me();
        befriend(other("7005202"), owner);
        reachWealthLevel2(owner, "7005201");

        MainActivity main = openMain();
        MyGroupActivity none = myGroups(main);
        tap(shown(none, R.id.btn_find));
        GroupRecommendActivity recommend = next(none, GroupRecommendActivity.class);
        tap(recommend.findViewById(R.id.btn_create));
        GroupCreateActivity create = next(recommend, GroupCreateActivity.class);
        type(create.findViewById(R.id.edit_group_name), "Night owls");
        type(create.findViewById(R.id.edit_group_introduction), "We talk late");
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        create.onPictureSelected(picture.getPath()); // the gallery hands back the picked picture
        assertTrue(await(() -> create.findViewById(R.id.btn_create_group).isEnabled()));
        tap(create.findViewById(R.id.btn_create_group));
        ChatActivity chat = startedChat(create);
        String groupId = chat.getIntent().getBundleExtra("tim_chat_info").getString("tim_chat_id");

        // the group's settings: a question to answer before joining
        tap(shown(chat, R.id.toolbar_more));
        GroupSettingActivity settings = next(chat, GroupSettingActivity.class);
        tap(settings.findViewById(R.id.text_group_question));
        GroupQuestionActivity questions = next(settings, GroupQuestionActivity.class);
        String[] asked = {"When are you up?", "Where do you live?", "Why us?"};
        for (String question : asked) {
            tap(shownText(questions, questions.getString(R.string.group_question_create)));
            GroupQuestionCreateActivity ask = next(questions, GroupQuestionCreateActivity.class);
            type(ask.findViewById(R.id.question_edit), question);
            tap(ask.findViewById(R.id.btn_create));
            assertTrue(await(ask::isFinishing));
        }
        MyGroupActivity mine = myGroups(main);
        shownText(mine, "Night owls");

        // another user finds the group among the recommended ones, answers its question and applies
        signIn("7005202");
        String[] applicant = me();
        MainActivity main2 = openMain();
        MyGroupActivity none2 = myGroups(main2);
        tap(shown(none2, R.id.btn_find));
        GroupRecommendActivity found = next(none2, GroupRecommendActivity.class);
        tap(shownText(found, "Night owls"));
        GroupInfoDetailsActivity details = next(found, GroupInfoDetailsActivity.class);
        shownText(details, "Night owls"); // the details have come: the group's name
        shownText(details, "We talk late"); // and its introduction
        tap(details.findViewById(R.id.join));
        GroupApplyActivity apply = next(details, GroupApplyActivity.class);
        // each question has its own field, which takes the finger at its centre
        String[] answers = {"After midnight", "In Rome", "The talk"};
        int[] blocks = {R.id.v_q1, R.id.v_q2, R.id.v_q3};
        for (int i = 0; i < 3; i++) {
            shownText(apply, asked[i]);
            EditText field = find(apply.findViewById(blocks[i]), EditText.class);
            touch(field);
            assertTrue(asked[i], field.isFocused());
            type(field, answers[i]);
        }
        touch(apply.findViewById(R.id.btn_apply));
        assertTrue(await(apply::isFinishing));
        // and a third user applies from its phone
        call(other("7005203"), "op", "family", "operate", "apply_join_group", "tencent_group_id", groupId,
                "question_list", "[{\"question\":\"When are you up?\",\"answer\":\"At noon\"}]");

        // the owner opens the applications from the Messages tab, accepts the answered one and refuses the other
        signIn("7005200");
        MainActivity main3 = openMain();
        tap(((ViewGroup) main3.findViewById(R.id.activity_main_group)).getChildAt(3));
        tap(shown(main3, R.id.view_guild));
        ApplicationNoticeActivity notices = next(main3, ApplicationNoticeActivity.class);
        tap(notices.findViewById(R.id.radioGroup));
        String name = call(me(), "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();
        shownText(notices, "In Rome");
        shownText(notices, "The talk");
        tap(inRow(notices, "After midnight", R.id.accept));
        shownText(notices, notices.getString(R.string.approved_by, name));
        tap(inRow(notices, "At noon", R.id.refuse));
        shownText(notices, notices.getString(R.string.rejected_by, name));

        // a message to the group reaches the applicant, now in the group's chat
        sendText("welcome", null, groupId);
        V2TIMConversation group = latestConversation(applicant);
        assertEquals(groupId, group.getGroupID());
        assertEquals("Night owls", group.getShowName());
    }

    @Test
    public void theSearchOfMyGroupsFindsAGroupByName() throws Exception {
        signIn("7005210");
        String[] owner = me();
        befriend(other("7005211"), owner);
        reachWealthLevel2(owner, "7005212");
        call(owner, "op", "family", "operate", "create_group_chat", "type", "2", "name", "Night owls", "introduction", "", "face_url", "");

        MyGroupActivity mine = myGroups(openMain());
        shownText(mine, "Night owls");
        assertFalse(mine.findViewById(R.id.btn_share).isShown()); // Share only when choosing groups

        // Night owls, shared from its details to the group chosen in my groups (itself, the owner's one group), arrives as a card
        tap(shownText(mine, "Night owls"));
        ChatActivity chat = startedChat(mine);
        tap(shownText(chat, "Night owls(1)")); // the chat's title opens the group's details
        GroupInfoDetailsActivity details = next(chat, GroupInfoDetailsActivity.class);
        shownText(details, "Night owls");
        // the details show the group's avatar, name and member count each on its own spot
        View info = details.findViewById(R.id.group_info);
        Rect avatar = new Rect(), name = new Rect(), count = new Rect();
        assertTrue(info.findViewById(R.id.avatar).getGlobalVisibleRect(avatar) && info.findViewById(R.id.name).getGlobalVisibleRect(name)
                && info.findViewById(R.id.mem_num).getGlobalVisibleRect(count));
        assertFalse(Rect.intersects(avatar, name) || Rect.intersects(avatar, count) || Rect.intersects(name, count));
        tap(details.findViewById(R.id.share));
        tap(shownText(details, details.getString(R.string.groups)));
        MyGroupActivity choose = next(details, MyGroupActivity.class);
        tap(inRow(choose, "Night owls", R.id.btn_check));
        tap(shown(choose, R.id.btn_share));
        shadowOf(details).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // the card goes out off the main thread, and a chat hears no message of its own user: it is in the group's
        // history (which the chat loads when it opens) once the share is done
        assertTrue(await(() -> details.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast())));
        tap(shownText(mine, "Night owls"));
        ChatActivity shared = startedChat(mine);
        String card = shared.getString(R.string.group_share_to_room_hint, "Night owls");
        assertTrue(await(() -> texts(shared.getWindow().getDecorView()).contains(card)));

        EditText search = ((InputLayoutView) mine.findViewById(R.id.search)).getEditText();
        type(search, "OWL");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View results = mine.findViewById(R.id.recycler_search);
        assertTrue(await(() -> results.isShown() && withText(results, "Night owls") != null));
        type(search, ""); // an emptied search shows the list again
        assertTrue(await(() -> !results.isShown() && mine.findViewById(R.id.refresh).isShown()));
    }

    /** Messages tab → contacts → the "my groups" entry above them. */
    private static MyGroupActivity myGroups(MainActivity main) throws Exception {
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(3));
        tap(shownText(main, main.getString(R.string.fragment_message_tab_friend)));
        tap(shownText(main, main.getString(R.string.contact_group_chat)));
        return next(main, MyGroupActivity.class);
    }
}
