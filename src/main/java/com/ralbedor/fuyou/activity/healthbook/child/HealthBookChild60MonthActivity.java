/*
 * Lets the user fill in the 60-month record for one baby. Nine tap items each take one value: the
 * date item through a day picker, and the other eight through a shared option list. One free-text
 * item takes typed input. onCreate reads the baby id, asks the presenter for the saved record and
 * builds the picker, and showData later copies that record into the items. Submit copies every
 * item back into recordBean and hands it to the presenter with the same baby id. actionType is the
 * state shared between the tap handlers and selectListener, so each handler sets it before the
 * list opens.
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
import com.ralbedor.fuyou.healthbook.child.Child60MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild60MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild60MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for the 60-month child record. It loads the saved record for the baby id, lets the
 * user fill in each item, and submits it through the presenter, which answers through showData,
 * showMessage, showWarning or hideLoading. Built like HealthBookChild12MonthActivity.
 */
public class HealthBookChild60MonthActivity extends BaseToolBarActivity implements HealthBookChild60MonthView {

    /**
     * Each item view is filled in by ButterKnife.bind in onCreate, so every one of these fields is
     * null until that call has run.
     */
    @BindView(R.id.health_book_child_60_month_item_year)
    HealthBookDetailItemView mFullYearItemView;
    @BindView(R.id.health_book_child_60_month_item_draw)
    HealthBookDetailItemView mDrawItemView;
    @BindView(R.id.health_book_child_60_month_item_color)
    HealthBookDetailItemView mColorItemView;
    @BindView(R.id.health_book_child_60_month_item_group_life)
    HealthBookDetailItemView mGroupItemView;
    @BindView(R.id.health_book_child_60_month_item_clothe)
    HealthBookDetailItemView mClotheItemView;
    @BindView(R.id.health_book_child_60_month_item_tell_things)
    HealthBookDetailItemView mTellItemView;
    @BindView(R.id.health_book_child_60_month_item_know_sex)
    HealthBookDetailItemView mSexItemView;
    @BindView(R.id.health_book_child_60_month_item_chopsticks)
    HealthBookDetailItemView mChopsticksItemView;
    @BindView(R.id.health_book_child_60_month_item_hop)
    HealthBookDetailItemView mHopItemView;
    @BindView(R.id.health_book_child_60_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    @BindView(R.id.health_book_child_60_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Stays null when the launching intent has no extras or no "babyid" entry, and that null is
     * still passed to loadRecord and saveRecord.
     */
    String babyId;

    // The picker cannot go past today: endDate is never changed
    Calendar selectedDate = Calendar.getInstance();

    /**
     * Lower bound of the picker range, set to 1 January 2000 in onCreate; Calendar months count
     * from 0, so 0 is January.
     */
    Calendar startDate = Calendar.getInstance();

    Calendar endDate = Calendar.getInstance();
    private TimePickerView timePicker;
    /**
     * The nine codes only need to differ from each other. selectListener compares actionType
     * against eight of them; fullYearType has no branch there because the date reaches its item
     * through the picker callback.
     */
    private final int fullYearType = 1;
    private final int drawType = 2;
    private final int colorType = 3;
    private final int groupType = 4;
    private final int clotheType = 5;
    private final int tellType = 6;
    private final int sexType = 7;
    private final int chopsticksType = 8;
    private final int hopType = 9;

    // Which item opened the picker or option list
    private int actionType;

    /**
     * Starts empty so submit always has a bean to fill, even when no saved record arrives.
     * showData replaces it with the loaded bean, so a later submit writes onto that loaded object
     * and sends back whatever else it carries.
     */
    HealthBookChild60MonthBean recordBean = new HealthBookChild60MonthBean();

    /**
     * Created along with the activity object, before onCreate runs and before any view is bound;
     * its results come back through the HealthBookChild60MonthView methods at the end of this
     * class.
     */
    Child60MonthPresenter presenter = new Child60MonthPresenter(this);

    /**
     * The order matters here. The layout must be set before ButterKnife.bind can find the views.
     * The dialog is shown before loadRecord, so a fast answer from the presenter still finds a
     * dialog to dismiss.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_60_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "5岁育儿记录");
        // Every path out of loading or saving dismisses this dialog: showData, showMessage,
        // showWarning or hideLoading.
        waitDialog.show("数据加载中");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        presenter.loadRecord(this, babyId);

        // The picker opens on 1 January 2017 and allows dates from 1 January 2000 up to the moment
        // endDate was created. The boolean array shows the year, month and day columns and hides
        // hour, minute and second.
        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);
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
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * Opens the day picker, whose callback fills the date item no matter what actionType holds.
     */
    @OnClick({R.id.health_book_child_60_month_item_year})
    public void fullYearAction() {
        actionType = fullYearType;
        timePicker.show();
    }

    @OnClick({R.id.health_book_child_60_month_item_draw})
    public void drawAction() {
        actionType = drawType;
        // Arrays.asList gives a fixed-size view of the resource array, and copying it into a new
        // ArrayList gives showOptions a list of its own. Every option handler below repeats this
        // with its own array and question title.
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "是否经常拿笔画画", list);
    }

    /**
     * Uses the can/cannot array, while the other handlers use yes/no or do/don't. An item's
     * choices come only from the array named in its handler.
     */
    @OnClick({R.id.health_book_child_60_month_item_color})
    public void colorAction() {
        actionType = colorType;
        String[] array = getResources().getStringArray(R.array.health_book_can_not);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "能认出三种颜色吗", list);
    }

