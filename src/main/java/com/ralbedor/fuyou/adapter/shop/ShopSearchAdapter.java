/*
 * Lists search results with an image, a price, an optional coloured tag and the item name. The
 * first occurrence of the search keyword in the name is coloured with the primary colour. The
 * keyword is fixed when the adapter is created and is shared by every holder. Tapping a row opens
 * that item's detail page by its code.
 */
package com.ralbedor.fuyou.adapter.shop;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.ShopRouter;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ShopSearchAdapter extends BaseRecyclerAdapter<ShopVauleModule.ShopVauleData> {
    private Context context;
    /**
     * Used with indexOf and length on every bind of a non-empty name, so it must be non-null. An
     * empty keyword matches at index 0 and produces a zero-length span.
     */
    private String keyword;

    public ShopSearchAdapter(List<ShopVauleModule.ShopVauleData> data, Context c, String kw) {
        super(R.layout.shop_search_item, data);
        context = c;
        keyword = kw;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_search_item, parent, false);
        return new ShopSearchViewHolder(v);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, ShopVauleModule.ShopVauleData item) {
        ShopSearchViewHolder viewHolder = (ShopSearchViewHolder) helper;
        viewHolder.bind(item);
    }

    public class ShopSearchViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView image;
        private TextView title;
        private TextView freeTag;
        private TextView price;
        private TextView orgPrice;
        private ShopVauleModule.ShopVauleData data;

        public ShopSearchViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            image = (ImageView) itemView.findViewById(R.id.shop_search_image_src);
            title = (TextView) itemView.findViewById(R.id.shop_search_item_text_title);
            freeTag = (TextView) itemView.findViewById(R.id.shop_search_item_text_postal_free);
            price = (TextView) itemView.findViewById(R.id.shop_search_item_text_price);
            orgPrice = (TextView) itemView.findViewById(R.id.shop_search_item_text_org_price);
        }

        public void bind(ShopVauleModule.ShopVauleData item) {
            // A null item leaves the holder unchanged, including data, so a tap still opens the
            // previously bound item.
            if (item == null) {
                return;
            }
            data = item;
            Picasso.with(context)
                    .load(item.getPic())
                    .into(image);
            price.setText(item.getPrice());
            // Same rule and colour mapping as the menu tags: both values must be non-empty, and
            // unknown colours get the red background.
            if (TextUtils.isEmpty(item.getTagName())
                    || TextUtils.isEmpty(item.getTagColor())) {
                freeTag.setVisibility(View.GONE);
            } else {
                freeTag.setVisibility(View.VISIBLE);
                freeTag.setText(item.getTagName());
                if ("blue".equals(item.getTagColor())) {
                    freeTag.setBackgroundResource(R.drawable.shop_tab_bg_deep_blue);
                } else if ("green".equals(item.getTagColor())) {
                    freeTag.setBackgroundResource(R.drawable.shop_tab_bg_green);
                } else if ("orange".equals(item.getTagColor())) {
                    freeTag.setBackgroundResource(R.drawable.shop_tab_bg_orange);
                } else {
                    freeTag.setBackgroundResource(R.drawable.common_view_bg_red);
                }
            }
            String text = item.getName();
            // The plain name is set first so that a name with no match, or an empty name, still
            // replaces any span left from a recycled row.
            title.setText(text);
            // highlight the searched keyword inside the name
            if (!TextUtils.isEmpty(text)) {
                // Only the first, case-sensitive match is coloured. Name "red apple" with keyword
                // "apple" gives start 4 and spans characters 4 to 9.
                int start = text.indexOf(keyword);
                if (start != -1) {
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    // EXCLUSIVE_INCLUSIVE means text inserted at the end of the match would also
                    // take the colour; the span covers exactly the keyword's length.
                    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    title.setText(style);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (data != null) {
                // The code is turned into a string by concatenation before routing.
                ShopRouter.openShopDetail((Activity) context, "" + data.getCode());
            }
        }
    }
}
