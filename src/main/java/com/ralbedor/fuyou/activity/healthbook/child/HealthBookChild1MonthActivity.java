/*
 * Shows and edits one baby's one-month child-care record. onCreate binds the item views, asks
 * Child1MonthPresenter to load the record for the babyid extra, and builds one date picker. The
 * load ends in showData, which copies the bean into the items, or in showMessage; both dismiss the
 * wait dialog. Tapping the month item opens the date picker, and the feeding and yes/no items open
 * an option list. currentFieldType is set by each tap handler and read by the shared listeners to
 * pick which item gets the choice. Submitting copies every item's text back into monthBean and
 * passes it to the presenter to save.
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
import com.ralbedor.fuyou.healthbook.child.Child1MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild1MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild1MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the HealthBookChild1MonthView handed to its own presenter, so load results, messages,
 * warnings and save completion come back through the callbacks at the end of this class.
 */
public class HealthBookChild1MonthActivity extends BaseToolBarActivity implements HealthBookChild1MonthView {

    @BindView(R.id.health_book_child_1_month_item_month)
    HealthBookDetailItemView mMonthTimeItemView;

    @BindView(R.id.health_book_child_1_month_item_umbilical)
    HealthBookDetailItemView mUmbilicalItemView;

    @BindView(R.id.health_book_child_1_month_item_skin)
    HealthBookDetailItemView mSkinItemView;

    @BindView(R.id.health_book_child_1_month_item_feedcount)
    HealthBookDetailItemView mFeedcountItemView;

    @BindView(R.id.health_book_child_1_month_item_urine)
    HealthBookDetailItemView mUrineItemView;

    @BindView(R.id.health_book_child_1_month_item_faeces)
    HealthBookDetailItemView mFaecesItemView;

    @BindView(R.id.health_book_child_1_month_item_feedstyle)
    HealthBookDetailItemView mFeedstyleItemView;

    @BindView(R.id.health_book_child_1_month_item_eat_circumstances)
    HealthBookDetailItemView mEatCircumstancesItemView;

    @BindView(R.id.health_book_child_1_month_item_scare)
    HealthBookDetailItemView mScareItemView;

    @BindView(R.id.health_book_child_1_month_item_vaccine_cry)
    HealthBookDetailItemView mCryItemView;

    @BindView(R.id.health_book_child_1_month_item_vtm)
    HealthBookDetailItemView mVtmItemView;

