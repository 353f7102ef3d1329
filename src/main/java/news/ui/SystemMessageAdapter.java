/*
 * Binds SystemMessage items into rows of a load-more RecyclerView list. Empty title or content is
 * hidden, and the creation time shows as "MM-dd HH:mm". A "look now" link row and a content image
 * appear only when the message has a jump URL or image URL. Tapping a row that has a jump URL
 * passes its jump type and URL to JumpUtils. Images load through one Glide RequestManager taken
 * from the context at construction.
 */
package news.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.velrelin.lite.R;

import app.users.JumpUtils;

import app.util2.DateFormatter;
import app.util2.ImageUrlUtils;

import image.ImageLoader;

import ui.loadmore.ScrollLoadMoreAdapter;

public class SystemMessageAdapter extends ScrollLoadMoreAdapter<SystemMessage, SystemMessageAdapter.ViewHolder> {

    private RequestManager glideManager;
    private int messageType;

    public SystemMessageAdapter(Context context, RecyclerView recyclerView, int type) {
        super(context, recyclerView);
        this.messageType = type;
        this.glideManager = ImageLoader.with(context);
    }

    @Override
    protected void bindItemViewHolder(ViewHolder viewHolder, int position, SystemMessage item) {
        if (TextUtils.isEmpty(item.getTitle())) {
            viewHolder.titleText.setVisibility(View.GONE);
        } else {
            viewHolder.titleText.setText(item.getTitle());
            viewHolder.titleText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getContent())) {
            viewHolder.contentText.setVisibility(View.GONE);
        } else {
            viewHolder.contentText.setText(item.getContent());
            viewHolder.contentText.setVisibility(View.VISIBLE);
        }
        viewHolder.timeText.setText(DateFormatter.format(item.getCreatetime(), "MM-dd HH:mm"));
        // getJump_url() and getImage_url() are called without a null check, so messages must carry
        // non-null strings there. Only rows with a jump URL get a click listener in this branch.
        if (!item.getJump_url().isEmpty()) {
            viewHolder.linkLayout.setVisibility(View.VISIBLE);
            viewHolder.linkText.setText(R.string.news_system_look_now);
            viewHolder.itemView.setOnClickListener(v -> onItemClick(item, v));
        } else {
            viewHolder.linkLayout.setVisibility(View.GONE);
        }
        if (item.getImage_url().isEmpty()) {
            viewHolder.contentImage.setVisibility(View.GONE);
        } else {
            viewHolder.contentImage.setVisibility(View.VISIBLE);
            // The URL is first rewritten by ImageUrlUtils for a width of 720 before Glide loads it
            // into the view.
            glideManager.load(ImageUrlUtils.resizeWidthUrl(item.getImage_url(), 720))
                    .into(viewHolder.contentImage);
        }
    }

    private static void onItemClick(SystemMessage data, View view) {
        JumpUtils.INSTANCE.navigateTo(data.getJumpType(), data.getJump_url());
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup group, int type) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_system_message, group, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the six row views once per inflated item, so rebinding a recycled row does not
     * search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView timeText;
        TextView contentText;
        LinearLayout linkLayout;
        TextView linkText;
        ImageView contentImage;

        public ViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time);
            titleText = itemView.findViewById(R.id.title);
            contentText = itemView.findViewById(R.id.content);
            linkText = itemView.findViewById(R.id.link);
            linkLayout = itemView.findViewById(R.id.ll_link);
            contentImage = itemView.findViewById(R.id.content_img);

        }
    }
}
