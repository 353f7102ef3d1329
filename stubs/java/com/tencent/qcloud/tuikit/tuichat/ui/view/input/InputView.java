// Stand-in for TUIChat's InputView (Tencent TUIKit, this build): the input bar of a chat, built in code. It sends
// text (with @-mentions in groups, or as a broadcast when that switch is on) through its MessageHandler, keeps
// the draft, and holds the app's tool list (toolRecycler) and panel container (id more_groups). Recording voice is
// a device this stand-in does not rebuild: the voice switch only swaps the text field for an inert talk button.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void sendBroadcast(String msg, List<String> userIds);

        void scrollToEnd();
    }

    /** Asked to pick a member to mention, when '@' is typed in a group chat. */
    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public interface OnShowGameDialogListener {
        void onShowGameDialog();
    }

    /** The request code the chat fragments answer for the audio permissions. */
    private static final int AUDIO_PERMISSION_REQUEST = 4100;

    private final TIMMentionEditText inputText;
    private final Button voiceButton;
    private final ImageView gameSwitch;
    private final ImageView broadcastSwitch;
    private final Button sendBtn;
    private final RecyclerView toolRecycler;
    private final FrameLayout moreGroups;
    /** "@name" in the text to the mentioned user's ID. */
    private final Map<String, String> mentions = new LinkedHashMap<>();
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;
    private ChatInfo chatInfo;
    private boolean voiceMode;
    private boolean audioPermission;
    private boolean broadcastMode;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView voiceSwitch = icon(bar, android.R.drawable.ic_btn_speak_now);
        voiceSwitch.setOnClickListener(v -> {
            callAudioSwitchclick();
            if (voiceMode && !audioPermission) {
                requestAudioPermission();
            }
        });
        inputText = new TIMMentionEditText(context);
        inputText.setMaxLines(4);
        inputText.setHint(label("chat_input_hint", "Type a message"));
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && isGroup() && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                Iterator<String> it = mentions.keySet().iterator();
                while (it.hasNext()) {
                    if (!text.contains(it.next())) {
                        it.remove();
                    }
                }
            }
        });
        inputText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && messageHandler != null) {
                messageHandler.scrollToEnd();
            }
        });
        bar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        voiceButton = new Button(context);
        voiceButton.setText(label("hold_to_talk", "Hold to talk"));
        voiceButton.setVisibility(GONE);
        bar.addView(voiceButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        gameSwitch = icon(bar, android.R.drawable.ic_media_play);
        gameSwitch.setVisibility(GONE);
        broadcastSwitch = icon(bar, android.R.drawable.ic_dialog_info);
        broadcastSwitch.setVisibility(GONE);
        broadcastSwitch.setOnClickListener(v -> {
            broadcastMode = !broadcastMode;
            broadcastSwitch.setSelected(broadcastMode);
            broadcastSwitch.setAlpha(broadcastMode ? 1f : 0.4f);
        });
        broadcastSwitch.setAlpha(0.4f);
        sendBtn = new Button(context);
        sendBtn.setId(id("send_btn"));
        sendBtn.setText(label("send", "Send"));
        bar.addView(sendBtn);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toolRecycler = new RecyclerView(context);
        toolRecycler.setVisibility(GONE);
        addView(toolRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreGroups = new FrameLayout(context);
        moreGroups.setId(id("more_groups"));
        moreGroups.setVisibility(GONE);
        addView(moreGroups, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initSendButton();
    }

    private ImageView icon(LinearLayout bar, int resId) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(resId);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        bar.addView(view, new LayoutParams(size, size));
        return view;
    }

    /** The app's view ID of that name, so the app's findViewById finds these views. */
    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : generateViewId();
    }

    private String label(String name, String fallback) {
        int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
        return id == 0 ? fallback : getResources().getString(id);
    }

    private boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == ChatInfo.TYPE_GROUP;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        broadcastSwitch.setVisibility(isGroup() ? VISIBLE : GONE);
        DraftInfo draft = chatInfo.getDraft();
        if (draft != null && draft.getDraftText() != null && inputText.getText().length() == 0) {
            inputText.setText(draft.getDraftText());
            inputText.setSelection(inputText.getText().length());
        }
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    public void setShowGameDialogListener(OnShowGameDialogListener listener) {
        gameSwitch.setVisibility(listener == null ? GONE : VISIBLE);
        gameSwitch.setOnClickListener(listener == null ? null : v -> listener.onShowGameDialog());
    }

    public TIMMentionEditText getInputText() {
        return inputText;
    }

    public RecyclerView getToolRecycler() {
        return toolRecycler;
    }

    /** (Re)sets the send button to send what is typed. */
    public void initSendButton() {
        sendBtn.setOnClickListener(v -> send());
    }

    private void send() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty() || messageHandler == null) {
            return;
        }
        List<String> atUserList = new ArrayList<>(mentions.values());
        if (broadcastMode) {
            messageHandler.sendBroadcast(text, atUserList);
        } else if (atUserList.isEmpty()) {
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        } else {
            messageHandler.sendMessage(ChatMessageBuilder.buildTextAtMessage(atUserList, text));
        }
    }

    // The stand-in offers no camera, photo, file or video-recording actions, so there is nothing to disable.
    public void disableCaptureAction(boolean disable) {
    }

    public void disableSendPhotoAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    /** Keeps what is typed as the conversation's draft (an empty input clears it). */
    public void setDraft() {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        String conversationID = (isGroup() ? "group_" : "c2c_") + chatInfo.getId();
        V2TIMManager.getConversationManager().setConversationDraft(conversationID, inputText.getText().toString(), null);
    }

    public void appendText(String text) {
        if (text == null) {
            return;
        }
        inputText.append(text);
        inputText.setSelection(inputText.getText().length());
    }

    /** Mentions a member: "@name " goes in at the cursor. */
    public void addInputText(String name, String userId) {
        if (name == null || name.isEmpty() || userId == null || userId.isEmpty()) {
            return;
        }
        String key = "@" + name;
        mentions.put(key, userId);
        inputText.getText().insert(Math.max(inputText.getSelectionStart(), 0), key + " ");
    }

    public void updateInputText(List<String> names, List<String> userIds) {
        updateInputText(false, names, userIds);
    }

    /**
     * Mentions the members picked after '@' was typed. removeTypedAt: the typed '@' goes and each name gets its own
     * '@'; otherwise the first name follows the typed '@'.
     */
    public void updateInputText(boolean removeTypedAt, List<String> names, List<String> userIds) {
        if (names == null || userIds == null) {
            return;
        }
        Editable text = inputText.getText();
        int cursor = Math.max(inputText.getSelectionStart(), 0);
        boolean typedAt = cursor > 0 && text.charAt(cursor - 1) == '@';
        if (removeTypedAt && typedAt) {
            text.delete(cursor - 1, cursor);
            cursor--;
            typedAt = false;
        }
        StringBuilder insert = new StringBuilder();
        for (int i = 0; i < Math.min(names.size(), userIds.size()); i++) {
            String key = "@" + names.get(i);
            mentions.put(key, userIds.get(i));
            insert.append(i == 0 && typedAt ? names.get(i) : key).append(' ');
        }
        text.insert(cursor, insert);
    }

    /** Swaps between typing and the (inert) talk button. */
    public void callAudioSwitchclick() {
        voiceMode = !voiceMode;
        voiceButton.setVisibility(voiceMode ? VISIBLE : GONE);
        inputText.setVisibility(voiceMode ? GONE : VISIBLE);
        if (voiceMode) {
            hideSoftInput();
        }
    }

    public void setAudioPermission(boolean granted) {
        audioPermission = granted;
    }

    /** Asked of the hosting fragment, which answers request 4100 (storage, storage, audio). */
    private void requestAudioPermission() {
        try {
            FragmentManager.findFragment(this).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, AUDIO_PERMISSION_REQUEST);
        } catch (IllegalStateException e) {
            callAudioSwitchclick();
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        inputText.clearFocus();
        hideInputMoreLayout();
    }

    public void hideInputMoreLayout() {
        moreGroups.setVisibility(GONE);
    }

    /** A video message of a local video (a file or content URI); null when it cannot be read. */
    public TUIMessageBean buildVideoMessage(Uri uri) {
        String path = localPath(uri);
        if (path == null) {
            return null;
        }
        return ChatMessageBuilder.buildVideoMessage(path);
    }

    private String localPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists() ? uri.getPath() : null;
        }
        File copy = new File(getContext().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return copy.getPath();
    }
}
