/*
 * Lists the vaccines of one age group, each row with a free or paid marker, the vaccine name and a
 * dose count. VaccineInfoAdapter creates one of these for every section row. Rows are recycled
 * through a holder kept in the view's tag.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;

import java.util.ArrayList;
import java.util.List;

public class VaccineListAdapter extends BaseAdapter {
    private class VaccineListHolder {
        TextView free;
        TextView pay;
        TextView name;
        TextView times;
    }
    Context context;
    LayoutInflater inflater;
    /**
     * Starts as an empty list so a null constructor argument gives zero rows instead of failing in
     * getCount.
     */
    List<HealthBookVaccineTimeBean> records = new ArrayList<>();

    public VaccineListAdapter(Context context, List<HealthBookVaccineTimeBean> records) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show on the next redraw.
        if (null != records) this.records = records;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VaccineListHolder holder;
        if (null == convertView) {
            holder = new VaccineListHolder();

            convertView = inflater.inflate(R.layout.item_health_book_vaccine_listinfo, null);

            holder.free = (TextView) convertView.findViewById(R.id.tv_vaccine_info_free);
            holder.pay = (TextView) convertView.findViewById(R.id.tv_vaccine_info_pay);
            holder.name = (TextView) convertView.findViewById(R.id.tv_vaccine_info_name);
            holder.times = (TextView) convertView.findViewById(R.id.tv_vaccine_info_times);

            convertView.setTag(holder);
        } else {
            holder = (VaccineListHolder)convertView.getTag();
        }

        // Only an isFree of 1 shows the free marker; any other value, including 0, shows the paid
        // one. Both visibilities are set every time because a recycled row may carry the other
        // state.
        if (records.get(position).getIsFree() == 1) {
            holder.free.setVisibility(View.VISIBLE);
            holder.pay.setVisibility(View.GONE);
        } else {
            holder.free.setVisibility(View.GONE);
            holder.pay.setVisibility(View.VISIBLE);
        }

        holder.name.setText(records.get(position).getName());
        // Wraps the dose number in the "第…次" form, so a times of 2 becomes "第2次".
        holder.times.setText("第" + records.get(position).getTimes() + "次");

        return convertView;
    }
}
