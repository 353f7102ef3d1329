/*
 * Shows chat-room broadcasts as banners that scroll across the screen, one item holder per
 * broadcast, with holders created through createViewHolder and filled through bind from the
 * GiftEffectController base. Each bind marks the adapter busy and loads the avatar. It then picks
 * a scroll animation: the animation resource for PK messages, or a computed translate sized to the
 * text for plain messages. It styles the banner by super-VIP flag or VIP level and starts the
 * animation. When the animation ends, the holder passes itself to removeItem and the adapter is
 * marked idle again. A tap posts an event on the event bus, and onDestroy cancels the animation
 * stored by the latest bind.
 */
package app.chatroom.dispatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.view.chatRoom.eventBus.RoomBroadcastDispatcherClickEvent;
import com.velrelin.lite.R;

import app.chatroom.action.OperationType;

import chatstate.ChatRoomUserState;

import de.hdodenhof.circleimageview.CircleImageView;

import app.users.EventBusHelper;
import app.users.LevelHelper;

import image.ImageLoader;

import app.util2.AppUtils;
import app.util2.DensityUtils;
import app.util2.ImageUrlUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;

public class ChatRoomBroadcastAdapter extends GiftEffectController<BroadcastBean> {

    /**
     * Overwritten by every bind, so it holds only the latest holder's animation, and only that one
     * is cancelled in onDestroy.
     */
    private Animation scrollAnimation;

    /**
     * Read once at construction; it selects both the mirrored animation resource and the direction
     * of the computed translate.
     */
    private boolean rtl = AppUtils.isRtlLocale();

    /**
     * Set to false at the start of every bind and back to true in each animation's end callback;
     * isIdle exposes it.
     */
    private boolean idle = true;

    /**
     * Screen width in pixels, cached once here and used as the length of one screen of scrolling.
     */
    private int widthUnit;

    /**
     * quantity is passed to the base unchanged.
     */
    public ChatRoomBroadcastAdapter(Context context, int quantity) {
        super(context, quantity);
        setCircular(false);
        this.widthUnit = DensityUtils.getScreenWidth(getContext());
    }

    public boolean isIdle() {
        return idle;
    }

    /**
     * Returns false for every pair, so even equal broadcasts never count as the same item.
     */
    @Override
    protected boolean isSameItem(BroadcastBean first, BroadcastBean second) {
        return false;
    }

    public class BroadcastViewHolder extends ItemHolder {

        TextView contentView;

        CircleImageView avatarView;

        FrameLayout container;

        LinearLayout bgLayout;

