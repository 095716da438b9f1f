/*
 * Searches foods by keyword. The search button and the keyboard's search action both run
 * searchAction, which reads the trimmed input, stores it as keyword and asks EatSolidPresenter to
 * load matches. showData then shows either the no-result view or a list whose adapter also
 * receives that keyword. showError only toasts, leaving the screen as it was.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.EatSolidSearchAdapter;
import com.ralbedor.fuyou.presenter.EatSolidPresenter;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.mvp.view.EatSolidView;
import com.prirenia.basictools.mvp.model.EatSolidModule;

import java.util.List;

public class EatSearchActivity extends BaseActivity implements EatSolidView {


    @BindView(R.id.eat_search_edit_keyword)
    EditText mInputEditText;
    @BindView(R.id.eat_search_pullrecyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.eat_search_layout_no_result)
    View mNoResultView;
    
    private EatSolidPresenter presenter;
    /**
     * Set only in searchAction just before a load, so showData hands the adapter the keyword of
     * the latest search.
     */
    private String keyword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_search);
        ButterKnife.bind(this);
        
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        presenter = new EatSolidPresenter(this);
        
        // Returning true consumes every editor action, not only search, so other IME actions get
        // no default handling.
        mInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {//软键盘上的搜索按钮
                	  searchAction();
                }
                return true;
            }
        });
    }



    @OnClick(R.id.eat_search_image_back)
    public void backAction(){
        finish();
    }

    @OnClick(R.id.eat_search_text_search)
    public void searchAction(){
        // Trimming makes input of only spaces count as empty, which gets the prompt toast and no
        // load.
        String msg = mInputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            showToast("请先输入食材名称");
            return;
        }
        
        keyword = msg;
        presenter.loadEatSolids(msg);
    }


	@Override
	public void showData(List<EatSolidModule.EatSolidData> dataList) {
		
		// Only a non-null, empty list shows the no-result view; a null list falls through to the
		// adapter branch.
		if(dataList != null && dataList.size() == 0){
			mNoResultView.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
			return;
		}
		
		mNoResultView.setVisibility(View.GONE);
		mRecyclerView.setVisibility(View.VISIBLE);
		
		
		EatSolidSearchAdapter adapter = new EatSolidSearchAdapter(this, dataList, keyword);
		mRecyclerView.setAdapter(adapter);
		
	}



	@Override
	public void showError(String message) {
		// Nothing is hidden or shown here, so the previous list or no-result view stays on screen.
		showToast(message);
	}
}
