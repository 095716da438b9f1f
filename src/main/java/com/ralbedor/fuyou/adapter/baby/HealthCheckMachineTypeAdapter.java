/*
 * Lists readings from a health-check device under day headers, using one reading kind for the
 * whole adapter, chosen by an int viewType. bindItem pairs each item with the one just above it,
 * and the holder shows the day header only when the day differs from that previous item, so
 * consecutive readings from one day sit under a single header. The constructor shows all three
 * value rows for kind 1 and hides rows 2 and 3 for any other kind. bind then writes blood pressure
 * and heart rate for 1, oxygen saturation for 2, weight for 3, height for 4 and temperature for 5;
 * any other kind gets only the date and time.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;
import com.prirenia.basictools.utils.DateUtils;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class HealthCheckMachineTypeAdapter extends BaseRecyclerAdapter<HealthCheckMachineTypeModule.HealthCheckMachineTypeData> {

    /**
     * Fixed reading kind for every holder. The viewType that RecyclerView passes to
     * onCreateItemHolder is ignored.
     */
    private int viewType;

    public HealthCheckMachineTypeAdapter(List<HealthCheckMachineTypeModule.HealthCheckMachineTypeData> list, int viewType) {
        super(R.layout.health_check_machine_type_item, list);
        this.viewType = viewType;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, HealthCheckMachineTypeModule.HealthCheckMachineTypeData healthCheckMachineTypeData) {
        HealthCheckMachineTypeViewHolder viewHolder = (HealthCheckMachineTypeViewHolder) holder;
        int position = holder.getAdapterPosition();
        // The first row has nothing above it, so null is passed as the previous item and its
        // header is always shown.
        if (position == 0) {
            viewHolder.bind(null, healthCheckMachineTypeData);
        } else {
            //求前一个项目的位置
            position -= 1;
            // getItem one position back supplies the previous reading for the day comparison.
            viewHolder.bind(getItem(position), healthCheckMachineTypeData);
        }

    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_check_machine_type_item,
                parent, false);
        return new HealthCheckMachineTypeViewHolder(view, this.viewType);
    }

    public class HealthCheckMachineTypeViewHolder extends BaseViewHolder {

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

        private int viewType;

        public HealthCheckMachineTypeViewHolder(View itemView, int viewType) {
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

            // Only kind 1 needs the second and third rows. For every other kind they are made
            // INVISIBLE, which keeps their space so the row height does not vary. This is set once
            // because a holder never changes kind.
            if (viewType == 1) {
                layoutRow2.setVisibility(View.VISIBLE);
                layoutRow3.setVisibility(View.VISIBLE);
            } else {
                layoutRow2.setVisibility(View.INVISIBLE);
                layoutRow3.setVisibility(View.INVISIBLE);
            }
        }

        public void bind(HealthCheckMachineTypeModule.HealthCheckMachineTypeData old, HealthCheckMachineTypeModule.HealthCheckMachineTypeData data) {
            // The first row always shows the header and fills it with the trimmed day of its own
            // reading.
            if (old == null) {
                dayText.setVisibility(View.VISIBLE);
                dayLine.setVisibility(View.VISIBLE);
                dayText.setText(DateUtils.trimToDate(data.getdDatetime()));
            } else {
                String oldDay = DateUtils.trimToDate(old.getdDatetime());
                String todayDay = DateUtils.trimToDate(data.getdDatetime());

                // A null day from the previous item counts as a different day, so the header is
                // shown.
                if (oldDay != null && oldDay.equals(todayDay)) {
                    dayText.setVisibility(View.GONE);
                    dayLine.setVisibility(View.GONE);
                } else {
                    dayText.setVisibility(View.VISIBLE);
                    dayLine.setVisibility(View.VISIBLE);
                    // Header text is written only when the header is shown; when it is GONE its
                    // text is left as it was, since it is not drawn.
                    dayText.setText(todayDay);
                }
            }

            // The time appears on every row, formatted by DateUtils.formatChineseTime.
            timeText.setText(DateUtils.formatChineseTime(data.getdDatetime()));

            if (viewType == 1) {
                // Values become text by appending "", so setText receives a String; a plain int
                // would be looked up as a string resource id.
                value1Text.setText(data.getdHigh() + "");
                unit1Text.setText("" + HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_xueya_unit));
                label1Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_high_xueya));

                value2Text.setText(data.getdLow() + "");
                unit2Text.setText("" + HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_xueya_unit));
                label2Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_low_xueya));

                value3Text.setText(data.getdAvgRate() + "");
                unit3Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_heart_speet));
                label3Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_heart_speet_unit));
            } else if (viewType == 2) {
                // Oxygen saturation is shown as a percentage, and only the value and unit of the
                // first row are written.
                value1Text.setText(data.getdSpo2() + "");
                unit1Text.setText("%");
            } else if (viewType == 3) {
                value1Text.setText(data.getdWet() + "");
                unit1Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_weight));
                label1Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_weight_unit));
            } else if (viewType == 4) {
                value1Text.setText(data.getdHgt() + "");
                unit1Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_height));
                label1Text.setText(HealthCheckMachineTypeAdapter.this.mContext.getString(R.string.health_check_machine_data_height_unit));
            }else if (viewType == 5){
                // Temperature fills the first row with literal text rather than string resources.
                value1Text.setText(data.getdTemperature() + "");
                unit1Text.setText("温度");
                label1Text.setText("°C");
            }

        }
    }

}
