/*
 * Binds chat rooms into a ranking list that uses the item_ranking_country row layout. Each row
 * shows a rank, which is a drawable badge for the first three positions and a number after that.
 * It also shows the room's avatar, title, introduction, online count, type, family, lock state,
 * country image, cost-based medal, latest honour medal and crystal level. A long press opens a
 * message dialog about the room owner, and its action launches the owner's user detail screen. The
 * constructor prepares one RequestManager and one set of default options that every bind reuses.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import java.util.List;

import image.ImageLoader;

import app.room.RoomTypeExtKt;

import app.users.LevelHelper;

import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.DensityUtils;
import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;
import app.util2.SpanUtils;

public class RankingListOfCountryAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {
    private Context context;
    private RequestManager requestManager;
    private RequestOptions requestOptions;

    public RankingListOfCountryAdapter(Context context) {
        super(R.layout.item_ranking_country);
        this.context = context;
        // The RequestManager and options are built once here, so each bind reuses them instead of
        // creating new ones.
        requestManager = ImageLoader.getRequestManager(context);
        // dpToPx turns 10 dp into pixels for the device density, so a density of 3 gives 30 px.
        requestOptions = GlideUtils.getDefaultOptions( DensityUtils.dpToPx(context, 10.0F));
    }


    /**
     * Launches the detail screen of the room's creator, using the context stored by the
     * constructor.
     */
    private void openCreatorDetail(ChatRoom chatRoom, String action) {
        UserDetailActivity.launchByUserId(context, chatRoom.getCreator());
    }



    /**
     * The dialog title is the member detail string. Its body is "Owner ID: " followed by the owner
     * number when one exists, so "123" gives "Owner ID: 123", and otherwise the same string again.
     * Returning true consumes the long press.
     */
    private boolean onRoomLongClick(ChatRoom chatRoom, View v) {
        ChatDialogs.showMessageDialog(
                context,AppUtils.getStringRes(R.string.chat_room_operation_member_detail),
                TextUtils.isEmpty(chatRoom.getUser_no())
                        ? AppUtils.getStringRes(R.string.chat_room_operation_member_detail)
                        : "Owner ID: " + chatRoom.getUser_no(),
                true,
                action -> openCreatorDetail(chatRoom, action));
        return true;
    }


    @Override
    protected void convert(BaseViewHolder holder, ChatRoom item) {
        // A null item leaves the holder untouched.
        if (item == null) return;

        int position = holder.getAdapterPosition();
        // Positions 0 to 2 show rank drawables as spans inside the text view. From position 3 on,
        // the text is the position plus one, so position 3 shows "4".
        switch (position) {
            case 0:
                holder.setText(R.id.text_rank, SpanUtils.getDrawableSpan(R.drawable.rank_1));
                break;
            case 1:
                holder.setText(R.id.text_rank, SpanUtils.getDrawableSpan(R.drawable.rank_2));
                break;
            case 2:
                holder.setText(R.id.text_rank, SpanUtils.getDrawableSpan(R.drawable.rank_3));
                break;
            default:
                holder.setText(R.id.text_rank, String.valueOf(position + 1));
                break;
        }
        requestManager
                .load(ImageUrlUtils.cropFillSquareUrl(item.getRoom_avatar(), 150))
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.chat_room_avatar));
        holder.setText(R.id.chat_room_title, item.getRoom_name());
        holder.setText(R.id.chat_room_introduction, item.getRoom_report());

        TextView onlineCount = holder.getView(R.id.chat_room_online);
        // A count of zero hides the view rather than showing "0". Any other value is shown as it
        // is.
        if (item.getOnline_num()==0) {
            onlineCount.setVisibility(View.GONE);
        } else {
            onlineCount.setVisibility(View.VISIBLE);
            onlineCount.setText(String.valueOf(item.getOnline_num()));
        }

        RoomTypeExtKt.showRoomType(holder.getView(R.id.chat_room_type), item.getRoom_type());

        TextView tvFamily = holder.getView(R.id.chat_room_family);
        // getFamily_name, getPassword and getCountry are dereferenced directly, so each must
        // return a non-null string for the row to bind.
        if (!item.getFamily_name().isEmpty()) {
            tvFamily.setVisibility(View.VISIBLE);
            tvFamily.setText(item.getFamily_name());
        } else {
            tvFamily.setVisibility(View.GONE);
        }

        ((ImageView) holder.getView(R.id.is_lock)).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);

        // An empty country string hides the view. Otherwise the string is handed to Glide as the
        // image to load.
        ImageView country = holder.getView(R.id.country);
        if (item.getCountry().isEmpty()) {
            country.setVisibility(View.GONE);
        } else {
            country.setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry()).into(country);
        }

        // A null medal drawable removes the view from the layout. Otherwise the view is shown with
        // that drawable.
        Drawable drawable = LevelHelper.getMealDrawable(item.getCostMoney());
        if (drawable == null) {
            holder.setGone(R.id.room_medal, true);
        } else {
            holder.setGone(R.id.room_medal, false);
            holder.setImageDrawable(R.id.room_medal, drawable);
        }

        // Medal image of the room's latest honour
        List<String> roomHonourList = item.getRoom_honour();
        if (roomHonourList != null && roomHonourList.size() > 0) {
            holder.setGone(R.id.room_url_medal, false);
            // Only the last honour in the list is used. It becomes the suffix of a fixed file-name
            // pattern, so a suffix of 5 gives room_5.png, which is then resized to a width of 150.
            String urlSuffix = roomHonourList.get(roomHonourList.size() - 1);
            String url = "https://cdn.example/room_medal/room_" + urlSuffix + ".png";
            requestManager
                    .load(ImageUrlUtils.resizeWidthUrl(url, 150))
                    .into((ImageView) holder.getView(R.id.room_url_medal));
        } else {
            holder.setGone(R.id.room_url_medal, true);
        }

        TextView tvCrystalLevel = holder.getView(R.id.crystal_level);
        LevelHelper.setChatRoomCrystals(tvCrystalLevel, item.getCrystalLevel());

        // The listener is set on every bind, replacing the one from the row's previous item, so a
        // long press always refers to the room now shown.
        holder.itemView.setOnLongClickListener(v -> onRoomLongClick(item, v));

    }
}
