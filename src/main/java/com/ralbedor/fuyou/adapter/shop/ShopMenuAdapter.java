/*
 * Builds shop menu rows, each with a name, an icon and an optional coloured tag, and sends taps
 * either to the customer-service screen or, after logging an analytics event, to the shop router.
 * Each holder keeps the last item bound to it, and onClick reads that item to choose the route.
 * The context given at construction is cast to Activity when routing, so it must be one.
 */
package com.ralbedor.fuyou.adapter.shop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.ShopRouter;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ShopMenuAdapter extends BaseRecyclerAdapter<ShopMenuModule.ShopData> {
    /**
     * Used for analytics and routing; it is cast to Activity in onClick, so a non-Activity context
     * would throw ClassCastException on tap.
     */
    private Context context;

    public ShopMenuAdapter(List<ShopMenuModule.ShopData> data, Context c) {
        super(R.layout.shop_menu_item, data);
        context = c;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false takes layout params from the RecyclerView but
        // leaves attaching the view to it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_menu_item, parent, false);
        return new ShopMenuViewHolder(v);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, ShopMenuModule.ShopData item) {
        ShopMenuViewHolder viewHolder = (ShopMenuViewHolder) helper;
        viewHolder.bind(item);
    }

    public class ShopMenuViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView title;
        private TextView tag;
        /**
         * Stays null until the first bind, so taps on an unbound row do nothing.
         */
        private ShopMenuModule.ShopData data = null;

        public ShopMenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            icon = itemView.findViewById(R.id.shop_menu_item_image_icon);
            title = itemView.findViewById(R.id.shop_menu_item_text_title);
            tag = itemView.findViewById(R.id.shop_menu_item_text_tag);
        }

        public void bind(ShopMenuModule.ShopData item) {
            data = item;
            title.setText(item.getName());
            // The pic value "shop_service" picks the local service drawable. Every other value
            // gets the generic menu icon; the pic is never loaded as an image here.
            if ("shop_service".equals(item.getPic())) {
                icon.setImageResource(R.drawable.shop_service);
            } else {
                icon.setImageResource(R.drawable.icon_menu);
            }
            // The tag is shown only when both its name and its colour are non-empty; one missing
            // value hides it.
            if (TextUtils.isEmpty(item.getTagName())
                    || TextUtils.isEmpty(item.getTagColor())) {
                tag.setVisibility(View.GONE);
            } else {
                tag.setVisibility(View.VISIBLE);
                tag.setText(item.getTagName());
                // Known colour names map to fixed backgrounds. Any other value, for example
                // "purple", falls through to the red background.
                if ("blue".equals(item.getTagColor())) {
                    tag.setBackgroundResource(R.drawable.shop_tab_bg_deep_blue);
                } else if ("green".equals(item.getTagColor())) {
                    tag.setBackgroundResource(R.drawable.shop_tab_bg_green);
                } else if ("orange".equals(item.getTagColor())) {
                    tag.setBackgroundResource(R.drawable.shop_tab_bg_orange);
                } else {
                    tag.setBackgroundResource(R.drawable.common_view_bg_red);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (data != null) {
                if ("shop_service".equals(data.getPic())) {
                    // The same "shop_service" marker used for the icon sends the tap to the
                    // service screen, with no analytics event.
                    ScreenUtils.openService("", context);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // The id is turned into a string by concatenation, so id 12 is logged as "12"
                    // under the key "shop" in the "Shop" event.
                    map.put("shop", data.getId() + "");
                    MobclickAgent.onEvent(context, "Shop", map);
                    ShopRouter.openShopMenu((Activity) context, data);
                }
            }
        }
    }
}
