package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookChildEarlyVpAdapter;
import com.ralbedor.fuyou.healthbook.child.ChildEarlyPresenter;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildEarlyView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildEarlyBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The newborn's first days: one page per day after birth in a pager, each page the record of that
 * day. Loads the saved days for the "babyid" extra; submit saves the day shown.
 */
public class HealthBookChildEarlyActivity extends HealthBookChildFormActivity implements HealthBookChildEarlyView,
        HealthBookChildEarlyVpAdapter.OnItemPickListener {

    @BindView(R.id.health_book_child_early_text_day)
    TextView mDayText;
    @BindView(R.id.health_book_child_early_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.health_book_child_early_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Same count as the adapter's pages.
     */
    private static final int DAY_COUNT = 7;

    /**
     * Read as a String from the extras. It stays null when there are none, and null is then passed
     * to load and save.
     */
    String babyId;

    /**
     * One bean per page; index 0 is the first day. The adapter shows this same list, so loaded
     * records are put in place here.
     */
    ArrayList<HealthBookChildEarlyBean> dayBeans = new ArrayList<>();

    HealthBookChildEarlyVpAdapter adapter;

    int currentIndex = 0;

    /**
     * The page item that the open option list or date picker writes to.
     */
    private HealthBookDetailItemView pickTarget;

    private TimePickerView timePicker;

    ChildEarlyPresenter presenter = new ChildEarlyPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_early);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "新生儿期记录");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }

        for (int i = 0; i < DAY_COUNT; i++) {
            HealthBookChildEarlyBean bean = new HealthBookChildEarlyBean();
            // Days are stored as the text "1" to "7", the same form that showList parses back into
            // a page index.
            bean.setDay("" + (i + 1));
            dayBeans.add(bean);
        }
        adapter = new HealthBookChildEarlyVpAdapter(this, dayBeans);
        adapter.setOnItemPickListener(this);
        mViewPager.setAdapter(adapter);
        // The page index is tracked so that submit reads the page being shown.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showDay();
            }
        });
        // ViewPager does not report the first page as selected, so the header is set here once.
        showDay();

        timePicker = buildDatePicker(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // pickTarget is always set by onItemPick before the picker can open.
                pickTarget.setValue(formatDate(date));
            }
        });

        // The dialog is dismissed by showList or showChildEarlyError.
        waitDialog.show("数据加载中");
        // Loading starts only after the adapter exists, because showList notifies it.
        presenter.loadChildEarly(this, babyId);
    }

    private void showDay() {
        mDayText.setText("出生后第" + (currentIndex + 1) + "天");
    }

    @Override
    public void onItemPick(HealthBookDetailItemView itemView) {
        pickTarget = itemView;
        // Items are told apart by view id. Any other id does nothing, though pickTarget has
        // already been set.
        int id = itemView.getId();
        if (id == R.id.health_book_child_early_item_vaccine_yg || id == R.id.health_book_child_early_item_vaccine_kjm) {
            timePicker.show();
        } else if (id == R.id.health_book_child_early_item_feedstyle) {
            showOptions("喂养方式", R.array.health_book_feed_style);
        } else if (id == R.id.health_book_child_early_item_skin) {
            showOptions("皮肤黄染", R.array.health_book_exist);
        } else if (id == R.id.health_book_child_early_item_disease_screening) {
            showOptions("新生儿疾病筛查", R.array.health_book_child_screening);
        } else if (id == R.id.health_book_child_early_item_hear_screening) {
            showOptions("新生儿听力筛查", R.array.health_book_child_screening);
        }
    }

    private void showOptions(String title, int arrayId) {
        List<String> items = Arrays.asList(getResources().getStringArray(arrayId));
        mAddRecyclerView.showOptions(optionListener, title, items);
    }

    ItemClickListener optionListener = new ItemClickListener() {
        @Override
        public void onItemClick(String str, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            // Writes to the page's view only; the bean is read from the page at submit time.
            pickTarget.setValue(str);
        }
    };

    /**
     * Saves the day shown; the presenter answers through hideLoading or showWarning.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            // One bean is sent per submit, the one for the page shown.
            HealthBookChildEarlyBean bean = adapter.readPage(mViewPager, currentIndex);
            waitDialog.show("提交中");
            presenter.saveChildEarly(this, bean, babyId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each saved record goes to the page of its day; days without a record keep their empty bean.
     */
    @Override
    public void showList(List<HealthBookChildEarlyBean> list) {
        if (list != null) {
            for (HealthBookChildEarlyBean bean : list) {
                int day;
                try {
                    // Records whose day is not a number are skipped, and so are days outside 1 to
                    // DAY_COUNT. A later record for the same day replaces an earlier one.
                    day = Integer.parseInt(bean.getDay());
                } catch (NumberFormatException e) {
                    continue;
                }
                if (day >= 1 && day <= DAY_COUNT) {
                    dayBeans.set(day - 1, bean);
                }
            }
            // The adapter shares dayBeans, so this redraws the pages from the replaced beans.
            adapter.notifyDataSetChanged();
        }
        // Dismissed also when the list is null.
        waitDialog.dismiss();
    }

    @Override
    public void showChildEarlyError(String message) {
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
        showSaved();
    }
}
