/*
 * Shows a swipeable pager of the user's children and, for the selected child, a set of
 * health-record sections that each open their own screen for that child. The child list first
 * comes from the launching intent and is then replaced by what HealthBookPresenter delivers to
 * showList after each onResume. setupViewPager builds the pager and asks the presenter for the
 * selected child's section flags, which come back through showData and set each section's look or
 * edit state. babyList and currentIndex are the shared state: the page-change listener moves
 * currentIndex, and every click handler reads the child at that index.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookChildPagerAdapter;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.healthbook.child.HealthBookPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildFlagView;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookChildFlag;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.utils.ViewPagerTransformer;

import java.util.List;

/**
 * Acts as the presenter's HealthBookChildFlagView, so presenter results arrive through showList,
 * showData, showWarning and showError. The wait dialog opened in onCreate stays up until one of
 * these closes it.
 */
public class HealthBookChildActivity extends BaseToolBarActivity implements HealthBookChildFlagView {

    /**
     * Area around the pager whose touches are forwarded to the pager in onCreate, so a swipe there
     * also changes pages.
     */
    @BindView(R.id.health_book_child_layout_container)
    View mContainerLayout;
    @BindView(R.id.health_book_child_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.health_book_child_headedit)
    ImageView mImageHeadEdit;
    @BindView(R.id.health_book_child_babyname)
    TextView mTextBabyname;
    /**
     * Each of the seventeen section views below is switched between look and edit state by
     * showData from one field of HealthBookChildFlag.
     */
    @BindView(R.id.health_book_child_itemview_birthday)
    HealthBookContentItemView mBornItemView;
    @BindView(R.id.health_book_child_itemview_test)
    HealthBookContentItemView mFamilyTestItemView;
    @BindView(R.id.health_book_child_itemview_family)
    HealthBookContentItemView mFamilyTreeItemView;
    @BindView(R.id.health_book_child_itemview_early)
    HealthBookContentItemView mEarlyItemView;
    @BindView(R.id.health_book_child_itemview_month_1)
    HealthBookContentItemView m1MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_3)
    HealthBookContentItemView m3MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_6)
    HealthBookContentItemView m6MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_8)
    HealthBookContentItemView m8MonthItemView;
    @BindView(R.id.health_book_child_itemview_tooth)
    HealthBookContentItemView mToothItemView;
    @BindView(R.id.health_book_child_itemview_month_12)
    HealthBookContentItemView m12MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_18)
    HealthBookContentItemView m18MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_24)
    HealthBookContentItemView m24MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_30)
    HealthBookContentItemView m30MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_36)
    HealthBookContentItemView m36MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_48)
    HealthBookContentItemView m48MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_60)
    HealthBookContentItemView m60MonthItemView;
    @BindView(R.id.health_book_child_itemview_month_72)
    HealthBookContentItemView m72MonthItemView;

    /**
     * Created once in onCreate and used by onResume, by setupViewPager and by the page-change
     * listener.
     */
    HealthBookPresenter presenter;

    /**
     * Starts as the list passed in the intent and is replaced only when the presenter returns a
     * non-empty list, so an empty result keeps the earlier children. Every click handler returns
     * early while it is null or empty.
     */
    List<HealthBookData> babyList = null;

    /**
     * Index into babyList of the child whose page is shown. Click handlers, the name label and the
     * flag requests all read the child at this index.
     */
    int currentIndex = 0;

    /**
     * A section's flag field must equal this value for showData to put that section into look
     * state. Any other value, including null, gives edit state.
     */
    private final String editTag = "edit";

    /**
     * Lets setupViewPager choose a default child only on the first successful load. Later reloads
     * from onResume keep whatever page the user had reached.
     */
    boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_health_book_child);
        ButterKnife.bind(this);
        // The toolbar title is a fixed literal, not a string resource.
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "儿童篇");

        // The listener returns the pager's own result, so the container consumes a touch only when
        // the pager handles it.
        mContainerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });

        presenter = new HealthBookPresenter(this);
        // Fills babyList before the presenter answers, so the click guards can pass even before
        // the first showList call. If the extra is missing, babyList stays null.
        babyList = getIntent().getParcelableArrayListExtra("object");
        // The dialog opened here is closed by showList, showWarning, showData or showError.
        // hideLoading and showHealthBookSaveError leave it open.
        waitDialog.show(getString(R.string.loading));
    }

    /**
     * The list is reloaded on every resume, so it picks up children added or edited in the screens
     * this activity starts. Any exception from the load call is printed and swallowed, and then no
     * callback may come to close the wait dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            presenter.loadHealthBook(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the only screen opened here without needing a loaded child; it gets no extras.
     */
    @OnClick(R.id.health_book_child_layout_add)
    public void childAddAction() {
        startActivity(new Intent(this, HealthBookChildAddActivity.class));
    }

    /**
     * Unlike the section handlers, this passes the whole selected HealthBookData object under
     * "object" instead of an id.
     */
    @OnClick(R.id.health_book_child_headedit)
    public void childEditAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildEditActivity.class);
        intent.putExtra("object", babyList.get(currentIndex));
        startActivity(intent);
    }


    /**
     * HealthBookNavigator may return null, and then the tap does nothing.
     */
    @OnClick(R.id.health_book_child_layout_rule)
    public void ruleAction() {
        Intent intent = HealthBookNavigator.cdnPolicyIntent(this);
        if (null != intent) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.health_book_child_layout_health)
    public void healthAction() {
        Intent intent = HealthBookNavigator.cdnHealthKnowledgeIntent(this);
        if (null != intent) {
            startActivity(intent);
        }
    }

    /**
     * This handler and familyAction put the id under "babyid" in the type getId returns. The other
     * section handlers put it as a String built with "" + id, so the receiving screens must read
     * the extra with the matching type.
     */
    @OnClick(R.id.health_book_child_itemview_birthday)
    public void birthdayAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildBirthActivity.class);
        intent.putExtra("babyid", babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_family)
    public void familyAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildFamilyActivity.class);
        intent.putExtra("babyid", babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_early)
    public void earilyAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildEarlyActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    /**
     * The "_doc" click targets are not among the bound fields. ButterKnife finds them in the
     * layout only to attach these handlers, and showData never changes their state.
     */
    @OnClick(R.id.health_book_child_itemview_early_doc)
    public void earilydocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildEarlyDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    /**
     * Each of the paired handlers below follows the same pattern. It does nothing without a loaded
     * child, then opens the screen for one age stage or its doc variant, passing the selected
     * child's id as a String under "babyid".
     */
    @OnClick(R.id.health_book_child_itemview_month_1)
    public void oneMonthAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild1MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_1_doc)
    public void oneMonthdocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild1MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_3)
    public void threeMonthAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild3MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_3_doc)
    public void threeMonthdocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild3MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_6)
    public void sixMonthAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild6MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_6_doc)
    public void sixMonthdocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild6MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_8)
    public void eightMonthAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild8MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_8_doc)
    public void eightMonthdocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild8MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    /**
     * The tooth section has no doc variant here.
     */
    @OnClick(R.id.health_book_child_itemview_tooth)
    public void toothAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildToothActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }


    @OnClick(R.id.health_book_child_itemview_month_12)
    public void oneYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild12MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_12_doc)
    public void oneyeardocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild12MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_18)
    public void oneHalfYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild18MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_18_doc)
    public void oneyearsixmonthdocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild18MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_24)
    public void twoYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild24MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_24_doc)
    public void twoyeardocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild24MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_30)
    public void twoHalfYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild30MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_30_doc)
    public void twoyearhalfdocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild30MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_36)
    public void threeYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild36MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_36_doc)
    public void threeyeardocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild36MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_48)
    public void fourYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild48MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_48_doc)
    public void fouryeardocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild48MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }


    @OnClick(R.id.health_book_child_itemview_month_60)
    public void fiveYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild60MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_60_doc)
    public void fiveyeardocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild60MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_72)
    public void sixYearAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild72MonthActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @OnClick(R.id.health_book_child_itemview_month_72_doc)
    public void sixyeardocAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChild72MonthDocActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }


    /**
     * The test section's look or edit state comes from the getSafe flag in showData.
     */
    @OnClick(R.id.health_book_child_itemview_test)
    public void testAction() {
        if (babyList == null || babyList.isEmpty()) return;
        Intent intent = new Intent(this, HealthBookChildTestActivity.class);
        intent.putExtra("babyid", "" + babyList.get(currentIndex).getId());
        startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showHealthBookSaveError(String msg) {

    }

    /**
     * The dialog is closed before the empty check, so an empty or null result closes it and leaves
     * babyList and the pager unchanged. A non-empty result replaces the list and rebuilds the
     * pager from scratch.
     */
    @Override
    public void showList(List<HealthBookData> result) {
        waitDialog.dismiss();
        if (null == result || result.size() == 0) {
            return;
        }
        babyList = result;
        setupViewPager();
    }

    /**
     * Unlike showError, this also shows the message to the user as a toast.
     */
    @Override
    public void showWarning(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Each section has its own flag field, and the same test runs for all seventeen. For example,
     * a born value of "edit" shows the birthday item in look state, and a null tree value shows
     * the family-tree item in edit state. A null item leaves every view as it was but still closes
     * the dialog.
     */
    @Override
    public void showData(HealthBookChildFlag item) {
        if (null != item) {
            if (editTag.equals(item.getBorn())) {
                mBornItemView.showLookState();
            } else {
                mBornItemView.showEditState();
            }
            if (editTag.equals(item.getTree())) {
                mFamilyTreeItemView.showLookState();
            } else {
                mFamilyTreeItemView.showEditState();
            }
            if (editTag.equals(item.getEarly())) {
                mEarlyItemView.showLookState();
            } else {
                mEarlyItemView.showEditState();
            }
            if (editTag.equals(item.getOneM())) {
                m1MonthItemView.showLookState();
            } else {
                m1MonthItemView.showEditState();
            }
            if (editTag.equals(item.getThreeM())) {
                m3MonthItemView.showLookState();
            } else {
                m3MonthItemView.showEditState();
            }
            if (editTag.equals(item.getSixM())) {
                m6MonthItemView.showLookState();
            } else {
                m6MonthItemView.showEditState();
            }
            if (editTag.equals(item.getEigthM())) {
                m8MonthItemView.showLookState();
            } else {
                m8MonthItemView.showEditState();
            }
            if (editTag.equals(item.getTooth())) {
                mToothItemView.showLookState();
            } else {
                mToothItemView.showEditState();
            }
            if (editTag.equals(item.getOneY())) {
                m12MonthItemView.showLookState();
            } else {
                m12MonthItemView.showEditState();
            }
            if (editTag.equals(item.getOneYsix())) {
                m18MonthItemView.showLookState();
            } else {
                m18MonthItemView.showEditState();
            }
            if (editTag.equals(item.getTwoY())) {
                m24MonthItemView.showLookState();
            } else {
                m24MonthItemView.showEditState();
            }
            if (editTag.equals(item.getTwoYsix())) {
                m30MonthItemView.showLookState();
            } else {
                m30MonthItemView.showEditState();
            }
            if (editTag.equals(item.getThreeY())) {
                m36MonthItemView.showLookState();
            } else {
                m36MonthItemView.showEditState();
            }
            if (editTag.equals(item.getFourY())) {
                m48MonthItemView.showLookState();
            } else {
                m48MonthItemView.showEditState();
            }
            if (editTag.equals(item.getFiveY())) {
                m60MonthItemView.showLookState();
            } else {
                m60MonthItemView.showEditState();
            }
            if (editTag.equals(item.getSixY())) {
                m72MonthItemView.showLookState();
            } else {
                m72MonthItemView.showEditState();
            }
            // The safe flag drives the view bound to the test item, not a section of a similar
            // name.
            if (editTag.equals(item.getSafe())) {
                mFamilyTestItemView.showLookState();
            } else {
                mFamilyTestItemView.showEditState();
            }
        }
        waitDialog.dismiss();
    }

    /**
     * Only closes the dialog; the error text is not shown.
     */
    @Override
    public void showError(String error) {
        waitDialog.dismiss();
    }

    /**
     * Called only from showList with a non-empty babyList. It replaces the adapter and listener
     * each time and ends by requesting flags for the selected child, so showData follows.
     */
    private void setupViewPager() {
        // 首次加载时，选中第一个 flag 为 0 的孩子
        if (firstLoad) {
            // Picks the first child whose flag is 0. With flags [1, 0, 0] the index becomes 1. If
            // no child has flag 0, currentIndex keeps its starting value of 0.
            for (int i = 0; i < babyList.size(); i++) {
                if (babyList.get(i).getFlag() == 0) {
                    currentIndex = i;
                    break;
                }
            }
            firstLoad = false;
        }
        // Every page is a child card, and the margin is the gap in pixels between neighbouring
        // cards.
        mViewPager.setPageMargin(80);
        // Keeps at most three pages on each side alive. Five children give a limit of 3, and two
        // children give 2.
        mViewPager.setOffscreenPageLimit(babyList.size() > 3 ? 3 : babyList.size());
        mViewPager.setPageTransformer(false, new ViewPagerTransformer());
        // The adapter is built on the current babyList, so the pages match the list just
        // delivered.
        HealthBookChildPagerAdapter pagerAdapter = new HealthBookChildPagerAdapter(this, babyList, true);
        mViewPager.setAdapter(pagerAdapter);
        // This must run after setAdapter, because the pager needs the adapter to jump to the page.
        // On the first load it shows the default child, and on reloads it restores the last
        // selected one.
        mViewPager.setCurrentItem(currentIndex);
        // This check cannot fail on the showList path, which returns early on an empty list.
        if (babyList.size() > 0) {
            mTextBabyname.setText(babyList.get(currentIndex).getName());
        }
        // The listener is attached after setCurrentItem, so the initial jump does not fire
        // onPageSelected. The explicit loadChildFlag at the end of the method covers that first
        // page instead.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs when the user swipes to another child. It updates the shared index and the
            // name, asks for that child's section flags, and passes the newly selected child to
            // the presenter's save call.
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                mTextBabyname.setText(babyList.get(position).getName());
                presenter.loadChildFlag(HealthBookChildActivity.this, "" + babyList.get(currentIndex).getId());
                presenter.saveHealthBook(HealthBookChildActivity.this, babyList.get(currentIndex));
            }
        });
        // Asks for the flags of the child shown right after the rebuild. Without this call the
        // sections would keep their previous state until the next swipe.
        presenter.loadChildFlag(this, "" + babyList.get(currentIndex).getId());
    }

}
