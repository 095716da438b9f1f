/*
 * Shows solid-food entries in a RecyclerView list, one row per EatSolidData with its name,
 * introduction, a picture loaded through Picasso and four safety icons. The base adapter calls
 * onCreateItemHolder to inflate eat_solid_item and wrap it in an EatSolidViewHolder. It then calls
 * bindItem, which hands each data item to that holder's bind. Tapping a row opens
 * EatSolidDetailActivity with the id of the item the holder last bound.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class EatSolidFoodAdapter extends BaseRecyclerAdapter<EatSolidModule.EatSolidData> {

    /**
     * Context that Picasso uses to load row pictures; the inner holder reads it through the
     * enclosing adapter instance.
     */
    private Context context;
    private int layoutId;

    public EatSolidFoodAdapter(Context context, List<EatSolidModule.EatSolidData> list) {
        super(R.layout.eat_solid_item, list);
        this.context = context;
        layoutId = R.layout.eat_solid_item;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, EatSolidModule.EatSolidData eatSolidData) {
        EatSolidViewHolder viewHolder = (EatSolidViewHolder) holder;

        viewHolder.bind(eatSolidData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new EatSolidViewHolder(inflateItemView(mLayoutResId, parent));
    }

    /**
     * Inner (non-static) class, so each holder can reach the adapter's context for image loading.
     * The view lookups happen once here and are reused for every item the recycled holder later
     * shows.
     */
    public class EatSolidViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView iconImage;
        private TextView titleText;
        private TextView introText;
        /**
         * Item from the latest bind call, which onClick reads to get the id; it changes each time
         * the holder is recycled for another row.
         */
        private EatSolidModule.EatSolidData currentData;
        private ImageView pregnantIcon;
        private ImageView confinementIcon;
        private ImageView lactationIcon;
        private ImageView babyIcon;

        public EatSolidViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, and onClick relies on bind having set currentData
            // first.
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

            titleText.setText(data.getName());
            introText.setText(data.getIntroduction());

            setSafeIcon(pregnantIcon, data.getPregnancy());
            setSafeIcon(confinementIcon, data.getConfinement());
            setSafeIcon(lactationIcon, data.getLactation());
            setSafeIcon(babyIcon, data.getBaby());

            // With no picture URL any pending load is cancelled and the image view is cleared.
            if (!TextUtils.isEmpty(data.getPic())) {
                // Loading into a view makes Picasso drop any earlier request aimed at that view,
                // so a recycled row does not end up with the previous item's picture.
                Picasso.with(context).load(data.getPic()).into(iconImage);
            } else {
                Picasso.with(context).cancelRequest(iconImage);
                iconImage.setImageDrawable(null);
            }
        }

        /**
         * Maps the three known safety levels to their drawables by reference comparison. Any other
         * value, null included, leaves the view showing its previous image.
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
            // The detail activity receives the item's id under the "id" extra key.
            i.putExtra("id", currentData.getId());
            v.getContext().startActivity(i);
        }
    }
}
