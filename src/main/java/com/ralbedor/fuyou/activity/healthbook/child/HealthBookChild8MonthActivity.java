/*
 * Shows and edits one baby's 8-month child-care record. onCreate binds the views, opens a loading
 * dialog, asks the presenter to load the record for the "babyid" extra, and builds one date
 * picker. Each tappable row first stores its own type in currentItemType and then opens either the
 * shared date picker or the shared options list. The one listener of each picker writes the chosen
 * value into the row that currentItemType names. Submit copies every row's text into
 * healthBookBean and passes it to the presenter to save, and the presenter's answers come back
 * through the view callbacks at the end of the class.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.Child8MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.datepickview.DatePicker;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild8MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild8MonthBean;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 描述：健康管理8个月育儿表
 */
public class HealthBookChild8MonthActivity extends BaseToolBarActivity implements HealthBookChild8MonthView {

    //判断条目类型
    private final int TYPE_SEEK = 1;//找maomao
    private final int TYPE_SOUND = 2;//听声音
    private final int TYPE_DIFFER = 3;//区分生人与熟人
    private final int TYPE_TRANS_TOY = 4;//双手间交换玩具
    private final int TYPE_SIT_ALONE = 5;//会独坐吗
    private final int TYPE_MEAT = 6;//日期
    private final int TYPE_EGG = 7;//日期
    private final int TYPE_TOOTH = 8;//日期
    /**
     * Each click handler writes this just before it opens a picker, and both listeners read it to
     * route the chosen value, so it must be set before the picker is shown. It starts at 0, which
     * matches no type, so a selection made then changes no row.
     */
    private int currentItemType;


    @BindView(R.id.health_book_child_8_month_item_meat)
    HealthBookDetailItemView mMeatItemView;
    @BindView(R.id.health_book_child_8_month_item_egg)
    HealthBookDetailItemView mEggItemView;
    @BindView(R.id.health_book_child_8_month_item_tooth)
    HealthBookDetailItemView mToothItemView;
    @BindView(R.id.health_book_child_8_month_item_hide_and_seek)
    HealthBookDetailItemView mSeekItemView;
    @BindView(R.id.health_book_child_8_month_item_respond)
    HealthBookDetailItemView mSoundItemView;
    @BindView(R.id.health_book_child_8_month_item_differ_people)
    HealthBookDetailItemView mDifferItemView;
    @BindView(R.id.health_book_child_8_month_item_paly_two_hand)
    HealthBookDetailItemView mTransToyItemView;
    @BindView(R.id.health_book_child_8_month_item_sit_alone)
    HealthBookDetailItemView mSitAloneItemView;
    @BindView(R.id.health_book_child_8_month_item_feel)
    HealthBookEditItemView mFeelItemView;
    @BindView(R.id.health_book_child_8_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Starts empty and is replaced in showData when loading returns a record, so submit writes the
     * edited values onto the loaded bean rather than a fresh one.
     */
    HealthBookChild8MonthBean healthBookBean = new HealthBookChild8MonthBean();
    /**
     * Built during field initialisation with this activity as its view, before onCreate runs.
     */
    Child8MonthPresenter presenter = new Child8MonthPresenter(this);
    /**
     * Stays null when the intent carries no extras; the same value is passed unchanged to both
     * load and save.
     */
    String babyId;
    //时间选择器
    private DatePicker datePicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_8_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "8个月育儿记录");
        // The dialog opened here is closed by showData or showChild8MonthError, whichever the presenter
        // calls.
        waitDialog.show("数据加载中");
        // Guards against a launch with no extras, which would otherwise throw on getString.
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        presenter.loadChild8Month(this, babyId);

        // A single picker serves the meat, egg and tooth rows; the row that receives the date is
        // chosen by currentItemType at selection time, not when the picker is built.
        datePicker = new DatePicker.DatePickerBuilder(this, datePickListener)
                .setConfirmText("CONFIRM").setCancelText("CANCEL")
                .setCyclic(false).setTextSize(16).setItemHeight(25).setTextColor(Color.parseColor("#999999")).setSelectedTextColor(Color.parseColor("#009900"))
                .setVisibleCount(5).setDefaultDate("2017-1-1").build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * Each date row only records its type and opens the shared picker; the value is written later
     * in datePickListener.
     */
    @OnClick(R.id.health_book_child_8_month_item_meat)
    public void meatAction() {
        currentItemType = TYPE_MEAT;
        datePicker.show(this);
    }

    @OnClick(R.id.health_book_child_8_month_item_egg)
    public void eggAction() {
        currentItemType = TYPE_EGG;
        datePicker.show(this);
    }

    @OnClick(R.id.health_book_child_8_month_item_tooth)
    public void toothAction() {
        currentItemType = TYPE_TOOTH;
        datePicker.show(this);
    }

