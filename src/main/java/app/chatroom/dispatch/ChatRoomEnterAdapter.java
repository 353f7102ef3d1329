/*
 * Shows an entry banner when a user joins the room, built on GiftEffectController with a 3000 ms
 * duration handed to the base. Each bind shows exactly one of two views. Users with couple info at
 * level 2 or above get the couple view, with both avatars, a medal, a level background and the
 * couple entry animation. Everyone else gets the normal view, with a background chosen from VIP
 * level and expiry and a slide animation whose direction follows the RTL flag. Every avatar load
 * uses one image RequestManager created in the constructor.
 */
package app.chatroom.dispatch;

import app.config.ViewAnimations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomEnterDispatcherBinding;

import app.users.LevelHelper;

import image.ImageLoader;

import app.util2.AppUtils;
import app.util2.ImageLoadKt;
import app.util2.StringFormatter;

/**
 * @Description: 用户进入房间提示
 * 如果用户是VIP 则此下滑区域随VIP动态变化
 */
public class ChatRoomEnterAdapter extends GiftEffectController<ChatRoomUser> {

    /**
     * Made from the constructor's context and reused for every avatar load in every holder.
     */
    private RequestManager imageLoader;

    public ChatRoomEnterAdapter(Context context, int size) {
        super(context, size);
        // Passed to the base as the per-item display time.
        setDurationMs(3000);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Returns false for every pair, so repeated entries of the same user are never treated as the
     * same item.
     */
    @Override
    protected boolean isSameItem(ChatRoomUser first, ChatRoomUser second) {
        return false;
    }

    @Override
    protected ItemHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false; the binding is kept in the holder so bind can reach its views
        // without lookups.
        ViewChatRoomEnterDispatcherBinding itemBinding = ViewChatRoomEnterDispatcherBinding.inflate(inflater, parent, false);
        return new EnterViewHolder(itemBinding);
    }

    class EnterViewHolder extends ItemHolder {

        ViewChatRoomEnterDispatcherBinding binding;

        public EnterViewHolder(ViewChatRoomEnterDispatcherBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Each branch sets both viewNormal and viewCp visibility, so a reused holder never shows
         * both.
         */
        @Override
        public void bind(ChatRoomUser data, boolean animate) {

            // A null cpInfo or a level below 2 falls to the normal view; for example, level 1
            // shows the normal banner.
            if (data.cpInfo != null && data.cpInfo.cp_level >= 2) {
                binding.viewNormal.setVisibility(View.GONE);
                binding.viewCp.setVisibility(View.VISIBLE);
                // Background and medal are chosen by the same cp_level.
                binding.imgEnterBgCp.setImageDrawable(LevelHelper.getCoupleRoomBg(data.cpInfo.cp_level));
                binding.iconCpMedal.setImageDrawable(LevelHelper.getCoupleMedal(data.cpInfo.cp_level));
                // C位加载
                ImageLoadKt.loadUserAvatarRequest(imageLoader, data.getAvatar(), R.drawable.ic_default_user)
                        .into(binding.cpAvatar1);
                // 非C位加载
                ImageLoadKt.loadUserAvatarRequest(imageLoader, data.cpInfo.other_avatar, R.drawable.ic_default_user)
                        .into(binding.cpAvatar2);
                // 文本内容
                binding.cpEnterName.setText(StringFormatter.format(R.string.chat_room_operation_enter_room, data.getName()));
                // 入场动画
                ViewAnimations.playCpEnter(binding.viewCp);
            } else {
                // The normal branch hides the couple view and restores the normal one before
                // filling it.
                binding.viewNormal.setVisibility(View.VISIBLE);
                binding.viewCp.setVisibility(View.GONE);

                // The background depends on both VIP level and its expiry time.
                Drawable background = LevelHelper.getEnterRoomBg(data.getVip(), data.getVip_time());
                binding.imgEnterBg.setImageDrawable(background);
                // The same formatted text goes into both name views.
                String string = StringFormatter.format(R.string.chat_room_operation_enter_room, data.getName());
                binding.enterUserName.setText(string);
                binding.enterUserName2.setText(string);

                // RTL plays slideIn and other layouts play slideOut, both on the whole item view,
                // while the couple branch animates only viewCp whatever the direction.
                if (AppUtils.isRtl) {
                    ViewAnimations.slideIn(itemView);
                } else {
                    ViewAnimations.slideOut(itemView);
                }
            }
        }
    }

}
