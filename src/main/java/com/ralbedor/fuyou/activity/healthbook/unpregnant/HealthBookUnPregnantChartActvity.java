/*
 * Shows one month's basal temperatures: a line chart and, below it, a list. onCreate reads the
 * year and month extras, sets up the chart and the list adapter, shows the loading dialog and asks
 * the presenter for that month's records. showList copies the result into the list the adapter
 * shares, then builds one chart point per day of month. Every presenter callback closes the
 * loading dialog.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.unpregnant.UnPregnantCheckAdapter;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantCheckPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantCheckView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Basal temperature curve of one month: the month's day records drawn as a line (day of month
 * against temperature) above the list of the records. Opened from the period calendar with the
 * extras "year" and "month" (one-based, as text) and "date" (the month as shown, e.g. "2024年3月").
 */
public class HealthBookUnPregnantChartActvity extends BaseToolBarActivity implements HealthBookUnPregnantCheckView {
    @BindView(R.id.health_book_unpregnant_chart_text_date)
    TextView mDateText;
    @BindView(R.id.health_book_unpregnant_chart_chart)
    LineChart mChart;
    @BindView(R.id.health_book_unpregnant_chart_list)
    ListView mListView;

    /**
     * Created in onCreate and used only for the single load of the month.
     */
    UnPregnantCheckPresenter presenter;

    /**
     * Records of the month; the adapter shows this list, so it is refilled in place.
     */
    List<HealthBookUnPregnantCheckBean> records = new ArrayList<>();
    /**
     * Shares the records list; the list is refilled in place and the adapter is told to redraw.
     */
    UnPregnantCheckAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_unpregnant_chart);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "体温曲线");

        // Year and month are passed to the presenter as plain text; the date extra is only
        // displayed.
        String year = getIntent().getStringExtra("year");
        String month = getIntent().getStringExtra("month");
        mDateText.setText(getIntent().getStringExtra("date"));

        initChart();
        adapter = new UnPregnantCheckAdapter(this, records);
        mListView.setAdapter(adapter);

        presenter = new UnPregnantCheckPresenter(this);
        // The dialog opens before the request; showList, showMessage, showWarning and hideLoading
        // each dismiss it.
        waitDialog.show(getString(R.string.loading));
        presenter.loadCheckList(HealthBookUnPregnantChartActvity.this, year, month);
    }

    /**
     * Sets only the chart's appearance; the line is attached by showList.
     */
    private void initChart() {
        // Touch is off, so the chart cannot be panned or zoomed.
        mChart.setTouchEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setBackgroundColor(Color.WHITE);
        // The axis is styled before any data is set; showList adds the data later.
        XAxis x = mChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    //说明
    @OnClick(R.id.health_book_unpregnant_chart_text_desc)
    public void descAction() {
        startActivity(new Intent(HealthBookUnPregnantChartActvity.this, HealthBookUnPreChartDescActvity.class));
    }

    @Override
    public void showList(List<HealthBookUnPregnantCheckBean> list) {
        waitDialog.dismiss();
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
        // Needed because the adapter holds the same list object, which was changed directly.
        adapter.notifyDataSetChanged();

        // One point per recorded day with a temperature, in day order: temperature by day of month.
        float[] dayTemperatures = new float[32];
        // Both arrays are indexed by day of month (1 to 31), so index 0 stays unused. recorded
        // tells a real 0 apart from a missing day.
        boolean[] recorded = new boolean[32];
        // Parsing and Calendar both use the default time zone, so the day read back matches the
        // date text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        for (HealthBookUnPregnantCheckBean bean : records) {
            // A record with no date or no temperature gives no point, but it still appears in the
            // list.
            if (TextUtils.isEmpty(bean.getRecordDate()) || TextUtils.isEmpty(bean.getTemperature())) {
                continue;
            }
            try {
                calendar.setTime(sdf.parse(bean.getRecordDate()));
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // For example, date "2024-03-05" with temperature "36.5" stores 36.5f at index 5.
                // A later record on the same day overwrites it.
                dayTemperatures[day] = Float.parseFloat(bean.getTemperature());
                recorded[day] = true;
            } catch (ParseException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        ArrayList<Entry> temperatures = new ArrayList<>();
        // Scanning by index puts the entries in ascending day order, whatever order the records
        // arrived in.
        for (int day = 1; day < recorded.length; day++) {
            if (recorded[day]) {
                temperatures.add(new Entry(day, dayTemperatures[day]));
            }
        }

        // With no points, no data is set, so the chart keeps what it had, which is nothing on the
        // first load.
        if (temperatures.size() > 0) {
            LineDataSet line = new LineDataSet(temperatures, "体温");
            line.setAxisDependency(YAxis.AxisDependency.LEFT);
            mChart.setData(new LineData(line));
        }
        // Redraws in both cases, so the chart reflects the result of this load.
        mChart.invalidate();
    }

    @Override
    public void showMessage(String message) {
        waitDialog.dismiss();
        // A null or empty message only closes the dialog.
        if (!TextUtils.isEmpty(message)) {
            super.showMessage(message);
        }
    }

    @Override
    public void showWarning(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    @Override
    public void hideLoading() {
        waitDialog.dismiss();
    }
}
