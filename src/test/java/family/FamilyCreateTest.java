package family;

import static com.velrelin.lite.Screens.inRow;
import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.onScreen;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.users.UserCache;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.family.FamilyActivity;
import com.velrelin.lite.view.home.family.FamilyBonusActivity;
import com.velrelin.lite.view.home.family.FamilyCreateActivity;
import com.velrelin.lite.view.home.family.FamilyDailyTaskActivity;
import com.velrelin.lite.view.home.family.FamilyDistributeActivity;
import com.velrelin.lite.view.home.family.FamilyMemberActivity;
import com.velrelin.lite.view.home.family.FamilySquareActivity;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.user.activity.ApplicationNoticeActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import social.MessagingSupport;

/**
 * A user creates a family with a picture, name and notice; another user finds it on the family square, whose
 * entrance word and Back word take touches, and sees no bonus box on its page.
 * A user applies to join a family from its page; its owner accepts in the applications, and the family's members
 * show both, the owner with no join button; the family page's daily task card's Get and More open the day's tasks; the
 * owner opens the family's bonus from its box and hands a bonus to a chosen member; the family chat's entry opens the
 * chat; the family page's tabs take touches. A member (not the owner) opens the family's chat from its entry too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class FamilyCreateTest extends MessagingSupport {

    @Test
    public void createsAFamilyThatOthersSeeListed() throws Exception {
        signInByPhone("7052001");
        FamilyCreateActivity create = Robolectric.buildActivity(FamilyCreateActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.name)).setText("Moonlight");
        ((EditText) create.findViewById(R.id.notice)).setText("Night owls");
        // the join level: 12 is confirmed; 30 is typed and cancelled; opened again at 12 and confirmed as it is, 12 stays
        for (String level : new String[] {"12", "30", null}) {
            tap(create.findViewById(R.id.set_join_guild_limit));
            if (level != null) type(shown(create, R.id.requirement), level);
            tap(shown(create, "30".equals(level) ? R.id.cancel : R.id.confirm));
            assertTrue(await(() -> create.findViewById(R.id.requirement) == null));
        }
        assertEquals("12", ((TextLay) create.findViewById(R.id.set_join_guild_limit)).getContent());
        create.findViewById(R.id.create).performClick();
        assertEquals(create.getString(R.string.hint_empty), ShadowToast.getTextOfLatestToast()); // no picture yet

        ArrayList<LocalMedia> result = pickedPicture();
        create.getPictureSelector().onResult(result); // the gallery hands back the picked picture
        create.findViewById(R.id.create).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        withText((dialog != null ? dialog.getWindow() : create.getWindow()).getDecorView(), create.getString(R.string.sure)).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(create::isFinishing));
        assertEquals(12, call(me(), "op", "family", "operate", "family_info", "family_id", String.valueOf(UserCache.INSTANCE.getFamilyId()))
                .getAsJsonObject("data").getAsJsonObject("family_info").get("join_level").getAsInt()); // the family has the level chosen

        // another user, in no family, opens the family square from the Me tab: its entrance word prompts to join, as
        // the wheel row does, and its Back word leaves the square
        signInByPhone("7052002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4));
        tap(shown(main, R.id.fragment_mine_family));
        FamilySquareActivity square = next(main, FamilySquareActivity.class);
        touch(onScreen(shownText(square, square.getString(R.string.family_join))));
        assertEquals(square.getString(R.string.toast_family_join), ShadowToast.getTextOfLatestToast());
        touch(onScreen(shownText(square, square.getString(R.string.back))));
        assertTrue(square.isFinishing());

        // the family's page from the square: the visitor sees no bonus box
        FamilyActivity family = familyPage(main, "Moonlight");
        assertTrue(await(() -> withText(family.getWindow().getDecorView(), "Night owls") != null));
        assertFalse(family.findViewById(R.id.cl_bonus).isShown());
    }

    @Test
    public void theOwnerAcceptsAnApplicationAndTheMembersShowBoth() throws Exception {
        String[] owner = other("7052011");
        call(owner, "op", "change_user", "type", "2", "content", "Ada");
        String larks = call(owner, "op", "family", "operate", "create_family", "family_name", "Larks", "avatar", "", "desc", "Early risers")
                .getAsJsonObject("data").get("family_id").getAsString();

        // another user opens the family from the Me tab's family square and applies
        signIn("7052012");
        String applicant = "User" + me()[0];
        FamilyActivity family = familyPage(openMain(), "Larks");
        shownText(family, "Early risers"); // the family's page has come
        View join = shown(family, R.id.rtv_join);
        tap(join);
        assertTrue(await(() -> family.getString(R.string.family_Applied).contentEquals(((TextView) join).getText()) && !join.isEnabled()));
        FamilyActivity again = familyPage(openMain(), "Larks"); // opened again, the application still waits
        shownText(again, "Early risers");
        View waiting = shown(again, R.id.rtv_join);
        assertTrue(await(() -> family.getString(R.string.family_Applied).contentEquals(((TextView) waiting).getText()) && !waiting.isEnabled()));

        // a third user applies too; the owner accepts both in the applications of the Messages tab
        String[] third = other("7052014");
        call(third, "op", "family", "operate", "join_family", "family_id", larks);
        signIn("7052011");
        MainActivity main = openMain();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(3));
        tap(shown(main, R.id.view_guild));
        ApplicationNoticeActivity notices = next(main, ApplicationNoticeActivity.class);
        tap(inRow(notices, applicant, R.id.apply_agree));
        shownText(notices, notices.getString(R.string.approved));
        tap(inRow(notices, "User" + third[0], R.id.apply_agree));

        // the family's members show both: the owner's family square shows the own family, its header's views apart
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4));
        tap(shown(main, R.id.fragment_mine_family));
        FamilySquareActivity own = next(main, FamilySquareActivity.class);
        touch(onScreen(shown(own, R.id.tv_family_number)));
        FamilyMemberActivity members = next(own, FamilyMemberActivity.class);
        shownText(members, "Ada");
        shownText(members, applicant);
        assertFalse(own.findViewById(R.id.rtv_join).isShown()); // the owner sees no join button

        // the daily task card's Get and More, on the screen, each open the family's tasks
        for (int id : new int[] {R.id.tv_user_received, R.id.tv_family_daily_task_more}) {
            touch(onScreen(shown(own, id)));
            FamilyDailyTaskActivity tasks = next(own, FamilyDailyTaskActivity.class);
            shownText(tasks, tasks.getString(R.string.family_daily_task_title_gift));
        }

        // a recharge of the owner's brings the family a rebate of 20,000: the bonus box opens the bonus page, where
        // the owner takes it in; Send bonus hands 10,000 of it to the third member, third in the member list
        sendCoins("7052013", Integer.parseInt(owner[0]), 2_000_000);
        touch(onScreen(shown(own, R.id.cl_bonus)));
        FamilyBonusActivity bonus = next(own, FamilyBonusActivity.class);
        touch(inRow(bonus, "Ada", R.id.tv_user_received));
        shownText(bonus, "20000"); // the family's bonus holds it
        touch(shownText(bonus, bonus.getString(R.string.family_send_bonus)));
        FamilyDistributeActivity send = next(bonus, FamilyDistributeActivity.class);
        SmartRefreshLayout log = send.findViewById(R.id.refresh_layout);
        assertTrue(await(() -> log.getState() == RefreshState.None)); // the page has its log of hand-outs
        touch(onScreen(shown(send, R.id.edt_select_user)));
        FamilyMemberActivity pick = next(send, FamilyMemberActivity.class);
        touch(shownText(pick, "User" + third[0]));
        shadowOf(send).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        type(shown(send, R.id.edt_amount), "10000");
        assertTrue(shown(send, R.id.rtv_send_bonus).isEnabled());
        double before = call(third, "op", "user_center").getAsJsonObject("data").get("credit1").getAsDouble();
        touch(onScreen(shown(send, R.id.rtv_send_bonus)));
        TextView picked = (TextView) send.findViewById(R.id.edt_select_user);
        assertTrue(await(() -> picked.length() == 0)); // the form empties once the log has come again
        assertEquals("10,000", ((TextView) inRow(send, "User" + third[0], R.id.tv_user_bonus_record)).getText().toString());
        assertEquals(before + 10000, call(third, "op", "user_center").getAsJsonObject("data").get("credit1").getAsDouble(), 0);
        type(shown(send, R.id.edt_amount), "10000"); // the emptied form has no member: an amount alone leaves Send off
        assertFalse(shown(send, R.id.rtv_send_bonus).isEnabled());

        // the family chat's entry opens the family's chat
        touch(onScreen(shown(own, R.id.ll_family_group)));
        startedChat(own);

        // the family page's tabs, on the screen, take touches: Silk road shows its page
        touch(onScreen(shownText(own, own.getString(R.string.silk_road))));
        assertEquals(1, ((ViewPager2) own.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aMemberOpensTheFamilysChatFromItsEntry() throws Exception {
        String[] owner = other("7052021");
        String wrens = call(owner, "op", "family", "operate", "create_family", "family_name", "Wrens", "avatar", "", "desc", "Small birds")
                .getAsJsonObject("data").get("family_id").getAsString();
        signIn("7052022");
        call(me(), "op", "family", "operate", "join_family", "family_id", wrens);
        String apply = call(owner, "op", "family", "operate", "family_apply_list", "page_index", "1").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        call(owner, "op", "family", "operate", "family_apply_operate", "id", apply, "status", "2");

        // the owner's family page opens the family's group chat (as it does for the owner), where the owner writes
        call(owner, "op", "family", "operate", "create_group_chat", "family_id", wrens, "type", "1");
        imSignIn(owner);
        sendText("Dawn at six", null, wrens);

        // the member's family square shows the own family: its chat entry opens the family's chat with the owner's line
        MainActivity main = openMain();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4));
        tap(shown(main, R.id.fragment_mine_family));
        FamilySquareActivity own = next(main, FamilySquareActivity.class);
        shownText(own, "Small birds"); // the family's page has come
        touch(onScreen(shown(own, R.id.ll_family_group)));
        ChatActivity chat = startedChat(own);
        shownText(chat, "Dawn at six");
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat); // gone, as a chat left open makes the entry return to it
    }

    /** Me tab → the family square → the family of this name. */
    private static FamilyActivity familyPage(MainActivity main, String name) throws Exception {
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4));
        tap(shown(main, R.id.fragment_mine_family));
        FamilySquareActivity square = next(main, FamilySquareActivity.class);
        tap(shownText(square, name));
        return next(square, FamilyActivity.class);
    }
}
