/*
 * Lists service organisations for the city passed under cityName, loaded in pages by
 * AgencyPresenter. The presenter answers the first load through showData, which builds the
 * adapter. Later pages arrive through showOrgs, which either appends to the same list or marks the
 * end. Tapping an organisation returns it to the calling screen and closes this one, and
 * pull-to-refresh only ends its animation without reloading.
 */
package com.ralbedor.fuyou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.OrgAdapter;
import com.ralbedor.fuyou.presenter.AgencyPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.mvp.view.AgencyView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class AgencyListActivity extends BaseToolBarActivity implements AgencyView,
        ldy.com.baserecyclerview.BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.agency_list_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.agency_list_recycler)
    RecyclerView mRecyclerView;

    private OrgAdapter adapter;
    private AgencyPresenter presenter;

    /**
     * Holds the list handed to the adapter in showData; showOrgs appends to it, so showData must
     * run before any later page arrives.
     */
    private List<AgencyModuel.Orgn> agencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_list);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.agency_list));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new AgencyPresenter(this);
        presenter.loadAgencies(getIntent().getStringExtra("cityName"), this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.finishRefresh();
    }

    //加载下一页
    @Override
    public void onLoadMoreRequested() {
        if (agencies != null){
            int start = 0;
            // Integer division gives the page already covered: 10 items give (10 - 1) / 10 = 0 and
            // request 1, 20 items give 1 and request 2, and an empty list gives -1 / 10 = 0 and
            // requests 1.
            start = (agencies.size() - 1) / 10 + start;
            presenter.loadAgenciesPage(getIntent().getStringExtra("cityName"), start + 1, AgencyListActivity.this);
        }
    }

    @Override
    public void showData(List<AgencyModuel.Orgn> orgs) {
        agencies = orgs;
        adapter = new OrgAdapter(AgencyListActivity.this, orgs);
        adapter.setLoadingView(new LoadFooterView(AgencyListActivity.this));
        adapter.setOnItemClickListener(new OrgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, AgencyModuel.Orgn item) {
                Intent backIntent = new Intent();
                Bundle extraBundle = new Bundle();
                extraBundle.putSerializable("city_name_back",item);
                backIntent.putExtras(extraBundle);
                // The caller receives result code 70 with the chosen organisation under
                // city_name_back.
                setResult(70, backIntent);
                finish();
            }
        });

        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);

        if (orgs != null){
            // Load-more is turned on only when a list arrives; a null list leaves the adapter
            // without it.
            adapter.openLoadMore(orgs.size(), true);
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showOrgs(List<AgencyModuel.Orgn> orgs) {
        // An empty or null page stops further load-more requests and adds a loading_end footer to
        // mark the end of the list.
        if (orgs == null || orgs.size() == 0){
            adapter.notifyDataChangedAfterLoadMore(false);
            View view =  getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.addFooterView(view);
        } else {
            agencies.addAll(orgs);
            adapter.notifyDataChangedAfterLoadMore(true);
        }

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
