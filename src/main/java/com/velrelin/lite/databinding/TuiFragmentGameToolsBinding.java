/*
 * Base type for the game tools fragment layout, exposing two AppCompatTextView fields that the
 * constructor sets. The concrete binding calls this constructor. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete binding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class TuiFragmentGameToolsBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observed fields the superclass tracks;
     * TuiFragmentGameToolsBindingImpl passes 0.
     */
    protected TuiFragmentGameToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView gameToolSheep, androidx.appcompat.widget.AppCompatTextView gameToolSnake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameToolSheep = gameToolSheep;
        this.gameToolSnake = gameToolSnake;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameToolSheep;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameToolSnake;
    @NonNull
    public static TuiFragmentGameToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TuiFragmentGameToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates tui_fragment_game_tools into root, attaching only when attachToRoot is true,
        // and returns the binding the library creates for that layout.
        return ViewDataBinding.<TuiFragmentGameToolsBinding>inflateInternal(inflater, R.layout.tui_fragment_game_tools, root, attachToRoot, component);
    }
    @NonNull
    public static TuiFragmentGameToolsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TuiFragmentGameToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attach, so the root's layout params are not derived from a container.
        return ViewDataBinding.<TuiFragmentGameToolsBinding>inflateInternal(inflater, R.layout.tui_fragment_game_tools, null, false, component);
    }
    public static TuiFragmentGameToolsBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TuiFragmentGameToolsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the library returning this type for this layout id.
        return (TuiFragmentGameToolsBinding)ViewDataBinding.bind(component, view, R.layout.tui_fragment_game_tools);
    }
}
