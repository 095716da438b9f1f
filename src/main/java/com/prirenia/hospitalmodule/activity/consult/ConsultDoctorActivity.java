/*
 * Shows the user's consults as a paged list and keeps that list current. The presenter is given
 * the list loaded so far. It answers through showRecentDoctors for a full page, showMoreMyDoctors
 * for the last page, showMyDoctors when every row is reloaded, and two error callbacks. doctorList
 * and the adapter hold the same list, so later pages are appended to doctorList and the adapter is
 * only notified. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * starts a reload whenever a consult's state changes.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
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
import com.prirenia.basictools.mvp.model.consult.ConsultMyDoctorModule;
import com.prirenia.basictools.mvp.view.consult.ConsultMyDoctorView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.adapter.ConsultMyDoctorAdapter;
import com.prirenia.hospitalmodule.consult.ConsultMyDoctorPresenter;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/**
 * 我的医生: the user's consults, newest first, each row routed by its state (pay, apply, chat,
 * evaluate). The list is loaded again whenever a consult's state changes elsewhere. Opened from
 * the main screen ("from_main"), the toolbar also leads to the doctor list.
 */
public class ConsultDoctorActivity extends BaseToolBarActivity implements ConsultMyDoctorView, BaseRecyclerAdapter.RequestLoadMoreListener {

    /**
     * Filled by ButterKnife.bind in onCreate. It is shown while rows exist and hidden for the
     * empty and no-network states.
     */
    @BindView(R2.id.consult_my_doctor_recycler)
    RecyclerView mRecyclerView;
    /**
     * The panel that both showEmpty and onMyDoctorError fill; a tap on it runs refreshAction.
     */
    @BindView(R2.id.no_result_layout_main)
    View mResultView;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.no_result_text)
    TextView mNoResultText;

    /**
     * Null until the first page arrives; the adapter shares this list.
     */
    private List<ConsultMyDoctorModule.ConsultMyDoctorData> doctorList = null;
    /**
     * Created in onCreate before the receiver is registered, so onReceive always finds it.
     */
    private ConsultMyDoctorPresenter presenter;

    /**
     * Sets up the screen and shows the wait dialog. It then asks for the first page while
     * doctorList is still null, and starts listening for the six consult-state actions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_doctor);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "我的医生");
        // Only the layout manager is set here; the adapter comes with the first page, in showList.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        presenter = new ConsultMyDoctorPresenter(this);
        waitDialog.show(getString(R.string.loading));
        presenter.loadMyDoctorsPage(doctorList);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("consult_state_submit");
        intentFilter.addAction("consult_state_unsubmit");
        intentFilter.addAction("consult_state_unpay");
        intentFilter.addAction("consult_state_evaluation");
        intentFilter.addAction("consult_state_unjude");
        intentFilter.addAction("consult_cancel");
        // Any of these actions sent with sendBroadcast reaches stateReceiver.
        // ConsultEvaluationActivity sends consult_state_evaluation after saving, for example.
        registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a chat: the unread dots may have changed.
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate, so the receiver lives exactly as long as
        // the activity.
        unregisterReceiver(stateReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The find-doctor action exists only when the caller set from_main. Otherwise the menu
        // stays empty even though true is returned.
        if (getIntent().getBooleanExtra("from_main", false)) {
            getMenuInflater().inflate(R.menu.consult_my_doctor_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_doctor_find) {
            // Opens the doctor list without finishing, so this screen stays underneath.
            startActivity(new Intent(this, ConsultActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With nothing listed yet, a plain first-page load is enough. Otherwise loadMyDoctors is given
     * the whole list shown.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every row loaded so far is asked for again, so states shown are current.
            if (doctorList == null || doctorList.size() == 0) {
                presenter.loadMyDoctorsPage(null);
            } else {
                presenter.loadMyDoctors(doctorList);
            }
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the end is reached; the list shown so far is passed along, as
        // in onCreate.
        presenter.loadMyDoctorsPage(doctorList);
    }

    /**
     * A full page: more may follow.
     */
    @Override
    public void showRecentDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors) {
        waitDialog.dismiss();
        // The first page builds the adapter with paging open. Later pages go into the shared list,
        // and the adapter is told more may follow.
        if (doctorList == null || doctorList.size() == 0) {
            showList(myDoctors, true);
        } else {
            doctorList.addAll(myDoctors);
            ConsultMyDoctorAdapter adapter = (ConsultMyDoctorAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * The last page: the list ends here, or is empty.
     */
    @Override
    public void showMoreMyDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors) {
        waitDialog.dismiss();
        if (doctorList == null || doctorList.size() == 0) {
            // When the last page is also the first, rows get an adapter with the end footer and no
            // rows give the empty state.
            if (myDoctors != null && myDoctors.size() != 0) {
                showList(myDoctors, false);
            } else {
                showEmpty();
            }
        } else {
            if (myDoctors != null && myDoctors.size() != 0) {
                // A null or empty last page adds nothing, but paging is still closed and the end
                // footer is placed under the rows already shown.
                doctorList.addAll(myDoctors);
            }
            ConsultMyDoctorAdapter adapter = (ConsultMyDoctorAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            // Inflated against the list's parent to get its layout params but not attached
            // (false); the adapter places it itself.
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }
    }

    /**
     * The rows loaded so far, loaded again: they replace the list.
     */
    @Override
    public void showMyDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors) {
        // An empty reload clears doctorList, so the next broadcast or retry starts again from the
        // first page. With rows, 20 rows give 20 % 10 == 0 and keep paging open, while 23 rows
        // close it with the end footer.
        if (myDoctors == null || myDoctors.size() == 0) {
            doctorList = null;
            showEmpty();
        } else {
            // A whole number of pages may have more behind it.
            showList(myDoctors, myDoctors.size() % 10 == 0);
        }
    }

    @Override
    public void showMyDoctorError(String message) {
        // Only a toast; the list shown is left unchanged.
        showToast(message);
    }

    @Override
    public void onMyDoctorError(String message) {
        // The wait dialog from onCreate or a retry is closed before anything else.
        waitDialog.dismiss();
        showToast(message);
        // The no-network state is shown only when nothing is listed yet.
        if (doctorList == null || doctorList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
        } else {
            ((ConsultMyDoctorAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
        }
    }

    @OnClick(R2.id.no_result_layout_main)
    public void refreshAction() {
        // Only the no-network state retries; the empty state does nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            // The list is made visible again before the retry. Another failure brings the panel
            // back through onMyDoctorError.
            mResultView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            waitDialog.show(getString(R.string.loading));
            presenter.loadMyDoctorsPage(doctorList);
        }
    }

    /**
     * Builds a fresh adapter over myDoctors and makes that list the shared doctorList. With
     * hasMore, the load-more footer and listener are attached and paging is opened at the current
     * row count; without it, the end footer closes the list.
     */
    private void showList(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors, boolean hasMore) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mResultView.setVisibility(View.GONE);
        doctorList = myDoctors;
        ConsultMyDoctorAdapter adapter = new ConsultMyDoctorAdapter(this, myDoctors);
        if (hasMore) {
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(myDoctors.size(), true);
        } else {
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * The text set here differs from result_no_wifi, which is how refreshAction tells the empty
     * state from the no-network one.
     */
    private void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_c);
        mNoResultText.setText(getString(R.string.result_no_empty));
    }
}
