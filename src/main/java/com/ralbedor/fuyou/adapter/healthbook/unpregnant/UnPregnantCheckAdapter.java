/*
 * Binds daily check records to list rows, each showing the day of month, a temperature and two
 * icons driven by flags equal to "1" or not. Rows are recycled through a ViewHolder stored in the
 * view's tag, so getView sets every field on each call rather than only the ones that differ.
 */
package com.ralbedor.fuyou.adapter.healthbook.unpregnant;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 图表适配器
 */

public class UnPregnantCheckAdapter extends BaseAdapter {
    Context context;
    List<HealthBookUnPregnantCheckBean> checks;
    private LayoutInflater inflater;

    public UnPregnantCheckAdapter(Context context, List<HealthBookUnPregnantCheckBean> checks) {
        this.context = context;
        this.checks = checks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return checks.size();
    }

    @Override
    public Object getItem(int position) {
        return checks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On a row's first use the layout is inflated and its four child views are cached in the
        // tag. On reuse they are read back from the tag, which avoids repeating the findViewById
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_healthbook_chart, null);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tempText = (TextView) convertView.findViewById(R.id.tv_temp);
            holder.menstruationIcon = (ImageView) convertView.findViewById(R.id.iv_menstruation);
            holder.loveIcon = (ImageView) convertView.findViewById(R.id.iv_love);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The record date is parsed with the yyyy-MM-dd pattern and reformatted with dd, so
            // only a two-digit day of month is shown.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(checks.get(position).getRecordDate());
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
            String dateString = sdf1.format(date);
            holder.dateText.setText(dateString);
            holder.tempText.setText(checks.get(position).getTemperature());
            // Both branches set a drawable because a recycled row may still show the icon of the
            // record it held before. A flag of "1" shows the marker, and any other value clears it
            // with the transparent color.
            if(checks.get(position).getIsMenstruation().equals("1")){
                holder.menstruationIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.home_ms_beiyun_ml));
            }else{
                holder.menstruationIcon.setImageDrawable(context.getResources().getDrawable(R.color.transparent));
            }
            // The roommate flag follows the same rule, but its cleared state uses a separate
            // background drawable instead of the transparent color.
            if(checks.get(position).getIsRoommate().equals("1")){
                holder.loveIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.home_ms_beiyun_ml));
            }else{
                holder.loveIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.trans_adapter_bg));
            }

        } catch (Exception e) {
            // Any exception, such as a date string that does not match yyyy-MM-dd or a null flag,
            // is printed and skips the remaining updates for this row. The row is still returned.
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        TextView dateText;
        TextView tempText;
        ImageView menstruationIcon;
        ImageView loveIcon;
    }

}
