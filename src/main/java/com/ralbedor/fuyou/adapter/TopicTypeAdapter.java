/*
 * Inflates one topic_type_item row per HomeArticleModule entry, using the plain RecyclerView
 * adapter. Binding reads no data from the entries. It shows the row's blank view on the first row
 * and hides it on every other row, so only the list's length decides what appears.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public class TopicTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeArticleModule> items;

    public TopicTypeAdapter(Context context, List<HomeArticleModule> items){
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.topic_type_item, parent, false);
        return new BlankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlankViewHolder viewHolder = (BlankViewHolder) holder;
        // Both branches set the visibility because holders are recycled. A holder that showed the
        // blank view at row 0 and is reused at row 3 must hide it again.
        if (position == 0){
            viewHolder.getBlankView().setVisibility(View.VISIBLE);
        }else{
            viewHolder.getBlankView().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }

    public class BlankViewHolder extends RecyclerView.ViewHolder{
        private View blankView;
        public BlankViewHolder(View view) {
            super(view);

            blankView = view.findViewById(R.id.topic_type_item_layout_blank);
        }

        public View getBlankView() {
            return blankView;
        }
    }
}
