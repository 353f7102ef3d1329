/*
 * Binds an incoming image message in the chat room on top of chatkit's image holder. It sets the
 * sender name with a VIP-based color and an optional new-user tag, plus a family badge and level
 * info. It also shows a tag for one message type and progress or failure views for the send
 * status. Avatar taps, image taps, long presses and retries on failed sends are forwarded through
 * the IncomingImageListeners payload, each guarded against a null listener. The levels, tag,
 * progress and status views are null-checked, so a layout without them still binds.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.click.ThrottleClickListener;
import app.users.LevelHelper;
import app.util2.ResourceUtils;

public class ChatRoomCustomIncomingImageMessageViewHolder
        extends MessageHolders.IncomingImageMessageViewHolder<ChatRoomMessage> {

    private TextView userNameView;
    private TextView userLevelsView;
    private TextView tagView;
    private View progressBar;
    private View sendStatusView;
    private View familyGroup;
    private ImageView familyImage;
    private TextView familyText;
    public ChatRoomCustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        userNameView = itemView.findViewById(R.id.user_name);
        userLevelsView = itemView.findViewById(R.id.user_levels);
        familyGroup = itemView.findViewById(R.id.group_family);
        familyImage = itemView.findViewById(R.id.image_family);
        familyText = itemView.findViewById(R.id.text_family);
        tagView = itemView.findViewById(R.id.image_tag);
        progressBar = itemView.findViewById(R.id.progress_bar);
        sendStatusView = itemView.findViewById(R.id.send_status);
    }

    /**
     * The whole message is handed to the image loader as its payload, so the loader can read any
     * message field.
     */
    @Override
    protected Object getPayloadForImageLoader(ChatRoomMessage message) {
        return message;
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ChatRoomUser user = message.getUser();

        userNameView.setText(user.getName());

        // Name color comes from the user's VIP value and VIP time, with the white color resource
        // passed as the fallback.
        userNameView.setTextColor(LevelHelper.getLevelColor(user.getVip(), user.getVip_time(), R.color.white));
        Drawable drawable = user.isNew() ? ResourceUtils.getDrawable3(R.drawable.new_user_tag) : null;
        userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        // Padding is 4 only when the new-user drawable is set, and 0 otherwise so names without
        // the tag are not offset.
        userNameView.setCompoundDrawablePadding(user.isNew() ? 4 : 0);

        // A null payload makes every click handler below do nothing; a payload of another type
        // throws ClassCastException.
        IncomingImageListeners listeners = (IncomingImageListeners) payload;
        userAvatar.setOnClickListener(v -> {
            if (listeners != null && listeners.textListeners != null) {
                listeners.textListeners.onUserClick(message.getUser());
            }
        });
        // getFamily_name must not be null; an empty name hides the whole family group.
        if (!user.getFamily_name().isEmpty()) {
            familyGroup.setVisibility(View.VISIBLE);
            LevelHelper.bindFamilyLevel(user.getFamilyLevel(), user.getFamily_name(), familyImage, familyText);
        } else {
            familyGroup.setVisibility(View.GONE);
        }

        if (userLevelsView != null) {
            LevelHelper.setRoomInfoText(userLevelsView, user.getWealth_level(), user.getCharm_level(), user.getIs_nice_number(), user.getSVIP(), user.getVip(), user.getVip_time(), user.getMedals());
        }
        if (tagView != null) {
            // Only message type 19 shows the tag: read messages get the clear text and icon,
            // unread ones the unread text and icon, and any other type hides the tag.
            if (message.getMessage_type() == 19) {
                tagView.setVisibility(View.VISIBLE);
                if (message.isRead()) {
                    tagView.setText(R.string.flash_photo_status_clear);
                    tagView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable3(R.drawable.icon_flash_photo_clear), null, null);
                } else {
                    tagView.setText(R.string.flash_photo_status_unread);
                    tagView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable3(R.drawable.icon_flash_photo_unread), null, null);
                }
            } else {
                tagView.setVisibility(View.GONE);
            }
        }
        image.setOnClickListener(v -> {
            if (listeners != null && listeners.listener != null) {
                listeners.listener.onImageClick(message);
            }
        });
        image.setOnLongClickListener(v -> {
            if (listeners != null && listeners.longClickListener != null) {
                listeners.longClickListener.onLongClick(image, message);
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
        if (progressBar != null && sendStatusView != null) {
            // Status 1 shows only the progress bar, status -1 shows only the retry view, and any
            // other value hides both.
            switch (message.message_status) {
                case 1:
                    sendStatusView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case -1:
                    sendStatusView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // The retry handler is replaced on each bind and wrapped in
                    // ThrottleClickListener with 3000, then forwards the message to onRetry.
                    sendStatusView.setOnClickListener(new ThrottleClickListener(3000, () -> {
                        if (listeners != null && listeners.listener != null) {
                            listeners.listener.onRetry(message);
                        }
                    }));
                    break;
                default:
                    sendStatusView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public interface IncomingImageActionListener {
        void onRetry(ChatRoomMessage message);

        void onImageClick(ChatRoomMessage message);
    }

    /**
     * Bundles the callbacks passed as payload; the user-click and long-click types come from the
     * text message holder, so the same listener objects can serve both holders.
     */
    public static class IncomingImageListeners {
        public IncomingImageActionListener listener;
        public ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingUserClickListener textListeners;
        public ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingLongClickListener longClickListener;
    }
}
