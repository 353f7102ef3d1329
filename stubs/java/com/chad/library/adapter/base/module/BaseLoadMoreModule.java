// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served here): the load-more row at the end of
// the adapter. Binding that row (while the last items show) calls the listener once; the caller
// then reports loadMoreComplete / loadMoreEnd / loadMoreFail. A failed row retries on tap.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The load-more row is built in code and filled with fixed English text, so there is no way to
 * swap it for another look; the library instead draws the row from the BaseLoadMoreView that its
 * loadMoreView property holds.
 */
public class BaseLoadMoreModule {
    private enum Status { Complete, Loading, Fail, End }

    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    private Status loadMoreStatus = Status.Complete;
    private boolean isEnableLoadMore = false;
    private boolean isLoadEndMoreGone = false;
    private boolean isEnableLoadMoreIfNotFullPage = true;
    private boolean mNextLoadEnable = true;
    private boolean isAutoLoadMore = true;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return isEnableLoadMore;
    }

    public void setEnableLoadMore(boolean value) {
        boolean oldHasLoadMore = hasLoadMoreView();
        isEnableLoadMore = value;
        boolean newHasLoadMore = hasLoadMoreView();
        if (oldHasLoadMore) {
            if (!newHasLoadMore) {
                baseQuickAdapter.notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newHasLoadMore) {
            loadMoreStatus = Status.Complete;
            baseQuickAdapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isAutoLoadMore() {
        return isAutoLoadMore;
    }

    /** Whether reaching the last row loads the next page by itself, or waits for a tap on the load-more row. */
    public void setAutoLoadMore(boolean value) {
        isAutoLoadMore = value;
    }

    public boolean isEnableLoadMoreIfNotFullPage() {
        return isEnableLoadMoreIfNotFullPage;
    }

    /** With false, the row does not call the listener while the items do not fill the list. */
    public void setEnableLoadMoreIfNotFullPage(boolean value) {
        isEnableLoadMoreIfNotFullPage = value;
    }

    public boolean hasLoadMoreView() {
        if (mLoadMoreListener == null || !isEnableLoadMore) {
            return false;
        }
        if (loadMoreStatus == Status.End && isLoadEndMoreGone) {
            return false;
        }
        return !baseQuickAdapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        if (baseQuickAdapter.hasEmptyView()) {
            return -1;
        }
        return baseQuickAdapter.getHeaderLayoutCount() + baseQuickAdapter.getData().size()
                + baseQuickAdapter.getFooterLayoutCount();
    }

    /** True from the listener's call until the caller reports the page. */
    public boolean isLoading() {
        return loadMoreStatus == Status.Loading;
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = Status.Complete;
        baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
        checkDisableLoadMoreIfNotFullPage();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** gone: the row disappears instead of saying there is no more. */
    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        isLoadEndMoreGone = gone;
        loadMoreStatus = Status.End;
        if (gone) {
            baseQuickAdapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = Status.Fail;
        baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /** Called by the adapter when new data replaces the old. */
    public void reset() {
        if (mLoadMoreListener != null) {
            setEnableLoadMore(true);
            loadMoreStatus = Status.Complete;
        }
    }

    /** Called by the adapter while binding position. */
    public void autoLoadMore(int position) {
        // Only binding the very last position starts the next page; the library compares against
        // its preLoadNumber setting (default 1), which can be raised to start loading earlier, and
        // this stub has no such setting.
        if (!isAutoLoadMore || !hasLoadMoreView() || position < baseQuickAdapter.getItemCount() - 1) {
            return;
        }
        if (loadMoreStatus != Status.Complete || !mNextLoadEnable) {
            return;
        }
        invokeLoadMoreListener();
    }

    /** Called by the adapter after new data: load more waits while the items do not fill the list. */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (isEnableLoadMoreIfNotFullPage) {
            return;
        }
        mNextLoadEnable = false;
        final RecyclerView recyclerView = baseQuickAdapter.getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        // The stub counts the list as full when the RecyclerView can scroll in any direction; the
        // library instead asks the layout manager which item positions are visible.
        recyclerView.post(() -> mNextLoadEnable = recyclerView.canScrollVertically(-1)
                || recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(-1)
                || recyclerView.canScrollHorizontally(1));
    }

    private void invokeLoadMoreListener() {
        loadMoreStatus = Status.Loading;
        RecyclerView recyclerView = baseQuickAdapter.getRecyclerViewOrNull();
        if (recyclerView != null) {
            recyclerView.post(() -> {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            });
        } else if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private void loadMoreToLoading() {
        if (loadMoreStatus == Status.Loading) {
            return;
        }
        loadMoreStatus = Status.Loading;
        baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    /** The row: a spinner with "Loading", or a line of text for failure and the end. */
    @NonNull
    public View createLoadMoreView(@NonNull ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER);
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = height / 2;
        row.addView(progress, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setPadding(size / 2, 0, 0, 0);
        row.addView(text);
        return row;
    }

    public void setupViewHolder(@NonNull BaseViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(v -> {
            // A tap on the End row does nothing here; the library also reloads from End when its
            // enableLoadMoreEndClick flag is set.
            if (loadMoreStatus == Status.Fail || loadMoreStatus == Status.Complete) {
                loadMoreToLoading();
            }
        });
    }

    public void convert(@NonNull BaseViewHolder holder) {
        ViewGroup row = (ViewGroup) holder.itemView;
        View progress = row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        progress.setVisibility(loadMoreStatus == Status.Loading ? View.VISIBLE : View.GONE);
        switch (loadMoreStatus) {
            case Loading:
                text.setText("Loading…");
                break;
            case Fail:
                text.setText("Load failed, tap to retry");
                break;
            case End:
                text.setText("No more data");
                break;
            default:
                text.setText("");
                break;
        }
    }
}
