/*
 * Lets the user edit or delete one of their questions. onCreate fills the stage label, title and
 * content from the intent extras; the stage picker changes the stage, the toolbar item submits the
 * edit, and the delete button asks for confirmation first. Submit and delete use the same
 * presenter and both report success to showData, so the isDeleting flag, set just before each
 * request, decides whether the success toast appears. If there are no extras, the screen closes.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.answer.AnswerDocView;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.weight.ErrorDialog;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;
import com.prirenia.hospitalmodule.AnswerDocPresenter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 编辑页
 */

public class EditQuestionDocActivity extends BaseToolBarActivity implements AnswerDocView {

    @BindView(R.id.et_aq_title)
    EditText mTitleEt;    //标题
    @BindView(R.id.et_aq_content)
    EditText mContentEt;  //详情
    @BindView(R.id.tv_ques_classfy)//类型
    TextView tvclassfy;
    @BindView(R.id.question_doc_recycler)  //添加
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Built once in onCreate and reused for every delete tap.
     */
    private ErrorDialog deleteDialog;
    private String questionId;
    /**
     * Stage code as a string: "1", "2" or "3". It matches both the switch in onCreate and the
     * picker index plus one, and it is sent with each submit.
     */
    private String qaType;//问题类型
    /**
     * Set to true only by the delete confirmation and to false by submit, then read by showData to
     * choose whether to show the success toast.
     */
    private boolean isDeleting = false;  //删除
    private AnswerDocPresenter presenter;
    private String questionTitle, questionContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_editquestion_doc);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "请教专家");

        presenter = new AnswerDocPresenter(this);
        if (getIntent().getExtras() != null) {
            questionId = getIntent().getStringExtra("id");
            qaType = getIntent().getStringExtra("qatype");
            questionTitle = getIntent().getStringExtra("title");
            questionContent = getIntent().getStringExtra("content");
            String typeValue = "";
            // Maps the stage code to its label. Any other code leaves the label empty, while
            // qaType keeps the value it was given.
            switch (qaType) {
                case "1":
                    typeValue = "初孕阶段(1-12周)";
                    break;
                case "2":
                    typeValue = "孕中晚期(12-18周)";
                    break;
                case "3":
                    typeValue = "产后阶段";
                    break;
            }
            tvclassfy.setText(typeValue);
            mTitleEt.setText(questionTitle);
            mContentEt.setText(questionContent);
        } else {
            // finish() does not return from onCreate, so the delete dialog below is still built
            // for a screen that is closing.
            finish();
        }
        deleteDialog = new ErrorDialog(this, "提示", "删除提问", "取消", "确认");
        deleteDialog.setConfirmListener(new ErrorDialog.ErrorDialogConfirmListener() {
            @Override
            public void onConfirm() {
                waitDialog.show("删除中");
                // Set before the request because showData is shared with submit and needs to know
                // this reply belongs to a delete.
                isDeleting = true;
                presenter.loadAnswerEntity(questionId);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.submit == id) {
            // An empty title stops the submit with a toast and returns false without reaching the
            // base class; empty content is allowed.
            if (TextUtils.isEmpty(mTitleEt.getText())) {
                showToast("标题不能为空！");
                return false;
            }
            waitDialog.show("提交中");
            // Reset here so that an earlier failed delete, which leaves the flag true, does not
            // hide this submit's success toast.
            isDeleting = false;
            presenter.submitDiagnosis(questionId, qaType, mTitleEt.getText().toString(), mContentEt.getText().toString());
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_delete)
    public void delete() {
        deleteDialog.showDialog();
    }

    @OnClick(R.id.rl_classfy)
    public void feedstyleAction() {
        // Same three labels, in the same order, as the switch in onCreate, so the chosen index
        // maps back to the right code.
        String[] interestsAttSrc = {"初孕阶段(1-12周)", "孕中晚期(12-18周)", "产后阶段"};
        ArrayList<String> interestsAttData = new ArrayList<>(Arrays.asList(interestsAttSrc));
        mAddRecyclerView.showOptions(classifyListener, "提问类型", interestsAttData);
    }

    private HealthBookAddAdapter.ItemClickListener classifyListener = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String data, int index) {
            mAddRecyclerView.setVisibility(View.GONE);
            tvclassfy.setText(data);
            // Index 0 gives "1", 1 gives "2" and 2 gives "3", matching the codes read in onCreate;
            // the new code goes out with the next submit.
            qaType = index + 1 + "";
        }
    };

    @Override
    public void showData(AnswerDocData data) {
        waitDialog.dismiss();
        if (!isDeleting)
            showToast("提交成功，请耐心等待专家答复");
        // Both a successful delete and a successful submit close the screen after the waiting
        // dialog is dismissed.
        finish();
    }

    @Override
    public void showError(String error) {
        // The screen stays open on failure so the user can retry; isDeleting keeps its last value
        // until the next action sets it.
        showToast(error);
        waitDialog.dismiss();
    }


}
