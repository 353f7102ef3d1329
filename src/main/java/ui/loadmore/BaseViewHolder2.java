package ui.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer holder of LoadMoreAdapter: it shows the list's load state.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }

    public abstract void showLoadComplete();

    public abstract void showLoadFailure();

    public abstract void showLoadFinish();

    public abstract void showLoading();
}
