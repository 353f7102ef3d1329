package social;

import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.MediaScanActivity;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.lorvofen.liaoba.tencentIM.adapter.MediaScanAdapter;
import com.lorvofen.liaoba.tencentIM.custom.holder.SendGiftMessageHolder;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's user asks a user who isn't a friend yet to be friends from their chat's friend-request card; once they
 * are, the user opens a one-to-one chat with them, whose remark typed on the keyboard becomes its title (an emptied one
 * brings the name back) and whose input
 * shows its four tools side by side,
 * types a text in the field its hint names and sends it; the other user's phone finds the conversation, unread,
 * with that text as its last message. A Heart and a Rose given from the chat's gift tool show as two gift lines, each with
 * its gift's picture, in both users' chats; a picture sent from the picture tool, tapped, opens the media viewer on its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as they are, so the gifts' colours tell them apart
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class PrivateChatTest extends MessagingSupport {

    @Test
    public void aTextSentInAChatReachesTheOtherUser() throws Exception {
        String[] other = other("7004200");
        MainActivity main = signInToMain("7004201");
        String me = me()[0];
        String name = call(other, "op", "user_center").getAsJsonObject("data").get("nickname").getAsString();

        // not yet friends: the chat shows the friend-request card (title, words, Add, No) on its own plain background; Add asks, No puts it away
        TIMManager.getInstance().startC2CChat(main, other[0], "Other");
        ChatActivity asking = startedChat(main);
        View add = shown(asking, R.id.add), card = (View) add.getParent();
        assertTrue(await(() -> card.getTranslationY() == 0));
        assertEquals("Add|No|" + asking.getString(R.string.chat_friend_request_tips_title, name) + "|" + asking.getString(R.string.chat_friend_request_tips_desc_1) + "|", texts(card));
        assertTrue(card.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.getBackground()).getAlpha() == 255);
        touch(add);
        assertTrue(await(() -> asking.getString(R.string.friend_request_success_hint).equals(ShadowToast.getTextOfLatestToast())));
        touch(card.findViewById(R.id.no));
        assertTrue(await(() -> card.getTranslationY() <= -card.getHeight()));
        agrees(other);

        TIMManager.getInstance().startC2CChat(main, other[0], "Other");
        ChatActivity chat = startedChat(main);
        TextView title = chat.findViewById(R.id.toolbar_title);
        assertTrue(await(() -> name.equals(title.getText().toString())));
        // the chat's remark editor (the toolbar's more, Remark) opens with the name; the user clears it, types on the keyboard
        // and touches Sure: the remark is the chat's title; emptied, the name is back
        remark(chat, name, "Pal");
        assertTrue(await(() -> "Pal".equals(title.getText().toString())));
        remark(chat, "Pal", "");
        assertTrue(await(() -> name.equals(title.getText().toString())));
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        RecyclerView tools = input.getToolRecycler();
        assertTrue(await(() -> tools.isShown() && tools.getChildCount() == 4));
        for (int i = 0; i < 4; i++) assertTrue(tools.getChildAt(i).getWidth() > 0 && tools.getChildAt(i).getRight() <= tools.getWidth());
        type(withHint(input, chat.getString(R.string.chat_input_hint)), "hello there");
        View send = input.findViewById(chat.getResources().getIdentifier("send_btn", "id", chat.getPackageName()));
        send.performClick();
        assertEquals("", input.getInputText().getText().toString());

        V2TIMConversation found = latestConversation(other);
        assertEquals(me, found.getUserID());
        assertEquals("hello there", found.getLastMessage().getTextElem().getText());
        assertEquals(1, found.getUnreadCount());

        // a Heart and a Rose given from the chat's gift tool: the panel closes each time, and both users' chats show two gift lines, each with its gift's picture
        imSignIn(me()); // back on the app user's phone
        sendCoins("7004202", Integer.parseInt(me), 110);
        for (String gift : new String[] {"Heart", "Rose"}) {
            tap(tools.getChildAt(0));
            Dialog panel = ShadowDialog.getLatestDialog();
            tap(shownText(panel.getWindow().getDecorView(), gift));
            tap(panel.findViewById(R.id.gift_give));
            assertTrue(await(() -> !panel.isShowing()));
        }
        assertTrue(await(() -> giftLines(chat)));
        // a picture picked from the chat's picture tool goes out; the user taps it and the media viewer opens on its page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        tap(tools.getChildAt(1));
        ArrayList<LocalMedia> picked = pickedPicture();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        tap(shownText(chat, "[Image]"));
        MediaScanActivity viewer = Screens.next(chat, MediaScanActivity.class);
        RecyclerView pages = viewer.findViewById(R.id.recycler);
        assertTrue(await(() -> pages.getChildCount() == 1 && pages.getChildAt(0).findViewById(R.id.photo_view).isShown()));
        assertEquals(picked.get(0).getRealPath(), ((ImageMessageBean) ((MediaScanAdapter) pages.getAdapter()).getItem(0)).getDataPath());
        MainActivity otherMain = signInToMain("7004200");
        TIMManager.getInstance().startC2CChat(otherMain, me, "Me");
        ChatActivity otherChat = startedChat(otherMain);
        assertTrue(await(() -> giftLines(otherChat)));
    }

    /** From the chat's more, Remark: the editor shows the remark (or name) it had; the user clears it, types this one and touches Sure. */
    private static void remark(ChatActivity chat, String had, String typed) throws Exception {
        touch(chat.findViewById(R.id.toolbar_more));
        touch(shownText(chat, chat.getString(R.string.remark)));
        editRemark(chat, had, typed);
    }

    /** Two gift lines are shown, each with a picture of its own colour. */
    private static boolean giftLines(ChatActivity chat) {
        RecyclerView list = find(chat.getWindow().getDecorView(), MessageRecyclerView.class);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildViewHolder(list.getChildAt(i)) instanceof SendGiftMessageHolder) || !list.getChildAt(i).isShown()) continue;
            Drawable picture = ((ImageView) list.getChildAt(i).findViewById(R.id.image)).getDrawable();
            if (!(picture instanceof BitmapDrawable) || picture.getIntrinsicWidth() == 0) return false;
            colours.add(((BitmapDrawable) picture).getBitmap().getPixel(0, 0));
        }
        return colours.size() == 2 && !colours.get(0).equals(colours.get(1));
    }
}
