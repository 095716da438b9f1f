/*
 * Drives the 30-month record form through Child30MonthPresenter. onCreate asks the presenter to
 * load the record, each tap on a choice row stores which row it was in clickType and opens the
 * shared option list, and the selection listener writes the chosen text back into that row. On
 * submit, the values of all nine rows are copied into the record bean and handed to the presenter.
 * The view callbacks close the wait dialog, and hideLoading also ends the screen.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.Child30MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild30MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild30MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen for the 30-month child record: loads the saved record for one baby, lets the user fill
 * each item from an option list or as free text, and submits the whole record from the toolbar
 * menu. Built like HealthBookChild6MonthActivity, without its date rows.
 */
public class HealthBookChild30MonthActivity extends BaseToolBarActivity implements HealthBookChild30MonthView {
    @BindView(R.id.health_book_child_30_month_item_picky_food)
    HealthBookDetailItemView mPickyView;
    /**
     * The remark, tooth and rhyme rows have no click action here; they are only filled by showData
     * and read on submit.
     */
    @BindView(R.id.health_book_child_30_month_item_picky_remark)
    HealthBookDetailItemView mPickyRemarkView;
    @BindView(R.id.health_book_child_30_month_item_tooth_count)
    HealthBookDetailItemView mToothView;
    @BindView(R.id.health_book_child_30_month_item_rhyme_count)
    HealthBookDetailItemView mRhymeView;
    @BindView(R.id.health_book_child_30_month_item_read_book)
    HealthBookDetailItemView mBookView;
    @BindView(R.id.health_book_child_30_month_item_phrase)
    HealthBookDetailItemView mPhraseView;
    @BindView(R.id.health_book_child_30_month_item_sketch)
    HealthBookDetailItemView mSketchView;
    @BindView(R.id.health_book_child_30_month_item_run)
    HealthBookDetailItemView mRunView;
    /**
     * Editable row rather than a detail row; its text is read as is on submit.
     */
    @BindView(R.id.health_book_child_30_month_item_feel)
    HealthBookEditItemView mFeelView;

    /**
     * One option list shared by all five choice rows; the selection listener hides it again when a
     * choice comes back.
     */
    @BindView(R.id.health_book_child_30_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Tags telling the shared option listener which row opened it; each value must stay distinct.
     */
    private final int pickyType = 1;
    private final int bookType = 2;
    private final int phraseType = 3;
    private final int sketchType = 4;
    private final int runType = 5;

    /**
     * Starts empty, so a submit before loading, or after a null load, sends a fresh bean; showData
     * replaces it with the loaded one.
     */
    HealthBookChild30MonthBean record = new HealthBookChild30MonthBean();

    // Set just before an option list is shown, read when the selection comes back
    private int clickType;
    /**
     * Stays null when the intent has no extras, and is then passed to the presenter as null for
     * both load and save.
     */
    String babyId;

    /**
     * Created with the activity as its view, so load and save results arrive through the callbacks
     * at the end of this class.
     */
    Child30MonthPresenter presenter = new Child30MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_30_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "2岁半育儿记录");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        // The dialog is dismissed by showData or showMessage, whichever the presenter calls back.
        waitDialog.show("数据加载中");
        // The dialog is shown before the load call, so a callback that arrives at once still finds
        // it open to dismiss.
        presenter.loadRecord(this, babyId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * Each row action follows the same three steps: set the tag, copy a string array into a
     * mutable list, and show that list with the question as its title. The yes/no-style rows use
     * health_book_yes_no and the ability rows use health_book_do_no.
     */
    @OnClick({R.id.health_book_child_30_month_item_picky_food})
    public void pickyAction(){
        // Must be set before showOptions, because the listener reads it only when the choice
        // returns.
        clickType = pickyType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"宝宝挑食吗",mData);
    }
    @OnClick({R.id.health_book_child_30_month_item_read_book})
    public void bookAction(){
        clickType = bookType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"是否经常和宝宝一起看书",mData);
    }
    @OnClick({R.id.health_book_child_30_month_item_phrase})
    public void phraseAction(){
        clickType = phraseType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会说2~3个字的短语吗",mData);
    }
    @OnClick({R.id.health_book_child_30_month_item_sketch})
    public void sketchAction(){
        clickType = sketchType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会模仿画竖线吗",mData);
    }
    @OnClick({R.id.health_book_child_30_month_item_run})
    public void runAction(){
        // Example: tapping the run row sets clickType to 5, so the returned choice falls through
        // to the last branch of selectListener and lands in mRunView.
        clickType = runType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会跑吗",mData);
    }

    /**
     * The status string is written as is into the tagged row. If clickType still holds its initial
     * 0, no branch matches and only the list is hidden.
     */
    private ItemClickListener selectListener = new ItemClickListener() {
        @Override
        public void onItemClick(String status, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            if (clickType == pickyType) {
                mPickyView.setValue(status);
            } else if (clickType == bookType) {
                mBookView.setValue(status);
            } else if (clickType == phraseType) {
                mPhraseView.setValue(status);
            } else if (clickType == sketchType) {
                mSketchView.setValue(status);
            } else if (clickType == runType) {
                mRunView.setValue(status);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        /** 提交信息 */
        if (R.id.submit == i) {
            // Every row is read at submit time, so values loaded by showData and any later edits
            // are sent together.
            record.setPickyFood(mPickyView.getValueStr());
            record.setPickyFoodRk(mPickyRemarkView.getValueStr());
            record.setToothCt(mToothView.getValueStr());
            record.setSayBypatCt(mRhymeView.getValueStr());
            record.setOftSeeBk(mBookView.getValueStr());
            record.setSayPhrase(mPhraseView.getValueStr());
            record.setSketchDef(mSketchView.getValueStr());
            record.setRun(mRunView.getValueStr());
            record.setFeel(mFeelView.getValueStr());
            // This dialog is closed by whichever of the callbacks below the presenter calls after
            // saving.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(HealthBookChild30MonthActivity.this, record, babyId);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookChild30MonthBean bean) {
        // A null bean leaves the current record and rows untouched, but the dialog is still
        // dismissed.
        if (bean != null) {
            // Keeping the loaded bean means submit fills it in, so any values it carries that no
            // row sets go back unchanged.
            record = bean;
            mPickyView.setValue(record.getPickyFood());
            mPickyRemarkView.setValue(record.getPickyFoodRk());
            mToothView.setValue(record.getToothCt());
            mRhymeView.setValue(record.getSayBypatCt());
            mBookView.setValue(record.getOftSeeBk());
            mPhraseView.setValue(record.getSayPhrase());
            mSketchView.setValue(record.getSketchDef());
            mRunView.setValue(record.getRun());
            mFeelView.setValue(record.getFeel());
        }
        waitDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Success path after saving: besides closing the dialog, it shows a confirmation toast and
     * finishes the activity.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void showWarning(String hint) {
        waitDialog.dismiss();
        showToast(hint);
    }
}
