/*
 * Shows gift thumbnails that fly toward a seat position on top of GiftEffectController. Events are
 * never merged, and each bind loads the gift image and plays the fly animation toward the event's
 * target coordinates. Work happens only while the owning Activity is still active.
 */
package app.chatroom.dispatch;

import app.config.ViewAnimations;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.velrelin.libs.utils.ActivityManager;
import com.velrelin.lite.databinding.ViewChatRoomGiftOfSeatDispatcherBinding;

import image.ImageLoader;
import app.util2.AppUtils;
import app.util2.ImageUrlUtils;

public class SeatGiftDispatcher extends GiftEffectController<GiftGiveResult> {
    private boolean reverseCombo;

    public SeatGiftDispatcher(Context context, int maxCount) {
        super(context, maxCount);
        this.reverseCombo = AppUtils.isRtlLocale();
        // Uses 2100 where GiftDispatcher uses 3000, so each seat-gift entry gets a shorter value
        // than a banner.
        setDelay(2100);
    }


    @Override
    protected boolean isSameGift(GiftGiveResult gift1, GiftGiveResult gift2) {
        // Returns false for every pair, so no two seat gift events are ever treated as one.
        return false;
    }


    @Override
    protected ItemHolder createViewHolder(ViewGroup parent) {
        ViewChatRoomGiftOfSeatDispatcherBinding binding = ViewChatRoomGiftOfSeatDispatcherBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new SeatGiftViewHolder(binding);
    }


    public class SeatGiftViewHolder extends ItemHolder {

        ViewChatRoomGiftOfSeatDispatcherBinding binding;

        public SeatGiftViewHolder(ViewChatRoomGiftOfSeatDispatcherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(GiftGiveResult data, boolean isUpdate) {
            // isUpdate is ignored. When the context is not an Activity, or ActivityManager reports
            // it inactive, the bind leaves the view untouched, which avoids loading images into a
            // finished screen.
            if (SeatGiftDispatcher.this.getContext() instanceof Activity
                    && ActivityManager.getNewInstance().isActive((Activity) SeatGiftDispatcher.this.getContext())) {
                ImageLoader.with(SeatGiftDispatcher.this.getContext())
                        .load(ImageUrlUtils.resizeWidthUrl(data.getGift_url(), 100))
                        .into(binding.giftThumb);
                // The target coordinates come from the event itself, so whoever builds the event
                // must fill targetX and targetY with the seat's position.
                ViewAnimations.playFlyAnimation(tag, data.getTargetX(), data.getTargetY());
            }
        }
    }
}
