/*
 * Lists timestamped health-device readings under day headers, with the kind of reading chosen once
 * for the whole adapter by an int viewType. bindItem passes each item together with the one before
 * it, and the holder hides the day header when both fall on the same day, so readings from one day
 * share a single header. The adapter's viewType, not the one RecyclerView passes to
 * onCreateItemHolder, is used in two places. The holder constructor uses it to decide how many of
 * the three value rows are visible, and bind uses it to pick the fields: 1 for blood pressure and
 * heart rate, 2 for weight, 3 for distance, steps and calories, 4 for fetal heart rate.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.HealthCheckBloodModule;
import com.prirenia.basictools.utils.DateUtils;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class HealthCheckBloodAdapter extends BaseRecyclerAdapter<HealthCheckBloodModule.HealthCheckBloodData> {
    /**
     * Reading kind shared by every holder this adapter creates. RecyclerView's own viewType is not
     * used, so all rows show the same kind.
     */
    private int viewType;

    public HealthCheckBloodAdapter(List<HealthCheckBloodModule.HealthCheckBloodData> list, int viewType) {
        super(R.layout.health_check_machine_type_item, list);
        this.viewType = viewType;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, HealthCheckBloodModule.HealthCheckBloodData healthCheckMachineTypeData) {
        HealthCheckBloodViewHolder viewHolder = (HealthCheckBloodViewHolder) holder;
        // The first row has no predecessor, so it is bound with null as the previous item.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            viewHolder.bind(null, healthCheckMachineTypeData);
        } else {
            //求前一个项目的位置
            position -= 1;
            // Passing the item one position above lets the holder compare days.
            viewHolder.bind(getItem(position), healthCheckMachineTypeData);
        }

    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_check_machine_type_item,
                parent, false);
        return new HealthCheckBloodViewHolder(view, this.viewType);
    }

    public class HealthCheckBloodViewHolder extends BaseViewHolder {

        private TextView dayText;
        private View dayLine;
        private TextView timeText;
        private View layoutRow2;
        private View layoutRow3;
        private TextView value1Text;
        private TextView value2Text;
        private TextView value3Text;
        private TextView unit1Text;
        private TextView unit2Text;
        private TextView unit3Text;
        private TextView label1Text;
        private TextView label2Text;
        private TextView label3Text;

        /**
         * The adapter's reading kind, kept in the holder so bind can pick which fields to show.
         */
        private int viewType;

        public HealthCheckBloodViewHolder(View itemView, int viewType) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.health_check_machine_type_item_text_day);
            dayLine = itemView.findViewById(R.id.health_check_machine_type_item_view_line);
            timeText = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_time);
            layoutRow2 = itemView.findViewById(R.id.health_check_machine_item_layout_2);
            layoutRow3 = itemView.findViewById(R.id.health_check_machine_item_layout_3);
            value1Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_1_text_value);
            value2Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_2_text_value);
            value3Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_3_text_value);
            unit1Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_value_1_unit);
            unit2Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_value_2_unit);
            unit3Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_value_3_unit);
            label1Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_value_1);
            label2Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_value_2);
            label3Text = (TextView) itemView.findViewById(R.id.health_check_machine_item_text_value_3);

            this.viewType = viewType;

            // Row visibility is set once at creation. Because the kind never changes for this
            // adapter, bind does not need to reset it when a holder is recycled. Kinds 2 and 4 use
            // INVISIBLE, so the hidden rows keep their space and every row has the same height.
            // For any other value the rows stay as the layout declares them.
            if (viewType == 1) {
                layoutRow2.setVisibility(View.VISIBLE);
                layoutRow3.setVisibility(View.VISIBLE);
            }
            if (viewType == 2) {
                layoutRow2.setVisibility(View.INVISIBLE);
                layoutRow3.setVisibility(View.INVISIBLE);
            }
            if (viewType == 4) {
                layoutRow2.setVisibility(View.INVISIBLE);
                layoutRow3.setVisibility(View.INVISIBLE);
            }
            if (viewType == 3) {
                layoutRow2.setVisibility(View.VISIBLE);
                layoutRow3.setVisibility(View.VISIBLE);
            }
        }

        public void bind(HealthCheckBloodModule.HealthCheckBloodData old, HealthCheckBloodModule.HealthCheckBloodData data) {
            if (data == null) {
                dayText.setVisibility(View.VISIBLE);
                dayLine.setVisibility(View.VISIBLE);
            } else {
                // With no previous item, oldDay stays null and the header is shown for this row.
                String oldDay = old == null ? null : DateUtils.trimToDate(old.getdDatetime());
                String todayDay = DateUtils.trimToDate(data.getdDatetime());

                // The header is hidden only when both readings trim to the same day string.
                // Otherwise it is shown and filled with the current day.
                if (oldDay != null && oldDay.equals(todayDay)) {
                    dayText.setVisibility(View.GONE);
                    dayLine.setVisibility(View.GONE);
                } else {
                    dayText.setVisibility(View.VISIBLE);
                    dayLine.setVisibility(View.VISIBLE);
                    dayText.setText(todayDay);
                }
            }

            // The time is shown on every row, whether or not the day header is visible.
            timeText.setText(DateUtils.formatTimestamp(data.getdDatetime()));


            if (viewType == 1) {
                // Appending "" turns each reading into a String, so setText gets text rather than
                // a number; a bare int would be taken as a string resource id.
                value1Text.setText(data.getdHigh() + "");
                unit1Text.setText("" + HealthCheckBloodAdapter.this.mContext.getString(R.string.health_check_machine_data_xueya_unit));
                // The systolic and diastolic labels are written as literal text, while the units
                // come from string resources.
                label1Text.setText("收缩压");
                value2Text.setText(data.getdLow()+ "" );

                unit2Text.setText("" + HealthCheckBloodAdapter.this.mContext.getString(R.string.health_check_machine_data_xueya_unit));
                label2Text.setText("舒张压");
                value3Text.setText(data.getdAvgRate() + "");

                unit3Text.setText(HealthCheckBloodAdapter.this.mContext.getString(R.string.health_check_machine_heart_speet));
                label3Text.setText(HealthCheckBloodAdapter.this.mContext.getString(R.string.health_check_machine_heart_speet_unit));
            }
            if (viewType == 2) {
                // Only the first row is written for weight and fetal heart readings, since rows 2
                // and 3 are invisible for these kinds.
                value1Text.setText(data.getweight() + "");
                unit1Text.setText(HealthCheckBloodAdapter.this.mContext.getString(R.string.health_check_machine_data_weight));
                label1Text.setText(HealthCheckBloodAdapter.this.mContext.getString(R.string.health_check_machine_data_weight_unit));
            }
            if (viewType == 4) {
//                胎心
                value1Text.setText(data.getFetalHeart() + "");
                unit1Text.setText("胎心率");
                label1Text.setText("bpm");
            }
            if (viewType == 3) {
                // Distance in kilometres, the step count with an empty unit, and calories fill the
                // three rows.
                value1Text.setText(data.getdistance() + "");
                unit1Text.setText("KM");
                label1Text.setText("距离");
                value2Text.setText(data.getstepNum() + "");
                unit2Text.setText( "");
                label2Text.setText("步数");
                value3Text.setText(data.getcalorie()+ "");
                unit3Text.setText( "能量");
                label3Text.setText("千卡");
            }

        }
    }

}