    /**
     * Each option row loads a string array from resources and copies it into an ArrayList, because
     * Arrays.asList returns a fixed-size view. It then shows the list with a question as its
     * title.
     */
    @OnClick(R.id.health_book_child_8_month_item_hide_and_seek)
    public void seekAction() {
        currentItemType = TYPE_SEEK;
        String[] data = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(data));
        mAddRecyclerView.showOptions(itemSelectListener, "是否与宝宝玩“躲猫猫”游戏", list);
    }

    @OnClick(R.id.health_book_child_8_month_item_respond)
    public void soundAction() {
        currentItemType = TYPE_SOUND;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(data));
        mAddRecyclerView.showOptions(itemSelectListener, "听到声音有应答吗", list);
    }

    @OnClick(R.id.health_book_child_8_month_item_differ_people)
    public void differAction() {
        currentItemType = TYPE_DIFFER;
        // The differ, trans-toy and sit-alone rows all offer the same health_book_do_no choices;
        // only the title and the stored type differ.
        String[] data = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(data));
        mAddRecyclerView.showOptions(itemSelectListener, "会区分生人和熟人吗", list);
    }

    @OnClick(R.id.health_book_child_8_month_item_paly_two_hand)
    public void transtoyAction() {
        currentItemType = TYPE_TRANS_TOY;
        String[] data = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(data));
        mAddRecyclerView.showOptions(itemSelectListener, "双手间会传递玩具吗", list);
    }


    @OnClick(R.id.health_book_child_8_month_item_sit_alone)
    public void sitAction() {
        currentItemType = TYPE_SIT_ALONE;
        String[] data = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(data));
        mAddRecyclerView.showOptions(itemSelectListener, "会独坐吗", list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the submit item saves; other ids fall straight through to super. Every row,
        // including the free-text feel field, overwrites its bean field, even when that row is
        // empty.
        if (R.id.submit == item.getItemId()) {
            healthBookBean.setAddMeat(mMeatItemView.getValueStr());
            healthBookBean.setAddEgg(mEggItemView.getValueStr());
            healthBookBean.setOneTooth(mToothItemView.getValueStr());
            healthBookBean.setBabyPlGa(mSeekItemView.getValueStr());
            healthBookBean.setLisVoiceAnsw(mSoundItemView.getValueStr());
            healthBookBean.setHnStrFri(mDifferItemView.getValueStr());
            healthBookBean.setTwohandTranToy(mTransToyItemView.getValueStr());
            healthBookBean.setSitAlone(mSitAloneItemView.getValueStr());
            healthBookBean.setFeel(mFeelItemView.getValueStr());
            waitDialog.show(getString(R.string.submit));
            presenter.saveChild8Month(this, healthBookBean, babyId);
        }
        // Runs for submit too, and its result is what this method returns.
        return super.onOptionsItemSelected(item);
    }

    private DatePicker.OnDateSelectListener datePickListener = new DatePicker.OnDateSelectListener() {
        @Override
        public void onDateSelect(int selectYear, int selectMoth, int selectDay, int selectHour, String dateTimeString) {
            String date = ActivityUtils.formatYearMonthDay(selectYear, selectMoth, selectDay);
            if (currentItemType == TYPE_MEAT) {
                mMeatItemView.setValue(date);
            } else if (currentItemType == TYPE_EGG) {
                mEggItemView.setValue(date);
            } else if (currentItemType == TYPE_TOOTH) {
                mToothItemView.setValue(date);
            }
        }
    };

    /**
     * Shared by all five option rows.
     */
    private ItemClickListener itemSelectListener = new ItemClickListener() {
        @Override
        public void onItemClick(String value, int position) {
            // Hides the options list first, so it closes even when currentItemType matches no
            // option row.
            mAddRecyclerView.setVisibility(View.GONE);
            if (currentItemType == TYPE_SEEK) {
                mSeekItemView.setValue(value);
            } else if (currentItemType == TYPE_SOUND) {
                mSoundItemView.setValue(value);
            } else if (currentItemType == TYPE_DIFFER) {
                mDifferItemView.setValue(value);
            } else if (currentItemType == TYPE_TRANS_TOY) {
                mTransToyItemView.setValue(value);
            } else if (currentItemType == TYPE_SIT_ALONE) {
                mSitAloneItemView.setValue(value);
            }
        }
    };

    @Override
    public void showData(HealthBookChild8MonthBean data) {
        // A null result leaves the rows as they are, but the dialog below is still dismissed.
        if (data != null) {
            this.healthBookBean = data;
            mMeatItemView.setValue(healthBookBean.getAddMeat());
            mEggItemView.setValue(healthBookBean.getAddEgg());
            mToothItemView.setValue(healthBookBean.getOneTooth());
            mSeekItemView.setValue(healthBookBean.getBabyPlGa());
            mSoundItemView.setValue(healthBookBean.getLisVoiceAnsw());
            mDifferItemView.setValue(healthBookBean.getHnStrFri());
            mTransToyItemView.setValue(healthBookBean.getTwohandTranToy());
            mSitAloneItemView.setValue(healthBookBean.getSitAlone());
            mFeelItemView.setValue(healthBookBean.getFeel());
        }
        // Closes the loading dialog opened in onCreate whether or not data arrived.
        waitDialog.dismiss();
    }

    @Override
    public void showChild8MonthError(String message) {
        showMessage(message);
        waitDialog.dismiss();
    }

    /**
     * Despite the name, this shows a fixed success message, closes the dialog and finishes the
     * activity, leaving this screen.
     */
    @Override
    public void hideLoading() {
        showMessage("提交成功");
        waitDialog.dismiss();
        finish();
    }

    @Override
    public void showWarning(String message) {
        // Handled like an error: the message is shown and the dialog closed, but the screen stays
        // open for another attempt.
        showMessage(message);
        waitDialog.dismiss();
    }
}
