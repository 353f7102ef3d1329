package app.recharge;

import androidx.databinding.ViewDataBinding;

import app.picker2.BaseLoadingFragment;
import com.velrelin.libs.base.viewmodel.BaseViewModel;

/**
 * A notice list fragment: a loading fragment with the layout, span count and unread count its
 * pages can supply. Java, so that pages may both override setUnreadCount and use unreadCount as
 * a property.
 */
public abstract class BaseBindingFragment<D extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseLoadingFragment<D, VM> {

    private int unreadCount;

    /**
     * Layout of the page; 0 when the binding type gives it.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Columns of the page's list.
     */
    public int getSpanCount() {
        return 1;
    }

    /**
     * Unread notices counted by the page.
     */
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
    }
}
