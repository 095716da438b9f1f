/*
 * Lists service organisations from ServiceOrgListPresenter in a pull-to-refresh list that loads
 * more as the user scrolls. A tab change or a pull requests the first page of the chosen kind, and
 * the answer arrives in showServices. There the loadingMore flag decides whether the answer
 * replaces the list or is appended as a further page. Keyword searches answer through
 * showMoreServices with paging switched off. The position from LocationHelper is stored as a
 * string once found and passed with every later request. Messages and errors end the refresh and
 * any load-more in progress.
 */
package com.ralbedor.fuyou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mandlat.citypicker.LocationHelper;
import com.ralbedor.fuyou.adapter.AgencyAdapter;
import com.ralbedor.fuyou.presenter.ServiceOrgListPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.ServiceDetail;
import com.prirenia.basictools.mvp.view.ServiceListView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Find a service organisation (LinkRouter ToAgencyList, ad skip type 3): the organisations of one
 * of the two kinds (tabs), ten a page, or those matching a keyword. A row opens
 * AgencyDetailActivity with the organisation in the serviceOrg extra. Where the device knows its
 * position (LocationHelper), the lists and the search ask for the organisations near it.
 */
public class FindAgencyActivity extends BaseToolBarActivity implements ServiceListView,
        BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    /**
     * Used both to open load-more and to judge whether a page came back full.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.find_agency_edit_keyword)
    EditText mKeywordEdit;
    @BindView(R.id.find_agency_text_type1)
    TextView mTypeOneText;
    @BindView(R.id.find_agency_text_type2)
    TextView mTypeTwoText;
    @BindView(R.id.find_agency_swipeLayout)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R.id.find_agency_recycler)
    RecyclerView mRecyclerView;

    private ServiceOrgListPresenter presenter;
    private AgencyAdapter adapter;
    private List<ServiceDetail> services = new ArrayList<>();
    /** 1 or 2: the kind shown. */
    private int type = 1;
    /**
     * Index of the last page shown, where the first page is 0; load-more asks for page + 1.
     */
    private int page;
    /**
     * True from a load-more request until its answer or a message arrives. It makes showServices
     * append instead of replace.
     */
    private boolean loadingMore;
    /** The device's position as "lng,lat", or null when unknown. */
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_agency);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "服务机构");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        presenter = new ServiceOrgListPresenter(this);
        LocationHelper.locate(this, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFound(Double latitude, Double longitude) {
                // Longitude comes first: latitude 31.2 and longitude 121.5 give "121.5,31.2".
                location = longitude + "," + latitude;
            }

            // A resolved address and a failed lookup are both ignored, so location stays null and
            // requests pass null.
            @Override
            public void onAddressResolved(String province, String city, String area) {
            }

            @Override
            public void onLocateFailed() {
            }
        });
        // Type 1 is selected at start, and selecting it also makes the first request.
        selectType(1);
    }

    @OnClick({R.id.find_agency_text_type1, R.id.find_agency_text_type2})
    public void typeAction(View view) {
        // Any view other than the first tab counts as type 2.
        selectType(view.getId() == R.id.find_agency_text_type1 ? 1 : 2);
    }

    private void selectType(int type) {
        this.type = type;
        mTypeOneText.setSelected(type == 1);
        mTypeTwoText.setSelected(type == 2);
        // Changing type always reloads from the first page and replaces the current list.
        onRefresh();
    }

    @OnClick(R.id.find_agency_btn_search)
    public void searchAction(View view) {
        String keyword = mKeywordEdit.getText().toString().trim();
        // An empty or blank keyword falls back to the current type's list, with paging.
        if (TextUtils.isEmpty(keyword)) {
            onRefresh();
        } else {
            // The boolean tells the presenter which of the two kinds to search.
            presenter.loadServiceOrgsByKeyword(keyword, null, location, type == 1);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the flag makes the next showServices replace the list rather than append to it.
        loadingMore = false;
        if (type == 1) {
            presenter.loadServiceOrgsType1(location, null);
        } else {
            presenter.loadServiceOrgsType2(location, null);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadingMore = true;
        // Requests the page after the last one shown. page stays unchanged until that page arrives
        // with items.
        presenter.loadServiceOrgsPage(location, null, page + 1);
    }

    @Override
    public void showServices(List<ServiceDetail> list) {
        if (loadingMore) {
            loadingMore = false;
            // An empty page closes load-more and adds the end-of-list footer.
            if (list == null || list.size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                View view = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
                adapter.addFooterView(view);
            } else {
                page++;
                services.addAll(list);
                // A short page, such as 7 items, turns load-more off, while a full page of 10
                // leaves it on.
                adapter.notifyDataChangedAfterLoadMore(list.size() >= PAGE_SIZE);
            }
            return;
        }
        // A first page resets the counter, so the next load-more asks for page 1.
        page = 0;
        setList(list, true);
    }

    /**
     * Keyword results: one list with no further pages.
     */
    @Override
    public void showMoreServices(List<ServiceDetail> list) {
        setList(list, false);
    }

    private void setList(List<ServiceDetail> list, boolean paged) {
        mRefreshLayout.finishRefresh();
        // A null answer becomes an empty list, so the size check below has a list to measure.
        services = list != null ? list : new ArrayList<ServiceDetail>();
        // Each first page gets a new adapter, which leaves behind the footer and load-more state
        // of the previous one.
        adapter = new AgencyAdapter(this, services);
        adapter.setOnItemClickListener(new AgencyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ServiceDetail detail) {
                Intent intent = new Intent(FindAgencyActivity.this, AgencyDetailActivity.class);
                intent.putExtra("serviceOrg", detail);
                startActivity(intent);
            }
        });
        adapter.setLoadingView(new LoadFooterView(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Load-more opens only for a paged list whose first page held at least 10 items, so
        // keyword results never page.
        adapter.openLoadMore(PAGE_SIZE, paged && services.size() >= PAGE_SIZE);
    }

    @Override
    public void showData(List<ServiceDetail> data) {
        showServices(data);
    }

    @Override
    public void showMessage(String message) {
        mRefreshLayout.finishRefresh();
        // A failed load-more is closed so the footer stops loading. The null check covers a
        // failure that arrives before any list was shown.
        if (loadingMore && adapter != null) {
            adapter.notifyDataChangedAfterLoadMore(false);
        }
        loadingMore = false;
        showToast(message);
    }

    @Override
    public void showNotice(String message) {
        // Unlike showMessage, a notice leaves the refresh and load-more state as they are.
        showToast(message);
    }

    @Override
    public void showError(String info) {
        showMessage(info);
    }
}
