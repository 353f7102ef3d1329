package ui.loadmore;

/**
 * What a LoadMoreAdapter asks its page for: the first page again (refresh or retry) or the next one.
 */
public interface ChatRoomLoadListener {
    void onRefresh();

    void onLoadMore();
}
