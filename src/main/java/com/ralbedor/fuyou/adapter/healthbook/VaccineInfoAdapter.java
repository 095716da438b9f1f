package com.ralbedor.fuyou.adapter.healthbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.ListViewForScrollView;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per age group that has vaccine data. Each row shows the group's title above a nested
 * list of that group's vaccines.
 */
public class VaccineInfoAdapter extends BaseAdapter {

    private class VaccineInfoHolder {
        TextView title;
        ListViewForScrollView list;
    }
    Context context;
    LayoutInflater inflater;
    /**
     * The titles also act as row keys. getView maps each title back to its getter, so these
     * strings must match the case labels in getView exactly.
     */
    List<String> titles = new ArrayList<>();
    HealthBookVaccineTimeData data;

    public VaccineInfoAdapter(Context context, HealthBookVaccineTimeData data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        buildTitles(this.data);
    }

    /**
     * Rebuilds titles in fixed age order and skips any group whose getter returns null, so a
     * missing group gets no row. Returns the number of titles added: with only birth and 2-month
     * data present it returns 2.
     */
    private int buildTitles(HealthBookVaccineTimeData data) {
        int size = 0;
        // Cleared first so repeated calls don't pile up duplicate rows.
        titles.clear();

        if (null != data.getBorn()) {
            size++;
            titles.add("出生当天");
        }

        if (null != data.getOneMonth()) {
            size++;
            titles.add("1月龄");
        }
        if (null != data.getTwoMonth()) {
            size++;
            titles.add("2月龄");
        }
        if (null != data.getThreeMonth()) {
            size++;
            titles.add("3月龄");
        }
        if (null != data.getFourMonth()) {
            size++;
            titles.add("4月龄");
        }
        if (null != data.getFiveMonth()) {
            size++;
            titles.add("5月龄");
        }
        if (null != data.getSixMonth()) {
            size++;
            titles.add("6月龄");
        }
        if (null != data.getEightMonth()) {
            size++;
            titles.add("8月龄");
        }
        if (null != data.getTwelveMonth()) {
            size++;
            titles.add("12月龄");
        }
        if (null != data.getEighteenMonth()) {
            size++;
            titles.add("18月龄");
        }
        if (null != data.getTwoYears()) {
            size++;
            titles.add("2岁");
        }
        if (null != data.getThreeYears()) {
            size++;
            titles.add("3岁");
        }
        if (null != data.getFourYears()) {
            size++;
            titles.add("4岁");
        }
        if (null != data.getFiveYears()) {
            size++;
            titles.add("5岁");
        }
        if (null != data.getSixYears()) {
            size++;
            titles.add("6岁");
        }

        return size;
    }



    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VaccineInfoHolder holder;
        if(null == convertView) {
            holder = new VaccineInfoHolder();

            convertView = inflater.inflate(R.layout.item_health_book_vaccine_info, null);

            holder.title = (TextView)convertView.findViewById(R.id.tv_vaccine_info_title);
            holder.list = (ListViewForScrollView)convertView.findViewById(R.id.lv_vaccine_info_list);
            convertView.setTag(holder);
        } else {
            holder = (VaccineInfoHolder)convertView.getTag();
        }


        // Any exception while binding a row is printed and swallowed, and the row keeps whatever
        // the recycled view showed before.
        try {
            holder.title.setText(titles.get(position));
            // A title with no matching case leaves the nested list's adapter unchanged.
            switch (titles.get(position)) {
                case "出生当天":
                    // A new nested adapter is made on every bind because convertView may be reused
                    // for a different age group.
                    VaccineListAdapter adapter = new VaccineListAdapter(context, data.getBorn());
                    holder.list.setAdapter(adapter);
                    break;
                case "1月龄":
                    VaccineListAdapter adapter1 = new VaccineListAdapter(context, data.getOneMonth());
                    holder.list.setAdapter(adapter1);
                    break;
                case "2月龄":
                    VaccineListAdapter adapter2 = new VaccineListAdapter(context, data.getTwoMonth());
                    holder.list.setAdapter(adapter2);
                    break;
                case "3月龄":
                    VaccineListAdapter adapter3 = new VaccineListAdapter(context, data.getThreeMonth());
                    holder.list.setAdapter(adapter3);
                    break;
                case "4月龄":
                    VaccineListAdapter adapter4 = new VaccineListAdapter(context, data.getFourMonth());
                    holder.list.setAdapter(adapter4);
                    break;
                case "5月龄":
                    VaccineListAdapter adapter5 = new VaccineListAdapter(context, data.getFiveMonth());
                    holder.list.setAdapter(adapter5);
                    break;
                case "6月龄":
                    VaccineListAdapter adapter6 = new VaccineListAdapter(context, data.getSixMonth());
                    holder.list.setAdapter(adapter6);
                    break;
                case "8月龄":
                    VaccineListAdapter adapter7 = new VaccineListAdapter(context, data.getEightMonth());
                    holder.list.setAdapter(adapter7);
                    break;
                case "12月龄":
                    VaccineListAdapter adapter8 = new VaccineListAdapter(context, data.getTwelveMonth());
                    holder.list.setAdapter(adapter8);
                    break;
                case "18月龄":
                    VaccineListAdapter adapter9 = new VaccineListAdapter(context, data.getEighteenMonth());
                    holder.list.setAdapter(adapter9);
                    break;
                case "2岁":
                    VaccineListAdapter adapter10 = new VaccineListAdapter(context, data.getTwoYears());
                    holder.list.setAdapter(adapter10);
                    break;
                case "3岁":
                    VaccineListAdapter adapter11 = new VaccineListAdapter(context, data.getThreeYears());
                    holder.list.setAdapter(adapter11);
                    break;
                case "4岁":
                    VaccineListAdapter adapter12 = new VaccineListAdapter(context, data.getFourYears());
                    holder.list.setAdapter(adapter12);
                    break;
                case "5岁":
                    VaccineListAdapter adapter13 = new VaccineListAdapter(context, data.getFiveYears());
                    holder.list.setAdapter(adapter13);
                    break;
                case "6岁":
                    VaccineListAdapter adapter14 = new VaccineListAdapter(context, data.getSixYears());
                    holder.list.setAdapter(adapter14);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Recomputes the titles from the given data, then tells the list to redraw.
     */
    public void setData(HealthBookVaccineTimeData data) {
        this.data = data;
        buildTitles(data);
        super.notifyDataSetChanged();
    }
}
