/*
 * Lets the user view, edit and submit a self-recorded pre-pregnancy entry with one column of rows
 * for the mother and one for the father. onCreate binds the views, builds the radio dialog and
 * UnPregnantSelfPresenter, shows a wait dialog and asks for the saved record, which showData
 * writes into the rows. Text watchers on height and weight recompute BMI and the figure label once
 * both are filled. Watchers on BMI decide whether the figure row can still be picked by hand. The
 * field selectedIndex is shared state: each picker action sets it before opening a list or dialog,
 * and the shared callbacks read it to pick the row that receives the choice. The submit menu item
 * copies every row into selfBean and calls saveSelf.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantSelfPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRadioDialog;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantSelfView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantSelfBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 备孕爸妈的自我记录
 *
 */

public class HealthBookUnMotherActivity extends BaseToolBarActivity implements HealthBookUnPregnantSelfView {
    @BindView(R.id.health_book_un_mother_item_mother_marrage_age)
    HealthBookDetailItemView mMotherMarriage;
    @BindView(R.id.health_book_un_mother_item_mother_pregnant)
    HealthBookDetailItemView mMotherPregnant;
    @BindView(R.id.health_book_un_mother_item_mother_height)
    HealthBookDetailItemView mMotherHeight;
    @BindView(R.id.health_book_un_mother_item_mother_weight)
    HealthBookDetailItemView mMotherWeight;
    @BindView(R.id.health_book_un_mother_item_mother_bmi)
    HealthBookDetailItemView mMotherBMI;
    @BindView(R.id.health_book_un_mother_item_mother_figure)
    HealthBookDetailItemView mMotherFigure;
    @BindView(R.id.health_book_un_mother_item_mother_health)
    HealthBookDetailItemView mMotherHealth;
    @BindView(R.id.health_book_un_mother_item_mother_feel)
    HealthBookEditItemView mMotherFeel;
    @BindView(R.id.health_book_un_mother_item_father_marrage_age)
    HealthBookDetailItemView mFatherMarriage;
    @BindView(R.id.health_book_un_mother_item_father_pregnant)
    HealthBookDetailItemView mFatherPregnant;
    @BindView(R.id.health_book_un_mother_item_father_height)
    HealthBookDetailItemView mFatherHeight;
    @BindView(R.id.health_book_un_mother_item_father_weight)
    HealthBookDetailItemView mFatherWeight;
    @BindView(R.id.health_book_un_mother_item_father_bmi)
    HealthBookDetailItemView mFatherBMI;
    @BindView(R.id.health_book_un_mother_item_father_figure)
    HealthBookDetailItemView mFatherFigure;
    @BindView(R.id.health_book_un_mother_item_father_health)
    HealthBookDetailItemView mFatherHealth;
    @BindView(R.id.health_book_un_mother_item_father_feel)
    HealthBookEditItemView mFatherFeel;

    UnPregnantSelfPresenter presenter;

    /**
     * The four index constants tell the shared callbacks which row opened a picker; figureCallback
     * acts only on 0 and 1, and healthCheckCallback only on 2 and 3.
     */
    private final int motherFigureIndex = 0;
    private final int fatherFigureIndex = 1;
    private final int motherHealthIndex = 2;
    private final int fatherHealthIndex = 3;

    /**
     * Defaults to 0 (motherFigureIndex) until a picker action sets it, and keeps the last value
     * between pickers.
     */
    private int selectedIndex;

    /**
     * Starts as an empty bean so submit still has an object to fill when the load returns null;
     * showData replaces it with the loaded bean, and submit overwrites only the sixteen fields it
     * sets.
     */
    HealthBookUnPregnantSelfBean selfBean = new HealthBookUnPregnantSelfBean();

