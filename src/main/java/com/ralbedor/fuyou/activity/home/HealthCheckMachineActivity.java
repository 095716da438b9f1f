/*
 * Loads readings through MachineTypeRequest, which answers through the HealthCheckMachineTypeView
 * methods, and lists them with HealthCheckMachineTypeAdapter. The wait dialog is shown before each
 * request and dismissed by whichever callback answers, data or message. The type read in onCreate
 * is reused for every later request and is also handed to the adapter.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.HealthCheckMachineTypeAdapter;
import com.ralbedor.fuyou.presenter.MachineTypeRequest;
import com.ralbedor.fuyou.widget.datepickview.DateRangePicker;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;
import com.prirenia.basictools.mvp.view.HealthCheckMachineTypeView;

import java.util.List;

/**
 * Desc:检测历史记录。The readings of one machine type (extra "type": 1 blood pressure, 2 blood
 * oxygen, 3 weight, 4 height, 5 temperature) in a chosen date range; the range starts empty, which
 * asks for all readings.
 */
public class HealthCheckMachineActivity extends BaseToolBarActivity implements HealthCheckMachineTypeView {

    @BindView(R.id.health_check_machine_layout_root)
    View mRootView;
    @BindView(R.id.health_check_machine_text_time_range)
    TextView mRanrText;
    @BindView(R.id.health_check_machine_recycler)
    RecyclerView mRecyclerView;

    private MachineTypeRequest request;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_machine);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "历史记录");

        // -1 is the fallback when no type extra is given; it is passed on to the request
        // unchanged.
        type = getIntent().getIntExtra("type", -1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        request = new MachineTypeRequest(this);
        // Each request is paired with a shown wait dialog; showData, showMessage or showError
        // dismisses it.
        waitDialog.show(getString(R.string.loading));
        request.request(type, "", "");
    }

    /**
     * Lets the user pick a start and an end date, then reloads the list for that range.
     */
    @OnClick(R.id.health_check_machine_layout_time_range)
    public void changeDataForTime() {
        new DateRangePicker.Builder(this, new DateRangePicker.Listener() {
            @Override
            public void onDateRangeSelected(String start, String end) {
                // The label is updated before the reload, so it shows the new range even when that
                // range turns out to have no readings.
                mRanrText.setText(start + " 至 " + end);
                waitDialog.show(getString(R.string.loading));
                // type stays the one from onCreate; only the range changes between requests.
                request.request(type, start, end);
            }
        }).build().show(this);
    }

    @Override
    public void showItems(List<HealthCheckMachineTypeModule.HealthCheckMachineTypeData> items) {
        // Both callbacks render the same way.
        showData(items);
    }

    @Override
    public void showData(List<HealthCheckMachineTypeModule.HealthCheckMachineTypeData> items) {
        waitDialog.dismiss();
        // A null or empty result clears the list instead of leaving the previous range's rows on
        // screen.
        if (items == null || items.size() == 0) {
            mRecyclerView.setAdapter(null);
            showToast("该时间段没有记录");
            return;
        }
        // A new adapter is built for each result, so every range fully replaces the old list.
        mRecyclerView.setAdapter(new HealthCheckMachineTypeAdapter(items, type));
    }

    @Override
    public void showMessage(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    @Override
    public void showError(String info) {
        // Errors are handled like messages: the dialog is dismissed and the text toasted.
        showMessage(info);
    }
}
