/*
 * Lists pregnancy check records, with each row showing a name and a check date taken from its show
 * map; tapping a row opens the detail screen. onBindViewHolder passes each item along with the one
 * before it. bind reads the name and the date under fixed Chinese keys, keeps only the yyyy-MM-dd
 * part of the date, and stores both on the holder. onClick then sends the stored name, the row's
 * params map and its url, the date, and the adapter's id to PregnantCheckDetailActivity.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.PregnantCheckDetailActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.PregnantCheckContainerModule;
import com.prirenia.basictools.utils.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class PregnantCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys looked up in each item's show map; each key is matched by its string form.
     */
    private final String dateKey = "检查日期";
    private final String nameKey = "名称";
    private Context context;
    private List<PregnantCheckContainerModule.listItemData> items;
    private String id;
    /**
     * Name sent to the detail screen when a row has no name of its own.
     */
    private String defaultName;

    public PregnantCheckListAdapter(Context context, String id, String name, List<PregnantCheckContainerModule.listItemData> items) {
        this.context = context;
        this.items = items;
        this.defaultName = name;
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pregnant_check_list_item, parent, false);
        return new PregnantCheckListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PregnantCheckListViewHolder viewHolder = (PregnantCheckListViewHolder) holder;

        if (position == 0) {
            // The first row has no item before it, so null is passed as the previous item.
            viewHolder.bind(items.get(position), null);
        } else {
            viewHolder.bind(items.get(position), items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class PregnantCheckListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout layout;
        private TextView nameText;
        private TextView timeText;
        private PregnantCheckContainerModule.listItemData data;
        /**
         * Name and date from the last bind, read by onClick; bind resets both, so a recycled row
         * never opens with stale values.
         */
        private String name = null;
        private String time = null;


        public PregnantCheckListViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.pregnant_check_list_item_layout_content);
            nameText = (TextView) itemView.findViewById(R.id.pregnant_check_list_item_text_name);
            timeText = (TextView) itemView.findViewById(R.id.pregnant_check_list_item_text_time);

            layout.setOnClickListener(this);
        }

        public void bind(PregnantCheckContainerModule.listItemData itemData, PregnantCheckContainerModule.listItemData preItemData) {
            data = itemData;
            this.name = null;
            this.time = null;
            nameText.setVisibility(View.GONE);
            timeText.setText(null);
            // With no show map, the row shows no name or time.
            if (data.getShow() == null || data.getShow().size() == 0) {
                return;
            }

            //显示标题 检查时间
            String title = null;
            String time = null;

            // Values are turned into strings with "", so a null value becomes the text "null".
            for (Map.Entry<?, ?> entry : data.getShow().entrySet()) {
                if (nameKey.equals("" + entry.getKey())) {
                    title = "" + entry.getValue();
                } else if (dateKey.equals("" + entry.getKey())) {
                    time = "" + entry.getValue();
                }
            }

            // The name is stored before the date check, so a row without a date still opens the
            // detail screen with its own name.
            this.name = title;

            // Without a date, text views stay empty while name is updated.
            if (TextUtils.isEmpty(time)) {
                return;
            }

            String preTime = null;

            // The previous row's date is read only when that row has a show map; otherwise preTime
            // stays null and the two dates count as different.
            if (preItemData != null && preItemData.getShow() != null) {

                // Reads the date of the previous item when it has a show map.
                for (Map.Entry<?, ?> entry : preItemData.getShow().entrySet()) {
                    if (dateKey.equals("" + entry.getKey())) {
                        preTime = "" + entry.getValue();
                    }
                }
            }

            // Compares only the first 10 characters, the yyyy-MM-dd part. Dates shorter than
            // 10 characters count as different.
            if (TextUtils.isEmpty(preTime) || preTime.length() < 10 || time.length() < 10 || (!preTime.substring(0, 10).equals(time.substring(0, 10)))) {

                if (time != null && time.length() >= 10) {
                    time = time.substring(0, 10);
                }

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    calendar.setTime(simpleDateFormat.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Whether or not the dates differ, the stored and displayed date is cut to its first
            // 10 characters, so a value like yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd.
            if (time != null && time.length() >= 10) {
                time = time.substring(0, 10);
            }
            this.time = time;

            // An empty name hides the name view instead of leaving a blank gap.
            if (!ActivityUtils.isEmpty(title)) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(title);
            } else {
                nameText.setVisibility(View.GONE);
            }
            timeText.setText(time);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored on rows that have no non-empty params map.
            if (data == null || data.getParams() == null || data.getParams().size() == 0) {
                return;
            }

            Intent intent = new Intent(context, PregnantCheckDetailActivity.class);
            // Falls back to the adapter's default name when bind found none.
            intent.putExtra("name", TextUtils.isEmpty(name) ? defaultName : name);
            // The url value is turned into a string, so a missing "url" entry sends the text
            // "null".
            intent.putExtra("weburl", "" + data.getParams().get("url"));
            intent.putExtra("params", data.getParams());
            intent.putExtra("time", time);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

}
