/*
 * Shows a list of baby growth records in a pull-to-refresh RecyclerView, and switches to a
 * placeholder view when there are no records or loading fails. BabyGrowPresenter does the loading
 * and calls back into showData or showError, and both of these stop the refresh spinner. A full
 * reload happens on every onResume and again when the edit screen returns result code 3. A
 * pull-to-refresh passes the current record count instead. The last delivered list is kept in
 * babyGrowList, and showError uses it to decide whether to cover the screen with the no-network
 * placeholder.
 */
package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.BabyGrowAdapter;
import com.ralbedor.fuyou.presenter.BabyGrowPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.BabyGrowModule;
import com.prirenia.basictools.mvp.view.BabyGrowView;

import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class BabyGrowActivity extends BaseToolBarActivity implements BabyGrowView, PullToRefreshLayout.OnRefreshListener {
    /**
     * Request code for the edit screen opened from the menu. It is also given to BabyGrowAdapter,
     * and onActivityResult matches on it.
     */
    private final int recordRequestCode = 300;

    @BindView(R.id.baby_grow_pulltorefresh)
    PullToRefreshLayout mRefreshlayout;

    @BindView(R.id.baby_grow_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.baby_grow_layout_result)
    View mResultView;

    /**
     * This layout is also the click target that the binding routes to reLoadAction.
     */
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;


    private BabyGrowPresenter presenter;
    /**
     * The last list passed to showData. It is null until the first delivery, and onRefresh uses
     * that to skip loading.
     */
    private List<BabyGrowModule.BabyGrowData> babyGrowList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_grow);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "宝宝成长日记");
        mRefreshlayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Created after the views are bound, so it exists before onResume asks it for the first
        // load.
        presenter = new BabyGrowPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadGrowth();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.baby_grow, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.baby_grow_record) {
            startActivityForResult(new Intent(this, BabyGrowEditActivity.class), recordRequestCode);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BabyGrowEditActivity sets result 3 after a successful upload, save or delete. Any other
        // result, such as a back press, triggers no reload.
        if(requestCode == recordRequestCode && resultCode == 3) {
            presenter.loadGrowth();
        }
    }

    @Override
    public void onRefresh() {
        // With nothing loaded yet there is no count to pass, so only the spinner is stopped.
        // Otherwise the current size is sent, for example loadGrowth(10) when ten records are
        // shown.
        if(babyGrowList == null) {
            mRefreshlayout.finishRefresh();
        } else {
            presenter.loadGrowth(babyGrowList.size());
        }
    }

    @Override
    public void showData(List<BabyGrowModule.BabyGrowData> babyGrowList) {
        // The spinner is stopped first so that it ends even when the list comes back empty.
        mRefreshlayout.finishRefresh();
        this.babyGrowList = babyGrowList;
        if (this.babyGrowList == null || this.babyGrowList.size() ==0) {
            mResultView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultText.setText(getString(R.string.result_no_baby_grow));
            mNoResultImage.setImageResource(R.drawable.feedback_result_m);

        } else {
            mResultView.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);

            // A new adapter is built for every delivery, so the whole list is replaced rather than
            // appended to.
            BabyGrowAdapter adapter = new BabyGrowAdapter(this, babyGrowList, recordRequestCode);
            mRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void showError(String msg) {
        mRefreshlayout.finishRefresh();
        waitDialog.dismiss();
        // The placeholder is shown only when nothing is on screen. A failed refresh over an
        // existing list leaves that list visible.
        if(babyGrowList == null || babyGrowList.size() == 0) {
            mResultView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultText.setText(getString(R.string.result_no_wifi));
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void reLoadAction() {
        // The placeholder text doubles as its state: only the no-network message makes a tap
        // reload. The empty-list message ignores taps. The result view is shown again before
        // loading so that showData or showError can decide the outcome.
        if(mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            mResultView.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
            presenter.loadGrowth();
        }
    }

}
