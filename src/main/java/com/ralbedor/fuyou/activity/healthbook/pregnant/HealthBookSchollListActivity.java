package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.healthbook.HealthBookSchoolActivity;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookSchoolAdapter;
import com.ralbedor.fuyou.healthbook.SchoolPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookSchoolView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 孕妇学校听课记录列表页面：点击一条记录进入编辑，右上角新增一条记录
 */
public class HealthBookSchollListActivity extends BaseToolBarActivity implements HealthBookSchoolView, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.health_book_scholl_list_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R.id.health_book_scholl_list_list)
    ListView mListView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private SchoolPresenter presenter;
    /**
     * The records of the last successful load; a tapped row opens the record at its position.
     */
    private List<HealthBookSchollData> schoolList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_scholl_list);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕妇学校听课记录");

        // Pulling down reloads through the same presenter call as onResume.
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record goes to the entry screen under "object", which then edits it in place.
                Intent intent = new Intent(HealthBookSchollListActivity.this, HealthBookSchoolActivity.class);
                // position indexes schoolList because the adapter wraps this same list object.
                // Clearing it without resetting the adapter would break that match.
                intent.putExtra("object", schoolList.get(position));
                startActivity(intent);
            }
        });
        // The dialog is shown once here. The first load is actually started in onResume.
        waitDialog.show(getString(R.string.loading));
        // onResume always runs after onCreate, so the presenter exists before the first load.
        presenter = new SchoolPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so records saved on the entry screen appear when the user
        // returns here.
        presenter.loadSchoolList(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.record_add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_record_add == item.getItemId()) {
            // Without "object" the entry screen creates a new record.
            startActivity(new Intent(this, HealthBookSchoolActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        presenter.loadSchoolList(this);
    }

    @Override
    public void showSchoolList(List<HealthBookSchollData> list) {
        // Both result paths dismiss the loading dialog and stop the pull-to-refresh animation.
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        // The list is cleared before the size check, so a null or empty result also drops the old
        // rows.
        schoolList.clear();
        // A null list and an empty list show the same empty-result state.
        if (list == null || list.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText(getString(R.string.result_no_empty));
        } else {
            schoolList.addAll(list);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
            // A new adapter is set on every non-empty load.
            mListView.setAdapter(new HealthBookSchoolAdapter(this, schoolList));
        }
    }

    @Override
    public void showSchoolError(String msg) {
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        // An error hides the list even when earlier rows were loaded and schoolList still holds
        // them.
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    /**
     * Records are saved on the entry screen, so the two save callbacks only close the dialog.
     */
    @Override
    public void onSchoolSaved(String msg) {
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        waitDialog.dismiss();
    }

    /**
     * Taps retry only while the no-network text is showing; the empty-result state ignores them.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Retry depends on the shown text equaling the result_no_wifi string. Changing the text
        // set in showSchoolError silently disables retry.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            waitDialog.show(getString(R.string.loading));
            presenter.loadSchoolList(this);
        }
    }
}
