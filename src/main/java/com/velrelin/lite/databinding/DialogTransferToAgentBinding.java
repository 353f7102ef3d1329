/*
 * Gives typed access to the five id-bearing views of the dialog_transfer_to_agent layout: a gold
 * amount text, cancel and confirm views, a gold input and a title, through the data binding
 * library. inflate creates the layout, bind wraps an existing root, and both reach
 * ViewDataBinding, which builds DialogTransferToAgentBindingImpl to fill the fields. The overloads
 * without a component use DataBindingUtil's default.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class DialogTransferToAgentBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountGold;

    /**
     * cancel and confirm are held as plain View, so callers can attach click listeners but need a
     * cast for anything more specific.
     */
    @NonNull
    public final View cancel;

    @NonNull
    public final View confirm;

    /**
     * An EditText, so callers read the amount with getText and must parse it themselves; this
     * binding does no conversion.
     */
    @NonNull
    public final android.widget.EditText transferGold;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the concrete subclass calls this, with views it cast while mapping the tree.
     */
    protected DialogTransferToAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountGold
        , View cancel
        , View confirm
        , android.widget.EditText transferGold
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountGold = amountGold;
        this.cancel = cancel;
        this.confirm = confirm;
        this.transferGold = transferGold;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, the flag is ignored and the tree comes back detached.
        return ViewDataBinding.<DialogTransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<DialogTransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, null, false, component);
    }

    public static DialogTransferToAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTransferToAgentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding; the view has to be the root of
        // dialog_transfer_to_agent.
        return (DialogTransferToAgentBinding)bind(component, view, R.layout.dialog_transfer_to_agent);
    }
}
