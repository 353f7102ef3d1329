// Stand-in for TUIConversation's ConversationListAdapter (Tencent TUIKit): the rows of the conversation list,
// built in code and styled by their ConversationListLayout. isClick/currentPosition mark the long-pressed row.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ItemHolder> implements IConversationListAdapter {
    private final ConversationListLayout layout;
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private boolean click;
    private int currentPosition = -1;

    ConversationListAdapter(ConversationListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        holder.itemView.setBackgroundColor(click && position == currentPosition ? 0x1F000000 : Color.TRANSPARENT);
        holder.icon.setRadius(layout.getItemAvatarRadius());
        Glide.with(holder.icon).load(info.getIconUrl()).into(holder.icon);
        holder.groupFlag.setVisibility(info.isGroup() && !TextUtils.isEmpty(layout.getGroupFlagTxt()) ? View.VISIBLE : View.GONE);
        holder.groupFlag.setText(layout.getGroupFlagTxt());
        holder.title.setText(info.getTitle());
        int titleColor = info.isGroup() ? layout.getGroupTitleColor() : layout.getNormalTitleColor();
        if (titleColor != 0) {
            holder.title.setTextColor(titleColor);
        }
        long time = info.getLastMessageTime() * 1000;
        holder.time.setText(time == 0 ? "" : DateUtils.isToday(time)
                ? DateUtils.formatDateTime(holder.itemView.getContext(), time, DateUtils.FORMAT_SHOW_TIME)
                : DateUtils.formatDateTime(holder.itemView.getContext(), time, DateUtils.FORMAT_SHOW_DATE));
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!info.getGroupAtInfoList().isEmpty()) {
            append(text, "[@me] ", layout.getAtInfoColor());
        }
        if (info.getDraft() != null) {
            append(text, "[Draft] ", layout.getDraftsColor());
            text.append(info.getDraft().getDraftText());
        } else if (info.getLastMessage() != null) {
            TUIMessageBean last = ChatMessageParser.parseMessage(info.getLastMessage());
            text.append(last.onGetDisplayString() == null ? "" : last.onGetDisplayString());
        }
        holder.lastMessage.setText(text);
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        holder.itemView.setOnClickListener(v -> {
            if (layout.onItemClickListener != null) {
                layout.onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(currentPosition);
            if (layout.onItemLongClickListener != null) {
                layout.onItemLongClickListener.onItemLongClick(v, currentPosition, info);
            }
            return true;
        });
    }

    private static void append(SpannableStringBuilder text, String part, int color) {
        int start = text.length();
        text.append(part);
        if (color != 0) {
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final ConversationIconView icon;
        final TextView groupFlag;
        final TextView title;
        final TextView time;
        final TextView lastMessage;
        final UnreadCountTextView unread;

        ItemHolder(Context context) {
            super(new LinearLayout(context));
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            icon = new ConversationIconView(context);
            row.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(pad, 0, pad, 0);
            LinearLayout top = new LinearLayout(context);
            groupFlag = new TextView(context);
            groupFlag.setPadding(0, 0, pad / 2, 0);
            top.addView(groupFlag);
            title = new TextView(context);
            title.setSingleLine(true);
            title.setTextSize(16);
            top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            time = new TextView(context);
            time.setTextSize(12);
            top.addView(time);
            column.addView(top);
            lastMessage = new TextView(context);
            lastMessage.setSingleLine(true);
            lastMessage.setEllipsize(TextUtils.TruncateAt.END);
            column.addView(lastMessage);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            unread = new UnreadCountTextView(context);
            row.addView(unread);
        }
    }
}
