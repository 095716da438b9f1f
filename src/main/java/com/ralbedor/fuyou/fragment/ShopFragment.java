/*
 * Shows the shop tab: a left drawer menu, a pull-to-refresh list of recommended items under an
 * advertisement banner header, and a placeholder for network failure or an empty result. Data
 * comes back from HomeShopPresenter through the view callbacks. showData stores the menu and then
 * calls loadShopValues, so showShopValues can merge recommended values with recommended menu
 * entries. The wait dialog opened at view creation is closed by showLoadError, showShopValues or
 * showError, and each of these also ends a pull-to-refresh. The header buttons open the drawer,
 * the cart page of the Alibaba trade SDK, or the search screen.
 */
package com.ralbedor.fuyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.shop.ShopSearchActivity;
import com.ralbedor.fuyou.adapter.shop.ShopMenuAdapter;
import com.ralbedor.fuyou.adapter.shop.ShopModuleAdapter;
import com.ralbedor.fuyou.home.HomeShopPresenter;
import com.ralbedor.fuyou.view.shop.HealthHeaderView;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.mvp.model.shop.ShopModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.shop.ShopMenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ShopFragment extends BaseFragment implements ShopMenuView, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.health_layout_drawer)
    DrawerLayout mDrawerLayut;

    @BindView(R.id.health_recyclerleft_drawer_menu)
    RecyclerView mMenuRecyclerView;

    @BindView(R.id.health_swipeLayout)
    PullToRefreshLayout mRefreshLayout;

    @BindView(R.id.health_recycler)
    RecyclerView mValueRecyclerView;

    @BindView(R.id.no_result_layout_main)
    View mNoResultView;

    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;

    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private WaitDialog waitDialog;

    /**
     * Shared singleton, cleared in onDestroy.
     */
    private static ShopFragment instance=null;
    private HomeShopPresenter presenter;

    /**
     * Set by showData and read by showShopValues, so menu entries only reach the list once the
     * menu has arrived. It also holds the appended service entry.
     */
    private List<ShopMenuModule.ShopData> menuData=null; //菜单数据
    private HealthHeaderView headerView=null;//广告头简单的说就是对控件的封装

    /**
     * Passed to startTurning on every resume.
     */
    private static final int bannerInterval=3000;//banner间隔时间

    /**
     * Creates the instance lazily on the first call and returns that same one until onDestroy
     * clears it; the next call then builds a fresh fragment.
     */
    public static ShopFragment getInstance(){
        if(instance==null){
            instance=new ShopFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_shop,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header and wait dialog are built before loading starts because the result callbacks
        // use both; the dialog stays up until a result callback dismisses it.
        headerView=new HealthHeaderView(getContext());
        waitDialog = new WaitDialog(getContext());
        waitDialog.show(getString(R.string.loading));

        mMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mValueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshLayout.setOnRefreshListener(this);
        presenter=new HomeShopPresenter(this);
        presenter.loadHomeData(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns only while the fragment is resumed, and onPause stops it; the null
        // check covers a resume before onViewCreated has built the header.
        if (headerView != null) {
            headerView.getBanner().startTurning(bannerInterval);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headerView != null) {
            headerView.getBanner().stopTurning();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts down the trade SDK together with the fragment, then drops the shared instance.
        AlibcTradeSDK.destory();

        instance=null;
    }

    @Override
    public void onRefresh() {
        presenter.loadHomeData(getContext());
    }

    @OnClick(R.id.health_image_menu)
    public void openMenuAction(){
        if(mDrawerLayut.isDrawerOpen(Gravity.LEFT)){
            mDrawerLayut.closeDrawer(Gravity.LEFT);
        }else {
            mDrawerLayut.openDrawer(Gravity.LEFT);
        }

    }

    @OnClick(R.id.health_image_cart)
    public void carAction(){

        AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();

        //其他参考AlibcBasePage类

        Map<String,String> exParams = new HashMap<>();
        exParams.put("isv_code","appisvcode");

        // The cart page opens natively with an extra isv_code parameter; both trade callbacks are
        // empty, so this fragment does nothing after the cart closes.
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native,false);

        AlibcTrade.show(getActivity(), myCartsPage, showParams, null,exParams , new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    @OnClick(R.id.health_image_search)
    public void searchShopAction(){
        Intent intent=new Intent(getContext(), ShopSearchActivity.class);
        // Starts the search screen through the fragment's context.
        getContext().startActivity(intent);
    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> list){
        // Depends on onViewCreated having already created headerView.
        headerView.setAdvertisements(list);
    }

    //shopfragment中有四个点击事件。
    public void showData(List<ShopMenuModule.ShopData> list) {
         // A null menu is replaced by an empty list so the service entry can still be appended.
         if(list==null){
             list=new ArrayList<>();
         }
         // menuData and the adapter share one list, so the service entry added next is also
         // scanned by showShopValues.
         menuData=list;
        list.add(createServiceEntry());   //在menu列表中加入服务入口
        ShopMenuAdapter mShopMenuAdapter = new ShopMenuAdapter(list, getContext());
        mMenuRecyclerView.setAdapter(mShopMenuAdapter);

        // Values are requested only after the menu is stored, so showShopValues can merge both.
        presenter.loadShopValues(null,getContext());
    }

    @Override
    public void showLoadError(String err) {
        // After a failed home load the placeholder shows the no-network state and the drawer holds
        // only the service entry; menuData keeps its earlier value.
        waitDialog.dismiss();
        showNoNetwork();
        List<ShopMenuModule.ShopData> list=new ArrayList<>();
        list.add(createServiceEntry());
        ShopMenuAdapter mShopMenuAdapter = new ShopMenuAdapter(list, getContext());
        mMenuRecyclerView.setAdapter(mShopMenuAdapter);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showShopValues(List<ShopVauleModule.ShopVauleData> values) {
        //先取推荐的value数据，再按orders排序取推荐的菜单数据
        waitDialog.dismiss();
        // Ending the dialog and refresh first means both end even when the merged list turns out
        // empty.
        mRefreshLayout.finishRefresh();

        List<ShopModule> valuesModule=new ArrayList<>();
        // Keeps values in their given order when isRecommend is nonzero and stops after five are
        // kept. For example, flags 1,0,1,1,1,1,1 keep the 1st, 3rd, 4th, 5th and 6th.
        if(values!=null && values.size()>0){
            int vaccCount=0;
            for(ShopVauleModule.ShopVauleData vauleData:values){
                if(vaccCount>=5){  //最多显示5个
                    break;
                }
                if(vauleData.getIsRecommend()!=0) {
                    vaccCount += 1;
                    ShopModule valueModule=new ShopModule();
                    valueModule.setmShopValueData(vauleData);
                    valuesModule.add(valueModule);
                }
            }
        }

        List<ShopModule> shopModuleList=new ArrayList<>();  //排序后的菜单数据
        // Recommended menu entries are insertion-sorted by orders, capped at five. Entries are
        // taken in menu order, so once five are kept, later entries are dropped even if their
        // orders is lower.
        if(menuData!=null && menuData.size()>0){  //开始排序
            for(ShopMenuModule.ShopData menuDate:menuData){  //遍历menuData取出数据
                if(shopModuleList.size()>=5){
                    break; //最多取前5个
                }
                if(menuDate.getIsRecommend()==0){
                    continue;
                }
                if(shopModuleList.size()==0){  //如果shopModuleList是空的，直接把menu的第一个数据加入shopModuleList里
                    ShopModule module=new ShopModule();
                    module.setmShopMenuData(menuDate);
                    shopModuleList.add(module);
                    continue;
                }
                //shopModuleList不为空的时候，先判断menu里数据的ordres是否比shopModuleList里的数据小，如果比第一个数据小则放在首位，如果比第一个数据大则比较第二个，直到找到比menu里数据大的。
                for(int i=0;i<shopModuleList.size();i++){
                    // For example, orders 3, 1, 2 build [3], then [1,3], then 2 passes 1 and goes
                    // before 3, giving [1,2,3]. An equal orders value never tests smaller, so ties
                    // keep their menu order.
                    if(menuDate.getOrders()<shopModuleList.get(i).getmShopMenuData().getOrders()){
                        ShopModule module=new ShopModule();
                        module.setmShopMenuData(menuDate);
                        shopModuleList.add(i,module);
                        break;
                    }
                    // With no larger orders value found, the entry is appended at the end. The
                    // break matters because the add grows the list: the next pass would compare
                    // the entry with itself and append it again.
                    if(i == shopModuleList.size()-1){
                        ShopModule module=new ShopModule();
                        module.setmShopMenuData(menuDate);
                        shopModuleList.add(module);
                        break;
                    }
                }

            }
        }

        valuesModule.addAll(shopModuleList);  //也就是说菜单中的数据是根据orders的顺序排列，而valuesModule中的数据是按values的顺序排列。valuesModule放在前面，menu在后面
        // The list is empty only when neither a value nor a menu entry is recommended; then the
        // empty-result placeholder replaces the list.
        if(valuesModule==null || valuesModule.size()==0){
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultText.setText(getString(R.string.result_no_empty));
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            return;
        }
        ShopModuleAdapter adapter=new ShopModuleAdapter(valuesModule,getContext());
        // Each load builds a new adapter but reuses the same headerView as its header.
        adapter.addHeaderView(headerView);   //添加headview
        mValueRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String err) {
        // Same ending as showLoadError, but the drawer menu is left untouched.
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        showNoNetwork();
    }

    //创建服务入口菜单项
    private ShopMenuModule.ShopData createServiceEntry(){
        ShopMenuModule module=new ShopMenuModule();
        // ShopData is an inner class, so it must be created through a ShopMenuModule instance.
        ShopMenuModule.ShopData data=module.new ShopData();
        data.setName(getString(R.string.shop_link_service));
        data.setPic("shop_service");
        return data;
    }

    private void showNoNetwork() {

        // The text set here also acts as state: refreshAction compares against it to decide
        // whether a tap retries.
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction(){
        // Only the no-network placeholder retries on tap; the empty-result placeholder has
        // different text, so tapping it does nothing. A retry reshows the wait dialog and restarts
        // from loadHomeData.
        if(mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))){
            mRefreshLayout.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);

            waitDialog.show(getString(R.string.loading));
            presenter.loadHomeData(getContext());
        }

    }
}
