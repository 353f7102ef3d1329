package app.refresh;

/**
 * Header contract plus a no-more-data flag. setNoMoreData returns whether the change took effect.
 */
public interface RefreshFooter2 extends RefreshHeader2 {

    /**
     * 设置是否没有数据
     *
     * @param noMoreData 是否没有更多的数据
     * @return 是否设置成功了
     */
    boolean setNoMoreData(boolean noMoreData);
}
