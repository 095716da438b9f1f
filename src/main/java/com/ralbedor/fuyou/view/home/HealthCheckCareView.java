/*
 * Shows a home summary of the latest blood pressure, band activity and weight readings, each in
 * its own tappable card. The constructor inflates the layout, binds the views, starts a presenter
 * load with this view as its HealthCheckOverviewView, and starts with the data panel shown and the
 * no-data panel hidden. showOverview fills each card from its data section or hides the card when
 * that section is null, and it switches to the no-data panel when all three sections are null.
 * Tapping a card opens HealthCheckCareActivity with a "type" extra of 1, 2 or 3, the same codes
 * CareTrendView's trendType comment lists.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.HealthCheckCareActivity;
import com.ralbedor.fuyou.presenter.HealthCheckViewPresenter;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.model.HealthCheckViewModule;
import com.prirenia.basictools.mvp.view.HealthCheckOverviewView;
import com.prirenia.basictools.utils.DateUtils;

public class HealthCheckCareView extends RelativeLayout implements HealthCheckOverviewView {
    /**
     * The three cards map to the pressureInfo, setpcalcInfo and weightInfo sections in that order,
     * and showOverview hides each one whose section is null.
     */
    @BindView(R.id.viewxueya)
    RelativeLayout viewxueya;
    @BindView(R.id.viewshoubiao)
    RelativeLayout viewshoubiao;
    @BindView(R.id.viewtizhong)
    RelativeLayout viewtizhong;


    /**
     * Slots with no suffix belong to the pressure card, slots ending in 1 to the step card, and
     * slots ending in 11 to the weight card, matching the sections showOverview writes into them.
     */
    @BindView(R.id.health_check_machine_item_1_text_value)
    TextView health_check_machine_item_1_text_value;
    @BindView(R.id.health_check_machine_item_2_text_value)
    TextView health_check_machine_item_2_text_value;
    @BindView(R.id.health_check_machine_item_3_text_value)
    TextView health_check_machine_item_3_text_value;
    @BindView(R.id.health_check_machine_item_text_time)
    TextView health_check_machine_item_text_time;

    @BindView(R.id.health_check_machine_item_1_text_value1)
    TextView health_check_machine_item_1_text_value1;
    @BindView(R.id.health_check_machine_item_2_text_value1)
    TextView health_check_machine_item_2_text_value1;
    @BindView(R.id.health_check_machine_item_3_text_value1)
    TextView health_check_machine_item_3_text_value1;
    @BindView(R.id.health_check_machine_item_text_time1)
    TextView health_check_machine_item_text_time1;

    @BindView(R.id.health_check_machine_item_1_text_value11)
    TextView health_check_machine_item_1_text_value11;
    @BindView(R.id.health_check_machine_item_text_time11)
    TextView health_check_machine_item_text_time11;

    /**
     * The two panels are alternatives: the constructor shows the data panel, and showOverview
     * swaps to the no-data panel when every section it checks is null.
     */
    @BindView(R.id.health_check_care_layout_no_data)
    View mNoDataView;
    @BindView(R.id.health_check_care_layout_data)
    View mDataView;

    protected WaitDialog waitDialog;

    private HealthCheckViewPresenter presenter;

    public HealthCheckCareView(Context context){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.health_check_care, this);
        ButterKnife.bind(this);
        presenter = new HealthCheckViewPresenter(this);
        presenter.loadHealthCheckView();
        waitDialog = new WaitDialog(getContext());
        // The default panel state is set in code, so it does not depend on the visibility written
        // in the layout file.
        mNoDataView.setVisibility(View.GONE);
        mDataView.setVisibility(View.VISIBLE);

    }
    /**
     * Type 2 is the weight card; the step card sends 3 and both pressure targets send 1.
     */
    @OnClick(R.id.viewtizhong)
    public void openWeightAction() {
        Intent intent = new Intent(getContext(), HealthCheckCareActivity.class);
        intent.putExtra("type",2);
        getContext().startActivity(intent);
    }
    @OnClick(R.id.viewshoubiao)
    public void openWatchAction() {
        Intent intent = new Intent(getContext(), HealthCheckCareActivity.class);
        intent.putExtra("type",3);
        getContext().startActivity(intent);
    }
    @OnClick(R.id.viewxueya)
    public void openXyyAction() {
        Intent intent = new Intent(getContext(), HealthCheckCareActivity.class);
        intent.putExtra("type",1);
        getContext().startActivity(intent);
    }
    /**
     * A second tap target that opens the same type 1 screen as the pressure card.
     */
    @OnClick(R.id.txtMesseg1)
    public void openXyyAction1() {
        Intent intent = new Intent(getContext(), HealthCheckCareActivity.class);
        intent.putExtra("type",1);
        getContext().startActivity(intent);
    }
    /**
     * Presenter messages are dropped here, unlike in CareTrendView, which shows them as toasts.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showOverview(HealthCheckViewModule.HealthCheckViewData data) {
        System.out.println("setpcalcInfo=="+data.getweightInfo());
        // The fetal heart section is not part of this check, so data that holds only fetal heart
        // readings still shows the no-data panel.
        if (data.getpressureInfo() == null &&
                data.getsetpcalcInfo() == null &&
                data.getweightInfo() == null
                 ){

            mNoDataView.setVisibility(View.VISIBLE);
            mDataView.setVisibility(View.GONE);
        }
        // Each section is handled on its own: a null section hides its card with GONE, and
        // otherwise its values and formatted time are written in, so a partial result shows only
        // the cards that have data.
        if (data.getpressureInfo() == null){
            viewxueya.setVisibility(GONE);
        }else {
            health_check_machine_item_1_text_value.setText(data.getpressureInfo().getdHigh() );
            health_check_machine_item_2_text_value.setText(data.getpressureInfo().getdLow());
            health_check_machine_item_3_text_value.setText(data.getpressureInfo().getdAvgRate());
            health_check_machine_item_text_time.setText(""+DateUtils.formatTimestamp(data.getpressureInfo().getdDatetime()));
        }
        if (data.getsetpcalcInfo() == null){
            viewshoubiao.setVisibility(GONE);
        }else {

            // The step card puts the step count in slot 1 and distance in slot 2, the reverse of
            // the band layout in CareTrendView.
            health_check_machine_item_1_text_value1.setText(data.getsetpcalcInfo().getstepNum());
            health_check_machine_item_2_text_value1.setText(data.getsetpcalcInfo().getdistance() );
            health_check_machine_item_3_text_value1.setText(data.getsetpcalcInfo().getcalorie());
            health_check_machine_item_text_time1.setText(""+DateUtils.formatTimestamp(data.getsetpcalcInfo().getdDatetime()));
        }
        if (data.getweightInfo() == null){
            viewtizhong.setVisibility(View.GONE);
        }else {
            health_check_machine_item_1_text_value11.setText(data.getweightInfo().getweight());
            health_check_machine_item_text_time11.setText(""+DateUtils.formatTimestamp(data.getweightInfo().getdDatetime()));
        }


    }

    @Override
    public void showData(HealthCheckViewModule.HealthCheckViewData data) {
        // Forwards to onHealthData, whose body is empty, so only showOverview changes what this
        // view shows.
        onHealthData((HealthCheckViewModule.HealthCheckViewData) data);
    }

    @Override
    public void showError(String errorMessage) {

    }

    public void onHealthData(HealthCheckViewModule.HealthCheckViewData data) {

    }
}
