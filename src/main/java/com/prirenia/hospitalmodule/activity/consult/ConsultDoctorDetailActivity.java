/*
 * Builds a doctor's detail screen from the DoctorData in the intent. A header shows the profile,
 * services and evaluation count, and a paged evaluation list follows. The adapter and its
 * load-more footer are set before the presenter is called, so every callback finds them.
 * evaluationList is appended to in place and the adapter notified; showEvaluations keeps paging
 * open and showMoreEvaluations closes it. The broadcast receiver refreshes only the service state
 * in the header and leaves the evaluations as loaded.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.mvp.model.consult.ConsultEvaluationModule;
import com.prirenia.basictools.mvp.view.consult.ConsultEvaluationView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.adapter.ConsultEvaluationAdapter;
import com.prirenia.hospitalmodule.consult.ConsultEvaluationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/**
 * A doctor's page: the profile and consult services on top (DoctorDetailHeaderView), the
 * evaluations below, page by page. The doctor comes in the "object" extra; the state of the
 * user's consult with this doctor is asked for on opening and again whenever it changes
 * elsewhere.
 */
public class ConsultDoctorDetailActivity extends BaseToolBarActivity implements ConsultEvaluationView, BaseRecyclerAdapter.RequestLoadMoreListener {

    @BindView(R2.id.consult_doctor_detail_recycler)
    RecyclerView mRecyclerView;

    /**
     * Added to the adapter as its header, so it scrolls with the evaluations.
     */
    private DoctorDetailHeaderView headerView;
    private ConsultEvaluationAdapter adapter;
    /**
     * Shared with the adapter; pages are added to it.
     */
    private List<ConsultEvaluationModule.ConsultEvaluationData> evaluationList = new ArrayList<>();
    /**
     * Read once in onCreate; its id keys every presenter call.
     */
    private ConsultDoctorModule.DoctorData doctorData;
    private ConsultEvaluationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_doctor_detail);
        ButterKnife.bind(this);
        // The extra must be present, since its name sets the title right away.
        doctorData = (ConsultDoctorModule.DoctorData) getIntent().getSerializableExtra("object");
        setToolbarText(R.id.toolbar, R.id.toolbar_title, doctorData.getName());

        headerView = new DoctorDetailHeaderView(this);
        headerView.setDoctorData(doctorData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsultEvaluationAdapter(evaluationList, this);
        // The header goes in before the adapter is attached, so it shows even when there are no
        // evaluations.
        adapter.addHeaderView(headerView);
        adapter.setLoadingView(new LoadFooterView(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

        presenter = new ConsultEvaluationPresenter(this);
        // Both requests start together and answer on their own callbacks; neither waits for the
        // other.
        presenter.loadServiceStatus(doctorData.getId());
        presenter.loadEvaluations(doctorData.getId(), evaluationList);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("consult_state_submit");
        intentFilter.addAction("consult_state_unsubmit");
        intentFilter.addAction("consult_state_unpay");
        intentFilter.addAction("consult_state_evaluation");
        intentFilter.addAction("consult_state_unjude");
        intentFilter.addAction("consult_cancel");
        registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
    }

    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the header's service rows depend on a consult's state, so only they are asked
            // for again.
            presenter.loadServiceStatus(doctorData.getId());
        }
    };

    @Override
    public void onLoadMoreRequested() {
        presenter.loadEvaluations(doctorData.getId(), evaluationList);
    }

    @Override
    public void showServiceStatus(HashMap<String, String> stats) {
        // The rows are enabled again first; the new state then greys out the other services.
        headerView.resetServiceViews();
        headerView.setServiceInfo(stats);
    }

    /**
     * A full page: more may follow.
     */
    @Override
    public void showEvaluations(int cnt, List<ConsultEvaluationModule.ConsultEvaluationData> evaluations) {
        // The count comes with each page and replaces the shown one; for example 37 becomes "37".
        headerView.setEvaluationCount("" + cnt);
        // Measured before addAll. On the first page the size is 0, so a page of 10 calls
        // openLoadMore(10, true); later pages only notify.
        boolean first = evaluationList.size() == 0;
        evaluationList.addAll(evaluations);
        if (first) {
            adapter.openLoadMore(evaluations.size(), true);
        } else {
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * The last page; the list ends here.
     */
    @Override
    public void showMoreEvaluations(int cnt, List<ConsultEvaluationModule.ConsultEvaluationData> evaluations) {
        headerView.setEvaluationCount("" + cnt);
        // A null last page adds nothing but still closes paging.
        if (evaluations != null) {
            evaluationList.addAll(evaluations);
        }
        adapter.notifyDataChangedAfterLoadMore(false);
        // The end footer is added only when there are evaluations, so a doctor with none shows
        // just the header.
        if (evaluationList.size() != 0) {
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }
    }

    @Override
    public void showEvaluationError(String message) {
        showToast(message);
        // Paging stops, so a failing page is not asked for again and again.
        adapter.notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void onEvaluationError(String resultMessage) {
        // Only a toast; unlike showEvaluationError, paging is left as it is.
        showToast(resultMessage);
    }
}
