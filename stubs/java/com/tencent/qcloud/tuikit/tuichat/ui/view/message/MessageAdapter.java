// Stand-in for TUIChat's MessageAdapter (Tencent TUIKit): the rows of a chat. Position 0 is an empty header, so
// message i is at position i + 1. Each message is shown by the holder registered for its bean class in
// TUIChatService, or by TextMessageHolder.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = -1;

    private final MessageProperties properties;
    private List<TUIMessageBean> dataSource = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;
    private ChatPresenter presenter;

    MessageAdapter(MessageProperties properties) {
        this.properties = properties;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    public MessageProperties getProperties() {
        return properties;
    }

    public List<TUIMessageBean> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<TUIMessageBean> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        notifyDataSetChanged();
    }

    void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /** The message at an adapter position; null for the header or outside the list. */
    public TUIMessageBean getItem(int position) {
        return position >= 1 && position <= dataSource.size() ? dataSource.get(position - 1) : null;
    }

    /** See MessageRecyclerView.DATA_CHANGE_TYPE_*. */
    public void onViewNeedRefresh(int type, int value) {
        switch (type) {
            case MessageRecyclerView.DATA_CHANGE_TYPE_LOAD:
                notifyItemRangeInserted(1, value);
                if (value + 1 < getItemCount()) {
                    notifyItemChanged(value + 1);
                }
                break;
            case MessageRecyclerView.DATA_CHANGE_TYPE_ADD_BACK:
                notifyItemRangeInserted(dataSource.size() - value + 1, value);
                break;
            case MessageRecyclerView.DATA_CHANGE_TYPE_UPDATE:
                if (value >= 0) {
                    notifyItemChanged(value + 1);
                }
                break;
            case MessageRecyclerView.DATA_CHANGE_TYPE_DELETE:
                if (value >= 0) {
                    notifyItemRemoved(value + 1);
                    if (value + 1 < getItemCount()) {
                        notifyItemChanged(value + 1);
                    }
                }
                break;
            default:
                notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = getItem(position);
        return bean == null ? VIEW_TYPE_HEADER : TUIChatService.getInstance().getViewType(bean.getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        Class<? extends MessageBaseHolder> holderClass = TUIChatService.getInstance().getMessageHolderClass(viewType);
        try {
            if (holderClass != null) {
                return holderClass.getConstructor(View.class).newInstance(newRow(parent));
            }
        } catch (ReflectiveOperationException e) {
            android.util.Log.e("MessageAdapter", "cannot build " + holderClass, e);
        }
        return new TextMessageHolder(newRow(parent));
    }

    private static LinearLayout newRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MessageBaseHolder)) {
            return;
        }
        MessageBaseHolder messageHolder = (MessageBaseHolder) holder;
        messageHolder.setAdapter(this);
        messageHolder.setOnItemClickListener(onItemClickListener);
        messageHolder.itemView.setBackgroundColor(position == selectedPosition ? 0x1F000000 : Color.TRANSPARENT);
        messageHolder.layoutViews(getItem(position), position);
    }
}
