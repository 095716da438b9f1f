/*
 * Lists the user's consumption records in pages. onCreate shows a wait dialog and asks
 * ConsultConsumePresenter for the first page. The presenter answers with showConsumeList when more
 * pages may follow, with showMoreConsume for the last page, or with showConsumeError on failure.
 * consumeList holds every loaded record and is passed back to the presenter on each request. When
 * no data has loaded, an empty or no-network placeholder replaces the list.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.prirenia.basictools.mvp.model.consult.ConsultConsumeModule;
import com.prirenia.basictools.mvp.view.consult.ConsultConsumeView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.adapter.ConsultConsumeAdapter;
import com.prirenia.hospitalmodule.consult.ConsultConsumePresenter;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/**
 * 咨询消费记录主页
 */
public class ConsultConsumeActivity extends BaseToolBarActivity implements ConsultConsumeView, BaseRecyclerAdapter.RequestLoadMoreListener {
    /**
     * Null until the first page arrives, and then the same list object that was handed to the
     * adapter; later pages are appended to it.
     */
    private List<ConsultConsumeModule.ConsultConsumeData> consumeList = null;
    private ConsultConsumePresenter presenter;
    @BindView(R2.id.consult_consume_recycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.consult_consume_layout_value)
    View mValueView;
    @BindView(R2.id.no_result_layout_main)
    View mResultView;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.no_result_text)
    TextView mNoResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局
        setContentView(R.layout.activity_consult_consume);
        ButterKnife.bind(this);
        //设置toolbar
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.person_main_item_consume));
        waitDialog.show(getString(R.string.loading));
        //创建recyclerview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建presenter
        presenter = new ConsultConsumePresenter(this);
        // consumeList is still null here, which marks this as the first request.
        presenter.loadConsumeRecords(consumeList);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list scrolls to its load-more footer.
        presenter.loadConsumeRecords(consumeList);
    }

    @Override
    public void showConsumeList(List<ConsultConsumeModule.ConsultConsumeData> records) {
        waitDialog.dismiss();
        // With no records yet, a page that may be followed by more builds the adapter with a
        // loading footer and turns on load-more. Later pages are appended, and the adapter is told
        // that more may still come.
        if (consumeList == null || consumeList.size() == 0) {
            consumeList = records;
            ConsultConsumeAdapter consumeAdapter = new ConsultConsumeAdapter(this, records);
            consumeAdapter.setLoadingView(new LoadFooterView(this));
            consumeAdapter.openLoadAnimation();
            mRecyclerView.setAdapter(consumeAdapter);
            consumeAdapter.setOnLoadMoreListener(this);
            // openLoadMore is given the first page's size as its page size, and true turns loading
            // on.
            consumeAdapter.openLoadMore(consumeList.size(), true);
        } else {
            consumeList.addAll(records);
            ConsultConsumeAdapter consumeAdapter = (ConsultConsumeAdapter) mRecyclerView.getAdapter();
            consumeAdapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showMoreConsume(List<ConsultConsumeModule.ConsultConsumeData> records) {
        waitDialog.dismiss();
        // Last page: if nothing at all was loaded, the empty placeholder is shown. Otherwise the
        // list ends with the loading_end footer and gets no load-more listener.
        if (consumeList == null || consumeList.size() == 0) {
            if (records != null && records.size() != 0) {
                consumeList = records;
                ConsultConsumeAdapter adapter = new ConsultConsumeAdapter(this, records);
                adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
                mRecyclerView.setAdapter(adapter);
            } else {
                mValueView.setVisibility(View.GONE);
                mResultView.setVisibility(View.VISIBLE);
                mNoResultImage.setImageResource(R.drawable.feedback_result_c);
                mNoResultText.setText(getString(R.string.result_no_empty));
            }
        } else {
            // Null or empty records still notify the adapter with false, which stops further
            // loading, and still append the end footer.
            if (records != null && records.size() != 0) {
                consumeList.addAll(records);
            }
            ConsultConsumeAdapter adapter = (ConsultConsumeAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }
    }

    @Override
    public void showConsumeError(String error) {
        waitDialog.dismiss();
        // Errors after some data has loaded only close the wait dialog and leave the list visible.
        if (consumeList == null || consumeList.size() == 0) {
            mValueView.setVisibility(View.GONE);
            mResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R2.id.no_result_layout_main)
    public void refreshAction() {
        // The placeholder text tells the two states apart. The empty-result text means there is
        // nothing to retry, so a tap is ignored, while the no-network text restores the list area
        // and requests again.
        String value = mNoResultText.getText().toString();
        if (!value.equals(getString(R.string.result_no_empty))) {
            mValueView.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);
            presenter.loadConsumeRecords(consumeList);
        }
    }
}
