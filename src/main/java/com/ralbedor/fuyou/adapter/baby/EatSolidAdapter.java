/*
 * Lists solid-food categories, each cell showing a picture loaded by Picasso and a name. The
 * holder keeps the bound item, so a tap opens EatSolidActivity with the id and name of the item
 * the cell currently shows.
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
import com.ralbedor.fuyou.activity.home.EatSolidActivity;
import com.prirenia.basictools.mvp.model.EatTypeModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class EatSolidAdapter extends BaseRecyclerAdapter<EatTypeModule.SolidData> {

    private int layoutId;
    /**
     * Used for Picasso calls in bind; the click handler uses the tapped view's context instead.
     */
    private Context context;

    public class EatSolidViewHolder extends BaseViewHolder implements View.OnClickListener{

        private ImageView imageView;
        private TextView nameView;
        private EatTypeModule.SolidData data;

        public EatSolidViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            imageView = (ImageView) view.findViewById(R.id.eat_main_item_image);
            nameView = (TextView) view.findViewById(R.id.eat_main_item_text);
        }

        public void bind(EatTypeModule.SolidData data){
            this.data = data;
            // Without a picture any pending load is cancelled and the image is cleared.
            if(!TextUtils.isEmpty(this.data.getPic())){
                Picasso.with(context).load(this.data.getPic()).into(imageView);
            }else{
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
            // An empty name is set as is, so a recycled cell keeps no earlier text.
            nameView.setText(this.data.getName());
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), EatSolidActivity.class);
            // Starts the activity without waiting for a result; the receiver reads the "id" and
            // "name" extras.
            intent.putExtra("id", data.getId());
            intent.putExtra("name", data.getName());
            v.getContext().startActivity(intent);
        }
    }

    public EatSolidAdapter(Context context, List<EatTypeModule.SolidData> data) {
        super(R.layout.eat_main_item,data);
        this.context = context;
        this.layoutId = R.layout.eat_main_item;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, EatTypeModule.SolidData item) {
        // The cast holds because onCreateItemHolder only creates EatSolidViewHolder instances.
        EatSolidViewHolder bindViewHolder = (EatSolidViewHolder) holder;
        bindViewHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Inflates through the base class helper with the base class's layout id field.
        return new EatSolidViewHolder(inflateItemView(mLayoutResId, parent));
    }
}
