package refresh.callback;

import android.content.Context;

import app.refresh.RefreshHeader2;
import app.refresh.RefreshLayoutHost;

/**
 * Factory for creating refresh headers
 */
public interface RefreshHeaderFactory {

    /**
     * Create a refresh header
     *
     * @param context       Android context
     * @param refreshLayout Refresh layout host
     * @return Refresh header instance
     */
    RefreshHeader2 create(Context context, RefreshLayoutHost refreshLayout);
}
