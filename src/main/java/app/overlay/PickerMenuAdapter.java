/*
 * Binds a list of string resource ids to menu rows and shows each id's text in the row's single
 * text view. Rows come from the item_pickerview_menu layout, and each holder looks up its text
 * view once, when it is created.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;

import base.BaseAdapter2;
import app.util2.ResourceUtils;

public class PickerMenuAdapter extends BaseAdapter2<Integer, PickerMenuAdapter.MenuViewHolder> {

    public PickerMenuAdapter(Context context) {
        super(context);
    }

    /**
     * Text is resolved against the application instance, not the adapter context. A null id leaves
     * the text view untouched.
     */
    @Override protected void bindItem(MenuViewHolder holder, int pos, Integer menuId) {
        if (menuId != null) {
            holder.titleView.setText(ResourceUtils.getString2(BaseApplication.getInstance(), menuId));
        }
    }

    @Override public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row proper layout params, and
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pickerview_menu, parent, false);
        return new MenuViewHolder(view);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_menu);
        }
    }
}
