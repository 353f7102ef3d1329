/*
 * Holds a paged list of records for a screen. Observers read PageData<Record> results through
 * getPageLiveData, and page is a plain page number that callers set and read through its getter
 * and setter.
 */
package app.viewmodel;

import app.livedata.NullAllowedLiveData;

import com.lorvofen.liaoba.bean.PageData;
import com.lorvofen.liaoba.bean.Record;
import com.velrelin.libs.base.viewmodel.BaseViewModel;

public final class RecordListViewModel extends BaseViewModel {
    private final NullAllowedLiveData<PageData<Record>> pageLiveData = new NullAllowedLiveData<PageData<Record>>();
    private int page;

    public final void loadPage(int i) {
    }

    public final NullAllowedLiveData<PageData<Record>> getPageLiveData() {
        return pageLiveData;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int i) {
        page = i;
    }
}
