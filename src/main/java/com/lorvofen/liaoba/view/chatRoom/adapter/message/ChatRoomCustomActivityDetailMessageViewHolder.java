/*
 * Binds a chat-room message carrying an activity poster: image, title, subscriber count, start
 * time and a subscribe icon. The construction payload is cast to ActivityDetailListeners. onBind
 * wires the icon to onSubscribeClick, which flips the follow flag and count on the bean in place,
 * recolors the icon, rewrites the count text and then notifies the listener. Tapping the poster
 * opens the activity detail screen by id.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ActivityDetailActivity;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Date;

import app.util2.DateFormatter;
import app.util2.ImageUrlUtils;
import app.util2.StringFormatter;

public class ChatRoomCustomActivityDetailMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private ImageView posterImage;
    private TextView subscribeIcon;
    private TextView titleView;
    private TextView roomView;
    private CommonButton subscriptionButton;
    private TextView timeView;
    private ConstraintLayout posterLayout;

    public ChatRoomCustomActivityDetailMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        titleView = itemView.findViewById(R.id.text_theme);
        roomView = itemView.findViewById(R.id.text_room);
        subscriptionButton = itemView.findViewById(R.id.btn_subscription);
        timeView = itemView.findViewById(R.id.text_time);
        subscribeIcon = itemView.findViewById(R.id.img_subscribe);
        posterImage = itemView.findViewById(R.id.image_poster);
        posterLayout = itemView.findViewById(R.id.ll_activity_poster);
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ActivityBean activityBean = message.getActivityDetail();
        // A null payload gives null listeners, which onSubscribeClick checks; a payload of another
        // type would throw ClassCastException here.
        ActivityDetailListeners listeners = (ActivityDetailListeners) payload;
        // Nothing is bound or cleared when the message has no activity detail.
        if (activityBean != null) {
            // imageLoader comes from the chatkit base holder; when it is null the poster is simply
            // not loaded.
            if (imageLoader != null) {
                imageLoader.loadImage(posterImage, ImageUrlUtils.resizeWidthUrl(activityBean.getUrl(), 500), R.drawable.ic_default_other);
            }

            titleView.setText(activityBean.getTitle());
            roomView.setText(StringFormatter.format(R.string.chat_room_activity_poster_subscriber, activityBean.getNumber()));
            subscriptionButton.setText(String.valueOf(activityBean.getNumber()));
            // Start time is in seconds and is multiplied by 1000 for Date, which takes
            // milliseconds; a value of 60 becomes 60000 ms.
            timeView.setText(StringFormatter.format(R.string.vote_time, DateFormatter.formatDate(new Date(activityBean.getStart_time() * 1000L), "MM-dd HH:mm")));
            // The subscribe icon is visible only for status 1 or 2; every other status hides it.
            subscribeIcon.setVisibility((activityBean.getStatus() == 2 || activityBean.getStatus() == 1) ? View.VISIBLE : View.GONE);
            posterLayout.setVisibility(activityBean.isHide() ? View.GONE : View.VISIBLE);
            // Followed activities get a translucent white tint and others orange; onSubscribeClick
            // uses the same two colors, so bind and toggle stay consistent.
            subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(activityBean.Is_follow() ? "#3DFFFFFF" : "#FF8C12")));
            subscribeIcon.setOnClickListener(v -> onSubscribeClick(activityBean, listeners, v));
            posterImage.setOnClickListener(v -> onPosterClick(activityBean, v));

        }

    }

    private void onPosterClick(ActivityBean activityBean, View v) {
        ActivityDetailActivity.start(posterImage.getContext(), activityBean.getId());
    }

    private void onSubscribeClick(ActivityBean activityBean, ActivityDetailListeners activityDetailListeners, View v) {
        // Follow is stored as 1 and unfollow as 2. For example, a bean with count 5 that is not
        // followed becomes is_follow 1 with count 6, and the subscriber text is rewritten from
        // that new count.
        if (!activityBean.Is_follow()) {
            activityBean.setIs_follow(1);
            activityBean.setNumber(activityBean.getNumber() + 1);
            subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3DFFFFFF")));
            roomView.setText(StringFormatter.format(R.string.chat_room_activity_poster_subscriber, activityBean.getNumber()));

        } else {
            activityBean.setIs_follow(2);
            activityBean.setNumber(activityBean.getNumber() - 1);
            subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF8C12")));
            roomView.setText(StringFormatter.format(R.string.chat_room_activity_poster_subscriber, activityBean.getNumber()));

        }
        // The listener is called only after the bean and views are updated, and it receives the
        // title and count views so it can change them further.
        if (activityDetailListeners != null && activityDetailListeners.listener != null) {
            activityDetailListeners.listener.onSubscribeChanged(titleView, roomView, activityBean);
        }
    }


    /**
     * Carries an optional listener into the holder as its construction payload; listener may be
     * null.
     */
    public static class ActivityDetailListeners {
        public PosterActionListener listener;
    }

    public interface PosterActionListener {
        void onSubscribeChanged(TextView title, TextView text, ActivityBean activityBean);
    }
}
