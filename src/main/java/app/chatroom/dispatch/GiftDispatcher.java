/*
 * Shows chat-room gift banners on top of GiftEffectController. showGift looks for a banner already
 * showing the same sender, receiver and gift name. If one exists, it passes the new event to that
 * banner's update and moves it to the top; otherwise it enqueues the event. A first bind of a
 * GiftViewHolder fills in the avatar, gift image, names, combo text and a VIP-based background.
 * Later update binds only refresh the combo text after a 200 ms delay. The combo text order is
 * reversed for right-to-left locales.
 */
package app.chatroom.dispatch;

import app.config.ViewAnimations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomGiftDispatcherBinding;

import image.ImageLoader;
import toast.ToastUtils;
import app.util2.AppUtils;
import app.util2.ImageUrlUtils;

public class GiftDispatcher extends GiftEffectController<GiftGiveResult> {

    /**
     * Read from the locale once in the constructor, so a locale change after construction is not
     * reflected in banners from this instance.
     */
    private final boolean reverseCombo;
    public GiftDispatcher(Context context, int maxCount) {
        super(context, maxCount);
        this.reverseCombo = AppUtils.isRtlLocale();
        setDelay(3000);
    }
    @Override
    protected boolean isSameGift(GiftGiveResult gift1, GiftGiveResult gift2) {
        // Only sender, accepter and gift name are compared, so two events with different combo or
        // gift_number still count as the same gift and get merged.
        return gift1 != null && gift2 != null &&
                gift1.getSender().equals(gift2.getSender()) &&
                gift1.getAccepter().equals(gift2.getAccepter()) &&
                gift1.getGift_name().equals(gift2.getGift_name());
    }

    /**
     * 如果正在显示同一份礼物，则更新其数量并置顶；
     * 否则将新的礼物任务加入到队列排队，使得有序显示。
     */
    public void showGift(GiftGiveResult event) {
        if (!active || event == null) return;
        // 找出同一份礼物任务，并更新数量，
        search: {
            // Only the first matching holder is updated; the labelled break then skips the
            // enqueue, so a merged gift never also waits in the queue.
            for (ItemHolder holder : items) {
                boolean isSame = isSameGift(holder.data, event);
                if (isSame) {//判断是否是同一份礼物，是则更新combo
                    holder.update(event, true);
                    moveToTop(holder);
                    ToastUtils.debug("------isSame");
                    break search;
                }
            }
            ToastUtils.debug("------unSame");
            queue.enqueue(event);
        }
    }

    @Override
    protected void onItemAdded(ItemHolder holder) {
        super.onItemAdded(holder);
        // Runs after the base handling, so the size check already counts the holder just added; it
        // fires only when the displayed count equals maxSize exactly.
        if (items.size() == maxSize) {
            queue.notifyQueueEmpty();
        }
    }

    @Override
    protected ItemHolder createViewHolder(ViewGroup parent) {
        ViewChatRoomGiftDispatcherBinding binding = ViewChatRoomGiftDispatcherBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new GiftViewHolder(binding);
    }


    public class GiftViewHolder extends ItemHolder {

        ViewChatRoomGiftDispatcherBinding binding;
        private GiftGiveResult gift;
        /**
         * Set while a delayed combo refresh is pending, so bursts of updates within 200 ms
         * schedule only one refresh.
         */
        private boolean animating = false;

        public GiftViewHolder(ViewChatRoomGiftDispatcherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void refreshCombo() {
            if (binding != null && gift != null) {
                // The shown count is combo times gift_number; for example, combo 3 with
                // gift_number 5 shows "x15  ", or "  15x" in a right-to-left locale.
                String combo = String.valueOf(gift.getCombo() * gift.getGift_number());
                if (reverseCombo) {
                    binding.comboTv.setText("  " + combo + "x");
                } else {
                    binding.comboTv.setText("x"+ combo + "  ");
                }
                // 播放展示动画
                ViewAnimations.playComboAnimation(binding.comboTv);
                animating = false;
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(GiftGiveResult data, boolean isUpdate) {
            // Stored before the animating check, so a dropped update still replaces the data and
            // the pending refreshCombo shows the newest count.
            this.gift = data;
            // 如果是数量更新
            if (isUpdate) {
                if (animating) return;
                animating = true;
                binding.comboTv.postDelayed(() -> refreshCombo(), 200);
            } else {
                ViewAnimations.playEnterAnimation(tag);
                ImageLoader.with(GiftDispatcher.this.getContext())
                        .load(ImageUrlUtils.thumbnailUrl(data.getSender_avatar()))
                        .into(binding.senderAvatar);
                ImageLoader.with(GiftDispatcher.this.getContext())
                        .load(ImageUrlUtils.resizeWidthUrl(data.getGift_url(), 100))
                        .into(binding.giftImg);
                binding.senderName.setText(data.getSender());
                binding.receiveName.setText(data.getAccepter());
                String combo = String.valueOf(data.getCombo() * data.getGift_number());
                if (reverseCombo) {
                    binding.comboTv.setText("  " + combo + "x");
                } else {
                    binding.comboTv.setText("x"+ combo + "  ");
                }
                // senderRealVip of 7 or higher selects the v7 background; every lower value uses
                // the default one.
                if (data.senderRealVip >= 7) {
                    binding.bgDispatcher.setImageResource(R.drawable.chat_room_bg_gift_dispatcher_v7);
                } else {
                    binding.bgDispatcher.setImageResource(R.drawable.chat_room_bg_gift_dispatcher);
                }
                animating = false;
            }
        }
    }
}
