/*
 * Shows a list of blood-check records in one of four modes, chosen by an integer type from 1 to 4,
 * with each mode mapped to its own presenter load call. The constructor inflates the layout, binds
 * views, creates a HealthCheckBloodPresenter and posts a first load with an empty date range. The
 * presenter answers through showBloodItems, which installs a new HealthCheckBloodAdapter in the
 * same mode. Later loads come from an "updatelist" broadcast, loadDataDelayed, the static
 * loadCareData or a range picked in DateRangePicker. The broadcast receiver is registered on
 * construction, dropped on detach and registered again on reattach, guarded by one flag.
 */
package com.ralbedor.fuyou.view.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.HealthCheckBloodAdapter;
import com.ralbedor.fuyou.presenter.HealthCheckBloodPresenter;
import com.ralbedor.fuyou.widget.datepickview.DateRangePicker;
import com.prirenia.basictools.mvp.model.HealthCheckBloodModule;
import com.prirenia.basictools.mvp.view.HealthCheckBloodView;

import java.util.List;

public class CareListView extends RelativeLayout implements HealthCheckBloodView {

    /**
     * Filled by ButterKnife.bind in the constructor, so it is null before that call and after the
     * binding's unbind.
     */
    @BindView(R.id.health_check_care_list_recycler)
    RecyclerView mRecylerView;
    @BindView(R.id.health_check_care_trend_text_time_range)
    TextView health_check_care_trend_text_time_range;
    /**
     * Static, so it is shared by every instance: building a second CareListView changes the type
     * used by loadCareData.
     */
    static int careType;
    /**
     * Static and replaced by each constructor, so loadCareData talks to the presenter of the most
     * recently built view.
     */
    private static HealthCheckBloodPresenter presenter;
    /**
     * This view's own mode. Any value outside 1 to 4 makes every load and showBloodItems do
     * nothing, since no branch matches.
     */
    private int mCareType;
    /**
     * Presenter owned by this view and used by every instance-level reload, so those reloads are
     * unaffected when a later view replaces the shared static one.
     */
    private HealthCheckBloodPresenter mPresenter;
    /**
     * Keeps attach from registering updateReceiver twice, and keeps detach from unregistering a
     * receiver that is not registered, which would throw IllegalArgumentException.
     */
    private boolean receiverRegistered;
    public void refreshList(List<HealthCheckBloodModule.HealthCheckBloodData> healthBloodDatas) {
    }

