// Stand-in for ChatKit's MessageHolders (the app's fork; not served here): the incoming message view
// holders the app extends. A holder keeps the payload and the image loader it was given and finds
// the item's "messageUserAvatar", "messageTime", "bubble", "messageText" and "image" views (ids of
// the item layout); onBind fills the text, time and image.
package com.stfalcon.chatkit.messages;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

public class MessageHolders {

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        /** The loader this holder's pictures go through, which the list's adapter hands it. */
        public void setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        @Nullable
        protected <V extends View> V findByName(String idName) {
            int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.findViewById(id);
        }
    }

    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = findByName("messageTime");
            userAvatar = findByName("messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(DateFormat.getTimeFormat(itemView.getContext()).format(message.getCreatedAt()));
            }
            if (userAvatar != null && imageLoader != null && message.getUser() != null) {
                imageLoader.loadImage(userAvatar, message.getUser().getAvatar(), null);
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = findByName("bubble");
            text = findByName("messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = findByName("image");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
        }

        /** What the image loader gets with the image URL. */
        @Nullable
        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }
}
