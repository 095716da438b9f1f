/*
 * Backs a list widget with HealthBookSchollData records, one row per record showing its date,
 * course and content. getView inflates a row only when no recycled view is given, and it keeps the
 * row's three text views in a SchoolViewHolder stored as the view's tag. A recycled view gets its
 * holder back from that tag, so the lookups run once per row view.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollData;

import java.util.List;

public class HealthBookSchoolAdapter extends BaseAdapter{
    Context mContext;
    List<HealthBookSchollData> mData;
    private LayoutInflater mInflater;

    public HealthBookSchoolAdapter(Context context,List<HealthBookSchollData> data){
        mContext=context;
        mData=data;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Returns the size of the list given to the constructor, read again on every call.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when records are added or removed.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view;
        SchoolViewHolder holder;
        if (convertView == null) {
            holder=new SchoolViewHolder();
            // With a null root, the layout params of the row XML's root are not applied.
            view=mInflater.inflate(R.layout.item_healthbook_scholl,null);
            holder.mDate=(TextView)view.findViewById(R.id.tv_date);
            holder.mTitle=(TextView)view.findViewById(R.id.tv_title);
            holder.mContent=(TextView)view.findViewById(R.id.tv_content);
            // The else branch reuses the lookups through this tag.
            view.setTag(holder);
        } else {
            view=convertView;
            holder=(SchoolViewHolder)view.getTag();
        }
        // An exception while setting text is printed, and the row is still returned, keeping
        // whatever text it already had; a recycled row may still show its previous record.
        try {
            holder.mDate.setText(mData.get(position).getLiDate());
            holder.mTitle.setText(mData.get(position).getCourse());
            holder.mContent.setText(mData.get(position).getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the three text views of one row view.
     */
    private class SchoolViewHolder{
        TextView mDate;
        TextView mTitle;
        TextView mContent;
    }
}
