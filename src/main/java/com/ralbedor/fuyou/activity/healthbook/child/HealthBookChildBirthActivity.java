/*
 * Edits one child's birth record. onCreate asks ChildBirthPresenter for the record under the
 * passed id, and showData copies it into the items and keeps it as the bean to submit. Taps open a
 * date picker, a sex option list or a photo picker; their results change only the shown items and
 * the two photo paths. Submit copies every item back into that same bean and passes it, with the
 * id, to the presenter; the view methods at the end show what comes back.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.ChildBirthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildBirthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildBirthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.Arrays;
import java.util.Date;

/**
 * Form for the child's birth record, with a hand print and a foot print photo. Loads the saved
 * record for the int "babyid" extra; on submit the presenter uploads newly picked photos and saves
 * the record.
 */
public class HealthBookChildBirthActivity extends HealthBookChildFormActivity implements HealthBookChildBirthView {

    /**
     * ButterKnife.bind in onCreate fills these fields from the layout ids.
     */
    @BindView(R.id.health_book_child_birth_item_time)
    HealthBookDetailItemView mTimeItemView;
    @BindView(R.id.health_book_child_birth_item_address)
    HealthBookDetailItemView mAddressItemView;
    @BindView(R.id.health_book_child_birth_item_org)
    HealthBookDetailItemView mOrgItemView;
    @BindView(R.id.health_book_child_birth_item_week)
    HealthBookDetailItemView mWeekItemView;
    @BindView(R.id.health_book_child_birth_item_sex)
    HealthBookDetailItemView mSexItemView;
    @BindView(R.id.health_book_child_birth_item_weight)
    HealthBookDetailItemView mWeightItemView;
    @BindView(R.id.health_book_child_birth_item_height)
    HealthBookDetailItemView mHeightItemView;
    @BindView(R.id.health_book_child_birth_item_number)
    HealthBookDetailItemView mNumberItemView;
    @BindView(R.id.health_book_child_birth_item_hand)
    HealthBookDetailItemView mHandItemView;
    @BindView(R.id.health_book_child_birth_item_mfeel)
    HealthBookEditItemView mMFeelItemView;
    @BindView(R.id.health_book_child_birth_item_foot)
    HealthBookDetailItemView mFootItemView;
    @BindView(R.id.health_book_child_birth_item_ffeel)
    HealthBookEditItemView mFFeelItemView;
    @BindView(R.id.health_book_child_birth_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Passed to pickPhoto and returned to onPhotoPicked, which uses them to tell which item the
     * chosen photo belongs to.
     */
    private static final int REQUEST_HAND = 1;
    private static final int REQUEST_FOOT = 2;

    /**
     * 0 when the intent has no "babyid" extra; both the load and the submit use this value.
     */
    int babyId;

    /**
     * Newly picked photos ("file://..."); null while the photo is unchanged.
     */
    String handPath;
    String footPath;

    private TimePickerView timePicker;

    /**
     * showData replaces this with the loaded record, so a submit updates that record.
     */
    HealthBookChildBirthBean birthBean = new HealthBookChildBirthBean();

    /**
     * Created together with the activity object, before onCreate binds any view.
     */
    ChildBirthPresenter presenter = new ChildBirthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_birth);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "出生信息");
        // The hub passes this id as an int, unlike the String id of the month screens.
        babyId = getIntent().getIntExtra("babyid", 0);

        // The dialog is dismissed by showData or showError.
        waitDialog.show("数据加载中");
        // Loading starts before the date picker below is built; the picker is needed only when the
        // time item is tapped.
        presenter.loadChildBirth(this, babyId);

        timePicker = buildDatePicker(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The birth time is kept only as this formatted text; submit reads it back from
                // the item.
                mTimeItemView.setValue(formatDate(date));
            }
        });
    }

    @OnClick(R.id.health_book_child_birth_item_time)
    public void timeAction() {
        timePicker.show();
    }

    @OnClick(R.id.health_book_child_birth_item_sex)
    public void sexAction() {
        // The option list opens inside this screen, and sexListener hides it again after a choice.
        mAddRecyclerView.showOptions(sexListener, "性别",
                Arrays.asList(getResources().getStringArray(R.array.health_sex)));
    }

    ItemClickListener sexListener = new ItemClickListener() {
        @Override
        public void onItemClick(String str, int position) {
            // Hides the list before storing the choice, so every pick closes it.
            mAddRecyclerView.setVisibility(View.GONE);
            mSexItemView.setValue(str);
        }
    };

    @OnClick(R.id.health_book_child_birth_item_hand)
    public void handAction() {
        pickPhoto(REQUEST_HAND);
    }

    @OnClick(R.id.health_book_child_birth_item_foot)
    public void footAction() {
        pickPhoto(REQUEST_FOOT);
    }

    @Override
    protected void onPhotoPicked(int requestCode, String path) {
        // Every code other than REQUEST_HAND is treated as the foot photo, which is correct only
        // while these two codes are the only ones used.
        if (requestCode == REQUEST_HAND) {
            handPath = path;
            mHandItemView.loadImage(path);
        } else {
            footPath = path;
            mFootItemView.loadImage(path);
        }
    }

    /**
     * Copies every item into the record and submits it. Only newly picked photos go into the
     * record, because the presenter uploads whatever photo it is given.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            // Items are copied as they read, so an item left empty sets an empty value in the
            // record.
            birthBean.setBnTime(mTimeItemView.getValueStr());
            birthBean.setBnAddress(mAddressItemView.getValueStr());
            birthBean.setDerOrg(mOrgItemView.getValueStr());
            birthBean.setBnPreW(mWeekItemView.getValueStr());
            birthBean.setSex(mSexItemView.getValueStr());
            birthBean.setWeight(mWeightItemView.getValueStr());
            birthBean.setHigh(mHeightItemView.getValueStr());
            birthBean.setNameRk(mNumberItemView.getValueStr());
            birthBean.setHandImage(handPath);
            birthBean.setMFeel(mMFeelItemView.getValueStr());
            birthBean.setFootImage(footPath);
            birthBean.setFFeel(mFFeelItemView.getValueStr());

            waitDialog.show("提交中");
            // The id goes along with the bean, and the wait dialog stays open until the presenter
            // answers.
            presenter.addChildBirth(this, birthBean, babyId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookChildBirthBean data) {
        // With a null record the empty bean created with the activity stays in place, so a later
        // submit starts from empty fields. The wait dialog closes in either case.
        if (data != null) {
            birthBean = data;
            mTimeItemView.setValue(data.getBnTime());
            mAddressItemView.setValue(data.getBnAddress());
            mOrgItemView.setValue(data.getDerOrg());
            mWeekItemView.setValue(data.getBnPreW());
            mSexItemView.setValue(data.getSex());
            mWeightItemView.setValue(data.getWeight());
            mHeightItemView.setValue(data.getHigh());
            mNumberItemView.setValue(data.getNameRk());
            // A photo is loaded only when the record has an address for it. handPath and footPath
            // stay null, so loading does not mark either photo as newly picked.
            if (!TextUtils.isEmpty(data.getHandImage())) {
                mHandItemView.loadImage(data.getHandImage());
            }
            mMFeelItemView.setValue(data.getMFeel());
            if (!TextUtils.isEmpty(data.getFootImage())) {
                mFootItemView.loadImage(data.getFootImage());
            }
            mFFeelItemView.setValue(data.getFFeel());
        }
        // Reached for both a found and a null record, so the loading dialog always closes here.
        waitDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        // Errors and warnings from the presenter are shown the same way.
        showFailure(message);
    }

    @Override
    public void showWarning(String message) {
        showFailure(message);
    }

    @Override
    public void refresh() {
        // Called after a successful save; showSaved from the base form does the rest.
        showSaved();
    }
}
