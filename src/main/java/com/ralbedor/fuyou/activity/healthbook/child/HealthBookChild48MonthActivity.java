/*
 * Runs the 48-month record form. onCreate binds the views, shows the wait dialog and asks
 * Child48MonthPresenter to load the record for the baby id taken from the intent. Tapping an item
 * opens either the date picker or the shared option list, and the shared actionType tells
 * selectListener which item gets the chosen text. The submit menu item copies every item back into
 * recordBean and calls saveRecord. hideLoading then closes the screen, while showMessage and
 * showWarning leave it open.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.Child48MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild48MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild48MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for the 48-month child record. It loads the saved record for the baby id, lets the
 * user fill in each item, and submits it through the presenter, which answers through showData,
 * showMessage, showWarning or hideLoading. Built like HealthBookChild12MonthActivity.
 */
public class HealthBookChild48MonthActivity extends BaseToolBarActivity implements HealthBookChild48MonthView {

    /**
     * Clicking this item opens the date picker, not the option list; its text is set by the picker
     * callback in onCreate.
     */
    @BindView(R.id.health_book_child_48_month_item_year)
    HealthBookDetailItemView mFullYearItemView;
    @BindView(R.id.health_book_child_48_month_item_kindergarten)
    HealthBookDetailItemView mKindergartenItemView;
    @BindView(R.id.health_book_child_48_month_item_cut_things)
    HealthBookDetailItemView mCutItemView;
    @BindView(R.id.health_book_child_48_month_item_toilet)
    HealthBookDetailItemView mToiletItemView;
    @BindView(R.id.health_book_child_48_month_item_story)
    HealthBookDetailItemView mStoryItemView;
    /**
     * This item and the next have no click handler, so this class sets their text only in
     * showData, and submit sends back whatever they then show.
     */
    @BindView(R.id.health_book_child_48_month_item_video_hour)
    HealthBookDetailItemView mVideoItemView;
    @BindView(R.id.health_book_child_48_month_item_outdoor_hour)
    HealthBookDetailItemView mOutdoorItemView;
    @BindView(R.id.health_book_child_48_month_item_sentence)
    HealthBookDetailItemView mSentenceItemView;
    @BindView(R.id.health_book_child_48_month_item_wait_turns)
    HealthBookDetailItemView mTurnsItemView;
    @BindView(R.id.health_book_child_48_month_item_clothe)
    HealthBookDetailItemView mClotheItemView;
    @BindView(R.id.health_book_child_48_month_item_stand_one_foot)
    HealthBookDetailItemView mStandItemView;
    /**
     * An edit item, so its text is typed in directly and read back with getValueStr on submit.
     */
    @BindView(R.id.health_book_child_48_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    @BindView(R.id.health_book_child_48_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Read from the "babyid" extra; it stays null when the intent has no extras, and is passed as
     * is to both loadRecord and saveRecord.
     */
    String babyId;

    // The picker cannot go past today: endDate is never changed
    Calendar selectedDate = Calendar.getInstance();

    /**
     * Lower bound of the picker's range, set in onCreate; endDate, left at its creation time, is
     * the upper bound.
     */
    Calendar startDate = Calendar.getInstance();

    Calendar endDate = Calendar.getInstance();
    private TimePickerView timePicker;
    /**
     * Codes stored in actionType; each click method writes its own code before showing the picker
     * or the list, and selectListener compares against them.
     */
    private final int fullYearType = 1;
    private final int kindergartenType = 2;
    private final int cutType = 3;
    private final int toiletType = 4;
    private final int storyType = 5;
    private final int sentenceType = 6;
    private final int turnsType = 7;
    private final int clotheType = 8;
    private final int standType = 9;

    // Which item opened the picker or option list
    private int actionType;

    /**
     * Starts empty and is replaced by any non-null bean from showData, so submit sends the loaded
     * object with the on-screen values written over it, and fields the form never sets keep their
     * loaded values.
     */
    HealthBookChild48MonthBean recordBean = new HealthBookChild48MonthBean();

    /**
     * Created during construction with this activity as its view, so every answer arrives through
     * the view methods at the end of the class.
     */
    Child48MonthPresenter presenter = new Child48MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_48_month);
        // Must follow setContentView, because the binding looks each view up in the decor view and
        // throws at the first one missing.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "4岁育儿记录");
        // Every path out of loading or saving dismisses this dialog: showData, showMessage,
        // showWarning or hideLoading.
        waitDialog.show("数据加载中");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        // The load starts before the picker is built below; that order is harmless because
        // showData, where the answer arrives, never touches the picker.
        presenter.loadRecord(this, babyId);

        // Calendar months are zero-based, so month 0 is the first month: the picker opens on the
        // first day of that year, and its range starts on the first day of the start year.
        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);
        // Built once and reused by every fullYearAction call; the setType flags show year, month
        // and day and hide hour, minute and second.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date goes straight to the date item, without going through actionType
                // or selectListener.
                mFullYearItemView.setValue(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the submit action that onOptionsItemSelected checks for; returning true lets the
        // menu be shown.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @OnClick({R.id.health_book_child_48_month_item_year})
    public void fullYearAction() {
        // The picker's callback writes mFullYearItemView itself, so selectListener never acts on
        // this code.
        actionType = fullYearType;
        timePicker.show();
    }

    @OnClick({R.id.health_book_child_48_month_item_kindergarten})
    public void kindergartenAction() {
        actionType = kindergartenType;
        // health_book_yes_no is used only here; turnsAction uses health_book_can_not, and the
        // other list items use health_book_do_no.
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        // Every list item shows the same shared list, so the item tapped last decides, through
        // actionType, where a choice is written.
        mAddRecyclerView.showOptions(selectListener, "是否上幼儿园", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_cut_things})
    public void cutAction() {
        actionType = cutType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会用剪刀剪东西吗", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_toilet})
    public void toiletAction() {
        actionType = toiletType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会自己上厕所吗", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_story})
    public void storyAction() {
        actionType = storyType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会讲简单的故事吗", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_sentence})
    public void sentenceAction() {
        actionType = sentenceType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会说带形容词的句子吗", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_wait_turns})
    public void turnsAction() {
        actionType = turnsType;
        String[] array = getResources().getStringArray(R.array.health_book_can_not);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "能按要求等待或轮流吗", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_clothe})
    public void clotheAction() {
        actionType = clotheType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会自己穿衣服吗", list);
    }

    @OnClick({R.id.health_book_child_48_month_item_stand_one_foot})
    public void standAction() {
        actionType = standType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会单脚站立吗", list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (R.id.submit == id) {
            // All twelve item values are copied, including the two hour items and the date,
            // overwriting whatever the loaded bean held for those fields.
            recordBean.setDayTime(mFullYearItemView.getValueStr());
            recordBean.setInKin(mKindergartenItemView.getValueStr());
            recordBean.setCutThings(mCutItemView.getValueStr());
            recordBean.setAloneToilet(mToiletItemView.getValueStr());
            recordBean.setSaySimSty(mStoryItemView.getValueStr());
            recordBean.setSeeVideoHr(mVideoItemView.getValueStr());
            recordBean.setOutdrsActHr(mOutdoorItemView.getValueStr());
            recordBean.setSayAdjSen(mSentenceItemView.getValueStr());
            recordBean.setReqWaitTurns(mTurnsItemView.getValueStr());
            recordBean.setAloneClothe(mClotheItemView.getValueStr());
            recordBean.setSingftStand(mStandItemView.getValueStr());
            recordBean.setFeel(mFeelItemView.getValueStr());

            // Shown before saveRecord, so the dialog is already up even if the answer comes back
            // during the call.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, recordBean, babyId);
        }
        // Every item still falls through to the base class, submit included.
        return super.onOptionsItemSelected(item);
    }

    // Writes the chosen option into the item that opened the list
    private ItemClickListener selectListener = new ItemClickListener() {

        @Override
        public void onItemClick(final String value, int position) {
            // The list is hidden before the branch test, so it closes even when no branch matches,
            // for example when actionType still holds 1 from fullYearAction.
            mAddRecyclerView.setVisibility(View.GONE);
            if (actionType == kindergartenType) {
                mKindergartenItemView.setValue(value);
            } else if (actionType == cutType) {
                mCutItemView.setValue(value);
            } else if (actionType == toiletType) {
                mToiletItemView.setValue(value);
            } else if (actionType == storyType) {
                mStoryItemView.setValue(value);
            } else if (actionType == sentenceType) {
                mSentenceItemView.setValue(value);
            } else if (actionType == turnsType) {
                mTurnsItemView.setValue(value);
            } else if (actionType == clotheType) {
                mClotheItemView.setValue(value);
            } else if (actionType == standType) {
                mStandItemView.setValue(value);
            }
        }
    };


    @Override
    public void showData(HealthBookChild48MonthBean bean) {
        // A null bean leaves recordBean as the empty one made at construction and leaves the items
        // unchanged; the dialog is dismissed either way.
        if (bean != null) {
            recordBean = bean;
            mFullYearItemView.setValue(recordBean.getDayTime());
            mKindergartenItemView.setValue(recordBean.getInKin());
            mCutItemView.setValue(recordBean.getCutThings());
            mToiletItemView.setValue(recordBean.getAloneToilet());
            mStoryItemView.setValue(recordBean.getSaySimSty());
            mVideoItemView.setValue(recordBean.getSeeVideoHr());
            mOutdoorItemView.setValue(recordBean.getOutdrsActHr());
            mSentenceItemView.setValue(recordBean.getSayAdjSen());
            mTurnsItemView.setValue(recordBean.getReqWaitTurns());
            mClotheItemView.setValue(recordBean.getAloneClothe());
            mStandItemView.setValue(recordBean.getSingftStand());
            mFeelItemView.setValue(recordBean.getFeel());
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String msg) {
        // Keeps the screen and the entered values as they are, unlike hideLoading.
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        // Any call to this closes the screen after the success toast, whether or not a save was
        // made.
        showToast("提交成功");
        finish();
    }

    @Override
    public void showWarning(String msg) {
        // Same handling as showMessage: the dialog closes, the text is shown, and the form stays
        // open.
        waitDialog.dismiss();
        showToast(msg);
    }


}
