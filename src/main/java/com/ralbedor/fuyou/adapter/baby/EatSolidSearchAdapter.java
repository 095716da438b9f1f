/*
 * Lists solid-food search results with the eat_solid_item row layout, a picture, an introduction,
 * four safety icons and a click that opens the detail screen. The search keyword is fixed when the
 * adapter is built. Each bind loads the picture through Picasso, builds the title with a coloured
 * span over the matched text, sets the introduction and picks the icons. Tapping a row starts
 * EatSolidDetailActivity with the bound item's id.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.EatSolidDetailActivity;
import com.prirenia.basictools.mvp.model.EatSolidModule;
import com.prirenia.basictools.mvp.model.EatSolidSafe;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * This is like EatSolidFoodAdapter, but any part of the name that matches the search keyword is
 * coloured.
 */
public class EatSolidSearchAdapter extends BaseRecyclerAdapter<EatSolidModule.EatSolidData> {

    private Context context;
    private int layoutId;
    /**
     * Search text matched against each name. It must not be null, because every non-empty name is
     * searched for it with indexOf.
     */
    private String keyword;

    public EatSolidSearchAdapter(Context context, List<EatSolidModule.EatSolidData> list, String keyword) {
        super(R.layout.eat_solid_item, list);
        this.context = context;
        layoutId = R.layout.eat_solid_item;
        this.keyword = keyword;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, EatSolidModule.EatSolidData eatSolidData) {
        EatSolidSearchViewHolder viewHolder = (EatSolidSearchViewHolder) holder;

        viewHolder.bind(eatSolidData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new EatSolidSearchViewHolder(inflateItemView(mLayoutResId, parent));
    }

    public class EatSolidSearchViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView iconImage;
        private TextView titleText;
        private TextView introText;
        /**
         * Set by bind and read by onClick to supply the id of the tapped row.
         */
        private EatSolidModule.EatSolidData currentData;
        private ImageView pregnantIcon;
        private ImageView confinementIcon;
        private ImageView lactationIcon;
        private ImageView babyIcon;

        public EatSolidSearchViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            iconImage = (ImageView) itemView.findViewById(R.id.eat_solid_item_image_icon);
            titleText = (TextView) itemView.findViewById(R.id.eat_solid_item_text_title);
            introText = (TextView) itemView.findViewById(R.id.eat_solid_item_text_introduce);
            pregnantIcon = (ImageView) itemView.findViewById(R.id.eat_solid_item_image_pregnant);
            confinementIcon = (ImageView) itemView.findViewById(R.id.eat_solid_item_image_yuezi);
            lactationIcon = (ImageView) itemView.findViewById(R.id.eat_solid_item_image_brq);
            babyIcon = (ImageView) itemView.findViewById(R.id.eat_solid_item_image_baby);
        }

        public void bind(EatSolidModule.EatSolidData data) {
            this.currentData = data;

            // With no picture URL any pending load is cancelled and the image view is cleared.
            if (!TextUtils.isEmpty(data.getPic())) {
                // Loading into the same view replaces any request still pending for it, so a
                // recycled row does not show the previous item's image.
                Picasso.with(context).load(data.getPic()).into(iconImage);
            } else {
                Picasso.with(context).cancelRequest(iconImage);
                iconImage.setImageDrawable(null);
            }

            String name = data.getName();
            // An empty name is set as is, so the title does not keep text from an earlier item.
            if (!TextUtils.isEmpty(name)) {
                // indexOf finds only the first occurrence, so a keyword that appears twice is
                // coloured once. An empty keyword gives index 0 and a zero-length span, which
                // colours nothing.
                int index = name.indexOf(keyword);
                if (index == -1) {
                    titleText.setText(data.getName());
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(name);
                    // Example: name "apple pie" with keyword "pie" gives index 6, so characters 6
                    // up to 9 take colorPrimary. SPAN_EXCLUSIVE_INCLUSIVE would also colour text
                    // inserted right after the match, which does not arise for a title that is
                    // only displayed.
                    ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                            index, index + keyword.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    titleText.setText(ssb);
                }
            } else {
                titleText.setText(name);
            }

            introText.setText(data.getIntroduction());

            setSafeIcon(pregnantIcon, data.getPregnancy());
            setSafeIcon(confinementIcon, data.getConfinement());
            setSafeIcon(lactationIcon, data.getLactation());
            setSafeIcon(babyIcon, data.getBaby());
        }

        /**
         * Uses the same three-level mapping for each icon; values outside the three constants
         * leave the current image unchanged.
         */
        private void setSafeIcon(ImageView imageView, EatSolidSafe safe) {
            if (EatSolidSafe.EAT_GOOD == safe) {
                imageView.setImageResource(R.drawable.eat_health_good);
            } else if (EatSolidSafe.EAT_CAFURE == safe) {
                imageView.setImageResource(R.drawable.eat_health_carefule);
            } else if (EatSolidSafe.EAT_DANGEROUS == safe) {
                imageView.setImageResource(R.drawable.eat_health_dangerous);
            }
        }

        @Override
        public void onClick(View v) {
            Intent i = new Intent(v.getContext(), EatSolidDetailActivity.class);
            // The detail screen gets the item id from the "id" extra.
            i.putExtra("id", currentData.getId());
            v.getContext().startActivity(i);
        }
    }
}
