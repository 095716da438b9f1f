/*
 * Shows the 24-month child record form for one baby and uses Child24MonthPresenter to load and
 * save it. onCreate reads the baby id, shows a wait dialog, starts the load and then builds a date
 * picker for the date item. Tapping a choice item records an action tag and opens the shared
 * option list; selectListener writes the choice into the tagged item, while the picker writes its
 * date directly. Submit copies all eleven item values into recordBean and sends it with the baby
 * id, and hideLoading then closes the screen.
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
import com.ralbedor.fuyou.healthbook.child.Child24MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild24MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild24MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for the 24-month child record. It loads the saved record for the baby id, lets the
 * user fill in each item, and submits it through the presenter, which answers through showData,
 * showMessage, showWarning or hideLoading. Built like HealthBookChild12MonthActivity.
 */
public class HealthBookChild24MonthActivity extends BaseToolBarActivity implements HealthBookChild24MonthView {

    /**
     * Holds either the date picked in the picker or the loaded dayTime text. Submit sends whatever
     * text it shows as the record's dayTime.
     */
    @BindView(R.id.health_book_child_24_month_item_year)
    HealthBookDetailItemView mFullYearItemView;
    /**
     * No handler in this class opens a list or picker for this item or for mMeatItemView. Both are
     * set only by showData and read on submit.
     */
    @BindView(R.id.health_book_child_24_month_item_dairy_count)
    HealthBookDetailItemView mDairyItemView;
    @BindView(R.id.health_book_child_24_month_item_meat_count)
    HealthBookDetailItemView mMeatItemView;
    @BindView(R.id.health_book_child_24_month_item_greens)
    HealthBookDetailItemView mGreensItemView;
    @BindView(R.id.health_book_child_24_month_item_gargle)
    HealthBookDetailItemView mGargleItemView;
    @BindView(R.id.health_book_child_24_month_item_draw)
    HealthBookDetailItemView mDrawItemView;
    @BindView(R.id.health_book_child_24_month_item_say_names)
    HealthBookDetailItemView mNamesItemView;
    @BindView(R.id.health_book_child_24_month_item_simple_thing)
    HealthBookDetailItemView mThingItemView;
    @BindView(R.id.health_book_child_24_month_item_spoon_eat)
    HealthBookDetailItemView mSpoonItemView;
    @BindView(R.id.health_book_child_24_month_item_up_steps)
    HealthBookDetailItemView mStepsItemView;
    @BindView(R.id.health_book_child_24_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    /**
     * One option list shared by the seven choice items. selectListener hides it again after each
     * choice.
     */
    @BindView(R.id.health_book_child_24_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Stays null if the intent carries no extras. It is passed unchanged to load and save.
     */
    String babyId;

    // The picker cannot go past today: endDate is never changed
    Calendar selectedDate = Calendar.getInstance();

    /**
     * Becomes the picker's lower bound once onCreate sets it.
     */
    Calendar startDate = Calendar.getInstance();

    Calendar endDate = Calendar.getInstance();
    /**
     * Built once in onCreate and shown again on every tap of the date item.
     */
    private TimePickerView timePicker;
    /**
     * Tags stored in actionType. Each must be distinct, because selectListener compares against
     * them one by one.
     */
    private final int fullYearType = 1;
    private final int greensType = 2;
    private final int gargleType = 3;
    private final int drawType = 4;
    private final int namesType = 5;
    private final int thingType = 6;
    private final int spoonType = 7;
    private final int stepsType = 8;

    // Which item opened the picker or option list
    private int actionType;

    /**
     * Empty until showData replaces it with the loaded bean. Submit writes the form into whichever
     * object it holds, so any data a loaded bean carries beyond these eleven items is sent back
     * unchanged.
     */
    HealthBookChild24MonthBean recordBean = new HealthBookChild24MonthBean();

    /**
     * Built during field initialisation with this activity as its view.
     */
    Child24MonthPresenter presenter = new Child24MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_24_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "2岁育儿记录");
        // Every path out of loading or saving dismisses this dialog: showData, showMessage,
        // showWarning or hideLoading.
        waitDialog.show("数据加载中");
        // Read before the load call so the presenter receives the id. Without extras it stays
        // null.
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        presenter.loadRecord(this, babyId);

        // Sets only the date the picker opens on. Calendar months count from zero, so the middle
        // argument 0 is the first month.
        selectedDate.set(2017, 0, 1);
        // Lower limit of the picker range; earlier dates cannot be chosen.
        startDate.set(2000, 0, 1);
        // Only the first three of the six setType flags are true, so the picker offers year, month
        // and day columns and no time. setRangDate limits it to the range from startDate to
        // endDate. The chosen Date becomes text through the inherited formatDate, and that text is
        // what submit later reads back with getValueStr.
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
     * Opens the date picker instead of the option list. selectListener has no branch for the tag
     * set here; the picker's own listener fills the item.
     */
    @OnClick({R.id.health_book_child_24_month_item_year})
    public void fullYearAction() {
        actionType = fullYearType;
        timePicker.show();
    }

    /**
     * Each choice action sets its tag before opening the list, because selectListener reads
     * actionType only when the user picks. For example, greensAction sets 2, so the picked text
     * lands in mGreensItemView.
     */
    @OnClick({R.id.health_book_child_24_month_item_greens})
    public void greensAction() {
        actionType = greensType;
        // Copied into an ArrayList because showOptions takes a list. Arrays.asList alone is only a
        // fixed-size view over the array.
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "每天吃蔬菜吗", list);
    }

