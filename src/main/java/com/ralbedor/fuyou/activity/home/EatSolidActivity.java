/*
 * Lists the foods of one category, chosen by the "id" and "name" intent extras, in a
 * pull-to-refresh list with paged loading. onCreate starts the first load through
 * EatSolidListPresenter. showData installs an adapter with a search header and a loading footer,
 * keeps the list as dataList and registers this activity for load-more requests.
 * onLoadMoreRequested derives the next page from dataList's size, and showItems either appends a
 * page or, when a page comes back empty, ends paging with a footer. A failed first load switches
 * to the no-result view, and tapping it retries.
 */
package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.EatSolidFoodAdapter;
import com.ralbedor.fuyou.presenter.EatSolidListPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.EatSolidListView;
import com.prirenia.basictools.mvp.model.EatSolidModule;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.weight.DividerDecoration;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 吃的各个种类的列表页面
 */
public class EatSolidActivity extends BaseToolBarActivity implements EatSolidListView ,BaseRecyclerAdapter.RequestLoadMoreListener,PullToRefreshLayout.OnRefreshListener{

    @BindView(R.id.eat_solid_swipeLayout)PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.eat_solid_pullrecyclerview)RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    private EatSolidListPresenter presenter;
    private List<EatSolidModule.EatSolidData> dataList;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_solid);
        ButterKnife.bind(this);
        
        
        String title = getIntent().getStringExtra("name");
        int id = getIntent().getIntExtra("id",-1);
        // The screen stops setting up only when both extras are missing. With an id but no name it
        // still loads, using a null title.
        if(id == -1 && TextUtils.isEmpty(title)){
            return;
        }
        setToolbarText(R.id.toolbar, R.id.toolbar_title, title);
        

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(1,getResources().getColor(R.color.line), 10, 20, 10));
        
        waitDialog.show(getString(R.string.loading));
        presenter = new EatSolidListPresenter(this);
        presenter.loadEatSolidList(id);
        
    }

    @Override
    public void onLoadMoreRequested() {
        // Nothing is requested while dataList is null, that is, before showData has stored a
        // non-empty list.
        int offset = 0;
        if(dataList != null){
            // Assumes ten items per page: 10 items gives 9/10 = 0, then 1; 20 gives 1, then 2; a
            // partial 15 gives 14/10 = 1, then 2.
            offset = (dataList.size()-1)/10;
            offset++;
            presenter.loadEatSolidListByOffset(getIntent().getIntExtra("id",-1), offset);
        }
    }

    @Override
    public void onRefresh() {
    	// Pull-to-refresh only ends the refresh animation; it reloads nothing.
    	mPullToRefreshLayout.finishRefresh();
    }
    
    
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction(){
    	// Retries only after showError, by matching its no-wifi text; the empty-result state
    	// ignores taps.
    	if(mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))){
    		waitDialog.show(getString(R.string.loading));
    		presenter.loadEatSolidList(getIntent().getIntExtra("id",-1));
    	}
    }
    

	@Override
	public void showData(List<EatSolidModule.EatSolidData> list) {
		waitDialog.dismiss();
		
		if(list == null || list.size() == 0){
			mPullToRefreshLayout.setVisibility(View.GONE);
			mNoResultView.setVisibility(View.VISIBLE);
			mNoResultImage.setImageResource(R.drawable.feedback_result_c);
			mNoResultText.setText(getString(R.string.result_no_empty));
			return;
		}
		
		mPullToRefreshLayout.setVisibility(View.VISIBLE);
		mNoResultView.setVisibility(View.GONE);
		
		// dataList is the same list object given to the adapter, and showItems later appends to it
		// in place.
		dataList = list;
		EatSolidFoodAdapter adapter = new EatSolidFoodAdapter(this, list);
		adapter.setLoadingView(new LoadFooterView(this));
		
		// The header opens the search screen; showMoreItems builds an identical header.
		View headerView = LayoutInflater.from(this).inflate(R.layout.eat_solid_head,null);
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EatSolidActivity.this, EatSearchActivity.class);
				startActivity(intent);
			}
		});
		adapter.addHeaderView(headerView);
		
		mRecyclerView.setAdapter(adapter);
		adapter.openLoadAnimation();
		adapter.setOnLoadMoreListener(this);
		if(list != null){
			adapter.openLoadMore(list.size(), true);
		}
	}
	


	@Override
	public void showError(String error) {
		waitDialog.dismiss();
		mPullToRefreshLayout.setVisibility(View.GONE);
		mNoResultView.setVisibility(View.VISIBLE);
		mNoResultImage.setImageResource(R.drawable.feedback_result_a);
		mNoResultText.setText(getString(R.string.result_no_wifi));
	}
	
	

	/**
	 * Assumes the current adapter is an EatSolidFoodAdapter set by onListLoaded or onListReloaded.
	 */
	@Override
	public void showItems(List<EatSolidModule.EatSolidData> list) {
		EatSolidFoodAdapter adapter = (EatSolidFoodAdapter)mRecyclerView.getAdapter();
		// A non-empty page grows dataList, then the adapter is told the load-more succeeded.
		if (list != null && list.size() != 0) {
			dataList.addAll(list);
			adapter.notifyDataChangedAfterLoadMore(true);
		}else{
			// A null or empty page ends paging, and the loading_end footer is added to mark the
			// end.
			adapter.notifyDataChangedAfterLoadMore(false);
			// The footer is inflated against the RecyclerView's parent for layout params, but with
			// attachToRoot false so the adapter can own it.
			adapter.addFooterView(this.getLayoutInflater().inflate(R.layout.loading_end,(ViewGroup) mRecyclerView.getParent(), false));
		}
	}

	@Override
	public void showMessage(String error) {
		showToast(error);
	}


	@Override
	public void showMoreItems(List<EatSolidModule.EatSolidData> list) {
		// Replaces the adapter with one holding only this list plus a new header. It does not
		// register the load-more listener, open load-more or update dataList.
		EatSolidFoodAdapter adapter = new EatSolidFoodAdapter(this, list);
		adapter.setLoadingView(new LoadFooterView(this));
		View headerView = LayoutInflater.from(this).inflate(R.layout.eat_solid_head,null);
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EatSolidActivity.this, EatSearchActivity.class);
				startActivity(intent);
			}
		});
		adapter.addHeaderView(headerView);
		mRecyclerView.setAdapter(adapter);
		
	}

	@Override
	public void showNotice(String message) {
		// Notices are only toasted; the list and visibility stay as they are.
		showToast(message);
		
	}



}
