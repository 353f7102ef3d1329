/*
 * Renders an incoming chat-room text message row: the sender's name, bubble, family badge and
 * level info, then content chosen by message type. onBind runs its steps in a fixed order, and
 * later steps overwrite the shared text view. Finger-guessing or plain text is set first, then
 * dice, then gift, then the type switch, and last the quote row and long-click handler. Clicks
 * reach the ChatRoomMessageListeners passed as the holder's payload. Each handler checks both that
 * object and the specific listener for null, so a listener left unset makes its click do nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.ArrayList;

import app.chatroom.game.GameRunningChecker;
import app.users.LevelHelper;
import app.util2.AppUtils;
import app.util2.DensityUtils;
import app.util2.ImageUrlUtils;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;
import app.util2.StringFormatter;

public class ChatRoomCustomIncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    /**
     * Looked up once in the constructor. onBind null-checks the name, levels and finger-guessing
     * views, but uses the bubble, family, rebate and quote views directly, so the layout must
     * contain those ids.
     */
    private TextView userNameView;
    private TextView userLevelsView;
    private View rootView;
    private TextView fingerGuessingView;
    private View familyGroupView;
    private ImageView familyImageView;

    private TextView familyTextView;
    private LinearLayout bubbleView;
    private View rebateGiftView;
    private View quoteView;
    private TextView quoteTextView;

    /**
     * The payload is kept by the base holder, and onBind casts it to ChatRoomMessageListeners.
     */
    public ChatRoomCustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        rootView = itemView;
        userNameView = itemView.findViewById(R.id.user_name);
        userLevelsView = itemView.findViewById(R.id.user_levels);
        fingerGuessingView = itemView.findViewById(R.id.chat_room_finger_guessing);
        familyGroupView = itemView.findViewById(R.id.group_family);
        familyImageView = itemView.findViewById(R.id.image_family);
        familyTextView = itemView.findViewById(R.id.text_family);
        bubbleView = itemView.findViewById(R.id.bubble);
        rebateGiftView = itemView.findViewById(R.id.rebate_gift);
        quoteView = itemView.findViewById(R.id.view_quote);
        quoteTextView = itemView.findViewById(R.id.tv_quote);
    }

    /**
     * A bag of callbacks shared by every row that gets this payload. Any field may stay null, and
     * the matching click is then ignored.
     */
    public static class ChatRoomMessageListeners {
        public ChatRoomIncomingUserClickListener userListener;
        public ChatRoomIncomingFingerGuessingListener fingerGuessingListener;
        public ChatRoomIncomingPlaceholderListener placeholderListener;
        public ChatRoomIncomingGameActionListener gameActionListener;
        public ChatRoomIncomingLongClickListener longClickListener;
        public ChatRoomIncomingGiftReceiveListener giftListener;
        public ChatRoomIncomingQuoteClickListener quoteListener;
    }

    public interface ChatRoomIncomingQuoteClickListener {
        void onClick(String quoteText);
    }

    public interface ChatRoomIncomingPlaceholderListener {
    }

    public interface ChatRoomIncomingLongClickListener {
        void onLongClick(View view, ChatRoomMessage message);
    }

    public interface ChatRoomIncomingUserClickListener {
        void onUserClick(ChatRoomUser user);
    }

    public interface ChatRoomIncomingGameActionListener {
        /**
         * Action 1 comes from the join button and action 2 from the watch button, for the same
         * gameType.
         */
        void onGameAction(int gameType, int action);
    }

    public interface ChatRoomIncomingFingerGuessingListener {
        void onFingerGuessing(ChatRoomUser user, ChatRoomMessage.FingerGuessing fingerGuessing);
    }

    public interface ChatRoomIncomingGiftReceiveListener {
        void onGiftReceive(ChatRoomUser user);
    }

    /**
     * Formats the create hint with the game's name and returns it without spans. It reuses the
     * finger-guessing button as a join button whose click sends action 1.
     */
    private SpannableStringBuilder bindGameCreate(int gameType, ChatRoomMessageListeners listeners, ChatRoomUser user) {
        String text = StringFormatter.format(R.string.game_create_hint, GameRunningChecker.instance.getGameName(gameType));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (fingerGuessingView != null) {
            fingerGuessingView.setVisibility(View.VISIBLE);
            fingerGuessingView.setText(R.string.join);
            fingerGuessingView.setOnClickListener(v -> onJoinClick(listeners, gameType, v));
        }
        return builder;
    }

    /**
     * Same as bindGameCreate, but the button is labelled watch and sends action 2.
     */
    private SpannableStringBuilder bindGameStart(int gameType, ChatRoomMessageListeners listeners, ChatRoomUser user) {
        String text = StringFormatter.format(R.string.game_start_hint, GameRunningChecker.instance.getGameName(gameType));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (fingerGuessingView != null) {
            fingerGuessingView.setVisibility(View.VISIBLE);
            fingerGuessingView.setText(R.string.watch);
            fingerGuessingView.setOnClickListener(v -> onWatchClick(listeners, gameType, v));
        }
        return builder;
    }

    private static void onJoinClick(ChatRoomMessageListeners listeners, int gameType, View v) {
        if (listeners != null && listeners.gameActionListener != null) {
            // 1: join the game
            listeners.gameActionListener.onGameAction(gameType, 1);
        }
    }

    private static void onWatchClick(ChatRoomMessageListeners listeners, int gameType, View v) {
        if (listeners != null && listeners.gameActionListener != null) {
            // 2: watch the game
            listeners.gameActionListener.onGameAction(gameType, 2);
        }
    }

    private static void onUserClick(ChatRoomMessageListeners listeners, ChatRoomMessage message, View v) {
        if (listeners != null && listeners.userListener != null) {
            listeners.userListener.onUserClick(message.getUser());
        }
    }

    /**
     * Called by the PK button, which appears at step 1. onFingerGuessingClick makes the same call
     * from the text view at later steps.
     */
    private static void onPkClick(ChatRoomMessageListeners listeners, ChatRoomMessage message, View v) {
        if (listeners != null && listeners.fingerGuessingListener != null) {
            listeners.fingerGuessingListener.onFingerGuessing(message.getUser(), message.getFinger_guessing());
        }
    }

    private static void onFingerGuessingClick(ChatRoomMessageListeners listeners, ChatRoomMessage message, View v) {
        if (listeners != null && listeners.fingerGuessingListener != null) {
            listeners.fingerGuessingListener.onFingerGuessing(message.getUser(), message.getFinger_guessing());
        }
    }

    private static void onGiftReceiveClick(ChatRoomMessageListeners listeners, ChatRoomUser user, View v) {
        if (listeners != null && listeners.giftListener != null) {
            listeners.giftListener.onGiftReceive(user);
        }
    }

    private static void onQuoteClick(ChatRoomMessageListeners listeners, ChatRoomMessage message, View v) {
        if (listeners != null && listeners.quoteListener != null) {
            listeners.quoteListener.onClick(message.getQuoteText());
        }
    }

    /**
     * Reports rootView, not the pressed view, so the listener can anchor a menu on the whole row.
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onLongClick(ChatRoomMessageListeners listeners, ChatRoomMessage message, View v) {
        if (listeners != null && listeners.longClickListener != null) {
            listeners.longClickListener.onLongClick(rootView, message);
        }
        return true;
    }

    private void bindAtUsers(TextView textView, ChatRoomMessage message, ChatRoomMessageListeners listeners) {
        String text = message.getText();
        if (TextUtils.isEmpty(text) || message.getAtUserList() == null || message.getAtUserList().size() == 0) {
            return;
        }
        int linkTextColor = Color.parseColor("#f96101");
        int atTextBackground = Color.parseColor("#fafe44");
        String userId = AppUtils.getUserIdText();
        // Without LinkMovementMethod, taps on a TextView never reach ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(text);
        int fromIndex = 0;
        for (AtUser atUser : message.getAtUserList()) {
            // Users with an empty id or name are skipped and take no part in the fromIndex chain.
            if (AppUtils.hasEmptyString(atUser.getUserId(), atUser.getUserName())) {
                continue;
            }
            String atText = "@" + atUser.getName();
            int start = text.indexOf(atText, fromIndex);
            int end = start + atText.length();
            // A miss gives start -1, and the next search then restarts at 0.
            fromIndex = start < 0 ? 0 : end;
            // A name that isn't found after fromIndex gets no span.
            if (start < 0 || end < 0 || start >= text.length() || end > text.length()) {
                continue;
            }
            // Only a mention of the signed-in user gets the highlight background, on top of the
            // link span.
            if (userId.equals(atUser.getId())) {
                spannableString.setSpan(new BackgroundColorSpan(atTextBackground), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listeners != null && listeners.userListener != null) {
                        // The tapped mention opens a user built from the mention's own id and
                        // name, with an empty third field, not the message sender.
                        listeners.userListener.onUserClick(new ChatRoomUser(atUser.getId(), atUser.getUserName(), ""));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(linkTextColor);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Replaces whatever text was set earlier with a spanned copy of the raw message text.
        textView.setText(spannableString);
    }

    /**
     * Picks one of three renderings. If the emoji type and number result give result images, it
     * shows those. Otherwise, if there is an emoji URL, it loads it at width 150 and 50dp.
     * Otherwise it clears the text. A null message also clears the text.
     */
    private void bindSeatOperation(TextView textView, ChatRoomSeatOperationMessage message) {
        if (message == null) {
            textView.setText("");
            return;
        }
        ArrayList<Integer> resultImages = DynamicEmoji.getResultImages(message.getEmoji_type(), message.getNum_result());
        if (resultImages != null && resultImages.size() != 0) {
            SpanUtils.setResultImages(textView, "", resultImages);
        } else if (!TextUtils.isEmpty(message.getEmoji_url())) {
            // When imageLoader is null, the text is left as it was.
            if (imageLoader != null) {
                imageLoader.loadImage(textView, ImageUrlUtils.resizeWidthUrl(message.getEmoji_url(), 150), "", DensityUtils.dp(50.0F));
            }
        } else {
            textView.setText("");
        }
    }

    @Override
    public void onBind(ChatRoomMessage m) {
        super.onBind(m);
        ChatRoomUser chatRoomUser = m.getUser();
        // A null payload gives null listeners and every handler becomes a no-op. A payload of
        // another type throws ClassCastException here.
        ChatRoomMessageListeners listeners = (ChatRoomMessageListeners) payload;
        userAvatar.setOnClickListener(v -> onUserClick(listeners, m, v));
        if (userNameView != null) {
            userNameView.setText(m.getUser().getName());
            // The color comes from the sender's VIP level and VIP time, with white as the fallback
            // resource.
            userNameView.setTextColor(LevelHelper.getLevelColor(chatRoomUser.getVip(), chatRoomUser.getVip_time(), R.color.white));
            Drawable newUserTag = chatRoomUser.isNew() ? ResourceUtils.getDrawable3(R.drawable.new_user_tag) : null;
            userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, newUserTag, null);
            // setCompoundDrawablePadding takes pixels. The padding is 4 only while the new-user
            // tag is shown, so recycled rows lose it again.
            int comDrawablePadding = chatRoomUser.isNew() ? 4 : 0;
            userNameView.setCompoundDrawablePadding(comDrawablePadding);
        }
        int bubbleRes = LevelHelper.getBubbleRes(chatRoomUser.getVip(), chatRoomUser.getVip_time());
        // Any exception from a bad resource id is swallowed, and the row keeps its previous
        // background.
        try {
            bubbleView.setBackgroundResource(bubbleRes);
        } catch (Exception ignore) {
        }
        // A remote bubble image is applied on top of the resource, with bubbleRes passed along for
        // the loader to use.
        if (!TextUtils.isEmpty(chatRoomUser.getBubble_url()) && imageLoader != null) {
            imageLoader.setBubble(bubbleView, chatRoomUser.getBubble_url(), bubbleRes);
        }
        // getFamily_name() must not be null, because isEmpty is called on it directly.
        if (!chatRoomUser.getFamily_name().isEmpty()) {
            familyGroupView.setVisibility(View.VISIBLE);
            LevelHelper.bindFamilyLevel(chatRoomUser.getFamilyLevel(), chatRoomUser.getFamily_name(), familyImageView, familyTextView);
        } else {
            familyGroupView.setVisibility(View.GONE);
        }
        if (userLevelsView != null) {
            LevelHelper.setRoomInfoText(userLevelsView, chatRoomUser.getWealth_level(), chatRoomUser.getCharm_level(),
                    chatRoomUser.getIs_nice_number(), chatRoomUser.getSVIP(), chatRoomUser.getVip(), chatRoomUser.getVip_time(), chatRoomUser.getMedals());
        }
        if (fingerGuessingView != null) {
            // Type 5 is finger guessing. Step 1 shows a "PK" button. Later steps hide the button
            // and make the text view itself clickable. Both cases render the gift label.
            if (m.getMessage_type() == 5 && m.getFinger_guessing() != null) {
                ChatRoomMessage.FingerGuessing fingerGuessing = m.getFinger_guessing();
                if (fingerGuessing.getStep() == 1) {
                    fingerGuessingView.setVisibility(View.VISIBLE);
                    fingerGuessingView.setText("PK");
                    fingerGuessingView.setOnClickListener(v -> onPkClick(listeners, m, v));
                    text.setOnClickListener(null);
                    text.setClickable(false);
                } else {
                    text.setOnClickListener(v -> onFingerGuessingClick(listeners, m, v));
                    fingerGuessingView.setVisibility(View.GONE);
                }
                SpanUtils.setGiftLabel(BaseApplication.getInstance(), text, m.getText(), fingerGuessing.getGift_thumb(), fingerGuessing.getGift_number());
            } else {
                // Plain messages reset the text view's text and click state. This reset only runs when the
                // finger-guessing view exists.
                fingerGuessingView.setVisibility(View.GONE);
                text.setText(m.getText());
                text.setOnClickListener(null);
                text.setClickable(false);
            }
        }
        // Type 6 dice replace the text set above with point drawables, but only when a points list
        // exists.
        if (m.getMessage_type() == 6 && m.getDice() != null && m.getDice().getPoints_list() != null) {
            SpanUtils.setDicePoints(text, "", m.getDice().getPointDrawables());
        }
        // The gift line shows only for types 7, 9 or 10 that carry a gift. Type 7 with a null gift
        // hides the rebate view, and so does type 3 with a gift.
        if (m.getMessage_type() != 7 && m.getMessage_type() != 9 && m.getMessage_type() != 10 || m.getGift() == null) {
            rebateGiftView.setVisibility(View.GONE);
        } else {
            GiftGiveResult gift = m.getGift();
            // This local text shadows the text view field, which is why this.text is used below.
            // The range passed to buildGiftSpan covers only the final "g", and the newline before
            // it puts that character on its own line.
            String text = AppUtils.getStringRes(R.string.chat_room_gift_give_to) + " " + gift.getAccepter() + " \ng";
            SpannableStringBuilder spanText = SpanUtils.buildGiftSpan(this.text, text, ImageUrlUtils.resizeWidthUrl(gift.getGift_url(), 100), text.length() - 1, text.length());
            spanText.append(SpanUtils.getGiftNumberText(gift.getGift_number()));
            // Only the leading "give to" label is colored. The range ends at that label's length,
            // before the recipient's name.
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#fcfac234")), 0, AppUtils.getStringRes(R.string.chat_room_gift_give_to).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.text.setText(spanText);
            // The rebate button appears only for a gift the user has received, and its click hands
            // the sender to giftListener.
            if (m.isReceivedGift()) {
                rebateGiftView.setVisibility(View.VISIBLE);
                rebateGiftView.setOnClickListener(v -> onGiftReceiveClick(listeners, chatRoomUser, v));
            } else {
                rebateGiftView.setVisibility(View.GONE);
            }
        }
        // Runs after the steps above, so for types 2, 112, 113 and 110 its content replaces the
        // earlier text. Other types keep what the earlier steps set.
        switch (m.getMessage_type()) {
            case 2:
                bindAtUsers(text, m, listeners);
                break;
            case 112:
                text.setText(bindGameCreate(m.getGameType(), listeners, chatRoomUser));
                break;
            case 113:
                text.setText(bindGameStart(m.getGameType(), listeners, chatRoomUser));
                break;
            case 110:
                bindSeatOperation(text, m.getChatRoomSeatOperationMessage());
                break;
        }
        // The quote row is hidden on every bind without quote text, so recycled rows don't show an
        // old quote.
        if (!TextUtils.isEmpty(m.getQuoteText())) {
            quoteView.setVisibility(View.VISIBLE);
            quoteTextView.setText(m.getQuoteText());
            quoteView.setOnClickListener(v -> onQuoteClick(listeners, m, v));
        } else {
            quoteView.setVisibility(View.GONE);
        }

        // Set on every bind, so the long press always refers to the message currently bound.
        text.setOnLongClickListener(v -> onLongClick(listeners, m, v));

        // Spans, images and compound drawables may have changed the text's size, so a layout pass
        // is requested.
        text.requestLayout();
    }
}
