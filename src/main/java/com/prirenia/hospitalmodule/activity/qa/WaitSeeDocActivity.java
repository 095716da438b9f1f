/*
 * Shows the user's appointment queue in a paged, pull-to-refresh list loaded through
 * AppointmentPresenter, and opens GetAppointmentNoActivity from the toolbar menu. Loading starts
 * at offset 0 in onCreate. Responses delivered through showSelfList clear appointments first, so
 * showData treats them as a fresh first page. Responses delivered straight to showData while
 * appointments holds items are appended, or mark the end of the list. Errors and empty results
 * swap the list for a no-result view that reloads from offset 0 when tapped.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentSelfListView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.activity.appointment.GetAppointmentNoActivity;
import com.prirenia.hospitalmodule.AppointmentPresenter;
import com.prirenia.hospitalmodule.adapter.AppointmentDoctorAdapter;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/***
 * 候诊排队
 *
 */

public class WaitSeeDocActivity extends BaseToolBarActivity implements AppointmentSelfListView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R2.id.appointment_doctor_layout_no_result)
    LinearLayout mNoResult;
    @BindView(R2.id.appointment_doctor_image_no_result)
    ImageView mNoResultImage;
    @BindView(R2.id.appointment_doctor_text_no_result)
    TextView mNoResultText;
    @BindView(R2.id.appointment_doctor_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.appointment_doctor_swipeLayout)
    PullToRefreshLayout mRefreshLayout;

    // 所有预约信息
    private List<AppointmentSelfModule.AppointmentSelfData> appointments = null;
    /**
     * Package-private and set in onCreate before the first load.
     */
    AppointmentPresenter presenter;

    @OnClick(R2.id.appointment_doctor_layout_no_result)
    public void refreshAction() {
        // 隐藏显示无数据文本提示
        mNoResult.setVisibility(View.GONE);
        // 显示下拉刷新视图
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Reloads from offset 0, the same request onCreate sends.
        presenter.loadAppointments(this, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_seedoc);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "候诊排队");
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new AppointmentPresenter(this);
        presenter.loadAppointments(this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.get_appointment_no, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // how to take the number that puts a booking in the queue
        if (item.getItemId() == R.id.get_appointment_no) {
            startActivity(new Intent(this, GetAppointmentNoActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    public void showData(List<AppointmentSelfModule.AppointmentSelfData> response) {
        // A null or empty list means nothing is on screen yet, so the response is rendered from
        // scratch and the wait dialog dismissed. Otherwise the response is treated as a further
        // page.
        if (appointments == null || appointments.size() == 0) {
            waitDialog.dismiss();
            renderAppointments(response);
        } else {
            final AppointmentDoctorAdapter adapter = (AppointmentDoctorAdapter) mRecyclerView.getAdapter();
            // An empty page ends load-more with false and adds the end-of-list footer. A non-empty
            // page grows appointments, which moves the next offset.
            if (response == null || response.size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                // 显示加载完成提示视图
                final View load_end = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
                adapter.addFooterView(load_end);
            } else {
                appointments.addAll(response);
                // 通知数据集
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }
    }

    /**
     * Shows the no-network image and text. refreshAction retries on any tap of this view without
     * checking the text.
     */
    @Override
    public void showError(String message) {
        showMessage(message);
        mNoResult.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        // 设定错误提示图片
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        // 设定错误提示信息
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    /***
     * 结果显示
     *
     * @param appointments
     */
    private void renderAppointments(List<AppointmentSelfModule.AppointmentSelfData> appointments) {
        // Empty data leaves the appointments field as it was and only shows the no-result view
        // with the empty image and text.
        if (appointments == null || appointments.size() == 0) {
            // 无数据
            mNoResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            // 设定错误提示图片
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            // 设定错误提示信息
            mNoResultText.setText("暂无候诊排队信息");
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mNoResult.setVisibility(View.GONE);
            // The field takes this list, so later pages are appended to it and its size becomes
            // the next offset.
            this.appointments = appointments;
            // 通过适配器显示列表
            AppointmentDoctorAdapter adapter = new AppointmentDoctorAdapter(this, this.appointments);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(appointments.size(), true);
        }
    }

    @Override
    public void onSelfListError(String msg) {
        mRefreshLayout.finishRefresh();  // 刷新关闭
        showMessage(msg);
    }

    @Override
    public void showSelfList(List<AppointmentSelfModule.AppointmentSelfData> response) {
        mRefreshLayout.finishRefresh();  // 刷新关闭
        // Clearing appointments forces showData into its first-page branch, so this response
        // replaces the list instead of being appended.
        appointments = null;
        // 显示预约数据
        showData(response);
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset is the count already loaded, e.g. 0 before any data and 15 after 15 items are
        // loaded.
        presenter.loadAppointments(this, appointments == null ? 0 : appointments.size());
    }

    @Override
    public void onRefresh() {
        // Refresh passes the current count to loadAppointmentsBySize rather than an offset of 0,
        // e.g. 15 after 15 items are shown.
        presenter.loadAppointmentsBySize(this, appointments == null ? 0 : appointments.size());
    }
}
