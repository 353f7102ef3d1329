package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static social.MessagingSupport.find;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.gartevia.GarteViaDialog;
import app.home.mine.MineFragment;
import app.state.AppStore;
import app.ui.dialog.DailyCheckInDialog;
import app.users.JumpUtils;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import invite.NewUserGiftDialog;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.ProfileOps;

/**
 * A new user opens an invite link with the inviter's code; the home screen shows the server's invite reward.
 * The Me tab offers the invite entries that the app config switches on, each opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest extends AppTestBase {

    /** The main screens a test opened; the app's event bus outlives a test, so each is closed after it. */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @After
    public void closeMainScreens() {
        for (ActivityController<MainActivity> screen : opened) screen.pause().stop().destroy();
    }

    @Test
    public void anInviteLinkGivesTheNewUserItsReward() throws Exception {
        String inviter = TasksSupport.signIn("7060001").getId();
        TasksSupport.signIn("7060002");
        MainActivity main = open();

        JumpUtils.INSTANCE.handleUri(Uri.parse("starlite://open.starlite?page=12&param=" + inviter));
        Dialog[] shown = new Dialog[1];
        assertTrue(await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DailyCheckInDialog) ((DialogFragment) f).dismiss(); // the user closes today's check-in first
                if (f instanceof NewUserGiftDialog) shown[0] = ((DialogFragment) f).getDialog();
            }
            return shown[0] != null && shown[0].isShowing();
        }));
        assertEquals("+10", ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theMeTabOffersTheInvitesThatTheConfigSwitchesOn() throws Exception {
        String inviter = TasksSupport.signIn("7060004").getId();
        TasksSupport.signIn("7060003");
        ProfileOps.switchInvites(false);
        MainActivity first = meTab(0);
        MainActivity main = first;
        assertEquals(View.GONE, main.findViewById(R.id.ll_invite_new_user).getVisibility());

        ProfileOps.switchInvites(true);
        MineFragment.Companion.setLastShortRefreshTime(0); // the next showing reloads the tab
        main = meTab(1);
        View invite = main.findViewById(R.id.tv_go_invite);
        assertTrue(invite.isShown());
        invite.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(SERVER + "/h5/invite.html", page.getStringExtra("url"));

        // "Input invite code" opens the page with a field and a button that hands the typed code over the bridge
        tap(main.findViewById(R.id.tv_input_invite_code));
        WebViewActivity codePage = Screens.next(main, WebViewActivity.class);
        String url = codePage.getIntent().getStringExtra("url");
        try (Response html = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            String body = html.body().string();
            assertTrue(body, body.contains("<input id=\"code\"") && body.contains("callHandler('jumpPage', {jump_type: 12"));
        }
        BridgeWebView web = find(codePage.getWindow().getDecorView(), BridgeWebView.class);
        handOver(web, "x1");
        assertTrue(await(() -> "invite code invalid".equals(ShadowToast.getTextOfLatestToast())));
        handOver(web, inviter);
        Dialog[] reward = new Dialog[1];
        MainActivity[] mains = {first, main}; // both screens opened hear the code
        assertTrue(await(() -> {
            for (MainActivity m : mains) {
                for (Fragment f : m.getSupportFragmentManager().getFragments()) {
                    // the user closes today's check-in and the first-recharge offer that may follow it
                    if (f instanceof DailyCheckInDialog || f instanceof GarteViaDialog) ((DialogFragment) f).dismiss();
                    if (f instanceof NewUserGiftDialog && ((DialogFragment) f).getDialog() != null) reward[0] = ((DialogFragment) f).getDialog();
                }
            }
            return reward[0] != null && reward[0].isShowing();
        }));
        assertEquals("+10", ((TextView) reward[0].findViewById(android.R.id.message)).getText().toString());
    }

    /** What the page's button does: the bridge's jumpPage with jump_type 12 and the typed code, as its script posts it. */
    private static void handOver(BridgeWebView web, String code) {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("jump_type", 12);
        data.addProperty("jump_param", code);
        com.google.gson.JsonObject call = new com.google.gson.JsonObject();
        call.addProperty("handlerName", "jumpPage");
        call.addProperty("data", data.toString());
        call.addProperty("callbackId", "");
        web.dispatch(call.toString());
    }

    /** The app's main screen, started as the launcher starts it. */
    private MainActivity open() {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** The app starts (loading its config with this invite switch), and the user opens the Me tab, which shows the user. */
    private MainActivity meTab(int invites) throws InterruptedException {
        MainActivity main = open();
        assertTrue(await(() -> AppStore.getInstance().getCommonConfig() != null
                && AppStore.getInstance().getCommonConfig().getInviteOnOff() == invites));
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4).performClick();
        TextView name = main.findViewById(R.id.view_mine_top).findViewById(R.id.user_nickname);
        assertTrue(await(() -> name.getText().length() > 0));
        return main;
    }
}
