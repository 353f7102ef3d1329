/*
 * Shows CountryBean items as RecyclerView rows built from ItemCountryBinding: onCreateViewHolder
 * inflates a row, and bindItem writes the name, loads the flag through a RequestManager, and
 * writes a plus-prefixed area code only while showArea is set.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.CountryBean;
import com.velrelin.lite.databinding.ItemCountryBinding;

import image.ImageLoader;
import base.BaseAdapter2;

public class CountryAdapter extends BaseAdapter2<CountryBean, CountryAdapter.ViewHolder> {

    private RequestManager imageLoader;
    private boolean showArea = false;

    public CountryAdapter(Context context) {
        super(context);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * This flag is read only in bindItem, so it applies to rows bound after the call; rows already
     * on screen change only when they are rebound.
     */
    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(ViewHolder holder, int position, CountryBean countryBean) {
        holder.binding.title.setText(countryBean.getName());
        if (this.showArea)
            holder.binding.area.setText("+" + countryBean.getArea_code());

        // Glide's into(ImageView) clears any earlier request on the same view before starting this
        // one, so a recycled row does not end up with the previous country's flag.
        imageLoader.load(countryBean.getCountryFlag()).into(holder.binding.flag);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCountryBinding binding;

        public ViewHolder(@NonNull ItemCountryBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