    @OnClick({R.id.health_book_child_24_month_item_gargle})
    public void gargleAction() {
        actionType = gargleType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "饭后漱口吗", list);
    }

    @OnClick({R.id.health_book_child_24_month_item_draw})
    public void drawAction() {
        actionType = drawType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "是否经常教宝宝画画、玩耍", list);
    }

    @OnClick({R.id.health_book_child_24_month_item_say_names})
    public void namesAction() {
        actionType = namesType;
        // The ability items use a different option array from the habit items above, so their
        // stored text comes from that array.
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会说3种物品的名称吗", list);
    }

    @OnClick({R.id.health_book_child_24_month_item_simple_thing})
    public void thingAction() {
        actionType = thingType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会按吩咐做简单的事吗", list);
    }

    @OnClick({R.id.health_book_child_24_month_item_spoon_eat})
    public void spoonAction() {
        actionType = spoonType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会用勺吃饭吗", list);
    }

    @OnClick({R.id.health_book_child_24_month_item_up_steps})
    public void stepsAction() {
        actionType = stepsType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会扶栏上楼梯吗", list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Copies each item's current text, whether it came from the loaded record, the picker or
        // the option list, or was never set.
        if (R.id.submit == id) {
            recordBean.setDayTime(mFullYearItemView.getValueStr());
            recordBean.setEveEatDairyCt(mDairyItemView.getValueStr());
            recordBean.setEveEatMeatCt(mMeatItemView.getValueStr());
            recordBean.setEveEatGreens(mGreensItemView.getValueStr());
            recordBean.setAftGargle(mGargleItemView.getValueStr());
            recordBean.setTeachDrawPl(mDrawItemView.getValueStr());
            recordBean.setSayThrGdsNa(mNamesItemView.getValueStr());
            recordBean.setMkSimpThing(mThingItemView.getValueStr());
            recordBean.setMkSpoonEat(mSpoonItemView.getValueStr());
            recordBean.setGuarUpSteps(mStepsItemView.getValueStr());
            recordBean.setFeel(mFeelItemView.getValueStr());

            // The dialog stays up until the presenter answers through hideLoading, showMessage or
            // showWarning.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, recordBean, babyId);
        }
        // The superclass also receives the selection, submit included.
        return super.onOptionsItemSelected(item);
    }

    // Writes the chosen option into the item that opened the list
    private ItemClickListener selectListener = new ItemClickListener() {

        // position is ignored; the item stores the option text itself.
        @Override
        public void onItemClick(final String value, int position) {
            // The list is hidden before any branch runs, so it closes even when actionType matches
            // no branch, as after fullYearAction.
            mAddRecyclerView.setVisibility(View.GONE);
            if (actionType == greensType) {
                mGreensItemView.setValue(value);
            } else if (actionType == gargleType) {
                mGargleItemView.setValue(value);
            } else if (actionType == drawType) {
                mDrawItemView.setValue(value);
            } else if (actionType == namesType) {
                mNamesItemView.setValue(value);
            } else if (actionType == thingType) {
                mThingItemView.setValue(value);
            } else if (actionType == spoonType) {
                mSpoonItemView.setValue(value);
            } else if (actionType == stepsType) {
                mStepsItemView.setValue(value);
            }
        }
    };


    @Override
    public void showData(HealthBookChild24MonthBean bean) {
        // A null bean leaves the form and recordBean as they were. The dialog is dismissed either
        // way.
        if (bean != null) {
            recordBean = bean;
            // The date item gets the stored text directly, without the picker, so selectedDate
            // does not move to that date.
            mFullYearItemView.setValue(recordBean.getDayTime());
            mDairyItemView.setValue(recordBean.getEveEatDairyCt());
            mMeatItemView.setValue(recordBean.getEveEatMeatCt());
            mGreensItemView.setValue(recordBean.getEveEatGreens());
            mGargleItemView.setValue(recordBean.getAftGargle());
            mDrawItemView.setValue(recordBean.getTeachDrawPl());
            mNamesItemView.setValue(recordBean.getSayThrGdsNa());
            mThingItemView.setValue(recordBean.getMkSimpThing());
            mSpoonItemView.setValue(recordBean.getMkSpoonEat());
            mStepsItemView.setValue(recordBean.getGuarUpSteps());
            mFeelItemView.setValue(recordBean.getFeel());
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String msg) {
        // Dismisses the dialog and shows the message. Unlike hideLoading, the screen stays open.
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        // Reached after a successful save: the dialog closes, the success toast appears, and then
        // the activity finishes.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void showWarning(String msg) {
        // Handled the same way as showMessage; the form keeps the values the user entered.
        waitDialog.dismiss();
        showToast(msg);
    }


}
