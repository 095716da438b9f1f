/*
 * Shows the "eat" home screen: a three-column grid of food types loaded by EatTypePresenter, plus
 * search and data entries that open other activities. onCreate binds views, shows the wait dialog
 * and starts the load. The EatTypeView callbacks showData and showError each dismiss that dialog
 * and switch between the grid and a shared no-result view. The text of that no-result view also
 * serves as state: refreshAction retries only when it shows the no-network message written by
 * showError.
 */
package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.EatActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.EatSolidAdapter;
import com.ralbedor.fuyou.presenter.EatTypePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.EatTypeView;
import com.prirenia.basictools.mvp.model.EatTypeModule;
import com.prirenia.basictools.weight.DividerDecoration;

import java.util.List;

/**
 * 吃主页面
 */
public class EatMainActivity extends BaseToolBarActivity implements EatTypeView {


    @OnClick(R.id.eat_main_layout_search)
    public void searchAction(){
    	Intent intent = new Intent(this, EatSearchActivity.class);
    	startActivity(intent);
    }
    
    @OnClick(R.id.eat_main_layout_data)
    public void eatSolidAction(){
    	Intent intent = new Intent(this, EatActivity.class);
    	startActivity(intent);
    }
    
    @BindView(R.id.eat_main_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    private EatTypePresenter presenter;
    
    
    
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction(){
    	// Only the no-network text set by showError allows a retry; a tap on the empty-result
    	// state from showData does nothing. The dialog is shown again because each callback
    	// dismisses it.
    	if(mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))){
    		waitDialog.show(getString(R.string.loading));
    		presenter.loadEatTypes();
    	}
    }
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eat_main);
		// Must run before any @BindView field is touched; it also wires the @OnClick methods
		// above.
		ButterKnife.bind(this);
		setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.home_type_eat));

		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		
		// The dialog stays up until showData or showError dismisses it.
		waitDialog.show(getString(R.string.loading));
		// presenter is created only here, so refreshAction depends on onCreate having completed.
		presenter = new EatTypePresenter(this);
		presenter.loadEatTypes();
	}
	

	@Override
	public void showData(List<EatTypeModule.SolidData> list) {
		waitDialog.dismiss();
		
		// A null or empty list shows the empty state instead of the grid.
		if(list == null || list.isEmpty()){
			mRecyclerView.setVisibility(View.GONE);
			mNoResultView.setVisibility(View.VISIBLE);
			mNoResultImage.setImageResource(R.drawable.feedback_result_c);
			mNoResultText.setText(getString(R.string.result_no_empty));
			return;
		}
		
		// Each call that gets past the empty check builds a new adapter, which replaces whatever
		// the grid showed before.
		EatSolidAdapter adapter  = new EatSolidAdapter(this, list);
		mRecyclerView.setAdapter(adapter);
		mNoResultView.setVisibility(View.GONE);
		mRecyclerView.setVisibility(View.VISIBLE);
		mRecyclerView.addItemDecoration(new DividerDecoration(2, getResources().getColor(R.color.line), 1, 1, 1));
	}
	


	@Override
	public void showError(String error) {
		// The no-wifi image and text mark a failed load, and that text is what refreshAction
		// compares against.
		waitDialog.dismiss();
		mRecyclerView.setVisibility(View.GONE);
		mNoResultView.setVisibility(View.VISIBLE);
		mNoResultImage.setImageResource(R.drawable.feedback_result_a);
		mNoResultText.setText(getString(R.string.result_no_wifi));
	}

 
}
