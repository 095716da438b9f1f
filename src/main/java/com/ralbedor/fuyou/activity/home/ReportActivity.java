/*
 * Loads two things for ReportActivity through ReportPresenter: the report list and the ad list
 * under it, both returned through the AdvReportView callbacks. The report load raises the wait
 * dialog, and both of its outcomes dismiss it. A result either fills the report list or switches
 * to the shared no-result view. The ad load runs alongside with no dialog and only shows or hides
 * the ad list. The no-result text also acts as state: only the network-failure text lets a tap
 * retry.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.AdvAdapter;
import com.ralbedor.fuyou.adapter.baby.ReportAdapter;
import com.ralbedor.fuyou.presenter.home.ReportPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.home.AdvReportView;
import com.prirenia.basictools.mvp.model.home.AdvModule;
import com.prirenia.basictools.mvp.model.home.ReportModule;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.List;

/**
 * 我的报告：the report categories of the user's bound hospital (a row opens PregnantCheckActivity)
 * and, under them, the ads of the report page.
 */
public class ReportActivity extends BaseToolBarActivity implements AdvReportView {

    @BindView(R.id.report_recycler)
    RecyclerView mReportRecycler;
    @BindView(R.id.report_adv_recycler)
    RecyclerView mAdvRecycler;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    /**
     * Created in onCreate before either load starts. Both loads and every retry go through this
     * one instance.
     */
    private ReportPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "我的报告");

        mReportRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdvRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter = new ReportPresenter(this);
        // loadReport shows the wait dialog before starting the request, so the dialog is up before
        // any report callback can dismiss it.
        loadReport();
        presenter.loadAdvList(this);
    }

    private void loadReport() {
        waitDialog.show(getString(R.string.loading));
        presenter.loadReport(this);
    }

    /**
     * Retries only after a network failure.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Matches only the text that showMessage writes. After an empty result the view holds
        // result_no_empty instead, so a tap does nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            loadReport();
        }
    }

    @Override
    public void showData(ReportModule data) {
        waitDialog.dismiss();
        // Null data, a null entity list and a list of size 0 all count as empty. For example, zero
        // entries show feedback_result_c with result_no_empty.
        if (data == null || data.getEntity() == null || data.getEntity().size() == 0) {
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_empty));
            return;
        }
        mReportRecycler.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        mReportRecycler.setAdapter(new ReportAdapter(data, this));
    }

    @Override
    public void showMessage(String message) {
        waitDialog.dismiss();
        // The message is dropped. Every failure shows the same image and the text that
        // refreshAction later compares against.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
    }

    @Override
    public void showList(List<AdvModule> list) {
        if (list == null || list.size() == 0) {
            mAdvRecycler.setVisibility(View.GONE);
            return;
        }
        mAdvRecycler.setVisibility(View.VISIBLE);
        mAdvRecycler.setAdapter(new AdvAdapter(list, this, ScreenUtils.getScreenWidth(this)));
    }

    /**
     * The ads are an extra: when they fail, the page just shows none.
     */
    @Override
    public void showWarning(String message) {
        mAdvRecycler.setVisibility(View.GONE);
    }

    /**
     * Swaps the report list for the no-result view and leaves the ad list as it is.
     */
    private void showNoResult(int imageRes, String text) {
        mReportRecycler.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
