/*
 * Shows one check report. onCreate starts two separate presenter requests: one for the head, by id
 * and time, and one for the content, from the row's weburl and parameters. The presenter answers
 * through the PregnantCheckDetailView methods. The head fills the two texts, and the content, as
 * form rows or as a list of items, replaces the recycler's adapter.
 */
package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.PregnantCheckDetailContentAdapter;
import com.ralbedor.fuyou.adapter.PregnantCheckDetailListAdapter;
import com.ralbedor.fuyou.presenter.PregnantDetailPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.PregnantCheckDetailModule;
import com.prirenia.basictools.mvp.model.home.PregnantDetailHeadModule;
import com.prirenia.basictools.mvp.view.PregnantCheckDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One report of a check (a row of PregnantCheckListAdapter; extras name, weburl, params, time,
 * id): its head (report name, category, check time) and its content, either a form of name and
 * value rows or a list of items.
 */
public class PregnantCheckDetailActivity extends BaseToolBarActivity implements PregnantCheckDetailView {

    @BindView(R.id.pregnant_check_detail_text_title)
    TextView mTitleText;
    @BindView(R.id.pregnant_check_detail_text_head)
    TextView mHeadText;
    @BindView(R.id.pregnant_check_detail_recycler)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_check_detail);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The row's request parameters, sent as text.
        HashMap<String, String> params = new HashMap<>();
        Serializable extra = getIntent().getSerializableExtra("params");
        // A missing or non-map extra leaves params empty. Keys and values become text by
        // String.valueOf, so a null becomes "null".
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) extra).entrySet()) {
                params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        PregnantDetailPresenter presenter = new PregnantDetailPresenter(this);
        // The two requests run separately, so the head and the content may arrive in either order.
        presenter.loadPregnantDetailHead(getIntent().getStringExtra("id"), getIntent().getStringExtra("time"));
        presenter.loadCheckDetails(this, getIntent().getStringExtra("weburl"), params);
    }

    @Override
    public void showHead(PregnantDetailHeadModule.PreganantDetailHeadData headData) {
        // A null head leaves both texts as they are.
        if (headData == null) {
            return;
        }
        mTitleText.setText(headData.getTitle());
        // The head text is the report name and category two spaces apart, then the check time on a
        // second line; for example A, B and T give "A  B" above "T".
        mHeadText.setText(headData.get报告名称() + "  " + headData.get报告类别() + "\n" + headData.get检查时间());
    }

    @Override
    public void showFormData(LinkedHashMap<String, String> formData, String title) {
        // Rows are "name" + "leyun" + "value", as PregnantCheckDetailContentAdapter reads them.
        List<String> rows = new ArrayList<>();
        if (formData != null) {
            for (Map.Entry<String, String> entry : formData.entrySet()) {
                // For example, key k and value v give "kleyunv"; a null form gives an empty list.
                rows.add(entry.getKey() + "leyun" + entry.getValue());
            }
        }
        // Each content answer sets a new adapter, so the later of a form and an item list is the
        // one that stays shown.
        mRecyclerView.setAdapter(new PregnantCheckDetailContentAdapter(rows));
    }

    @Override
    public void showCheckItems(List<PregnantCheckDetailModule.listItemData> result) {
        mRecyclerView.setAdapter(new PregnantCheckDetailListAdapter(this, result));
    }

    @Override
    public void showLoading() {
        // Loading is announced only as a toast.
        showToast(getString(R.string.loading));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
