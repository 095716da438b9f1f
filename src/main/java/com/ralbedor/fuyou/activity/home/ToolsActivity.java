/*
 * Loads the tool list through ToolPresenter and shows it in a four-column grid. When the list is
 * empty or the load fails, the shared no-result view appears instead. The wait dialog is shown
 * before each load, in onCreate and again on retry, and each ToolListView callback dismisses it.
 * The no-result text records why that view is shown: only the network-failure text lets a tap load
 * again.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.ToolAdapter;
import com.ralbedor.fuyou.presenter.ToolPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.ToolData;
import com.prirenia.basictools.mvp.view.ToolListView;

import java.util.List;

/**
 * 全部工具：every tool offered for the user's city, in a grid. A tap routes through the tool's
 * URL scheme (ToolAdapter).
 */
public class ToolsActivity extends BaseToolBarActivity implements ToolListView {

    @BindView(R.id.tools_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private ToolPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "全部工具");

        // Four tools per row. For example, 9 tools fill two full rows and put one tool on a third.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        presenter = new ToolPresenter(this);
        waitDialog.show(getString(R.string.loading));
        presenter.loadTools(this);
    }

    /**
     * Retries only after a network failure.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Only the text written by showError matches, so after an empty list a tap is ignored.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            waitDialog.show(getString(R.string.loading));
            presenter.loadTools(this);
        }
    }

    @Override
    public void showData(List<ToolData> tools) {
        waitDialog.dismiss();
        // Null and zero-length lists are both treated as empty.
        if (tools == null || tools.size() == 0) {
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_empty));
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        mRecyclerView.setAdapter(new ToolAdapter(this, tools));
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        // The error info is ignored. Every failure shows the same image and text, which is what
        // refreshAction matches.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
    }

    private void showNoResult(int imageRes, String text) {
        mRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
