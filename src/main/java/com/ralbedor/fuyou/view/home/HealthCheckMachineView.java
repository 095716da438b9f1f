/*
 * Shows the latest readings from a health check machine in five item rows. The user can refresh
 * them, scan a machine code, or open a detail screen for one reading. A presenter does the loading
 * and answers through showData or showError, which switch between the data area and the scan icon;
 * the constructor starts the first load and shows the data area until an answer arrives. The
 * refresh icon spins from a tap, or from the remind dialog's finish callback, until the answer
 * comes back. The last data received is kept and passed to every detail screen.
 */
package com.ralbedor.fuyou.view.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.HealthCheckMachineDetailActivity;
import com.ralbedor.fuyou.presenter.HealthCheckMachinePresenter;
import com.prirenia.basictools.mvp.model.HealthCheckMachineModule.HealthCheckMachineData;

public class HealthCheckMachineView extends RelativeLayout implements HealthRemindDialog.OnRemindFinishedListener,com.prirenia.basictools.mvp.view.HealthCheckMachineView {


    /**
     * Request code for the scanner activity; onScanResult acts only on results carrying this code.
     */
    private static final int REQUEST_CODE = 101;
    @BindView(R.id.check_machine_image_icon)
    ImageView mScanImage;
    @BindView(R.id.health_check_machine_refresh)
    ImageView mRefreshImage;
    @BindView(R.id.health_check_machine_data_item_xueya)
    HealthCheckMachineItemView mXueyaView;
    @BindView(R.id.health_check_machine_data_item_xueyang)
    HealthCheckMachineItemView mXueYangView;
    @BindView(R.id.health_check_machine_data_item_weight)
    HealthCheckMachineItemView mWeightView;
    @BindView(R.id.health_check_machine_data_item_height)
    HealthCheckMachineItemView mHeightView;
    @BindView(R.id.health_check_machine_data_item_temp)
    HealthCheckMachineItemView mTempView;
    @BindView(R.id.check_machine_layout_data)
    View mDateView;

    private HealthCheckMachinePresenter presenter;

    /**
     * Latest data from showData; it stays null until the first successful load, so a detail screen
     * opened earlier receives null under this extra.
     */
    private HealthCheckMachineData healthData;

