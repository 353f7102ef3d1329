/*
 * Robolectric tests of the help screens: the FAQ list and its answers, a user's feedback ticket,
 * and the staff side of customer service. Data is seeded through AccountOps, SupportOps and
 * ProfileOps, and server-side replies are posted straight to the user service. mine posts as the
 * signed-in user, asStaff posts as a staff member and requires status 200, and openTicket starts
 * FeedbackDetailActivity through its own start method. Every next screen is built from the intent
 * its caller queued, since Robolectric records started activities instead of running them.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.mine.activity.FAQActivity;
import com.lorvofen.liaoba.view.mine.activity.FaqDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.QuickReplyActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.mine.fragment.CustomerFeedbackFragment;
import app.users.UserCache;
import standin.AccountOps;
import standin.ProfileOps;
import standin.SupportOps;

/**
 * A user opens an FAQ answer; a user replies to the answer of a feedback ticket and scores
 * it once it is closed; a customer service staff lists the tickets from settings (each with how long
 * ago it was made), turns their order with the sort icon, finds one by a search, opens it and lists
 * the quick replies of the question bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class HelpTest extends AppTestBase {

    @Test
    public void opensAnFaqAnswer() throws Exception {
        // The FAQ is added before sign-in, and the later wait for exactly one row expects it to be
        // the only question the list shows.
        AccountOps.addFaq(4, "How do I recharge?", "Open the wallet and pick a package.");
        signInByPhone("7063201");
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView questions = faq.findViewById(R.id.recycler_fragment);
        assertTrue(await(() -> questions.getChildCount() == 1));
        questions.getChildAt(0).performClick();

        // The detail screen is built from the intent the row click queued.
        FaqDetailActivity detail = Robolectric.buildActivity(FaqDetailActivity.class, shadowOf(faq).getNextStartedActivity()).setup().get();
        TextView answer = detail.findViewById(R.id.text_faq_reply);
        assertTrue(await(() -> answer.getText().toString().equals("Open the wallet and pick a package.")));
        assertEquals("How do I recharge?", ((TextView) detail.findViewById(R.id.text_faq_question)).getText().toString());
    }

    @Test
    public void userRepliesToATicketAndScoresIt() throws Exception {
        // otherPhone returns a JSON account whose user_id and token let asStaff post as that user.
        JsonObject staff = otherPhone("7063210");
        SupportOps.makeService(staff.get("user_id").getAsInt());
        signInByPhone("7063211");
        // The ticket is submitted through mine, so it belongs to the signed-in user, and its id
        // comes back under data.id.
        String ticket = mine("op", "submit", "type", "1", "question_des", "My coins did not arrive after paying")
                .getAsJsonObject("data").get("id").getAsString();
        asStaff(staff, "op", "replyback", "qid", ticket, "reply_desc", "Which package did you buy?");

        // The feedback message in the chat with customer service opens the ticket.
        FeedbackDetailActivity screen = openTicket(ticket);
        RecyclerView messages = screen.findViewById(R.id.recycler);
        // The two messages are the user's question and the staff reply, and sending a reply must
        // add a third.
        assertTrue(await(() -> messages.getChildCount() == 2));
        ((TopicEditText) screen.findViewById(R.id.edit_reply)).setText("The one with 100 coins");
        touch(screen.findViewById(R.id.text_reply_send));
        assertTrue(await(() -> messages.getChildCount() == 3));

        // The reply with is_close set to 1 closes the ticket, and a new screen is opened so it
        // loads the closed state that offers the score choices.
        asStaff(staff, "op", "replyback", "qid", ticket, "reply_desc", "The coins are in your wallet now", "is_close", "1");
        FeedbackDetailActivity closed = openTicket(ticket);
        View[] good = new View[1];
        // The array keeps the score button the poll found, so it can be clicked once it appears.
        assertTrue(await(() -> (good[0] = withText(closed.getWindow().getDecorView(), closed.getString(R.string.feedback_score_good))) != null));
        good[0].performClick();
        // Choosing a score finishes the screen, and SupportOps.score then reports 1 for the
        // ticket.
        assertTrue(await(closed::isFinishing));
        assertEquals(Integer.valueOf(1), SupportOps.score(Integer.parseInt(ticket)));
    }

    @Test
    public void serviceListsTicketsAndQuickReplies() throws Exception {
        SupportOps.addQuestion(0, "en", "Coins missing", "Coins arrive within ten minutes.");
        JsonObject user = otherPhone("7063221");
        // The server clock is set two hours back for the first ticket only, so its shown time
        // reads "2 hours ago" and it is the oldest of the eleven.
        ProfileOps.clockAt(System.currentTimeMillis() / 1000 - 2 * 3600); // the first ticket was made two hours ago
        String paid = post("/user/userservice", user.get("user_id").getAsString(), user.get("token").getAsString(),
                "op", "submit", "type", "3", "question_des", "I paid twice for one package", "order_number", "GPA-1")
                .getAsJsonObject("data").get("id").getAsString();
        // The clock is changed before the next ten tickets, so they are dated after the first.
        ProfileOps.clockAt(0);
        // The counter runs from 2 to 11, which makes ten more tickets, and with the first that
        // gives eleven: one full page of ten and one left for the next page.
        for (int i = 2; i <= 11; i++) { // eleven tickets: one page of ten, and one more
            post("/user/userservice", user.get("user_id").getAsString(), user.get("token").getAsString(), "op", "submit", "type", "3", "question_des", "Ticket " + i);
        }
        // The first sign-in only supplies the id for makeService, and the second reloads the
        // profile so the app sees the new role.
        SupportOps.makeService(Integer.parseInt(signInByPhone("7063220").getId()));
        signInByPhone("7063220"); // the profile now says the user is customer service

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The feedback entry must be visible for a service user.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.set_feedback).getVisibility());
        settings.findViewById(R.id.set_feedback).performClick();
        FAQActivity service = Robolectric.buildActivity(FAQActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView tickets = service.findViewById(R.id.recycler_fragment);
        assertTrue(await(() -> withText(tickets, "I paid twice for one package") != null));
        assertEquals("2 hours ago", ((TextView) Screens.inRow(service, "I paid twice for one package", R.id.text_created_time)).getText().toString());
        // Neither the room button nor the im button may show on the staff's ticket list.
        assertFalse(service.findViewById(R.id.btn_room).isShown() || service.findViewById(R.id.btn_im).isShown());
        // a touch on the sort icon puts the newest first; scrolling to the list's end, the next page brings the oldest
        touch(service.findViewById(R.id.image_sort));
        // After the sort, the newest ticket heads the list and the oldest falls on the unloaded
        // second page, so it must be absent.
        assertTrue(await(() -> withText(tickets, "Ticket 11") != null && withText(tickets, "I paid twice for one package") == null));
        // Scrolling to the last loaded row asks for the next page: with ten rows loaded the view
        // moves to position 9, and the page that follows holds the eleventh and oldest ticket.
        tickets.scrollToPosition(tickets.getAdapter().getItemCount() - 1);
        assertTrue(await(() -> withText(tickets, "I paid twice for one package") != null));
        // a search finds the ticket: its results take the list's page, and a touch at the found row's centre opens it
        keyIn(((InputLayoutView) service.findViewById(R.id.search)).getEditText(), "paid twice\n");
        RecyclerView found = service.findViewById(R.id.recycler_search);
        // The wait requires a laid-out row with height, so the touch at its centre lands on it.
        assertTrue(await(() -> found.isShown() && found.getChildCount() == 1 && found.getChildAt(0).getHeight() > 0));
        // The search results fill the same height as the refreshLayout that holds the ticket list.
        assertEquals(service.findViewById(R.id.refreshLayout).getHeight(), found.getHeight());
        touch(found.getChildAt(0));
        // The row's intent carries the ticket id as "faqId", which must be the id of the first
        // ticket.
        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(paid, opened.getStringExtra("faqId"));

        Activity ticket = Robolectric.buildActivity(FeedbackDetailActivity.class, opened).setup().get();
        // The question-bank control opens QuickReplyActivity, which should list the question added
        // with addQuestion.
        ticket.findViewById(R.id.text_question_lib).performClick();
        QuickReplyActivity replies = Robolectric.buildActivity(QuickReplyActivity.class, shadowOf(ticket).getNextStartedActivity()).setup().get();
        RecyclerView bank = replies.findViewById(R.id.recycler_view);
        assertTrue(await(() -> withText(bank, "Coins missing") != null));
    }

    /** A post to the stand-in api by the app's signed-in user. */
    private static JsonObject mine(String... keyValues) throws Exception {
        // The id and token come from UserCache, so the post acts as whoever signed in last.
        return post("/user/userservice", String.valueOf(UserCache.INSTANCE.getId()), UserCache.INSTANCE.getToken(), keyValues);
    }

    private static void asStaff(JsonObject staff, String... keyValues) throws Exception {
        // Requiring status 200 makes a rejected staff reply fail here rather than in a later wait
        // on the screen.
        assertEquals(200, post("/user/userservice", staff.get("user_id").getAsString(), staff.get("token").getAsString(), keyValues)
                .get("status").getAsInt());
    }

    private static FeedbackDetailActivity openTicket(String id) {
        // A bare Activity acts as the caller of FeedbackDetailActivity.start, as the feedback
        // message in the chat would, and the 0 is passed as the third argument unchanged.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackDetailActivity.start(chat, id, 0);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
    }
}
