/*
 * Footer row of a load-more list: it keeps the footHint text view from load_more_item, and each
 * show method sets its text from a string resource for one load state, chosen by LoadMoreAdapter
 * on each bind.
 */
package ui.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrelin.lite.R;

import app.util2.AppUtils;

public class FooterViewHolder extends BaseViewHolder2 {
    TextView hintView;

    public FooterViewHolder(Context context, ViewGroup parent) {
        // Passes false so RecyclerView, not the inflater, attaches the view to the parent.
        super(LayoutInflater.from(context).inflate(
                R.layout.load_more_item, parent, false));
        hintView = (TextView) getView().findViewById(R.id.footHint);
    }


    @Override
    public void showLoadComplete() {
        hintView.setText(AppUtils.getStringRes(R.string.load_complete));
    }


    @Override
    public void showLoadFailure() {
        hintView.setText(AppUtils.getStringRes(R.string.load_failure));
    }


    @Override
    public void showLoadFinish() {
        hintView.setText(AppUtils.getStringRes(R.string.load_finish));
    }


    @Override
    public void showLoading() {
        hintView.setText(AppUtils.getStringRes(R.string.loading));
    }

}
