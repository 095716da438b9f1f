/*
 * Shows evaluation results as one flat recycler list in which each symptom's head row is followed
 * by its recommended food rows. The constructor flattens the nested data into EvaluateEntry
 * objects. getItemViewType turns each entry's head flag into TYPE_HEAD or TYPE_ITEM, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder casts the entry's data back to
 * the type that flag implies. Tapping a food row opens FoodDetailActivity with that food's r_guid.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.fuyou.FoodDetailActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.EvaluateModule;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Parent of the view being created, saved by onCreateViewHolder for createViewHolderByType to
     * inflate against.
     */
    private ViewGroup parent;

    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;

    //数据集合
    private List<EvaluateEntry> entries = new ArrayList<>();
    private ItemClickListener listener = null;

    public EvaluateAdapter(Context context, List<EvaluateModule.EvaluateData> data) {
        this.context = context;
        // Example: two evaluations with two foods and one food give the entries head, food, food,
        // head, food at positions 0 to 4. The data list and each recipe list in it must be
        // non-null for these loops.
        for (EvaluateModule.EvaluateData i : data) {
            EvaluateHeadData headData = new EvaluateHeadData();
            headData.setSymptom(i.getSymptom());
            headData.setAssess(i.getRecipe_assess());
            EvaluateEntry entry = new EvaluateEntry();
            entry.setHead(true);
            entry.setData(headData);
            entries.add(entry);
            for (EvaluateModule.FoodData food : i.getRecipeList()) {
                EvaluateEntry itemEntry = new EvaluateEntry();
                itemEntry.setHead(false);
                itemEntry.setData(food);
                entries.add(itemEntry);
            }
        }
    }

    /**
     * 评价头部数据
     */
    public class EvaluateHeadData {
        private String symptom;
        private String assess;

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getSymptom() {
            return this.symptom;
        }

        public void setAssess(String assess) {
            this.assess = assess;
        }

        public String getAssess() {
            return this.assess;
        }
    }

    /**
     * 列表条目：头部或菜品
     */
    public class EvaluateEntry {
        private boolean isHead;
        private Object data;

        public void setHead(boolean isHead) {
            this.isHead = isHead;
        }

        public Object getData() {
            return this.data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public boolean isHead() {
            return this.isHead;
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        this.parent = viewGroup;
        return createViewHolderByType(type);
    }

    /**
     * Relies on parent having been set by onCreateViewHolder. Inflating against it gives the rows
     * the parent's layout params without attaching them. A type other than TYPE_HEAD or TYPE_ITEM
     * returns null.
     */
    public RecyclerView.ViewHolder createViewHolderByType(int type) {
        RecyclerView.ViewHolder viewHolder = null;
        View headView = LayoutInflater.from(context).inflate(R.layout.evalute_head, parent, false);
        View itemView = LayoutInflater.from(context).inflate(R.layout.evalute_list_item, parent, false);
        switch (type) {
            case TYPE_HEAD:
                viewHolder = new EvaluateHeadViewHolder(headView);
                break;
            case TYPE_ITEM:
                viewHolder = new EvaluateItemViewHolder(itemView, context);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ITEM;
        // Only the head flag decides the type, so it must match the data object stored in the
        // entry for the casts in onBindViewHolder to hold.
        if (entries.get(position).isHead()) {
            type = TYPE_HEAD;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (entries.get(i).isHead()) {
            EvaluateHeadData headData = (EvaluateHeadData) entries.get(i).getData();
            EvaluateHeadViewHolder viewHolder = (EvaluateHeadViewHolder) holder;
            // The assessment text goes to the holder's first text view and the symptom to the
            // second.
            viewHolder.bind(headData.getAssess(), headData.getSymptom());
        } else {
            final EvaluateModule.FoodData food = (EvaluateModule.FoodData) entries.get(i).getData();
            EvaluateItemViewHolder viewHolder = ((EvaluateItemViewHolder) holder);
            viewHolder.bind(food);
            // The listener is set again on each bind so a recycled row opens the food it now
            // shows. food is final so the anonymous class can capture it.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FoodDetailActivity.class);
                    intent.putExtra("r_guid", food.getR_guid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
