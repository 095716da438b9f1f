/*
 * Lets the user record her weight for each of 40 pregnancy weeks and plots the gain against upper
 * and lower limit curves. onCreate builds the horizontal week strip, the chart and the date
 * picker. It then asks WeightPresenter for the saved records and, once height and starting weight
 * are known, for the limit data; the presenter answers through the HealthBookWeightView callbacks.
 * Records are cached in recordMap by week string, so switching weeks first writes the shown fields
 * back into the map and then fills them from the chosen week's entry. The chart is drawn only
 * after both the records and the limit data have arrived, in either order.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.WeightWeekAdapter;
import com.ralbedor.fuyou.healthbook.WeightPresenter;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.ralbedor.fuyou.widget.HeightWeightInputDialog;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightBMIModule.HealthWeightBMIData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookWeightView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 孕期体重自测表界面
 */
public class HealthBookWeightActivity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookWeightView {
    @BindView(R.id.health_book_weight_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.health_book_weight_itemview_date)
    HealthBookDetailItemView mDateTime;
    @BindView(R.id.health_book_weight_itemview_weight)
    HealthBookDetailItemView mWeight;
    @BindView(R.id.health_book_weight_itemview_change)
    HealthBookDetailItemView mChange;
    @BindView(R.id.health_book_weight_text_advise)
    TextView mAdviseText;
    @BindView(R.id.health_book_weight_chart)
    LineChart mChart;

    /**
     * Starting weight as text, taken from the stored user profile or from the input dialog; every
     * gain is the entered weight minus this value, e.g. "55.5" entered over "50" gives "5.5".
     */
    private String initialWeight = null;

    private WeightWeekAdapter weekAdapter;
    /**
     * Replaced as a whole by showWeightList when the server returns records; updateChartData reads
     * it to build the user line.
     */
    private List<HealthBookWeightData> recordList = new ArrayList<>();    //体重记录数据列表
    /**
     * Set by showWeightList even for an empty or null list, so showWeightBMI knows the chart may
     * be drawn.
     */
    private boolean recordsLoaded = false;    //是否已加载体重记录

    /**
     * startCalendar is the picker's initial date; endCalendar and selectedCalendar are passed as
     * the two range bounds in onCreate, and selectedCalendar keeps the time at which the activity
     * was created.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();
    Calendar selectedCalendar = Calendar.getInstance();

    /**
     * Keys are the week as an unpadded decimal string, "1" to "40", the same form as getPreWeek
     * and currentWeek.
     */
    private HashMap<String, HealthBookWeightData> recordMap = new HashMap<>();    //体重记录数据map，以孕周为key

    /**
     * Kept as a string so it can index recordMap directly; it must change to the new week only
     * after the old week's fields have been saved.
     */
    private String currentWeek = "1";    //当前选中的孕周

    private WeightPresenter presenter;
    private HeightWeightInputDialog heightWeightDialog;