    /**
     * As an anonymous inner class it reads this view's fields when a broadcast arrives, not when
     * the receiver is created.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads with an empty range whenever an "updatelist" broadcast arrives, using this
            // view's own type.
            if ("updatelist".equals(intent.getAction())) {
                System.out.println("刷新页面数据");
                int careType = mCareType;
                HealthCheckBloodPresenter presenter = mPresenter;
                if(careType == 2 ){
                    presenter.loadBloodCheckRecords("","");
                }
                if(careType == 1 ){
                    presenter.loadBloodChecks("","");
                }
                if(careType == 3 ){
                    presenter.loadBloodCheckTrend("","");
                }
                if(careType == 4 ){
                    presenter.loadBloodCheckSummary("","");
                }

            }
        }
    };
    /**
     * The type is kept in the static careType, in mCareType and in the captured parameter; the
     * first load uses the parameter, later reloads use mCareType.
     */
    public CareListView(final Context context,final int type) {
        super(context);
        // Inflating with this as root adds the layout's children to this view, and
        // ButterKnife.bind needs those children to find its ids.
        LayoutInflater.from(context).inflate(R.layout.health_check_care_list,this);
        ButterKnife.bind(this);
        careType = type;
        mCareType = type;
        mRecylerView.setLayoutManager(new LinearLayoutManager(context));
        // The static field is overwritten here. After building a type 2 view and then a type 3
        // view, loadCareData loads type 3 through the second view's presenter.
        presenter = new HealthCheckBloodPresenter(this);
        mPresenter = presenter;
        // new Handler() binds to the calling thread's Looper, so the view must be built on a
        // thread that has one, normally the UI thread. Posting defers the first load until after
        // the constructor has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                HealthCheckBloodPresenter presenter = mPresenter;
                // Branches on the captured parameter, which equals mCareType because mCareType is
                // assigned only in this constructor.
                if(type == 2 ){
                    presenter.loadBloodCheckRecords("","");
                }
                if(type == 1 ){
                    presenter.loadBloodChecks("","");
                }
                if(type == 3 ){
                    presenter.loadBloodCheckTrend("","");
                }
                if(type == 4 ){
                    presenter.loadBloodCheckSummary("","");
                }
            }
        }, 2);
        IntentFilter filter = new IntentFilter();
        filter.addAction("updatelist");
        // The flag is set here, so onAttachedToWindow skips a second registration on the first
        // attach.
        getContext().registerReceiver(updateReceiver,filter);
        receiverRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs only after a detach has cleared the flag, and it re-arms the receiver when the
        // view is attached again.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("updatelist");
            getContext().registerReceiver(updateReceiver,filter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (receiverRegistered) {
            // Unregistering on detach stops reloads while the view is off screen; a later attach
            // registers the receiver again.
            getContext().unregisterReceiver(updateReceiver);
            receiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 延迟加载
     */
    public void loadDataDelayed(){
        // Same 2 ms deferred load as the constructor, but keyed on this view's stored type.
        final int careType = mCareType;
        final HealthCheckBloodPresenter presenter = mPresenter;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(careType == 2 ){
                    presenter.loadBloodCheckRecords("","");
                }
                if(careType == 1 ){
                    presenter.loadBloodChecks("","");
                }
                if(careType == 3 ){
                    presenter.loadBloodCheckTrend("","");
                }
                if(careType == 4 ){
                    presenter.loadBloodCheckSummary("","");
                }
            }
        }, 2);
    }

    @Override
    public void showData(List<HealthCheckBloodModule.HealthCheckBloodData> data){
        refreshList(data);
    };

    @Override
    public void showBloodItems(List<HealthCheckBloodModule.HealthCheckBloodData> healthBloodDatas) {
        // Each call builds a fresh adapter, replacing the list rather than appending to it; the
        // adapter mode equals this view's type.
        int careType = mCareType;
        if(careType == 2 ){
            HealthCheckBloodAdapter adapter = new HealthCheckBloodAdapter(healthBloodDatas,2);
            mRecylerView.setAdapter(adapter);
        }
        if(careType == 1 ){
            HealthCheckBloodAdapter adapter = new HealthCheckBloodAdapter(healthBloodDatas,1);
            mRecylerView.setAdapter(adapter);
        }
        if(careType == 3 ){
            HealthCheckBloodAdapter adapter = new HealthCheckBloodAdapter(healthBloodDatas,3);
            mRecylerView.setAdapter(adapter);
        }
        if(careType == 4 ){
            HealthCheckBloodAdapter adapter = new HealthCheckBloodAdapter(healthBloodDatas,4);
            mRecylerView.setAdapter(adapter);
        }
    }

    /**
     * Reads both statics, so it acts on the most recently constructed view. Before any view is
     * built careType is 0, no branch matches, and the still-null presenter is never touched.
     */
    public static void loadCareData(){
        if(careType == 2 ){
            presenter.loadBloodCheckRecords("","");
        }
        if(careType == 1 ){
            presenter.loadBloodChecks("","");
        }
        if(careType == 3 ){
            presenter.loadBloodCheckTrend("","");
        }
        if(careType == 4 ){
            presenter.loadBloodCheckSummary("","");
        }
    }

    @Override
    public void showMessage(String message) {
        // Null and empty messages produce no toast.
        if(!TextUtils.isEmpty(message))
            Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        // Errors get the same check: nothing is shown for a null or empty message.
        if(!TextUtils.isEmpty(message))
            Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    public static void onTimeRangeSet(String start,String end){
    }

    @OnClick(R.id.health_check_care_trend_layout_time_range)
    public void selectTimesAction(){
        // Copied into finals so the anonymous listener can use them; their values are fixed when
        // the picker opens.
        final int careType = mCareType;
        final HealthCheckBloodPresenter presenter = mPresenter;
        // The picker allows years 2015 to 2030 and is shown on getContext() cast to Activity. A
        // view built with a non-Activity context therefore throws ClassCastException on this
        // click.
        new DateRangePicker.Builder(getContext(),new DateRangePicker.Listener(){
            @Override
            public void onDateRangeSelected(String start, String end) {
                // The label shows the two strings joined by "--", for example A--B. The same mode
                // switch then reloads with the chosen range in place of empty strings.
                health_check_care_trend_text_time_range.setText(start + "--" + end);
                if(careType == 2 ){
                    presenter.loadBloodCheckRecords(start,end);
                }
                if(careType == 1 ){
                    presenter.loadBloodChecks(start,end);
                }
                if(careType == 3 ){
                    presenter.loadBloodCheckTrend(start,end);
                }
                if(careType == 4 ){
                    presenter.loadBloodCheckSummary(start,end);
                }
            }
        }).setStartYear(2015)
                .setEndYear(2030)
                .build().show((Activity) getContext());
    }

}