    @BindView(R.id.health_book_child_1_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    /**
     * Option list filled by showOptions in each option handler and hidden again by
     * fieldSelectListener once a choice is made.
     */
    @BindView(R.id.health_book_child_1_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Taken from the babyid extra; it stays null when the intent has no extras and is passed
     * unchanged to both loadRecord and saveRecord.
     */
    String babyId;

    /**
     * Built once in onCreate and reused by every call to monthAction, so the last chosen date
     * stays selected between openings.
     */
    private TimePickerView timePicker;
    // Which item the next picker selection is written to
    private int currentFieldType;
    /**
     * Values for currentFieldType: 1 to 5 are handled by fieldSelectListener, and 6 to 8 by the
     * date picker's listener. The starting value 0 matches none of them, so a selection before any
     * tap changes no item.
     */
    private final int TYPE_FEED_STYLE=1;
    private final int TYPE_EAT_CIRCUMSTANCES=2;
    private final int TYPE_SCARE=3;
    private final int TYPE_CRY=4;
    private final int TYPE_VTM=5;
    private final int TYPE_MONTH=6;
    private final int TYPE_UMBILICAL=7;
    private final int TYPE_SKIN=8;
    /**
     * Initial picker date and allowed range; endDate keeps the moment the activity was created as
     * the range's upper end.
     */
    Calendar selectedDate =Calendar.getInstance();
    Calendar startDate= Calendar.getInstance();
    Calendar endDate= Calendar.getInstance();

    Child1MonthPresenter presenter=new Child1MonthPresenter(this);

    /**
     * Record being edited; it starts empty and showData replaces it with the loaded bean, so a
     * save after a load writes into that same object and keeps any fields this screen does not
     * show.
     */
    HealthBookChild1MonthBean monthBean= new HealthBookChild1MonthBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_1_month);
        // Fills the @BindView fields and attaches the @OnClick handlers; it must follow
        // setContentView, or the required views are not found and binding fails.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "1个月育儿记录");

        if (getIntent().getExtras() != null) {
            babyId=getIntent().getExtras().getString("babyid");
        }

        // The dialog is dismissed by showData or showMessage, so one of them must be called for
        // every load.
        waitDialog.show("数据加载中");
        presenter.loadRecord(this, babyId);

        mScareItemView.setTitleSize(12);

        // Calendar.set with year, month and day leaves the time of day at the current time; months
        // are counted from zero.
        selectedDate.set(2017,0,1);
        startDate.set(2000,0,1);
        // The selected Date is turned into text by formatDate and written into the date item
        // chosen by currentFieldType; any other type value is ignored.
        timePicker =new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (currentFieldType==TYPE_MONTH 	) {
                    mMonthTimeItemView.setValue(formatDate(date));

                }else if (currentFieldType==TYPE_UMBILICAL)
                {
                    mUmbilicalItemView.setValue(formatDate(date));
                }else if (currentFieldType==TYPE_SKIN )
                {
                    mSkinItemView.setValue(formatDate(date));
                }
            }
        }) .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate,endDate).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the submit action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;

    }

    @OnClick(R.id.health_book_child_1_month_item_month)
    public void monthAction()
    {
        // Every click handler first hides the keyboard of the umbilical item, which is typed in.
        resetUmbilicalItem();
        currentFieldType = TYPE_MONTH;
        // Sets the type before showing, so the picker's listener writes the result into the month
        // item.
        timePicker.show();
    }
    @OnClick(R.id.health_book_child_1_month_item_feedstyle)
    public void feedstyleAction()
    {
        resetUmbilicalItem();
        currentFieldType=TYPE_FEED_STYLE;
        // Options come from the health_book_feed_style array. The other option handlers follow the
        // same steps with their own array and prompt.
        String[] arr=getResources().getStringArray(R.array.health_book_feed_style);
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(arr));
        mAddRecyclerView.showOptions(fieldSelectListener,"喂养方式",datas);
    }

    @OnClick(R.id.health_book_child_1_month_item_eat_circumstances)
    public void eatCircumstancesAction()
    {
        resetUmbilicalItem();
        currentFieldType=TYPE_EAT_CIRCUMSTANCES;
        // The eating question uses the health_good array, while the scare, cry and vtm questions
        // share health_book_exist.
        String[] arr=getResources().getStringArray(R.array.health_good);
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(arr));

        mAddRecyclerView.showOptions(fieldSelectListener,"吃奶情况怎么样",datas);
    }

    @OnClick(R.id.health_book_child_1_month_item_scare)
    public void scareAction()
    {
        resetUmbilicalItem();
        currentFieldType=TYPE_SCARE;
        String[] arr=getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(arr));

        mAddRecyclerView.showOptions(fieldSelectListener,"听到较大声响时，有无因受惊伸动手脚或者哭泣",datas);
    }

    @OnClick(R.id.health_book_child_1_month_item_vaccine_cry)
    public void cryAction()
    {
        resetUmbilicalItem();
        currentFieldType=TYPE_CRY;
        String[] arr=getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(arr));
        mAddRecyclerView.showOptions(fieldSelectListener,"经常哭闹不易安慰吗",datas);
    }

    @OnClick(R.id.health_book_child_1_month_item_vtm)
    public void vtmAction()
    {
        resetUmbilicalItem();
        currentFieldType=TYPE_VTM;
        String[] arr=getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> datas = new ArrayList<>(Arrays.asList(arr));
        mAddRecyclerView.showOptions(fieldSelectListener,"补维生素D或AD",datas);
    }

    /**
     * Shared by every option list: it hides the list, then writes the chosen text into the item
     * that matches currentFieldType; position is not used. For example, after vtmAction sets the
     * type to 5, picking an entry fills mVtmItemView.
     */
    ItemClickListener fieldSelectListener=new ItemClickListener() {
        @Override
        public void onItemClick(String str,int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            if (currentFieldType==TYPE_FEED_STYLE)
            {
                mFeedstyleItemView.setValue(str);
            }else if (currentFieldType==TYPE_EAT_CIRCUMSTANCES)
            {
                mEatCircumstancesItemView.setValue(str);

            }else if (currentFieldType==TYPE_SCARE)
            {
                mScareItemView.setValue(str);

            }else if(currentFieldType==TYPE_CRY)
            {
                mCryItemView.setValue(str);

            }else if (currentFieldType==TYPE_VTM)
            {
                mVtmItemView.setValue(str);
            }

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item's text is read into monthBean, empty ones included, before saving. The wait
        // dialog shown next is dismissed by hideLoading, showWarning or showMessage.
        if (R.id.submit == item.getItemId()) {
            monthBean.setDayTime(mMonthTimeItemView.getValueStr());
            monthBean.setUmDropDay(mUmbilicalItemView.getValueStr());
            monthBean.setYeSkinVanishDay(mSkinItemView.getValueStr());
            monthBean.setEvBreastCt(mFeedcountItemView.getValueStr());
            monthBean.setEvPeeCt(mUrineItemView.getValueStr());
            monthBean.setEvShitCt(mFaecesItemView.getValueStr());
            monthBean.setFeed(mFeedstyleItemView.getValueStr());
            monthBean.setBreastFl(mEatCircumstancesItemView.getValueStr());
            monthBean.setBigSoundCry(mScareItemView.getValueStr());
            monthBean.setOfCryConsole(mCryItemView.getValueStr());
            monthBean.setVitaminDorAd(mVtmItemView.getValueStr());
            monthBean.setFeel(mFeelItemView.getValueStr());

	        waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this,monthBean,babyId);
        }
        // Returns the base class result even for submit, so this method does not report the event
        // as consumed itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only hides the typed umbilical item's keyboard before a picker or option list opens; no
     * value is cleared.
     */
    private void resetUmbilicalItem()
    {
        mUmbilicalItemView.hideKeyboard();
    }


    @Override
    public void showData(HealthBookChild1MonthBean bean) {
        // A null bean leaves the items and the empty monthBean as they were; the dialog is
        // dismissed in both cases.
        if (bean!=null) {
            this.monthBean=bean;
            mMonthTimeItemView.setValue(monthBean.getDayTime());
            mUmbilicalItemView.setValue(monthBean.getUmDropDay());
            mSkinItemView.setValue(monthBean.getYeSkinVanishDay());
            mFeedcountItemView.setValue(monthBean.getEvBreastCt());
            mUrineItemView.setValue(monthBean.getEvPeeCt());
            mFaecesItemView.setValue(monthBean.getEvShitCt());
            mFeedstyleItemView.setValue(monthBean.getFeed());
            mEatCircumstancesItemView.setValue(monthBean.getBreastFl());
            mScareItemView.setValue(monthBean.getBigSoundCry());
            mCryItemView.setValue(monthBean.getOfCryConsole());
            mVtmItemView.setValue(monthBean.getVitaminDorAd());
            mFeelItemView.setValue(monthBean.getFeel());
        }

	    waitDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        waitDialog.dismiss();
        showToast(msg);

    }

    /**
     * Dismisses the dialog, confirms the submit with a toast, and closes the screen.
     */
    @Override
    public void hideLoading() {
	    waitDialog.dismiss();
	    showToast("提交成功");
	    finish();
    }

    /**
     * Unlike hideLoading, leaves the screen open, so the entered values stay for a new submit.
     */
    @Override
    public void showWarning(String msg) {
	    waitDialog.dismiss();
        showToast(msg);
    }
}