    /**
     * Limit curve data from the presenter; null until showWeightBMI runs, and updateChartData must
     * not run while it is null.
     */
    private HealthWeightBMIData weightBMIData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_weight);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕期体重自测表");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);

        // Labels "1周" to "40周"; list position p stands for week p + 1.
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            dataList.add((i + 1) + "周");
        }
        weekAdapter = new WeightWeekAdapter(dataList, this);
        weekAdapter.setOnWeekSelectListener(new WeightWeekAdapter.OnWeekSelectListener() {
            @Override
            public void onWeekSelected(int position) {
                // Week number of the tapped item, e.g. position 3 gives week 4.
                int nextIndex = position + 1;

                //更新当前数据到map中
                HealthBookWeightData dataCurrent = recordMap.get(currentWeek);
                // The fields on screen still belong to currentWeek at this point, so they are
                // saved under that key before being replaced.
                String currentWeight = mWeight.getValueStr();
                if (dataCurrent == null) {
                    dataCurrent = new HealthBookWeightData();
                }

                String currentDate = mDateTime.getValueStr();
                dataCurrent.setPreWeek(currentWeek);
                dataCurrent.setRecordDate(currentDate);
                dataCurrent.setWeight(currentWeight);
                // The gain is recomputed only when a weight is present; a non-numeric weight logs
                // the exception and keeps whatever incr the record already had.
                if (!ActivityUtils.isEmpty(currentWeight)) {
                    try {
                        dataCurrent.setIncr((Float.valueOf(currentWeight) - Float.valueOf(initialWeight)) + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                recordMap.put(currentWeek, dataCurrent);

                //更新当前孕周，并显示所选孕周的数据
                currentWeek = (weekAdapter.getSelectedIndex() + 1) + "";
                HealthBookWeightData responseData = recordMap.get(nextIndex + "");
                // A week with no cached record clears all three fields so values from the previous
                // week are not left on screen.
                if (responseData == null) {
                    mDateTime.setValue(null);
                    mWeight.setValue(null);
                    mChange.setValue(null);
                } else {
                    mDateTime.setValue(responseData.getRecordDate());
                    mWeight.setValue(responseData.getWeight());
                    mChange.setValue(responseData.getIncr());
                }
            }
        });
        mRecyclerView.setAdapter(weekAdapter);

        // Styling is set before any data arrives; updateChartData fills the chart later.
        initChart();
        UserManager userHelper = UserManager.getInstance(this);
        UserInfo accountInfo = userHelper.getUserInfo();
        // The record list is requested first; its result and the limit data may arrive in either
        // order and are joined in showWeightBMI and showWeightList.
        presenter = new WeightPresenter(this);
        presenter.loadWeightList(this);
        // Without a stored height or weight the limit data cannot be requested, so the dialog
        // collects them and its confirm handler starts that request instead.
        if (TextUtils.isEmpty(accountInfo.getHeight()) || TextUtils.isEmpty(accountInfo.getWeight())) {
            //显示身高体重输入对话框
            showHeightWeightDialog();
        } else {
            initialWeight = accountInfo.getWeight();
            //加载体重曲线
            presenter.loadWeightBMI(this, accountInfo.getHeight(), accountInfo.getWeight());
        }

        // Calendar months are zero-based, so month 0 is January.
        startCalendar.set(2017, 0, 1);
        endCalendar.set(2000, 0, 1);
        // Only year, month and day are picked (the first three type flags); the chosen date is
        // formatted and shown in the date row.
        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = formatDate(date);
                mDateTime.setValue(dateStr);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(startCalendar).setRangDate(endCalendar, selectedCalendar).build();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * Submit validates date and weight, caches the record in recordMap and hands it to the
     * presenter; the wait dialog shown here is dismissed in onFinish, which also closes the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (R.id.submit == id) {
            //获取孕周
            int week = weekAdapter.getSelectedIndex() + 1;
            String dateStr = mDateTime.getValueStr();
            if (TextUtils.isEmpty(dateStr)) {
                showToast("请先选择记录日期");
                return true;
            }

            //检查日期是：yyyy-MM-dd还是：yyyy-MM-dd HH:mm:ss，如果要上传，统一格式：yyyy-MM-dd HH:mm:ss
            if (dateStr.length() <= 10)
                dateStr = dateStr + " 00:00:00";

            String weight = mWeight.getValueStr();
            if (TextUtils.isEmpty(weight)) {
                showToast("请先输入体重");
                return true;
            }
            // Parsed only to validate; an unparsable weight such as "5o" stops the submit with a
            // message before the wait dialog appears.
            try {
                Float.parseFloat(weight);
            } catch (NumberFormatException e) {
                showToast("请输入正确的体重！");
                return true;
            }
            waitDialog.show(getString(R.string.submit));
            // Reuses the week's cached record when there is one, then overwrites its week, date,
            // weight and gain.
            HealthBookWeightData model = recordMap.get(week + "");
            if (null == model) {
                model = new HealthBookWeightData();
            }
            model.setPreWeek(week + "");
            model.setRecordDate(dateStr);
            model.setWeight(weight);
            // Gain example: weight "58" with initialWeight "52" gives "6.0".
            model.setIncr((Float.valueOf(weight) - Float.valueOf(initialWeight)) + "");
            recordMap.put(week + "", model);
            presenter.saveWeight(this, week + "", dateStr, weight, initialWeight);
        }

        // Every item, submit included, is also passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    private TimePickerView datePicker;

    @OnClick(R.id.health_book_weight_itemview_date)
    public void pickerData() {
        // Hides the weight field's keyboard first so it does not cover the picker.
        mWeight.hideKeyboard();
        datePicker.show();
    }

    /**
     * The left axis is fixed from 0 to 20 with 11 labels, a label every 2 units; the right axis is
     * hidden, so all data sets are plotted against the left one.
     */
    private void initChart() {
        mChart.getDescription().setEnabled(false);
        // disable touch gestures
        mChart.setTouchEnabled(false);
        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // set an alternative background color
        mChart.setBackgroundColor(Color.WHITE);
        mChart.animateX(800);

        // get the legend
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        XAxis x = mChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(true);
        x.setDrawAxisLine(false);
        x.setAvoidFirstLastClipping(true);
        x.setLabelCount(11);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setAxisMaximum(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setLabelCount(11);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Updates the user line, data set index 2, in place: an entry at the record's week gets the
     * new gain, otherwise a new entry is added; e.g. week "12" with incr "3.5" moves the point at
     * x=12 to y=3.5. The chart must already hold at least three data sets.
     */
    private void addWeightEntry(HealthBookWeightData data) {
        List<Entry> values = ((LineDataSet) mChart.getData().getDataSetByIndex(2)).getValues();

        boolean found = false;
        for (Entry e : values) {
            int week = (int) e.getX();
            if (Integer.valueOf(data.getPreWeek()) == week) {
                e.setY(Float.valueOf(data.getIncr()));
                found = true;
                break;
            }
        }
        // The new entry is added at the end of the list whatever its week.
        if (!found) {
            values.add(new Entry(Integer.valueOf(data.getPreWeek()), Float.valueOf(data.getIncr())));
        }

        // Both the data and the chart are told of the change before invalidate redraws it.
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    /**
     * 更新chart显示
     */
    private void updateChartData() {
        //先取原始数据
        ArrayList<Entry> upper_limit = new ArrayList<>();    //上限
        ArrayList<Entry> lower_limit = new ArrayList<>();    //下限
        // The limit data arrive as three parallel comma-separated strings, and item i of each
        // forms one point; e.g. week "1,2", upp "2,3" and low "0,1" give upper points (1,2),(2,3)
        // and lower points (1,0),(2,1). upp and low need at least as many items as week.
        List<String> weekList = Arrays.asList(weightBMIData.getWeek().split(","));
        List<String> upLimitList = Arrays.asList(weightBMIData.getUpp().split(","));
        List<String> downLimitList = Arrays.asList(weightBMIData.getLow().split(","));
        for (int i = 0; i < weekList.size(); i++) {
            float week = Integer.valueOf(weekList.get(i));
            float up = Float.valueOf(upLimitList.get(i));
            float down = Float.valueOf(downLimitList.get(i));
            upper_limit.add(new Entry(week, up));
            lower_limit.add(new Entry(week, down));
        }
        //获取用户体重
        ArrayList<Entry> user_weight = new ArrayList<>();
        // Each saved record becomes one point of week against gain; a record whose week or incr is
        // missing or not numeric makes the parse throw.
        for (HealthBookWeightData item : recordList) {
            int week = Integer.valueOf(item.getPreWeek());
            float incr = Float.valueOf(item.getIncr());
            user_weight.add(new Entry(week, incr));
        }

        // When the chart already has data, the sets are updated in place by index 0, 1 and 2, so
        // their styling is kept.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet upLine, downLine, userLine;
            upLine = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            downLine = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            userLine = (LineDataSet) mChart.getData().getDataSetByIndex(2);
            upLine.setValues(upper_limit);
            downLine.setValues(lower_limit);
            // userLine is null when the chart was first built with only the two limit lines; with
            // no records the previous user values are left as they were.
            if (userLine != null && user_weight.size() != 0) {
                userLine.setValues(user_weight);
            }
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // First build: dashed orange limit lines without circles, and a solid pink user line
            // with black circles and white holes.
            LineDataSet upLine, downLine, userLine;
            upLine = new LineDataSet(upper_limit, "上限  ");
            upLine.setAxisDependency(YAxis.AxisDependency.LEFT);
            upLine.setColor(Color.rgb(240, 152, 0));
            upLine.setFillColor(0);
            upLine.setDrawCircles(false);
            upLine.enableDashedLine(20f, 10f, 0f);
            upLine.setLineWidth(2f);
            upLine.setCircleRadius(0f);
            upLine.setFillAlpha(65);
            upLine.setDrawCircleHole(false);

            downLine = new LineDataSet(lower_limit, "下限  ");
            downLine.setAxisDependency(YAxis.AxisDependency.LEFT);
            downLine.setColor(Color.rgb(255, 153, 102));
            downLine.setFillColor(0);
            downLine.setDrawCircles(false);
            downLine.enableDashedLine(20f, 10f, 0f);
            downLine.setLineWidth(2f);
            downLine.setCircleRadius(0f);
            downLine.setFillAlpha(65);
            downLine.setDrawCircleHole(false);
            downLine.setDrawCircleHole(true);

            userLine = new LineDataSet(user_weight, "体重");
            userLine.setAxisDependency(YAxis.AxisDependency.LEFT);
            userLine.setColor(Color.rgb(255, 68, 115));
            userLine.setCircleColor(Color.BLACK);
            userLine.setDrawCircles(true);
            userLine.setLineWidth(2f);
            userLine.setCircleRadius(2f);
            userLine.setFillAlpha(65);
            userLine.setCircleRadius(4f);
            userLine.setFillColor(Color.rgb(255, 68, 115));
            userLine.setDrawCircleHole(true);
            userLine.setCircleColorHole(Color.WHITE);
            userLine.setCircleHoleRadius(2f);
            userLine.setDrawCircleHole(true);

            LineData data;
            // With no records the user line is left out, so only the two limit lines and their
            // legend entries appear.
            if (user_weight.size() != 0) {
                data = new LineData(upLine, downLine, userLine);
            } else {
                data = new LineData(upLine, downLine);
            }
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            mChart.setData(data);
        }
    }

    /**
     * Confirming stores the entered weight as initialWeight, uploads height and weight and
     * requests the limit data; cancelling closes the screen, since the chart cannot be built
     * without them.
     */
    private void showHeightWeightDialog() {
        heightWeightDialog = new HeightWeightInputDialog(this);
        heightWeightDialog.setListener(new HeightWeightInputDialog.HeightWeightListener() {
            @Override
            public void onConfirm(String heightStr, String weightStr) {
                //检测到填写数据，开始请求
                initialWeight = weightStr;
                presenter.uploadWeight(weightStr, heightStr);
                presenter.loadWeightBMI(HealthBookWeightActivity.this, heightStr, weightStr);
            }

            @Override
            public void cancelAction() {
                //取消输入则退出界面
                finish();
            }
        });
        heightWeightDialog.show();
    }

    @Override
    public void showWeightBMI(HealthWeightBMIData data) {
        // The advice is shown as soon as it arrives, whether or not the records have loaded.
        if (data != null) {
            mAdviseText.setText(data.getAdvise());
        }
        // Paired with the same lock in showWeightList, so whichever of the two results comes
        // second draws the chart, after both are present.
        synchronized (this) {
            weightBMIData = data;
            if (recordsLoaded && weightBMIData != null) {
                updateChartData();
            }
        }
    }

    @Override
    public void showWeightList(List<HealthBookWeightData> list) {
        synchronized (this) {
            recordsLoaded = true;
            // A null or empty list keeps the previous recordList and fields but still marks
            // records as loaded, so the limit lines can be drawn.
            if (list != null && list.size() != 0) {
                recordList = list;

                // The last item is taken as the latest record: its week is selected and scrolled
                // into view and its values fill the form, e.g. preWeek "12" selects position 11.
                HealthBookWeightData data = list.get(list.size() - 1);
                int index = Integer.valueOf(data.getPreWeek());
                mDateTime.setValue(data.getRecordDate());
                mWeight.setValue(data.getWeight());
                mChange.setValue(data.getIncr());
                weekAdapter.setSelectedIndex(index - 1);
                mRecyclerView.scrollToPosition(index - 1);
                currentWeek = data.getPreWeek();
                // Every record is cached by week so later week taps and submits find it.
                for (HealthBookWeightData record : list) {
                    recordMap.put(record.getPreWeek(), record);
                }
            }
            if (weightBMIData != null) {
                updateChartData();
            }
        }
    }

    @Override
    public void showWeightError(String msg) {
        showToast(msg);
    }

    @Override
    public void onWeightSaved(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        // Ends the submit flow started from the menu: the wait dialog is closed before the screen
        // finishes.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void onWeightDeleted(String message) {
        showToast(message);
        waitDialog.dismiss();

    }

    @Override
    public void showWeightDetail(String weightStr, String heightStr) {
        // Copies the confirmed height and weight into the UserInfo object returned by UserManager.
        UserManager.getInstance(this).getUserInfo().setHeight(heightStr);
        UserManager.getInstance(this).getUserInfo().setWeight(weightStr);
    }

    @Override
    public void onWeightUpdated(String message) {
        showToast(message);

    }

    @Override
    public void onClose() {
        finish();
    }
}
