/*
 * Shows a list menu of OperationType items for one chat room member, built directly on PickerView.
 * The constructor creates a config and runs setup, then setMenuItems fills the list. Tapping an
 * item reports its index, type, member and caller-set position to the listener, then dismisses.
 * The cancel text only dismisses.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.PickerConfig;
import app.overlay.PickerView;
import app.chatroom.action.OperationType;
import chatroom.view.MenuAdapter;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.velrelin.lite.R;

import java.util.Arrays;
import java.util.List;

public class MenuPickerDialog extends PickerView implements View.OnClickListener {

    private RecyclerView menuRecycler;
    private MenuAdapter menuAdapter;
    private OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int menuIndex, OperationType type, ChatRoomMember member, int position);
    }

    private ChatRoomMember member;
    /**
     * Stays -1 until setPosition is called, so listeners receive -1 when no position was set.
     */
    private int position = -1;

    public void setPosition(int position) {
        this.position = position;
    }


    public MenuPickerDialog(Context context) {
        super(context);
        config = new PickerConfig();
        initView(context);
    }

    /**
     * Runs the base setup steps, then inflates layout_menu_picker into contentContainer. It then
     * wires the recycler with a vertical layout, dividers and the adapter, whose item clicks come
     * back to onItemClick.
     */
    private void initView(Context context) {
        updateCancelable();
        initView();
        initAnimations();
        onViewCreated();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_picker, contentContainer);
        menuRecycler = view.findViewById(R.id.recycler_menu);

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        menuAdapter = new MenuAdapter(context);

        menuRecycler.setLayoutManager(new LinearLayoutManager(context));
        menuRecycler.addItemDecoration(new DividerDecoration(context, R.color.view_line_gray, 2, 1));
        menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onItemClick);

    }

    /**
     * The position parameter is the adapter row and is passed on as menuIndex, while this.position
     * is the caller's own position. The listener runs before the dismiss.
     */
    private void onItemClick(RecyclerView.Adapter source, View itemView, int position, OperationType type) {

        if (listener != null) {
            listener.onMenuItemClick(position, type, member, this.position);
        }

        MenuPickerDialog.this.dismissWithAnimation();

    }

    /**
     * Wraps the varargs array as a fixed-size list and redraws the whole list. Calling it with no
     * items empties the menu.
     */
    public void setMenuItems(OperationType... items) {
        List<OperationType> data = Arrays.asList(items);
        menuAdapter.setItems(data);
        menuAdapter.notifyDataSetChanged();
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                dismissWithAnimation();
                break;

        }
    }
}