        public BroadcastViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.broadcast_content);
            avatarView = itemView.findViewById(R.id.user_avatar);
            container = itemView.findViewById(R.id.item_view);
            bgLayout = itemView.findViewById(R.id.ll_broadcast);
        }

        /**
         * Widens the container to fit the text, then builds a linear translate whose duration is
         * 5000 ms per whole screen plus a tail of 2500 or 5000 ms. Example with a 1080 px screen
         * and 11sp = 33 px: a 50-character message gives (50+4)*33 = 1782 px, which is 1 screen
         * (5000 ms) with 702 px left over. Since 702 is more than half a screen (540), the tail is
         * 5000 ms, so the total is 10000 ms. A 10-character message is raised to 1080 px, which is
         * 1 screen with 0 left over, so the total is 5000 + 2500 = 7500 ms.
         */
        private Animation buildScrollAnimation(String msg) {

            ViewGroup.LayoutParams params = container.getLayoutParams();

            // Rough text width: each character is counted as 11sp, plus four extra characters of
            // margin.
            int mLeft = (msg.length() + 4) * DensityUtils.spToPx(getContext(), 11);

            // The banner is never narrower than one screen, so short messages still travel a full
            // screen width.
            if (mLeft < widthUnit) {
                mLeft = widthUnit;
            }

            // Only the width changes; the height already in the layout params is written back as
            // it was.
            int height = params.height;
            params.width = mLeft;
            params.height = height;
            container.setLayoutParams(params);

            int length = 5000;
            // Integer division, so only whole screens count here and the part left over is handled
            // below.
            int screens = mLeft / widthUnit;
            int duration = screens * length; //每屏滚动5000ms

            int remainder = mLeft % widthUnit;
            remainder = remainder - (widthUnit / 2);//剩余部分不超过半屏时只需2500ms，否则需5000ms

            if (remainder <= 0) {
                length /= 2;
            }

            // The tail time is added once, whichever branch set it.
            duration = duration + length;

            AnimationSet set = new AnimationSet(true);
            set.setInterpolator(new LinearInterpolator());

            TranslateAnimation animation;

            // RTL starts one screen to the left and moves right by the banner width; the LTR
            // branch mirrors this, starting at +widthUnit and ending at -mLeft so the whole banner
            // leaves the screen.
            if (rtl) {
                animation = new TranslateAnimation(
                        Animation.ABSOLUTE,
                        -widthUnit,
                        Animation.ABSOLUTE,
                        mLeft,
                        Animation.ABSOLUTE,
                        0,
                        Animation.ABSOLUTE,
                        0);
            } else {
                animation = new TranslateAnimation(
                        Animation.ABSOLUTE,
                        widthUnit,
                        Animation.ABSOLUTE,
                        -mLeft,
                        Animation.ABSOLUTE,
                        0,
                        Animation.ABSOLUTE,
                        0);
            }

            animation.setDuration(duration);

            return animation;
        }

        /**
         * Every broadcast tap goes through here. PK messages are posted as a ChatRoomUserState
         * with PK_ACCEPT carrying the broadcast, and all others as a
         * RoomBroadcastDispatcherClickEvent; the view argument is not read.
         */
        private static void onBroadcastClick(BroadcastBean broadcast, View view) {
            // BroadcastBean 事件全部使用该回调
            if (broadcast.isPkMessage()) {
                ChatRoomUserState chatRoomUserState = new ChatRoomUserState(OperationType.PK_ACCEPT);
                chatRoomUserState.setBroadcast(broadcast);
                EventBusHelper.post(chatRoomUserState);
            } else {
                RoomBroadcastDispatcherClickEvent event = new RoomBroadcastDispatcherClickEvent(broadcast);
                EventBusHelper.post(event);
            }
        }

        @Override
        public void bind(BroadcastBean broadcast, boolean animate) {

            // The adapter reports busy from now until this holder's animation ends.
            idle = false;

            ImageLoader.with(getContext())
                    .load(ImageUrlUtils.thumbnailUrl(broadcast.getUser_avatar()))
                    .into(avatarView);

            // 加载动画
            scrollAnimation = AnimationUtils.loadAnimation(getContext(),
                    rtl ? R.anim.anim_chat_room_broadcast_rtl : R.anim.anim_chat_room_broadcast);

            // PK messages keep the resource animation loaded just above and show a PK icon at the
            // end of the text, with a title built from nickname and gift name. Plain messages
            // replace that animation with the computed one.
            if (broadcast.isPkMessage()) {
                contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(
                        getContext(), R.drawable.chat_room_pk_icon_s), null);
                contentView.setText(StringFormatter.format(R.string.pk_initiate_title, broadcast.getNickname(), broadcast.getGift_name()));
            } else {
                scrollAnimation = buildScrollAnimation(broadcast.getContent());
                // Removes any PK icon left on this view by an earlier bind.
                contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                contentView.setText(broadcast.getContent());
            }

            scrollAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // On end, the holder removes itself through the outer adapter and then marks
                    // the adapter idle.
                    getOuter().removeItem(BroadcastViewHolder.this);
                    idle = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            container.startAnimation(scrollAnimation);

            // 弹框跳转逻辑
            container.setOnClickListener(v -> onBroadcastClick(broadcast, v));

            // Super VIP (any positive value) gets a 1dp gold avatar border, a 2 px gold stroke, a
            // translucent fill and light text; otherwise the avatar border is removed and colours
            // follow the VIP level.
            if (broadcast.getS_vip() > 0){//超级VIP
                avatarView.setBorderWidth(DensityUtils.dpToPx(1));
                int colorGold = Color.parseColor("#f6c630");
                avatarView.setBorderColor(colorGold);
                // mutate gives this view its own drawable state, so the stroke and fill changes do
                // not reach other views sharing the same background resource. The cast requires
                // the layout background to be a GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) bgLayout.getBackground().mutate();
                gradientDrawable.setStroke(2, colorGold);
                gradientDrawable.setColor(Color.parseColor("#7df96101"));
                bgLayout.setBackground(gradientDrawable);
                contentView.setTextColor(Color.parseColor("#fff0b3"));
            } else {
                avatarView.setBorderWidth(0);
                // The level passes through getLevelIfNotExpired with vip_time, and that result
                // drives the stroke, fill and text colours.
                int vipLevel = LevelHelper.getLevelIfNotExpired(broadcast.getVip(), broadcast.getVip_time());
                int color = LevelHelper.getBroadcastColor(vipLevel);

                // 设置背景颜色
                GradientDrawable gradientDrawable = (GradientDrawable) bgLayout.getBackground().mutate();
                gradientDrawable.setStroke(2, color);

                int bgColor;
                // Levels 3 and up use the VIP background colour; lower levels use the plain one.
                if (vipLevel >= 3) {
                    bgColor = ResourceUtils.getColor(getContext(), R.color.bg_item_chat_room_broadcast_vip);
                } else {
                    bgColor = ResourceUtils.getColor(getContext(), R.color.bg_item_chat_room_broadcast);
                }
                gradientDrawable.setColor(bgColor);
                bgLayout.setBackground(gradientDrawable);

                // 设置文字颜色
                int textColor = LevelHelper.getBroadcastTextColor(vipLevel);
                contentView.setTextColor(textColor);
            }
        }

        final ChatRoomBroadcastAdapter getOuter() {
            return ChatRoomBroadcastAdapter.this;
        }
    }

    /**
     * Runs base teardown first, then cancels the latest stored animation, then calls stop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scrollAnimation != null) scrollAnimation.cancel();
        stop();
    }

    @Override
    protected GiftEffectController<BroadcastBean>.ItemHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false; the parent only supplies layout params, and the view is added by
        // the base.
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_chat_room_broadcast_notice, parent, false);
        return new BroadcastViewHolder(view);
    }
}
