/*
 * Shows a paged list of shop values for the category given by the intent's "id" and "name" extras,
 * with a HealthHeaderView banner above the list. onCreate starts HomePresenter.loadHomeAndShops,
 * which reports back through showAdvertisements, showShopValues, showData and showError. shopList
 * holds the items shown so far; when it is null or empty a callback builds a new adapter,
 * otherwise it appends to the current one. onLoadMoreRequested asks for more items, passing the
 * list held so far, and the banner turns only between onResume and onPause.
 */
package com.ralbedor.fuyou.activity.shop;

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

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.shop.ShopValueAdapter;
import com.ralbedor.fuyou.home.HomePresenter;
import com.ralbedor.fuyou.view.shop.HealthHeaderView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.shop.ShopValueView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

public class ShopValueActivity extends BaseToolBarActivity implements ShopValueView, BaseRecyclerAdapter.RequestLoadMoreListener {

    @BindView(R.id.shop_value_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    private HomePresenter presenter;
    /**
     * Stays null until the first non-empty page arrives, and the list callbacks branch on that.
     */
    private List<ShopVauleModule.ShopVauleData> shopList = null;
    private HealthHeaderView headerView;
    /**
     * 3 * 1000 = 3000, the value passed to the banner's startTurning.
     */
    private static final int bannerInterval = 3 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_value);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("name");
        int id = getIntent().getIntExtra("id", -1);
        // A missing name or a negative id (the default is -1) ends setup here, leaving headerView
        // null; onResume and onPause check for that.
        if (TextUtils.isEmpty(title) || id < 0) {
            return;
        }
        setToolbarText(R.id.toolbar, R.id.toolbar_title, title);
        headerView = new HealthHeaderView(this);
        // The wait dialog is dismissed by showShopValues or showError.
        waitDialog.show(getString(R.string.loading));
        presenter = new HomePresenter(this);
        presenter.loadHomeAndShops(this, id);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // headerView is null when onCreate returned early.
        if(headerView != null){
            headerView.getBanner().startTurning(bannerInterval);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(headerView != null){
            headerView.getBanner().stopTurning();
        }
    }
    /**
     * Reads the same id from the intent as onCreate and hands the presenter the list held so far.
     */
    @Override
    public void onLoadMoreRequested() {
        //底部加载更多
        presenter.loadShopValues(getIntent().getIntExtra("id", -1), shopList);
    }

    @Override
    public void showData(List<ShopVauleModule.ShopVauleData> data) {
        // First page: builds the adapter with the loading footer, header and load-more listener,
        // then keeps data as shopList so later pages take the else branch.
        if (null == shopList || shopList.size() == 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            ShopValueAdapter adapter = new ShopValueAdapter(data, this);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            adapter.addHeaderView(headerView);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(data.size(), true);
            shopList = data;
        } else {
            // A later page is appended to the held list, and the adapter is then told that
            // load-more finished.
            shopList.addAll(data);
            ((ShopValueAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showShopValues(List<ShopVauleModule.ShopVauleData> shopList) {
        waitDialog.dismiss();
        if (this.shopList == null || this.shopList.size() == 0) {
            // An empty first load shows the no-content text rather than the network-error text, so
            // tapping the panel will not retry.
            if (null == shopList || shopList.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                mNoResultView.setVisibility(View.VISIBLE);
                mNoResultImage.setImageResource(R.drawable.feedback_result_c);
                mNoResultText.setText(getString(R.string.result_no_empty));
                return;
            }
            ShopValueAdapter adapter = new ShopValueAdapter(shopList, this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter.addHeaderView(headerView);
            // This path adds a loading_end footer instead of a load-more listener; it is inflated
            // against the RecyclerView's parent for layout params but not attached to it (false).
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
            mRecyclerView.setAdapter(adapter);
            this.shopList = shopList;
        } else {
            // An empty batch appends nothing, but the adapter is still notified and the end footer
            // is still added.
            if (null != shopList && shopList.size() != 0) {
                this.shopList.addAll(shopList);
            }
            ShopValueAdapter adapter = (ShopValueAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }

    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisementData) {
        // headerView is set in onCreate before the presenter exists, so it is non-null whenever
        // this callback arrives.
        headerView.setAdvertisements(advertisementData);
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        String no_wifi = getString(R.string.result_no_wifi);
        // Retries only when the panel shows the network-error text set by showError.
        if (no_wifi.equals(mNoResultText.getText().toString())) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
            waitDialog.show(getString(R.string.loading));
            // The error panel only appears while shopList is empty, so this reload takes the
            // first-page paths.
            presenter.loadHomeAndShops(this, getIntent().getIntExtra("id", -1));
        }
    }

    @Override
    public void showError(String error) {
        waitDialog.dismiss();
        // Shows the network-error panel when there is no list or when the list is empty; a list
        // that already has items gets a message instead.
        if (shopList == null || shopList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
            return;
        }
        // A null or empty error string is ignored; with items already shown, the list stays
        // visible.
        if (!TextUtils.isEmpty(error)) {
            showMessage(error);
        }
    }
}
