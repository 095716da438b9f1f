/*
 * Shows a score passed in by the opener and two tabs over the same space: a list of score items
 * and an expandable history. Both loads start in onCreate, and each presenter reports to its own
 * view object. The two answers can therefore arrive in either order, and each fills only its own
 * list. The tab state is held only in the views' visibility and selection, which showTab switches.
 */
package com.ralbedor.fuyou.activity.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.content.ScoreDetailAdapter;
import com.ralbedor.fuyou.adapter.content.ScoreHistoryAdapter;
import com.ralbedor.fuyou.presenter.ScoreDetailPresenter;
import com.ralbedor.fuyou.presenter.ScoreHistoryPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.ScoreDealModule;
import com.prirenia.basictools.mvp.model.ScoreDetailModule;
import com.prirenia.basictools.mvp.model.ScoreHistoryModule;
import com.prirenia.basictools.mvp.view.ScoreDetailView;
import com.prirenia.basictools.mvp.view.ScoreHistoryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The pregnancy risk score of the bound hospital (home hospital block, extra score): the score,
 * then either its items (one row an item of the hospital's score sheet) or the history of past
 * scores, each opening to its items.
 */
public class ScoreDetailActivity extends BaseToolBarActivity {

    @BindView(R.id.score_detail_text_score)
    TextView mScoreText;
    @BindView(R.id.score_detail_text_tab_detail)
    TextView mDetailTab;
    @BindView(R.id.score_detail_text_tab_history)
    TextView mHistoryTab;
    @BindView(R.id.score_detail_recycler)
    RecyclerView mDetailRecycler;
    @BindView(R.id.score_detail_list_history)
    ExpandableListView mHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕妇评分");

        // The score text is the "score" string extra as given, and it is not loaded from the
        // server.
        mScoreText.setText(getIntent().getStringExtra("score"));
        mDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Opens on the detail tab, and the history list stays hidden until its tab is tapped.
        showTab(true);

        new ScoreDetailPresenter(detailView).loadScoreDetail(this);
        new ScoreHistoryPresenter(historyView).loadScoreHistory(this);
    }

    @OnClick({R.id.score_detail_text_tab_detail, R.id.score_detail_text_tab_history})
    public void tabAction(View view) {
        // Any view other than the detail tab selects the history; here that can only be the
        // history tab.
        showTab(view.getId() == R.id.score_detail_text_tab_detail);
    }

    private void showTab(boolean detail) {
        mDetailTab.setSelected(detail);
        mHistoryTab.setSelected(!detail);
        mDetailRecycler.setVisibility(detail ? View.VISIBLE : View.GONE);
        mHistoryList.setVisibility(detail ? View.GONE : View.VISIBLE);
    }

    /**
     * Field initializers run before onCreate, so both view objects already exist when the
     * presenters are created there.
     */
    private final ScoreDetailView detailView = new ScoreDetailView() {
        @Override
        public void showData(ScoreDetailModule.ScoreDetailData data) {
            // One row an item of the sheet, under a title: the item's name and the value given.
            List<ScoreDealModule> items = new ArrayList<>();
            ScoreDealModule title = new ScoreDealModule();
            title.setmBigTitle("评分明细");
            items.add(title);
            // With null data or no show map, the list still gets the title row on its own, so the
            // detail tab shows a title over no items.
            if (data != null && data.getShow() != null) {
                int index = 1;
                // Rows are numbered from 1 in the map's iteration order. A map of two entries
                // gives three rows: the title, then items 1 and 2. The entry's value fills both
                // the given score and the judged score.
                for (Map.Entry<String, String> entry : data.getShow().entrySet()) {
                    ScoreDealModule item = new ScoreDealModule();
                    item.setmIndex(index++);
                    item.setmPregram(entry.getKey());
                    item.setmScoreGet(entry.getValue());
                    item.setmScoreJuge(entry.getValue());
                    items.add(item);
                }
            }
            mDetailRecycler.setAdapter(new ScoreDetailAdapter(ScoreDetailActivity.this, items));
        }

        @Override
        public void showError(String info) {
            showToast(info);
        }
    };

    private final ScoreHistoryView historyView = new ScoreHistoryView() {
        @Override
        public void showData(ScoreHistoryModule.ScoreHistoryData data) {
            // When there is no data, the history list gets no adapter, so the tab stays empty and
            // no message is shown.
            if (data == null || data.getScores() == null) {
                return;
            }
            mHistoryList.setAdapter(new ScoreHistoryAdapter(ScoreDetailActivity.this, data.getScores(), data.getHis()));
        }

        @Override
        public void showError(String info) {
            showToast(info);
        }
    };
}
