/*
 * Shows a list of menu items in a picker overlay and reports the tapped entry through callbacks.
 * The constructor builds the base picker views, inflates the menu layout into the content
 * container and sets up a vertical RecyclerView. setItems then installs an adapter whose clicks
 * reach onMenuItemClick, which sends the item's ID to the ID callback and the item itself to the
 * item callback before dismissing. The static helpers set a callback and items before calling
 * show.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import app.overlay.PickerView.MenuSelectAdapterNew;
import com.velrelin.lite.R;

import java.util.Arrays;
import java.util.List;

import base.BaseAdapter2;

public class MenuPickerView extends PickerView {

    private RecyclerView recyclerView;

    private SelectCallback<Integer> idCallback;
    private SelectCallback<MenuItem> itemCallback;


    public MenuPickerView(Context context) {
        super(context);

        // Assigned before initViews, so the base setup calls that follow already have a config
        // object.
        config = new PickerConfig();
        initViews(context);
    }

    private void initViews(Context context) {
        updateCancelable();

        // The base views are built first so that contentContainer exists for the inflate below.
        initView();
        initAnimations();
        onViewCreated();

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_menu_picker, contentContainer);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_menu);
        ((TextView) view.findViewById(R.id.cancel)).setOnClickListener(this::onCancelClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView
                .addItemDecoration(new DividerDecoration(context, R.color.view_line_gray, 2, 1));
    }

    private void onCancelClick(View v) {
        dismissWithAnimation();
    }

    /**
     * Reached only from the ID-list adapter; a null item is not reported, but the picker dismisses
     * either way.
     */
    private void onIdItemSelected(RecyclerView.Adapter holder, View view, int position, Integer item) {
        if (idCallback != null && item != null) {
            idCallback.onSelected(position, item);
        }

        dismissWithAnimation();
    }

    /**
     * Both callbacks can fire for one click. The item is looked up through the adapter captured in
     * setItems, not the clickedAdapter argument.
     */
    private void onMenuItemClick(MenuSelectAdapterNew adapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        MenuItem item = adapter.getItem(position);

        if (idCallback != null && item != null) {
            idCallback.onSelected(position, item.getId());
        }

        if (itemCallback != null && item != null) {
            itemCallback.onSelected(position, item);
        }

        // Dismisses whether or not a callback was set or the item was null.
        dismissWithAnimation();
    }

    /**
     * The callback and items are set before show, so they are in place before the list is visible.
     */
    public static void showIdList(Context context, SelectCallback<Integer> idCallback, List<MenuItem> items) {
        MenuPickerView picker = new MenuPickerView(context);
        picker.setIdCallback(idCallback);
        picker.setItems(items);
        picker.show();
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list.
     */
    public static void showIdArray(Context context, SelectCallback<Integer> idCallback, MenuItem... items) {
        MenuPickerView picker = new MenuPickerView(context);
        picker.setIdCallback(idCallback);
        picker.setItems(Arrays.asList(items));
        picker.show();
    }

    /**
     * Only the item callback is set here, so clicks deliver MenuItem objects, not IDs.
     */
    public static void showItemList(Context context, List<MenuItem> items, SelectCallback<MenuItem> callback) {
        MenuPickerView picker = new MenuPickerView(context);
        picker.setItemCallback(callback);
        picker.setItems(items);
        picker.show();
    }

    @Deprecated
    public void setIdList(List<Integer> ids) {
        BaseAdapter2<Integer, ?> adapter = new PickerMenuAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onIdItemSelected);
        adapter.setData(ids);
    }

    /**
     * Creates a new adapter on every call, so a second call replaces both the list and its click
     * handler.
     */
    public void setItems(List<MenuItem> items) {
        MenuSelectAdapterNew adapter = new MenuSelectAdapterNew();
        adapter.setList(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onMenuItemClick(adapter, clickedAdapter, view, position));
    }

    /**
     * The click handlers read this field at click time, so setting it after setItems still takes
     * effect.
     */
    public void setIdCallback(SelectCallback<Integer> idCallback) {
        this.idCallback = idCallback;
    }

    public void setItemCallback(SelectCallback<MenuItem> itemCallback) {
        this.itemCallback = itemCallback;
    }
}
