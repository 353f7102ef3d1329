/*
 * Backs a RecyclerView with a list of items and, when enabled, a trailing footer row that shows
 * load progress. Subclasses create and bind item holders; this class adds the footer, tracks a
 * LoadState and calls a ChatRoomLoadListener. A cycle runs loadMore (Normal to Loading, then
 * onLoadMore), then appendItems with the new page (back to Normal) or setLoadFinished when nothing
 * remains; resetItems starts over. Each state change redraws the last row so the footer text
 * matches.
 */
package ui.loadmore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter<T, TH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    ChatRoomLoadListener loadMoreListener;
    ItemClickListener<T> itemClickListener;
    private Context context;
    private List<T> items;
    private boolean loadMoreEnabled = true;
    /**
     * Drives the footer text and gates loadMore and appendItems.
     */
    LoadState loadState = LoadState.Normal;
    private int headerCount = 0;
    private int currentPage = 0;


    public LoadMoreAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public Context getContext() {
        return context;
    }

    /**
     * 按照position返回对应的data
     *
     * @param position
     * @return
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Only a non-empty list gets a footer: 10 items give 11 rows, none gives 0.
     */
    public int getItemCount() {
        if (loadMoreEnabled) {
            return items.size() == 0 ? 0 : items.size() + 1;
        }
        return items.size();
    }

    /**
     * With 10 items, position 10 is the footer and gets type 9981, the value onCreateViewHolder
     * tests.
     */
    public int getItemViewType(int position) {
        return (position >= items.size()) ? 9981 : getBaseItemViewType(
                position);
    }

    protected BaseViewHolder2 createFooterViewHolder(ViewGroup viewgroup) {
        return new FooterViewHolder(context, viewgroup);
    }

    public int getHeaderCount() {
        return headerCount;

    }

    protected int getBaseItemViewType(int position) {
        return 0;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLoading() {
        return loadState == LoadState.Loading;
    }

    /**
     * Pages are kept only while the state is Loading or Failure; in Normal or Finish they are
     * dropped silently. Example: Loading with 10 items, append 5, giving 15 and the footer at
     * position 15. addAll needs a mutable list.
     */
    public void appendItems(int currentPage, List<T> items) {
        if (loadState != LoadState.Finish
                && loadState != LoadState.Normal) {
            loadState = LoadState.Normal;
            this.currentPage = currentPage;
            int lastPos = this.items.size();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    protected abstract void bindItemViewHolder(TH viewholder, int position,
                                               T item);

    protected abstract TH createItemViewHolder(ViewGroup viewgroup, int i);

    /**
     * Any BaseViewHolder2 is bound as a footer, so item holders must not extend it.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof BaseViewHolder2) {
            final BaseViewHolder2 footHolder = (BaseViewHolder2) viewHolder;
            switch (loadState) {
                case Normal:
                    footHolder.showLoadComplete();
                    break;
                case Loading:
                    footHolder.showLoading();
                    break;

                case Finish:
                    footHolder.showLoadFinish();
                    break;
                case Failure:
                    footHolder.showLoadFailure();
                    break;
            }
        } else {
            // Uses the position captured at this bind and skips null items or an unset listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view_1) {
                    if (itemClickListener != null &&
                            getItem(position) != null)
                        itemClickListener.onItemClick(LoadMoreAdapter.this,
                                viewHolder.itemView,
                                position,
                                getItem(position));
                }
            });
            // Returning true consumes each long press on an item row.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                public boolean onLongClick(View view) {
                    return true;
                }
            });

            if (getItem(position) != null)
                bindItemViewHolder((TH) viewHolder, position, getItem(position));
        }
    }


    /**
     * The int argument is the view type from getItemViewType, not a position.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewHolder, int position) {
        if (position == 9981)
            return createFooterViewHolder(viewHolder);
        else
            return createItemViewHolder(viewHolder, position);
    }

    /**
     * Keeps the given list itself, so later appendItems calls change the caller's list.
     */
    public void resetItems(int currentPage, List<T> items) {
        this.currentPage = currentPage;
        this.items = items;
        loadState = LoadState.Normal;
        notifyDataSetChanged();
    }

    /**
     * Redraws the last row, which is the footer when it is enabled and the list is non-empty.
     */
    public void setLoadFinished() {
        loadState = LoadState.Finish;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Runs in any state, unlike loadMore, and calls onRefresh instead of onLoadMore.
     */
    public void retryLoadMore() {
        if (loadMoreListener != null) {
            loadState = LoadState.Loading;
            loadMoreListener.onRefresh();
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Only Normal starts a load; state becomes Loading before the listener runs, so repeated or
     * nested calls are ignored until appendItems or resetItems.
     */
    public void loadMore() {
        if (loadState == LoadState.Normal) {
            if (loadMoreListener != null) {
                loadState = LoadState.Loading;
                loadMoreListener.onLoadMore();
                notifyItemChanged(getItemCount() - 1);
            }

        }
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLoadMoreListener(ChatRoomLoadListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    public LoadMoreAdapter(Context context, List<T> items) {
        super();
        this.context = context;
        this.items = items;
    }


    public interface ItemClickListener<T> {
        void onItemClick(LoadMoreAdapter adapter, View view, int position,
                         T data);
    }

    enum LoadState {
        Normal(0),
        Loading(1),
        Finish(2),
        Failure(3);

        int value;

        private LoadState(int value) {
            this.value = value;
        }
    }
}