    /**
     * Inline option list for the figure rows; figureCallback hides it again once an item is
     * chosen.
     */
    @BindView(R.id.health_book_un_mother_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    private HealthBookAddRadioDialog radioDialog;

    /**
     * Receives the choice from radioDialog for the health-check rows; a selectedIndex of 0 or 1
     * matches neither branch, so the value is dropped.
     */
    private HealthBookAddRadioDialog.RadioResultListener healthCheckCallback = new HealthBookAddRadioDialog.RadioResultListener() {
        @Override
        public void onResult(String message) {
            //动态收键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the soft keyboard's state with the HIDE_NOT_ALWAYS flag rather
            // than targeting a specific view.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            if (selectedIndex == motherHealthIndex) {
                mMotherHealth.setValue(message);
            } else if (selectedIndex == fatherHealthIndex) {
                mFatherHealth.setValue(message);
            }
        }
    };

    /**
     * Receives the chosen figure label from mAddRecyclerView and writes it to the mother's or
     * father's figure row according to selectedIndex.
     */
    private HealthBookAddAdapter.ItemClickListener figureCallback = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String chooseValue, int position) {
            // The list is hidden before the value is written, whichever branch follows.
            mAddRecyclerView.setVisibility(View.GONE);
            if (selectedIndex == motherFigureIndex) {
                mMotherFigure.setValue(chooseValue);
            } else if (selectedIndex == fatherFigureIndex) {
                mFatherFigure.setValue(chooseValue);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_un_mother);
        // Binding must follow setContentView so the @BindView fields and @OnClick methods find
        // their views.
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, "备孕爸妈自我记录");
        radioDialog = new HealthBookAddRadioDialog(this);
        presenter = new UnPregnantSelfPresenter(this);

        // The dialog stays up until showData, showMessage, showWarning or hideLoading dismisses
        // it.
        waitDialog.show("数据加载中");
        presenter.loadSelf(this);

        // Watchers are attached after loadSelf has been called; the height and weight watchers
        // feed BMI and figure, and the BMI watchers control whether the figure row is picked by
        // hand.
        mMotherHeight.addTextWatcher(motherHeightWatcher);
        mMotherWeight.addTextWatcher(motherWeightWatcher);
        mFatherHeight.addTextWatcher(fatherHeightWatcher);
        mFatherWeight.addTextWatcher(fatherWeightWatcher);
        mMotherBMI.addTextWatcher(motherBmiWatcher);
        mFatherBMI.addTextWatcher(fatherBmiWatcher);
    }

    /**
     * Recomputes the mother's BMI and figure whenever her height changes; motherWeightWatcher runs
     * the same code, so editing either field gives the same result.
     */
    TextWatcher motherHeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The non-short-circuit & evaluates both getValueStr calls, which gives the same
            // outcome as && here.
            boolean bothSet = !TextUtils.isEmpty(mMotherWeight.getValueStr())
                    & !TextUtils.isEmpty(mMotherHeight.getValueStr());
            if (bothSet) {
                // BMI is written first because the figure is derived from the BMI row's text; e.g.
                // height "160" and weight "80" give 80 / (1.6 * 1.6) = 31.25, shown as "31.25",
                // which maps to the obese label.
                mMotherBMI.setValue(calculateBmi(mMotherHeight.getValueStr(), mMotherWeight.getValueStr()));
                mMotherFigure.setValue(bmiToFigure(mMotherBMI.getValueStr()));
            } else {
                // Only BMI is cleared when either field is empty; the figure row keeps whatever
                // label it last had.
                mMotherBMI.setValue("");
            }
        }
    };

    /**
     * Same logic as motherHeightWatcher, applied to the father's height, weight, BMI and figure
     * rows.
     */
    TextWatcher fatherHeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean bothSet = !TextUtils.isEmpty(mFatherWeight.getValueStr())
                    & !TextUtils.isEmpty(mFatherHeight.getValueStr());
            if (bothSet) {
                mFatherBMI.setValue(calculateBmi(mFatherHeight.getValueStr(), mFatherWeight.getValueStr()));
                mFatherFigure.setValue(bmiToFigure(mFatherBMI.getValueStr()));
            } else {
                mFatherBMI.setValue("");
            }
        }
    };

    /**
     * Identical to motherHeightWatcher, so the mother's BMI updates from whichever of her two
     * fields changed last.
     */
    TextWatcher motherWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean bothSet = !TextUtils.isEmpty(mMotherWeight.getValueStr())
                    & !TextUtils.isEmpty(mMotherHeight.getValueStr());
            if (bothSet) {
                mMotherBMI.setValue(calculateBmi(mMotherHeight.getValueStr(), mMotherWeight.getValueStr()));
                mMotherFigure.setValue(bmiToFigure(mMotherBMI.getValueStr()));
            } else {
                mMotherBMI.setValue("");
            }
        }
    };

    /**
     * Identical to fatherHeightWatcher, so the father's BMI updates from either of his two fields.
     */
    TextWatcher fatherWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean bothSet = !TextUtils.isEmpty(mFatherWeight.getValueStr())
                    & !TextUtils.isEmpty(mFatherHeight.getValueStr());
            if (bothSet) {
                mFatherBMI.setValue(calculateBmi(mFatherHeight.getValueStr(), mFatherWeight.getValueStr()));
                mFatherFigure.setValue(bmiToFigure(mFatherBMI.getValueStr()));
            } else {
                mFatherBMI.setValue("");
            }
        }
    };

    /**
     * When BMI, height and weight are all filled, the figure is computed and the row is locked;
     * otherwise it is shown and clickable so the user can choose a figure by hand.
     */
    TextWatcher motherBmiWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean bothSet = !TextUtils.isEmpty(mMotherBMI.getValueStr())
                    & !TextUtils.isEmpty(mMotherHeight.getValueStr())
                    & !TextUtils.isEmpty(mMotherWeight.getValueStr());
            if (bothSet) {
                mMotherFigure.refreshVisibility(false);
                mMotherFigure.setClickable(false);
            } else {
                mMotherFigure.refreshVisibility(true);
                mMotherFigure.setClickable(true);
                // A View holds a single OnClickListener, so this replaces the listener bound for
                // motherFigureAction; the body repeats that action.
                mMotherFigure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetItemViews();
                        // The literal 0 equals motherFigureIndex, so figureCallback writes the
                        // choice to the mother's row.
                        selectedIndex = 0;
                        String[] title = getResources().getStringArray(R.array.health_book_figure);
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(title));
                        mAddRecyclerView.showOptions(figureCallback, "身材", list);
                    }
                });
            }
        }
    };

    /**
     * Mirror of motherBmiWatcher for the father's figure row.
     */
    TextWatcher fatherBmiWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean bothSet = !TextUtils.isEmpty(mFatherBMI.getValueStr())
                    & !TextUtils.isEmpty(mFatherHeight.getValueStr())
                    & !TextUtils.isEmpty(mFatherWeight.getValueStr());
            if (bothSet) {
                mFatherFigure.refreshVisibility(false);
                mFatherFigure.setClickable(false);
            } else {
                mFatherFigure.refreshVisibility(true);
                mFatherFigure.setClickable(true);
                mFatherFigure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetItemViews();
                        // The literal 1 equals fatherFigureIndex.
                        selectedIndex = 1;
                        String[] title = getResources().getStringArray(R.array.health_book_figure);
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(title));
                        mAddRecyclerView.showOptions(figureCallback, "身材", list);
                    }
                });
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The submit item inflated here is handled in onOptionsItemSelected under R.id.submit.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @OnClick(R.id.health_book_un_mother_item_mother_figure)
    public void motherFigureAction() {
        // Keyboards are hidden first so the option list is not covered; selectedIndex must be set
        // before showOptions, because figureCallback reads it when an item is chosen.
        resetItemViews();
        selectedIndex = motherFigureIndex;
        String[] title = getResources().getStringArray(R.array.health_book_figure);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(title));
        mAddRecyclerView.showOptions(figureCallback, "身材", list);
    }

    @OnClick(R.id.health_book_un_mother_item_father_figure)
    public void fatherFigureAction() {
        resetItemViews();
        selectedIndex = fatherFigureIndex;
        String[] title = getResources().getStringArray(R.array.health_book_figure);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(title));
        mAddRecyclerView.showOptions(figureCallback, "身材", list);
    }

    @OnClick(R.id.health_book_un_mother_item_mother_health)
    public void motherHealthAction() {
        resetItemViews();
        selectedIndex = motherHealthIndex;
        // The health-check options come from a string array, and the chosen text arrives in
        // healthCheckCallback, which writes it to the mother's row because selectedIndex is 2.
        String[] title = getResources().getStringArray(R.array.health_book_health_check);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(title));
        radioDialog.show(list, "孕前检查结果", healthCheckCallback, 1, 50, null);
    }

    @OnClick(R.id.health_book_un_mother_item_father_health)
    public void fatherHealthAction() {
        resetItemViews();
        // Index 3 routes the dialog's result to the father's health row.
        selectedIndex = fatherHealthIndex;
        String[] title = getResources().getStringArray(R.array.health_book_health_check);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(title));
        radioDialog.show(list, "孕前检查结果", healthCheckCallback, 1, 50, null);
    }

    /**
     * Hides the keyboard on the ten text-entry rows; BMI, figure and health rows are not included.
     */
    private void resetItemViews() {
        mMotherMarriage.hideKeyboard();
        mFatherMarriage.hideKeyboard();

        mMotherPregnant.hideKeyboard();
        mFatherPregnant.hideKeyboard();

        mMotherHeight.hideKeyboard();
        mFatherHeight.hideKeyboard();

        mMotherWeight.hideKeyboard();
        mFatherWeight.hideKeyboard();

        mMotherFeel.hideKeyboard();
        mFatherFeel.hideKeyboard();
    }

    /**
     * Maps a BMI string to a figure label using these bands: 30 and above, 25 up to 30, 18.5 up to
     * 25, and below 18.5. For example, 22.86 gives the normal-weight label and 17.0 gives the
     * low-weight label. Empty text gives an empty label; other text that is not a number makes
     * parseFloat throw NumberFormatException.
     */
    private String bmiToFigure(String bmi) {
        // Covers both null and "" and happens before parsing, so a BMI that calculateBmi cleared
        // yields an empty label instead of an exception.
        if (TextUtils.isEmpty(bmi)) {
            return "";
        }
        Float value = Float.parseFloat(bmi);
        String figure;
        if (value >= 30f) {
            figure = "肥胖";
        } else if (value >= 25f & value < 30f) {
            figure = "超重";
        } else if (value >= 18.5d & value < 25d) {
            figure = "正常体重";
        } else {
            figure = "低体重";
        }
        return figure;
    }

    /**
     * Height is in centimetres and weight in kilograms. For example, height "170" and weight "66"
     * give 66 / (1.7 * 1.7) ≈ 22.84, which is formatted as "22.84". The ".00" pattern drops the
     * leading zero, so 0.5 becomes ".50". Input that cannot be parsed, or a height of "0" that
     * gives no finite result, returns an empty string.
     */
    private String calculateBmi(String height, String weight) {
        Float mHeight;
        Float mWeight;
        try {
            mHeight = Float.parseFloat(height);
            mWeight = Float.valueOf(Float.parseFloat(weight));
        } catch (NumberFormatException e) {
            return "";
        }
        // Height is divided by 100 to turn centimetres into metres; height "0" with weight "0"
        // gives 0 / 0 = NaN, which the next check turns into an empty string.
        Float bmi = mWeight / ((mHeight / 100) * (mHeight / 100));
        if (bmi.isInfinite() || bmi.isNaN()) {
            return "";
        }
        // Locale.US symbols force '.' as the decimal separator, so bmiToFigure can parse the text
        // back with parseFloat. Under a comma locale the text would come out as "31,25".
        // DecimalFormat's default HALF_EVEN rounding turns 31.247 into "31.25".
        DecimalFormat df = new DecimalFormat(".00", new DecimalFormatSymbols(Locale.US));
        String result = df.format(bmi);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.submit:
                // Every row is copied as displayed text, including BMI and figure, so the saved
                // values are whatever the watchers or pickers last wrote.
                selfBean.setmMarryAge(mMotherMarriage.getValueStr());
                selfBean.setmPlanAge(mMotherPregnant.getValueStr());
                selfBean.setmHeight(mMotherHeight.getValueStr());
                selfBean.setmWeight(mMotherWeight.getValueStr());
                selfBean.setmBMI(mMotherBMI.getValueStr());
                selfBean.setmFigure(mMotherFigure.getValueStr());
                selfBean.setmCheckResult(mMotherHealth.getValueStr());
                selfBean.setmThoughts(mMotherFeel.getValueStr());

                selfBean.setfMarryAge(mFatherMarriage.getValueStr());
                selfBean.setfPlanAge(mFatherPregnant.getValueStr());
                selfBean.setfHeight(mFatherHeight.getValueStr());
                selfBean.setfWeight(mFatherWeight.getValueStr());
                selfBean.setfBMI(mFatherBMI.getValueStr());
                selfBean.setfFigure(mFatherFigure.getValueStr());
                selfBean.setfCheckResult(mFatherHealth.getValueStr());
                selfBean.setfThoughts(mFatherFeel.getValueStr());
                waitDialog.show("提交");
                // The wait dialog shown just before is dismissed by hideLoading, showWarning or
                // showMessage.
                presenter.saveSelf(this, selfBean);
                break;

            default:
                break;
        }
        // The base result is returned for every item, including submit after it has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookUnPregnantSelfBean bean) {
        // With a null bean the rows and the empty selfBean stay as they are, but the wait dialog
        // is still dismissed below.
        if (bean != null) {
            // Keeping this reference means submit writes the edited values back into the loaded
            // object.
            selfBean = bean;
            mMotherMarriage.setValue(selfBean.getmMarryAge());
            mMotherPregnant.setValue(selfBean.getmPlanAge());
            mMotherHeight.setValue(selfBean.getmHeight());
            mMotherWeight.setValue(selfBean.getmWeight());
            mMotherBMI.setValue(selfBean.getmBMI());
            mMotherFigure.setValue(selfBean.getmFigure());
            mMotherHealth.setValue(selfBean.getmCheckResult());
            mMotherFeel.setValue(selfBean.getmThoughts());

            mFatherMarriage.setValue(selfBean.getfMarryAge());
            mFatherPregnant.setValue(selfBean.getfPlanAge());
            mFatherHeight.setValue(selfBean.getfHeight());
            mFatherWeight.setValue(selfBean.getfWeight());
            mFatherBMI.setValue(selfBean.getfBMI());
            mFatherFigure.setValue(selfBean.getfFigure());
            mFatherHealth.setValue(selfBean.getfCheckResult());
            mFatherFeel.setValue(selfBean.getfThoughts());
        }
        waitDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // The dialog is closed before the base class shows the message.
        waitDialog.dismiss();
        super.showMessage(message);
    }

    @Override
    public void hideLoading() {
        // The success text goes through this class's showMessage, which dismisses the dialog a
        // second time before finish closes the screen.
        waitDialog.dismiss();
        showMessage("提交成功");
        finish();
    }

    @Override
    public void showWarning(String message) {
        // Unlike hideLoading, the screen stays open, so the user can correct the rows and submit
        // again.
        waitDialog.dismiss();
        showMessage(message);
    }
}
