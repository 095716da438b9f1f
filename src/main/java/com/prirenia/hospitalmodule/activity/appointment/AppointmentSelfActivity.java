/*
 * Lists the user's self-service appointments in a pull-to-refresh, paged RecyclerView and opens
 * one when it is tapped. The presenter answers through the AppointmentSelfView callbacks. The
 * first non-empty page builds the adapter around the shared appointments list, and later pages are
 * added to that same list, whose size is also the offset for the next load or refresh. A tap opens
 * the order detail screen for a result, so a RESULT_OK from it reloads the list, except that a
 * status-11 appointment registered for today opens WaitSeeDocDetailActivity instead. Cancelling
 * from a row goes through a confirm dialog and then one of two presenter calls.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentSelfView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.AppointmentOrderCancelDialog;
import com.prirenia.hospitalmodule.activity.qa.WaitSeeDocDetailActivity;
import com.prirenia.hospitalmodule.adapter.AppointmentSelfAdapter;
import com.prirenia.hospitalmodule.appointment.AppointmentSelfPresenter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 类描述：自助预约列表界面
 */

public class AppointmentSelfActivity extends BaseToolBarActivity implements AppointmentSelfView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R2.id.rv_orders)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_view)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R2.id.no_result)
    View mNoResult;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.no_result_text)
    TextView mNoResultText;

    /**
     * Null until a non-empty page has been bound. The adapter holds this same list, so items
     * appended to it are what the adapter shows. Its size is the offset passed to every load and
     * refresh, or 0 before the first bind.
     */
    private List<AppointmentSelfModule.AppointmentSelfData> appointments = null; //预约列表
    private AppointmentSelfPresenter presenter;
    private boolean fromPage;

    @Override
    public void showData(List<AppointmentSelfModule.AppointmentSelfData> data) {
        // Hands each page to appendAppointments, which decides between a first bind and adding a
        // next page.
        appendAppointments((List) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_self);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.appointment_self));
        fromPage = getIntent().getBooleanExtra("from", false);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new AppointmentSelfPresenter(this);
        // The first load starts at offset 0.
        presenter.loadAppointments(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Runs when the detail screen closes with RESULT_OK, after a payment or a completion
            // there, and reloads using the current count.
            presenter.refreshAppointments(this, appointments == null ? 0 : appointments.size());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with finish() directly instead of using the base class's back
        // handling.
        finish();
    }

    @Override
    public void onRefresh() {
        presenter.refreshAppointments(this, appointments == null ? 0 : appointments.size());
    }

    @Override
    public void showSelfAppointments(List<AppointmentSelfModule.AppointmentSelfData> data) {
        // A refresh result stops the spinner. Setting appointments to null makes
        // appendAppointments take the first-bind path, so a new adapter replaces the old one
        // instead of the data being appended.
        mRefreshLayout.finishRefresh();
        appointments = null;
        appendAppointments(data);

    }

    @Override
    public void onSelfLoadError(String error) {
        // Stops the refresh spinner and shows the error; the list already shown is kept.
        mRefreshLayout.finishRefresh();
        showToast(error);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page begins at the number of items already shown.
        presenter.loadAppointments(this, appointments == null ? 0 : appointments.size());
    }

    public void appendAppointments(List<AppointmentSelfModule.AppointmentSelfData> data) {
        // When no list is bound yet, or it is empty, the page is bound from scratch, which also
        // shows the empty view if the page is empty; the wait dialog is closed only on this path.
        if (appointments == null || appointments.size() == 0) {
            waitDialog.dismiss();
            bindAppointments(data);
        } else {
            AppointmentSelfAdapter adapter = (AppointmentSelfAdapter) mRecyclerView.getAdapter();
            // An empty later page ends paging: the adapter is told no more data came, and a
            // loading_end footer is added. Otherwise the items are appended to the list the
            // adapter already holds before it is notified.
            if (data == null || data.size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
            } else {
                appointments.addAll(data);
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }
    }

    /**
     * Handles cancel from a list row. Status 8 gets its own prompt and cancels through
     * cancelWithOrderNo with the order number and id; every other status uses the shared cancel
     * message and cancelAppointment with the id only. A null item does nothing.
     */
    private AppointmentSelfAdapter.AppointmentSelfCancelListener cancelListener = new AppointmentSelfAdapter.AppointmentSelfCancelListener() {
        @Override
        public void onCancel(final AppointmentSelfModule.AppointmentSelfData data) {
            if (data != null) {
                String message = "";
                if (data.getStatus() == 8) {
                    message = "确定取消预约吗？";
                } else {
                    message = getString(R.string.appointment_order_cancel_message);
                }
                AppointmentOrderCancelDialog dialog = new AppointmentOrderCancelDialog(AppointmentSelfActivity.this, message);
                dialog.setConfirmListener(new AppointmentOrderCancelDialog.OrderCancelConfirmListener() {
                    @Override
                    public void onConfirm() {
                        waitDialog.show("正在取消...");
                        if (data.getStatus() == 8) {
                            presenter.cancelWithOrderNo("" + data.getAppointNo(), data.getId());
                        } else {
                            presenter.cancelAppointment(data.getId());
                        }
                    }
                });
                dialog.show();
            }
        }
    };


    private void bindAppointments(List<AppointmentSelfModule.AppointmentSelfData> data) {
        // An empty page shows the no-appointment view and returns without setting appointments, so
        // a later page still goes through this first-bind path.
        if (data == null || data.size() == 0) {
            mNoResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText(getString(R.string.result_no_appointment));
            return;
        }
        // 开始绑定数据
        mRefreshLayout.setVisibility(View.VISIBLE);
        mNoResult.setVisibility(View.GONE);
        // The adapter is built on this exact list, which is why appendAppointments can add to
        // appointments and then just notify.
        appointments = data;
        final AppointmentSelfAdapter adapter = new AppointmentSelfAdapter(AppointmentSelfActivity.this, appointments);

        // 设置回调监听
        adapter.setItemClickListener(new AppointmentSelfAdapter.AppointmentSelfItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The item's URL is stored in UserManager before any screen opens, whichever
                // branch runs.
                UserManager.getInstance(AppointmentSelfActivity.this).setAppointmentService(appointments.get(position).getUrl());
                // Status 11 with a registration time on the current day opens
                // WaitSeeDocDetailActivity; every other case opens the detail screen for a result.
                // Both the parsed registration time and now are reformatted as "yyyy-MM-dd", so
                // only the calendar day is compared and the hour is ignored. If the time cannot be
                // parsed, the stack trace is printed and no screen opens.
                if(appointments.get(position).getStatus() == 11){
                    if(!TextUtils.isEmpty(appointments.get(position).getRegDate())){
                        SimpleDateFormat formatreg = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                        SimpleDateFormat formatreg1 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            String regDate = formatreg1.format(formatreg.parse(appointments.get(position).getRegDate()));
                            String serviceDate = formatreg1.format(new Date());
                            if(regDate.equals(serviceDate)){
                                Intent intent = new Intent(AppointmentSelfActivity.this, WaitSeeDocDetailActivity.class);
                                intent.putExtra("appointment_doctor", (Serializable) appointments.get(position));
                                startActivity(intent);
                                return;
                            }else{
                                Intent intent = new Intent(AppointmentSelfActivity.this, AppointmentOrderDetailActivity.class);
                                intent.putExtra("data", (Serializable) appointments.get(position));
                                startActivityForResult(intent, 0);
                                return;
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Intent intent = new Intent(AppointmentSelfActivity.this, AppointmentOrderDetailActivity.class);
                        intent.putExtra("data", (Serializable) appointments.get(position));
                        startActivityForResult(intent, 0);
                        return;
                    }

                }else{
                    Intent intent = new Intent(AppointmentSelfActivity.this, AppointmentOrderDetailActivity.class);
                    intent.putExtra("data", (Serializable) appointments.get(position));
                    startActivityForResult(intent, 0);
                    return;
                }
            }
        });
        // The footer, animation and cancel listener are set before the adapter is attached; the
        // load-more listener and openLoadMore, given the first page's size, follow setAdapter.
        adapter.setLoadingView(new LoadFooterView(this));//底部加载视图
        adapter.openLoadAnimation();//开启默认footView加载
        adapter.setCancelListener(cancelListener);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);//加载更多监听
        adapter.openLoadMore(appointments.size(), true);
    }

    @Override
    public void showError(String message) {
        // A load failure shows a toast and swaps the list for the no-network view; tapping that
        // view runs refreshAction.
        showToast(message);
        mNoResult.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R2.id.no_result)
    public void refreshAction() {
        // Hides the error view and reloads from offset 0 rather than from the current count.
        mNoResult.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        presenter.loadAppointments(this, 0);
    }

    @Override
    public void onSelfCancel(String message) {
        // Passes the callback's string to deleteAppointment as its argument, then closes the
        // dialog without a toast.
        presenter.deleteAppointment(message);
        waitDialog.dismiss();
    }

    @Override
    public void onSelfConfirm(String message) {
        showToast(message);
        // A confirm result shows its message and reloads the list with the current count.
        presenter.refreshAppointments(this, appointments == null ? 0 : appointments.size());
        waitDialog.dismiss();
    }

    @Override
    public void onSelfModify(String message) {
        waitDialog.dismiss();
        // Refreshes and shows the cancel-success text only when a list has been bound.
        if (appointments != null) {
            presenter.refreshAppointments(this, appointments == null ? 0 : appointments.size());
            showToast(getString(R.string.appointment_order_cancel_success));
        }
    }

    @Override
    public void onSelfDelete(String message) {
        // A delete result only closes the dialog and shows the message; the list is not reloaded
        // here.
        waitDialog.dismiss();
        showToast(message);
    }
}
