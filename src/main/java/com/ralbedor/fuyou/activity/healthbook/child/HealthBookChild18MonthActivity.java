/*
 * Shows the 18-month child record form for one baby and uses Child18MonthPresenter to load and
 * save it. onCreate reads the baby id from the intent, shows a wait dialog and asks the presenter
 * to load. The presenter answers through the HealthBookChild18MonthView callbacks, and each of
 * them dismisses the dialog. Tapping a choice item stores a type tag in clickType and opens the
 * shared option list, whose listener writes the choice into the item matching that tag. Submitting
 * copies every item's value into record and hands it to the presenter; hideLoading closes the
 * screen on success.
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
import com.ralbedor.fuyou.healthbook.child.Child18MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild18MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild18MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen for the 18-month child record: loads the saved record for one baby, lets the user fill
 * each item from an option list or as free text, and submits the whole record from the toolbar
 * menu. Built like HealthBookChild6MonthActivity, without its date rows.
 */
public class HealthBookChild18MonthActivity extends BaseToolBarActivity implements HealthBookChild18MonthView {
    /**
     * Each field name must match the generated binding, which assigns these views by name. Each
     * detail item is filled either from the loaded record or from the option list.
     */
    @BindView(R.id.health_book_child_18_month_item_spoon_eat)
    HealthBookDetailItemView mSpoonView;
    @BindView(R.id.health_book_child_18_month_item_cup_drink)
    HealthBookDetailItemView mCupView;
    @BindView(R.id.health_book_child_18_month_item_play_game)
    HealthBookDetailItemView mGameView;
    /**
     * No option list is opened for this item in this class. It is set only in showData and read on
     * submit.
     */
    @BindView(R.id.health_book_child_18_month_item_walk_month)
    HealthBookDetailItemView mWalkMonthView;
    @BindView(R.id.health_book_child_18_month_item_call_parent)
    HealthBookDetailItemView mCallView;
    @BindView(R.id.health_book_child_18_month_item_point)
    HealthBookDetailItemView mPointView;
    @BindView(R.id.health_book_child_18_month_item_eye_contact)
    HealthBookDetailItemView mEyeView;
    @BindView(R.id.health_book_child_18_month_item_walk_alone)
    HealthBookDetailItemView mWalkView;
    @BindView(R.id.health_book_child_18_month_item_feel)
    HealthBookEditItemView mFeelView;

