/*
 * Renders ShopModule rows in the shared single-item layout. Each module wraps either a menu entry,
 * shown with a product count, or a priced value entry, shown with a price and a buy button. The
 * screen width is read once in the adapter constructor, and each holder uses it in its own
 * constructor to size the image. A tap on the row or on the buy button passes the whole bound
 * module to the shop router.
 */
package com.ralbedor.fuyou.adapter.shop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.ShopRouter;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.mvp.model.shop.ShopModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ShopModuleAdapter extends BaseRecyclerAdapter<ShopModule> {
    private Context context;
    /**
     * Read once at construction; every holder created later sizes its image from this value.
     */
    private int screenWidth;

    public ShopModuleAdapter(List<ShopModule> data, Context c) {
        // This is the same layout ShopValueAdapter uses; bind switches between its menu and priced
        // modes.
        super(R.layout.shop_value_single_item, data);
        screenWidth = ScreenUtils.getScreenWidth(c);
        context = c;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, ShopModule item) {
        ShopModuleViewHolder holder = (ShopModuleViewHolder) helper;
        holder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_value_single_item, parent, false);
        return new ShopModuleViewHolder(view);
    }

    public class ShopModuleViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ShopModule module;
        private ImageView image;
        private TextView title;
        private TextView subtitle;
        private TextView price;
        private TextView num;
        private Button buyButton;
        private View priceLayout;

        public ShopModuleViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.shop_value_single_item_image);
            title = itemView.findViewById(R.id.shop_value_single_item_text_title);
            subtitle = itemView.findViewById(R.id.shop_value_single_item_text_subtitle);
            price = itemView.findViewById(R.id.shop_value_single_item_text_price);
            num = itemView.findViewById(R.id.shop_value_single_item_text_num);
            buyButton = itemView.findViewById(R.id.shop_value_single_item_button_buy);
            // The buy button shares the row's handler, so tapping it opens the module exactly as a
            // row tap does.
            buyButton.setOnClickListener(this);
            priceLayout = itemView.findViewById(R.id.shop_value_single_item_layout_price);
            // image spans the screen minus both side margins, at a 700:308 aspect ratio
            int iamgeWidth = (int) (screenWidth - 2 * context.getResources().getDimension(R.dimen.shop_single_horizontal_margin));
            // The float margin makes the width a float before truncation. With a 1080 px screen
            // and a 20 px margin, the width is 1040 and the height is 1040*308/700 = 457 (integer
            // division drops the .6).
            int imageHeight = iamgeWidth * 308 / 700;
            // The cast requires the image's parent in this layout to be a LinearLayout.
            LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) image.getLayoutParams();
            ps.width = iamgeWidth;
            ps.height = imageHeight;
            image.setLayoutParams(ps);
        }

        public void bind(ShopModule item) {
            // A null item, or one with neither part set, returns before anything changes, so the
            // views and module keep their earlier values.
            if (item == null || (item.getmShopMenuData() == null && item.getmShopValueData() == null)) {
                return;
            }
            module = item;
            ShopMenuModule.ShopData menuData = item.getmShopMenuData();
            ShopVauleModule.ShopVauleData valueData = item.getmShopValueData();
            // The menu branch is checked first, so a module carrying both parts is shown as a menu
            // entry.
            if (menuData != null) {
                priceLayout.setVisibility(View.GONE);
                num.setVisibility(View.VISIBLE);
                // Each branch sets all three visibilities because recycled holders may have shown
                // the other mode.
                buyButton.setVisibility(View.GONE);
                Picasso.with(context)
                        .load(menuData.getPic())
                        .into(image);
                title.setText(menuData.getName());
                subtitle.setText(menuData.getSubtitle());
                // Concatenation turns the count into text, so setText receives a string rather
                // than a number.
                num.setText("" + menuData.getProductCount() + "");
            } else if (valueData != null) {
                priceLayout.setVisibility(View.VISIBLE);
                num.setVisibility(View.GONE);
                buyButton.setVisibility(View.VISIBLE);
                Picasso.with(context)
                        .load(valueData.getPic())
                        .into(image);
                title.setText(valueData.getName());
                subtitle.setText(valueData.getSubtitle());
                // Concatenation makes the price a string before it reaches setText.
                price.setText("" + valueData.getPrice());
            }
        }


        @Override
        public void onClick(View v) {
            if (module != null) {
                // The module itself is passed, so the router decides whether it opens a menu or a
                // value entry.
                ShopRouter.openShop((Activity) context, module);
            }
        }
    }
}
