/*
 * Shows one question together with its answer. The question id from the intent extras is used on
 * every resume to load the detail through the presenter, but only when checkLogin reports a
 * signed-in user. showData puts the single result into a one-item list for AnswerDocAdapter. The
 * toolbar's more item opens the expert Q&A screen.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.answer.AnswerDocView;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.hospitalmodule.AnswerDocPresenter;
import com.prirenia.hospitalmodule.adapter.AnswerDocAdapter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;

/**
 * 作   用：我的提问详情
 */

public class MyQuestionDetActivity extends BaseToolBarActivity implements AnswerDocView {
    //列表
    @BindView(R.id.topic_self_pullrecyclerview)
    SwipeMenuRecyclerView mRecyclerView;

    private List<AnswerDocData> answers;
    private AnswerDocPresenter presenter;
    private AnswerDocAdapter adapter;
    /**
     * Read from the "id" extra; it stays null when the intent has no extras and is passed to
     * loadAnswerDetail as it is.
     */
    private String questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_questiondet);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "专家答疑");

        if (getIntent().getExtras() != null) {
            questionId = getIntent().getStringExtra("id");
        }
        initRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the expert Q&A screen on top of this one; the event is still passed on to the base
        // class.
        if (R.id.more == id) {
            startActivity(new Intent(this, AnswerDocActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance(this).checkLogin(this)) {
            waitDialog.show(getString(R.string.loading));
            presenter.loadAnswerDetail(questionId);
        }
    }

    /**
     * The presenter is created here, during onCreate, so it exists before onResume first calls it.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        presenter = new AnswerDocPresenter(this);
    }

    @Override
    public void showData(AnswerDocData answerDoc) {
        waitDialog.dismiss();
        // Each reply replaces the list and adapter with a single item, so reloading on every
        // resume does not duplicate the entry.
        answers = new ArrayList<>();
        answers.add(answerDoc);
        adapter = new AnswerDocAdapter(this, answers);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        waitDialog.dismiss();
        showToast(error);
    }
}
