/*
 * Supplies a fixed five-cell prize grid for the crystal popup. Cell 0 uses a large layout bound to
 * list entry 0, and getItem remaps cells 1 to 4 onto entries 1 to 4. onBindItem hides any cell
 * without data and sizes the rest from the screen width before loading the crystal image through
 * Glide.
 */
package chatroom.crystal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ItemChatRoomCrystalGiftBinding;
import com.velrelin.lite.databinding.ItemChatRoomCrystalGiftSBinding;

import app.adapter.BaseAdapter2;
import image.ImageLoader;
import app.util2.DensityUtils;
import app.util2.ImageUrlUtils;

public class CrystalGiftAdapter extends BaseAdapter2<BackPacket, CrystalGiftAdapter.GiftViewHolder> {

    private int spanCount = 2;//列数
    private int rowCount = 2;//行数
    private int itemWidth;
    private RequestManager imageLoader;

    public CrystalGiftAdapter(Context context) {
        super(context);
        // Width left for the grid after 118 dp of margins; each small cell is a quarter of it.
        itemWidth = DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(context,118);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public int getItemCount() {
        // The count is always 5 whatever the list holds; a cell with no matching entry gets null
        // from getItem and is hidden when bound.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 1;
        }
        return 2;
    }

    @Override
    public BackPacket getItem(int position) {
        if (getDataList() == null) {
            return null;
        }
        if(position == 0 && getDataList().size() > 0){
            return getDataList().get(0);
        }
        // The horizontal grid fills cells 1 to 4 column by column, so the index is remapped to
        // read row by row: positions 1, 2, 3, 4 give indices 1, 3, 2, 4. Trace for position 2: p =
        // 1, row = (1 % 4) / 2 = 0, column = 1 % 2 * 2 + 0 + 1 = 3.
        position = position -1;
        int row = (position % (spanCount * rowCount)) / rowCount;
        int column = position % rowCount * spanCount + row + 1;
        // An empty list reaching here from position 0 gives p = -1 and column = -1 % 2 * 2 + 0 + 1
        // = -1, so null is returned instead of throwing.
        if(column >= getDataList().size() || column < 0){
            return null;
        }
        return getDataList().get(column);
    }

    /**
     * 创建ViewHolder对象
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must provide tv_gold, content and image, since GiftViewHolder looks up
        // those ids for either view type.
        if(viewType == 1){
            ItemChatRoomCrystalGiftBinding giftBinding = ItemChatRoomCrystalGiftBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new GiftViewHolder(giftBinding.getRoot());
        }else {
            ItemChatRoomCrystalGiftSBinding giftBinding = ItemChatRoomCrystalGiftSBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new GiftViewHolder(giftBinding.getRoot());
        }
    }

    @Override
    protected void onBindItem(GiftViewHolder view, int position, BackPacket data) {
        if(data == null){
            view.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset because a recycled holder may have been hidden by an earlier null
        // binding.
        view.itemView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams linearParams = view.contentLayout.getLayoutParams();
        int imageSize = itemWidth/4;
        if (position == 0){
            // The large cell is twice the small size plus 10 dp of height; an itemWidth of 800 px
            // gives 400 by 400 px plus 10 dp here and 200 px squares elsewhere.
            linearParams.width = imageSize*2;
            linearParams.height = imageSize*2+DensityUtils.dp2px(getContext(),10);
            imageLoader.load(ImageUrlUtils.resizeWidthUrl(data.getCrystal_url(), 250)).into(view.giftImage);
        }else {
            linearParams.width = imageSize;
            linearParams.height = imageSize;
            imageLoader.load(ImageUrlUtils.resizeWidthUrl(data.getCrystal_url(), 150)).into(view.giftImage);
        }

        view.contentLayout.setLayoutParams(linearParams);
        view.goldText.setText(data.getPrice());
    }

    class GiftViewHolder extends RecyclerView.ViewHolder{
        TextView goldText;
        ConstraintLayout contentLayout;
        ImageView giftImage;

        public GiftViewHolder(View itemView) {
            super(itemView);
            goldText = itemView.findViewById(R.id.tv_gold);
            contentLayout = itemView.findViewById(R.id.content);
            giftImage = itemView.findViewById(R.id.image);
        }
    }

}
