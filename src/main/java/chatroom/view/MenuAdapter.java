/*
 * Lists the room's operations, one text row each from item_pickerview_menu showing the operation's
 * label. setItems only forwards to BaseAdapter2.setData, so the caller still has to notify the
 * change; a tap reaches the base class's listener with the row's OperationType.
 */
package chatroom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

import java.util.List;

import app.chatroom.action.OperationType;
import base.BaseAdapter2;

/**
 * The room's operation menu: one row per operation, showing its label.
 */
public class MenuAdapter extends BaseAdapter2<OperationType, MenuAdapter.ViewHolder> {

    public MenuAdapter(Context context) {
        super(context);
    }

    public void setItems(List<OperationType> items) {
        setData(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_pickerview_menu, parent, false));
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, OperationType item) {
        holder.title.setText(item.getLabel());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // tv_menu has to exist in item_pickerview_menu, or title is null and bindItem fails on
            // it.
            title = itemView.findViewById(R.id.tv_menu);
        }
    }
}
