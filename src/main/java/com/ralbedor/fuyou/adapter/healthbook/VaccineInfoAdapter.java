/*
 * Shows a vaccination schedule as a list of age sections, each with a title and its own nested
 * list of vaccines. buildTitles walks the HealthBookVaccineTimeData fields in a fixed age order
 * and keeps one label for each field that is not null. getCount and getItem read that label list,
 * and getView maps each label back to the same field to build a VaccineListAdapter for the nested
 * list. setData replaces the data and the labels together, then asks the list to redraw.
 */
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

public class VaccineInfoAdapter extends BaseAdapter {

    /**
     * Caches the title view and nested list of an inflated row. It is stored as the row's tag so a
     * recycled row skips the findViewById lookups.
     */
    private class VaccineInfoHolder {
        TextView title;
        ListViewForScrollView list;
    }
    Context context;
    LayoutInflater inflater;
    /**
     * Holds one label per non-null age group of data, in ascending age order. Its size is the row
     * count, and each label is the key getView uses to pick the group for that row.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Source for every row's nested list. It must not be null, because buildTitles calls its
     * getters with no check.
     */
    HealthBookVaccineTimeData data;

    public VaccineInfoAdapter(Context context, HealthBookVaccineTimeData data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        // Labels are built here so getCount has the right size before the list first asks for it.
        buildTitles(this.data);
    }

    /**
     * Rebuilds titles from data, skipping any age whose getter returns null so no empty section
     * appears. For example, if only getBorn and getTwoMonth are set, titles holds the birth-day
     * label then the 2-month label. The count is 2, and row 1 shows the 2-month group. The return
     * value is the number of labels added, which equals titles.size().
     */
    private int buildTitles(HealthBookVaccineTimeData data) {
        int size = 0;
        // Needed because setData calls this again. Without the clear, old labels would stay and
        // rows would repeat.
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

            // Inflated without a parent, so the view is not attached here. The list adds it
            // itself.
            convertView = inflater.inflate(R.layout.item_health_book_vaccine_info, null);

            holder.title = (TextView)convertView.findViewById(R.id.tv_vaccine_info_title);
            holder.list = (ListViewForScrollView)convertView.findViewById(R.id.lv_vaccine_info_list);
            convertView.setTag(holder);
        } else {
            holder = (VaccineInfoHolder)convertView.getTag();
        }


        // Any exception while filling the row is printed and swallowed, and the row is still
        // returned as it stands.
        try {
            holder.title.setText(titles.get(position));
            // Labels must match the strings added in buildTitles exactly. A label with no case
            // would leave a recycled row's previous nested adapter in place.
            switch (titles.get(position)) {
                case "出生当天":
                    // Each bind creates a new nested adapter. A null group list becomes an empty
                    // list inside VaccineListAdapter.
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getBorn()));
                    break;
                case "1月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getOneMonth()));
                    break;
                case "2月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getTwoMonth()));
                    break;
                case "3月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getThreeMonth()));
                    break;
                case "4月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getFourMonth()));
                    break;
                case "5月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getFiveMonth()));
                    break;
                case "6月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getSixMonth()));
                    break;
                case "8月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getEightMonth()));
                    break;
                case "12月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getTwelveMonth()));
                    break;
                case "18月龄":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getEighteenMonth()));
                    break;
                case "2岁":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getTwoYears()));
                    break;
                case "3岁":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getThreeYears()));
                    break;
                case "4岁":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getFourYears()));
                    break;
                case "5岁":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getFiveYears()));
                    break;
                case "6岁":
                    holder.list.setAdapter(new VaccineListAdapter(context, data.getSixYears()));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * data must not be null. Titles are rebuilt before the notify so the redraw reads the new
     * count and groups.
     */
    public void setData(HealthBookVaccineTimeData data) {
        this.data = data;
        buildTitles(data);
        super.notifyDataSetChanged();
    }
}
