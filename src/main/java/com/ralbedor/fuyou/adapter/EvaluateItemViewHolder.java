/*
 * Shows one recommended food: its name, its description and, when any image URL is present, the
 * first URL loaded by Picasso and cropped to a circle by CircleTransform. Picasso loads with the
 * context passed in at construction.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.EvaluateModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.squareup.picasso.Picasso;

public class EvaluateItemViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private TextView titleView;
    private TextView valueView;
    private ImageView imageView;

    public EvaluateItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.titleView = (TextView) itemView.findViewById(R.id.evaluate_list_item_text_title);
        this.valueView = (TextView) itemView.findViewById(R.id.evaluate_list_item_text_value);
        this.imageView = (ImageView) itemView.findViewById(R.id.civ);
    }

    public void bind(EvaluateModule.FoodData data) {
        titleView.setText(data.getRecipe_name());
        valueView.setText(data.getRecipe_des());
        // The null check and size test keep get(0) from failing. With no URLs the image view is
        // left as it is. The first element is cast to String before loading.
        if (data.getImgUrls() != null && data.getImgUrls().size() >= 1) {
            Picasso.with(context).load((String) data.getImgUrls().get(0)).transform(new CircleTransform()).into(imageView);
        }
    }
}
