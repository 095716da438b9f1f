/*
 * Shows value entries in the shared single-item layout, always in priced mode with a buy button.
 * Unlike the module adapter, it uses the base adapter's mContext for resources, image loading and
 * routing, so that context must be an Activity. The screen width comes from the constructor's
 * context and sizes each holder's image when the holder is created.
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
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ShopValueAdapter extends BaseRecyclerAdapter<ShopVauleModule.ShopVauleData> {
    private List<ShopVauleModule.ShopVauleData> values;
    private int screenWidth;

    public ShopValueAdapter(List<ShopVauleModule.ShopVauleData> data, Context c) {
        super(R.layout.shop_value_single_item, data);
        values = data;
        // Must be set before any holder exists, because holder constructors read it to size the
        // image.
        screenWidth = ScreenUtils.getScreenWidth(c);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_value_single_item, parent, false);
        return new ShopValueViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, ShopVauleModule.ShopVauleData item) {
        ShopValueViewHolder viewHolder = (ShopValueViewHolder) helper;
        viewHolder.bind(item);
    }

    public class ShopValueViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ShopVauleModule.ShopVauleData data;
        private ImageView image;
        private TextView title;
        private TextView subtitle;
        private TextView price;
        private TextView num;
        private Button buyButton;
        private View priceLayout;

        public ShopValueViewHolder(View itemView) {
            super(itemView);
            // The row and the buy button both route through onClick, so either one opens the
            // detail page.
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.shop_value_single_item_image);
            title = itemView.findViewById(R.id.shop_value_single_item_text_title);
            subtitle = itemView.findViewById(R.id.shop_value_single_item_text_subtitle);
            price = itemView.findViewById(R.id.shop_value_single_item_text_price);
            num = itemView.findViewById(R.id.shop_value_single_item_text_num);
            buyButton = itemView.findViewById(R.id.shop_value_single_item_button_buy);
            buyButton.setOnClickListener(this);
            priceLayout = itemView.findViewById(R.id.shop_value_single_item_layout_price);
            // image spans the screen minus both side margins, at a 700:308 aspect ratio
            int iamgeWidth = (int) (screenWidth - 2 * ShopValueAdapter.this.mContext.getResources().getDimension(R.dimen.shop_single_horizontal_margin));
            // Integer division truncates; a 1040 px width gives a 457 px height.
            int imageHeight = iamgeWidth * 308 / 700;
            LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) image.getLayoutParams();
            ps.width = iamgeWidth;
            ps.height = imageHeight;
            image.setLayoutParams(ps);
        }

        public void bind(ShopVauleModule.ShopVauleData item) {
            // The item is used without a null check, so every item in the list must be non-null.
            data = item;
            // These visibilities are reset on every bind so the shared layout always shows the
            // price and buy button and hides the count.
            priceLayout.setVisibility(View.VISIBLE);
            num.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
            Picasso.with(ShopValueAdapter.this.mContext)
                    .load(item.getPic())
                    .into(image);
            title.setText(item.getName());
            subtitle.setText(item.getSubtitle());
            // Concatenation makes the price a string before it reaches setText.
            price.setText("" + item.getPrice());
        }

        @Override
        public void onClick(View v) {
            // Reads data set by bind, so the holder must be bound before a tap. The code becomes a
            // string by concatenation.
            ShopRouter.openShopDetail((Activity) ShopValueAdapter.this.mContext, "" + data.getCode());
        }
    }
}