    /**
     * One option list shared by all seven choice items. The select listener hides it again once a
     * choice is made.
     */
    @BindView(R.id.health_book_child_18_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Tags telling the shared option listener which row opened it; each value must stay distinct.
     */
    private final int spoonType = 1;
    private final int cupType = 2;
    private final int gameType = 3;
    private final int callType = 4;
    private final int pointType = 5;
    private final int eyeType = 6;
    private final int walkType = 7;

    /**
     * Starts empty, so submit has an object to fill even when no saved record was loaded. showData
     * replaces it with the loaded bean, so any other data that bean carries stays in it and goes
     * back with the save.
     */
    HealthBookChild18MonthBean record = new HealthBookChild18MonthBean();

    // Set just before an option list is shown, read when the selection comes back
    private int clickType;
    /**
     * Stays null when the intent has no extras. It is passed unchanged to both load and save.
     */
    String babyId;

    /**
     * Created during field initialisation with this screen as its view, so the presenter's
     * callbacks arrive at the methods below.
     */
    Child18MonthPresenter presenter = new Child18MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_18_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "1岁半育儿记录");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        // The dialog is dismissed by showData or showMessage, whichever the presenter calls back.
        waitDialog.show("数据加载中");
        // Starts loading only after ButterKnife.bind, so the views exist by the time showData
        // fills them.
        presenter.loadRecord(this, babyId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * Every action method follows the same order: set the tag first, then load the option array
     * and open the list. The listener reads clickType only when a choice arrives, so the tag must
     * already be in place.
     */
    @OnClick({R.id.health_book_child_18_month_item_spoon_eat})
    public void spoonAction(){
        clickType = spoonType;
        // Copied into an ArrayList because showOptions takes a list. Arrays.asList alone gives
        // only a fixed-size view over the array.
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"是否让宝宝自己用勺吃饭",mData);
    }
    @OnClick({R.id.health_book_child_18_month_item_cup_drink})
    public void cupAction(){
        clickType = cupType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"是否让宝宝用杯子喝水",mData);
    }
    @OnClick({R.id.health_book_child_18_month_item_play_game})
    public void gameAction(){
        clickType = gameType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"是否经常与宝宝玩游戏",mData);
    }
    @OnClick({R.id.health_book_child_18_month_item_call_parent})
    public void callAction(){
        clickType = callType;
        // Uses a different option array from the three items above, so the stored answer text
        // comes from that array.
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会有意识地叫“爸爸”“妈妈”吗",mData);
    }
    @OnClick({R.id.health_book_child_18_month_item_point})
    public void pointAction(){
        clickType = pointType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会按要求指人或物吗",mData);
    }
    @OnClick({R.id.health_book_child_18_month_item_eye_contact})
    public void eyeAction(){
        clickType = eyeType;
        // Again a separate option array, so this item's stored answer text differs from the yes/no
        // items.
        String[] stringArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"与人有目光交流吗",mData);
    }
    @OnClick({R.id.health_book_child_18_month_item_walk_alone})
    public void walkAction(){
        clickType = walkType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会独走吗",mData);
    }

    /**
     * Which item receives the text depends only on clickType when the choice is made. For example,
     * after eyeAction sets it to 6, the chosen string goes to mEyeView. position is unused,
     * because the option text itself is stored. A tag matching no branch closes the list without
     * changing any item.
     */
    private ItemClickListener selectListener = new ItemClickListener() {
        @Override
        public void onItemClick(String status, int position) {
            // The list is hidden before any branch runs, so it closes in every case.
            mAddRecyclerView.setVisibility(View.GONE);
            if (clickType == spoonType) {
                mSpoonView.setValue(status);
            } else if (clickType == cupType) {
                mCupView.setValue(status);
            } else if (clickType == gameType) {
                mGameView.setValue(status);
            } else if (clickType == callType) {
                mCallView.setValue(status);
            } else if (clickType == pointType) {
                mPointView.setValue(status);
            } else if (clickType == eyeType) {
                mEyeView.setValue(status);
            } else if (clickType == walkType) {
                mWalkView.setValue(status);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        /** 提交信息 */
        if (R.id.submit == i) {
            // Every item is copied, including mWalkMonthView and mFeelView, which the option list
            // never sets. The record therefore matches the screen as it stands.
            record.setTkSpoonEat(mSpoonView.getValueStr());
            record.setTkCupDrink(mCupView.getValueStr());
            record.setOftPlGame(mGameView.getValueStr());
            record.setGoAloneMonth(mWalkMonthView.getValueStr());
            record.setActCallMonFat(mCallView.getValueStr());
            record.setPointTarget(mPointView.getValueStr());
            record.setEyeContact(mEyeView.getValueStr());
            record.setGoAlone(mWalkView.getValueStr());
            record.setFeel(mFeelView.getValueStr());
            // The dialog stays up until the presenter answers through hideLoading, showMessage or
            // showWarning.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(HealthBookChild18MonthActivity.this, record, babyId);
        }
        // The superclass still receives the menu item, submit included, after the save has
        // started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookChild18MonthBean bean) {
        // A null bean leaves the form and record unchanged, but the dialog below is still
        // dismissed.
        if (bean != null) {
            record = bean;
            mSpoonView.setValue(record.getTkSpoonEat());
            mCupView.setValue(record.getTkCupDrink());
            mGameView.setValue(record.getOftPlGame());
            mWalkMonthView.setValue(record.getGoAloneMonth());
            mCallView.setValue(record.getActCallMonFat());
            mPointView.setValue(record.getPointTarget());
            mEyeView.setValue(record.getEyeContact());
            mWalkView.setValue(record.getGoAlone());
            mFeelView.setValue(record.getFeel());
        }
        waitDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // Reports a load or save message. Unlike hideLoading, the screen stays open.
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        // Reached after a successful save: it dismisses the dialog, shows the success toast and
        // then closes the screen.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void showWarning(String hint) {
        // Dismisses the dialog and shows the hint, leaving the form as the user filled it.
        waitDialog.dismiss();
        showToast(hint);
    }
}
