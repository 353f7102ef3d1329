/*
 * Adds a presenter, wired through ContractProxy, to the picker popup and fixes the order in which
 * a dialog subclass is built. The constructor creates a fresh PickerConfig and binds the presenter
 * to its model and contract view. It then runs initListeners, the picker setup in
 * initPresenterViews, initViews and initData, in that order. Dismissing the dialog or destroying
 * the page unbinds the presenter, and show rebinds it when it is missing, so one instance can be
 * shown again after it is dismissed.
 */
package app.overlay;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;

import java.lang.ref.SoftReference;

public abstract class BaseDialog<M extends BaseModel, P extends BasePresenter> extends PickerView {

    protected P      presenter;
    protected Context hostContext;
    /**
     * When true, dismissWithAnimation leaves the presenter bound, so the state it holds lasts
     * until the next show.
     */
    protected boolean retainPresenter = false;
    protected SoftReference<Context> contextRef;

    public BaseDialog(Context context) {
        super(context);
        // hostContext is read back from the soft reference, and it is the value the presenter
        // receives as mContext.
        this.contextRef = new SoftReference<>(context);
        this.hostContext = contextRef.get();
        // Config must exist before initListeners runs, because initListeners comes before the
        // picker views are built and a subclass can change config there so initView picks up the
        // change.
        this.config = new PickerConfig();
        bindPresenter();
        initListeners();
        if (fullScreen) config.animated = true;
        // The picker containers must exist before initViews, which can then fill contentContainer.
        initPresenterViews();
        initViews();
        initData();
    }

    /**
     * Does nothing when no presenter class resolves, which leaves presenter null.
     */
    private void bindPresenter() {
        if (getPresenterClass() != null) {
            presenter = createPresenter();
            presenter.mContext = hostContext;
            bindContract();
        }
    }

    private void bindContract() {
        // Skips a presenter whose view is already bound, and skips binding when either the model
        // class or the contract view is null.
        if (presenter != null && !presenter.isViewBind() && getModelClass() != null && getContractView() != null) {
            ContractProxy.getInstance().bindModel(getModelClass(), presenter);
            ContractProxy.getInstance().bindView(getContractView(), presenter);
            presenter.mContext = hostContext;
        }
    }

    private <T> T createPresenter() {
        return ContractProxy.getInstance().presenter(getPresenterClass());
    }

    /**
     * Rebinds a presenter that unbindContract nulled. When a presenter is present, dismissOnBack
     * makes the picker register a lifecycle observer as it is added to its container.
     */
    @Override public void show() {
        if (presenter == null) {
            bindPresenter();
        }
        if (presenter != null) {
            if (config != null)
                config.dismissOnBack = true;
        }
        super.show();
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    protected abstract BaseView getContractView();

    /**
     * Index 0 is the position of M among this class's type parameters; subclasses can override
     * this to supply a class directly.
     */
    protected Class getModelClass() {
        return ContractProxy.getModelClazz(getClass(), 0);
    }

    /**
     * Index 1 is the position of P among the type parameters.
     */
    protected Class getPresenterClass() {
        return ContractProxy.getPresenterClazz(getClass(), 1);
    }

    protected void initPresenterViews() {
        updateCancelable();
        initView();
        initAnimations();
        onViewCreated();
    }

    /**
     * Nulling presenter after unbinding is what lets a later show rebuild it.
     */
    public void unbindContract() {
        if (presenter != null) {
            ContractProxy.getInstance().unbindView(getContractView(), presenter);
            ContractProxy.getInstance().unbindModel(getModelClass(), presenter);
            presenter = null;
        }
    }

    @Override public void onPageDestroy(LifecycleOwner owner) {
        super.onPageDestroy(owner);
        unbindContract();
    }

    /**
     * The superclass starts the dismissal first, and the presenter is unbound right away rather
     * than when the out-animation ends.
     */
    @Override public void dismissWithAnimation() {
        super.dismissWithAnimation();
        if (!retainPresenter) {
            unbindContract();
        }
    }

    /** Set by the dialogs that fill the screen. */
    protected boolean fullScreen;
}