    public HealthCheckMachineView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.health_check_machine, this);
        ButterKnife.bind(this);
        // The presenter gets this view as its callback target, so showData or showError may be
        // called as soon as the load finishes.
        presenter = new HealthCheckMachinePresenter(this);
        presenter.loadHealthCheckMachine();
        // The scan icon starts hidden and only showError makes it visible, so scanning is
        // reachable only after a failed load.
        mScanImage.setVisibility(View.GONE);
        mDateView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.check_machine_image_icon)
    public void startScanAction() {
        // The machine's screen shows a QR code holding its login token; a scanner app reads it and
        // hands it back to the screen (onScanResult).
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        // The cast requires the view to be hosted by an Activity context; any other context throws
        // ClassCastException, which this try does not catch.
        try {
            ((Activity) getContext()).startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // No scanner app is installed, so there is nothing to start.
        }
    }

    /**
     * The scanner's answer to startScanAction: logs in to the machine with the scanned token.
     */
    public void onScanResult(int requestCode, int resultCode, Intent data) {
        // A View gets no activity results by itself, so the hosting Activity must forward its
        // onActivityResult here. A cancelled scan, a missing intent or a result for another
        // request is ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            presenter.loadHealthCheckMachineFromDir(getContext(), data.getStringExtra("SCAN_RESULT"));
        }
    }

    @OnClick(R.id.health_check_machine_refresh)
    public void startRefreshAction() {
        // The rotation is stopped by showData after a delay or by showError at once, so the icon
        // keeps spinning until the presenter answers.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_always);
        mRefreshImage.startAnimation(animation);

        presenter.loadHealthCheckMachine();
    }

    @Override
    public void onFinished() {
        // A finished remind dialog triggers the same refresh as tapping the icon.
        startRefreshAction();
    }
    public void requestData(){
        // The dialog is given this view as its listener; when it reports it is finished,
        // onFinished starts a refresh.
        new HealthRemindDialog(getContext(),mRefreshImage,this).show();
    }

    @OnClick(R.id.health_check_machine_data_item_xueya)
    public void openXueYaDetailAction() {
        Intent intent = new Intent(getContext(), HealthCheckMachineDetailActivity.class);
        intent.putExtra("health_check_machine_data", healthData);
        // The type number tells the detail screen which reading to show: 1 here, then 2 through 5
        // for the rows below, in the same order the rows are filled in showData.
        intent.putExtra("type", 1);
        intent.putExtra("name", getContext().getString(R.string.health_check_machine_data_xueya));
        getContext().startActivity(intent);
    }

    @OnClick(R.id.health_check_machine_data_item_xueyang)
    public void openXueYangDetailAction() {
        Intent intent = new Intent(getContext(), HealthCheckMachineDetailActivity.class);
        intent.putExtra("health_check_machine_data", healthData);
        intent.putExtra("type", 2);
        intent.putExtra("name", getContext().getString(R.string.health_check_machine_data_xueyang));
        getContext().startActivity(intent);
    }

    @OnClick(R.id.health_check_machine_data_item_weight)
    public void openWeightDetailAction() {
        Intent intent = new Intent(getContext(), HealthCheckMachineDetailActivity.class);
        intent.putExtra("health_check_machine_data", healthData);
        intent.putExtra("type", 3);
        intent.putExtra("name", getContext().getString(R.string.health_check_machine_data_weight));
        getContext().startActivity(intent);
    }

    @OnClick(R.id.health_check_machine_data_item_height)
    public void openHeightDetailAction() {
        Intent intent = new Intent(getContext(), HealthCheckMachineDetailActivity.class);
        intent.putExtra("health_check_machine_data", healthData);
        intent.putExtra("type", 4);
        intent.putExtra("name", getContext().getString(R.string.health_check_machine_data_height));
        getContext().startActivity(intent);
    }

    @OnClick(R.id.health_check_machine_data_item_temp)
    public void openTempDetailAction() {
        Intent intent = new Intent(getContext(), HealthCheckMachineDetailActivity.class);
        intent.putExtra("health_check_machine_data", healthData);
        intent.putExtra("type", 5);
        // Unlike the other four rows, this name is a string literal rather than a resource, so it
        // does not change with the device locale.
        intent.putExtra("name", "体温");
        getContext().startActivity(intent);
    }

    public void showMachine(HealthCheckMachineData data) {
    }

    @Override
    public void showData(final  HealthCheckMachineData data) {
        mScanImage.setVisibility(View.GONE);
        mDateView.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's looper, so showData must run on the UI
        // thread. The delay keeps the icon spinning for one more second after data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshImage.clearAnimation();
            }
        },1000);
        healthData = data;
        // Blood pressure is shown as a pair joined by "/", for example 120 and 80 give "120/80",
        // with its two ranges as pairs joined by "-". A null getter result turns into the text
        // "null" in these joins, which setValues then replaces with the default.
        mXueyaView.setValues(data.getnPressHigh() + "/" + data.getnPressLow(),
                data.gethPressHigh() + "-" + data.getlPressHigh(),
                data.gethPressLow() + "-" + data.getlPressLow());
        // The low slot gets the l getter, the low bound. The weight row below does the same.
        mXueYangView.setValues(data.getnOxygen(),
                data.gethOxygen() + "%",
                data.getlOxygen() + "%");
        mWeightView.setValues(data.getnWeight(),
                data.gethWeight() + "kg",
                data.getlWeight() + "kg");
        mHeightView.setValues(data.getnHeight(),
                data.gethHeight() + "cm",
                data.getlHeight() + "cm");
        mTempView.setValues(data.getnTemperature(),
                data.gethTemperature() + "°C",
                data.getlTemperature() + "°C");
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String error) {
        // Stops the spin at once, unlike the delayed stop in showData, and swaps the data area for
        // the scan icon so the user can scan a machine code instead.
        mRefreshImage.clearAnimation();
        mScanImage.setVisibility(View.VISIBLE);
        mDateView.setVisibility(View.GONE);
        // A null or empty error only changes the layout and shows no toast.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