    @OnClick({R.id.health_book_child_60_month_item_group_life})
    public void groupAction() {
        actionType = groupType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "喜欢集体生活吗", list);
    }

    @OnClick({R.id.health_book_child_60_month_item_clothe})
    public void clotheAction() {
        actionType = clotheType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会自己穿脱衣服吗", list);
    }

    @OnClick({R.id.health_book_child_60_month_item_tell_things})
    public void tellAction() {
        actionType = tellType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会说或唱有趣的事吗", list);
    }

    @OnClick({R.id.health_book_child_60_month_item_know_sex})
    public void sexAction() {
        actionType = sexType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "知道自己的性别吗", list);
    }

    @OnClick({R.id.health_book_child_60_month_item_chopsticks})
    public void chopsticksAction() {
        actionType = chopsticksType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会正确用筷子吃饭吗", list);
    }

    @OnClick({R.id.health_book_child_60_month_item_hop})
    public void hopAction() {
        actionType = hopType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会单脚跳吗", list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the submit item saves. Any other menu id skips straight to the superclass handler.
        if (R.id.submit == id) {
            // Every item's current text is copied, including items the user never touched, so the
            // bean mirrors the whole screen. The setter names differ from the item names, and this
            // mapping must match the getters used in showData.
            recordBean.setDayTime(mFullYearItemView.getValueStr());
            recordBean.setEveHpenDraw(mDrawItemView.getValueStr());
            recordBean.setDisColor(mColorItemView.getValueStr());
            recordBean.setKinTeamLif(mGroupItemView.getValueStr());
            recordBean.setSelfClothe(mClotheItemView.getValueStr());
            recordBean.setSaySingThing(mTellItemView.getValueStr());
            recordBean.setKnSelfSex(mSexItemView.getValueStr());
            recordBean.setTakeChoksEat(mChopsticksItemView.getValueStr());
            recordBean.setSingftJump(mHopItemView.getValueStr());
            recordBean.setFeel(mFeelItemView.getValueStr());

            // The result of the save comes back through hideLoading, which also closes the screen,
            // or through showMessage or showWarning, which leave the user on it.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, recordBean, babyId);
        }
        // The return value is left to the superclass in every case, including after a submit.
        return super.onOptionsItemSelected(item);
    }

    // Writes the chosen option into the item that opened the list
    private ItemClickListener selectListener = new ItemClickListener() {

        // The option list is hidden before any value is written, so it closes even when actionType
        // matches no branch. With fullYearType, or the initial value 0, nothing is written. As an
        // instance field, this listener already exists from construction, before any tap handler
        // passes it to showOptions.
        @Override
        public void onItemClick(final String value, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            if (actionType == drawType) {
                mDrawItemView.setValue(value);
            } else if (actionType == colorType) {
                mColorItemView.setValue(value);
            } else if (actionType == groupType) {
                mGroupItemView.setValue(value);
            } else if (actionType == clotheType) {
                mClotheItemView.setValue(value);
            } else if (actionType == tellType) {
                mTellItemView.setValue(value);
            } else if (actionType == sexType) {
                mSexItemView.setValue(value);
            } else if (actionType == chopsticksType) {
                mChopsticksItemView.setValue(value);
            } else if (actionType == hopType) {
                mHopItemView.setValue(value);
            }
        }
    };


    /**
     * A null bean leaves the items and the empty recordBean as they are but still dismisses the
     * dialog. Otherwise the loaded bean becomes recordBean and each item, the text item included,
     * shows its stored value.
     */
    @Override
    public void showData(HealthBookChild60MonthBean bean) {
        if (bean != null) {
            recordBean = bean;
            mFullYearItemView.setValue(recordBean.getDayTime());
            mDrawItemView.setValue(recordBean.getEveHpenDraw());
            mColorItemView.setValue(recordBean.getDisColor());
            mGroupItemView.setValue(recordBean.getKinTeamLif());
            mClotheItemView.setValue(recordBean.getSelfClothe());
            mTellItemView.setValue(recordBean.getSaySingThing());
            mSexItemView.setValue(recordBean.getKnSelfSex());
            mChopsticksItemView.setValue(recordBean.getTakeChoksEat());
            mHopItemView.setValue(recordBean.getSingftJump());
            mFeelItemView.setValue(recordBean.getFeel());
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String msg) {
        // Dismisses the dialog and shows the presenter's text; the screen stays open with the
        // entered values intact.
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Used as the end of a successful save: the dialog closes, a success toast appears, and
     * finish() closes this screen.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    /**
     * Does the same as showMessage, so which of the two the presenter calls makes no difference to
     * the screen.
     */
    @Override
    public void showWarning(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }


}
