/*
 * Screen where a user asks an expert a question. The user picks a consultation category from an
 * options list, fills in a title and content, and submits through AnswerDocPresenter from the
 * toolbar menu. The picked category is kept as a 1-based position string in selectedCategory, and
 * validation runs before the wait dialog opens. The presenter reports back through showData on
 * success, which closes the screen, or through showError, which leaves the input in place. Leaving
 * with any field filled asks for confirmation first.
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
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.mvp.answer.AnswerDocView;
import com.prirenia.basictools.weight.ErrorDialog;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;
import com.prirenia.hospitalmodule.AnswerDocPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 * 提问医生 页面
 *
 */
public class QuestionDocActivity extends BaseToolBarActivity implements AnswerDocView {

    @BindView(R2.id.et_aq_title)
    EditText mTitleEt;
    @BindView(R2.id.et_aq_content)
    EditText mContentEt;
    @BindView(R2.id.tv_ques_classfy)
    TextView tvclassfy;
    @BindView(R2.id.question_doc_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    private ErrorDialog exitDialog;
    private AnswerDocPresenter presenter;
    /**
     * Null until a category is chosen; after that it is "1", "2" or "3" for the option picked.
     */
    private String selectedCategory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_doc);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "请教专家");
        presenter = new AnswerDocPresenter(this);
        // Only the confirm button is wired here, and it finishes the activity.
        exitDialog = new ErrorDialog(this, "提示", "确认离开吗？", "取消", "离开");
        exitDialog.setConfirmListener(new ErrorDialog.ErrorDialogConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The non-short-circuit | evaluates all three checks. Any one non-empty field, e.g. only a
        // title typed, is enough to show the exit dialog instead of closing.
        boolean send = !TextUtils.isEmpty(selectedCategory)
                | !TextUtils.isEmpty(mTitleEt.getText())
                | !TextUtils.isEmpty(mContentEt.getText());

        if (send) {
            exitDialog.showDialog();
        } else {
            finish();
        }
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
            // 提交信息
            if (TextUtils.isEmpty(selectedCategory)) {
                showMessage("请选择咨询类别！");
                return false;
            } else if (TextUtils.isEmpty(mTitleEt.getText())) {
                showMessage("标题不能为空！");
                return false;
            } else {
                // The dialog stays up until showData or showError dismisses it.
                waitDialog.show("提交中");
                presenter.submitAnswer(selectedCategory, mTitleEt.getText().toString(), mContentEt.getText().toString());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 选择咨询类别
     */
    @OnClick(R2.id.rl_classfy)
    public void feedstyleAction() {
        // Position 0 maps to category "1", so the order of these labels fixes the codes sent on
        // submit.
        String[] stagearray = new String[]{"初孕阶段(1-12周)", "孕中晚期(12-18周)", "产后阶段"};
        List<String> stageList = new ArrayList<>(Arrays.asList(stagearray));
        mAddRecyclerView.showOptions(classifyListener, "提问类型", stageList);
    }

    /**
     * 点击Item事件监听
     */
    private HealthBookAddAdapter.ItemClickListener classifyListener = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String label, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            tvclassfy.setText(label);
            // Position is 0-based, so tapping the second label (position 1) stores "2".
            selectedCategory = (position + 1) + "";
        }
    };

    @Override
    public void showData(AnswerDocData answer) {
        waitDialog.dismiss();
        showMessage("提交成功，请耐心等待专家答复");
        finish();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
        waitDialog.dismiss();
    }
}
