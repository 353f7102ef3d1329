/*
 * Shows a web page in the bound WebView, with its URL taken from AppUtils.getResponsibilityUrl and
 * the view set up for zoom and fit-to-width layout. The page loads in lazyFetchData, not in
 * onInitView. onDestroy detaches and tears down the WebView before the base class destroys the
 * fragment.
 */
package app.mine.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.velrelin.lite.databinding.FragmentAdminResponsibilityBinding;

import app.util2.AppUtils;

public class AdminResponsibilityFragment extends BaseVBFragment<FragmentAdminResponsibilityBinding, BaseModel, BasePresenter> {
    @Override
    protected BaseView getViewImp() {
        // No BaseView is supplied, which fits the plain BaseModel and BasePresenter type
        // arguments; nothing in this fragment calls a presenter.
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
    }

    @Override
    protected void lazyFetchData() {
        if (null == viewBinding) {
            return;
        }
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden by
        // setDisplayZoomControls(false).
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        //设置webView自适应
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);

        String url = AppUtils.getResponsibilityUrl();
        viewBinding.webView.loadUrl(url);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void onDestroy() {
        if (viewBinding != null) {
            // The WebView leaves the view hierarchy before it is stopped, cleared and destroyed,
            // so destroy runs on a detached view.
            ViewParent parent = viewBinding.webView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(viewBinding.webView);
            viewBinding.webView.stopLoading();
            viewBinding.webView.getSettings().setJavaScriptEnabled(false);
            viewBinding.webView.clearHistory();
            viewBinding.webView.clearView();
            viewBinding.webView.removeAllViews();
            // Any Throwable from destroy is swallowed so that super.onDestroy below always runs.
            try {
                viewBinding.webView.destroy();
            } catch (Throwable ignored) {
            }
        }
        super.onDestroy();
    }
}
