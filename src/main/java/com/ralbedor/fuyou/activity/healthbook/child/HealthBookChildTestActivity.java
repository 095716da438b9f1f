package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.child.ChildTestPagerAdapter;
import com.ralbedor.fuyou.healthbook.child.ChildTestPresenter;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildTestView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildTestBean;

import java.util.ArrayList;

/**
 * The home safety self test: eleven questions, one per page, each answered yes or no below the
 * pager. Loads the saved answers for the "babyid" extra; submit saves all eleven.
 */
public class HealthBookChildTestActivity extends HealthBookChildFormActivity implements HealthBookChildTestView {

    @BindView(R.id.health_book_child_test_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.health_book_child_test_radiogroup)
    RadioGroup mRadioGroup;

    /**
     * Values of HealthBookChildTestBean.check; 0 means not answered yet.
     */
    private static final int CHECK_YES = 1;
    /**
     * Any other stored value is treated as not answered when shown.
     */
    private static final int CHECK_NO = 2;

    String babyId;

    /**
     * Id of the saved test record, null until one is loaded.
     */
    String healthId;

    /**
     * The questions in the order of the record's answers one to eleven.
     */
    ArrayList<HealthBookChildTestBean> tests = new ArrayList<>();

    int currentIndex = 0;

    ChildTestPresenter presenter = new ChildTestPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_test);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "家庭安全自测");
        if (getIntent().getExtras() != null) {
            // Here the id is read as a string, unlike the family album, which reads an int.
            babyId = getIntent().getExtras().getString("babyid");
        }

        String[] titles = getResources().getStringArray(R.array.health_book_child_test_titles);
        String[] contents = getResources().getStringArray(R.array.health_book_child_test_contents);
        // contents is read with the same index, so it needs at least as many entries as titles.
        for (int i = 0; i < titles.length; i++) {
            HealthBookChildTestBean bean = new HealthBookChildTestBean();
            bean.setTitle(titles[i]);
            bean.setContent(contents[i]);
            tests.add(bean);
        }
        mViewPager.setAdapter(new ChildTestPagerAdapter(this, tests));
        // Paging by swipe or by an answer keeps currentIndex on the shown page and redraws its
        // answer.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showCheck();
            }
        });

        // The dialog is dismissed by showData or showChildTestError.
        waitDialog.show("数据加载中");
        presenter.loadChildTest(this, babyId);
    }

    @OnClick(R.id.health_book_child_test_radio_yes)
    public void yesAction() {
        answer(CHECK_YES);
    }

    @OnClick(R.id.health_book_child_test_radio_no)
    public void noAction() {
        answer(CHECK_NO);
    }

    /**
     * Keeps the answer of the page shown and moves on to the next question.
     */
    private void answer(int check) {
        tests.get(currentIndex).setCheck(check);
        // On the last page, index 10 of eleven, the answer is kept and the pager stays put.
        if (currentIndex < tests.size() - 1) {
            mViewPager.setCurrentItem(currentIndex + 1);
        }
    }

    private void showCheck() {
        int check = tests.get(currentIndex).getCheck();
        if (check == CHECK_YES) {
            mRadioGroup.check(R.id.health_book_child_test_radio_yes);
        } else if (check == CHECK_NO) {
            mRadioGroup.check(R.id.health_book_child_test_radio_no);
        } else {
            // Also cleared for 0 or any value other than yes or no.
            mRadioGroup.clearCheck();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            waitDialog.show("提交中");
            // healthId is still null when no record was loaded, and is passed as it is.
            presenter.saveChildTest(this, tests, babyId, healthId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The saved answers are put on their questions; a missing record leaves every question
     * unanswered.
     */
    @Override
    public void showData(HealthBookChildTestBean data) {
        if (data != null) {
            healthId = data.getId();
            String[] answers = data.getAnswers();
            // Extra answers are ignored; with fewer answers the remaining questions keep their
            // current check.
            for (int i = 0; i < answers.length && i < tests.size(); i++) {
                try {
                    tests.get(i).setCheck(Integer.parseInt(answers[i]));
                } catch (NumberFormatException e) {
                    // An answer that is not a number counts as unanswered.
                    tests.get(i).setCheck(0);
                }
            }
            // Only the shown page is redrawn now; the others redraw when selected.
            showCheck();
        }
        waitDialog.dismiss();
    }

    @Override
    public void showChildTestError(String message) {
        showFailure(message);
    }

    @Override
    public void showWarning(String message) {
        showFailure(message);
    }

    /**
     * Called on a successful save: it shows the success toast and closes the screen.
     */
    @Override
    public void hideLoading() {
        // The presenter signals a finished save through hideLoading.
        showSaved();
    }
}
