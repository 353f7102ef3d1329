/*
 * Adds scroll-driven paging to LoadMoreAdapter: the constructor registers a scroll listener on the
 * given RecyclerView, and every scroll event runs checkLoadMore, which calls loadMore once the
 * last visible row nears the end. The footer row is turned off and one header is recorded.
 */
package ui.loadmore;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 含有header的实现滚动自动加载更多
 *
 * @param <T>
 * @param <TH>
 */
public abstract class ScrollLoadMoreAdapter<T, TH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<T, TH> {
    private RecyclerView recyclerView;
    public int visibleThreshold = 4;

    public ScrollLoadMoreAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        setLoadMoreEnabled(false);
        setHeaderCount(1);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void checkLoadMore() {
        if (isLoading())
            return;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // With 20 items and visibleThreshold 4, a load starts once the last visible position
            // reaches 16; only LinearLayoutManager is checked.
            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - visibleThreshold) {
                if (loadMoreListener != null) {
                    loadMore();
                }
            }
        }
    }
}
