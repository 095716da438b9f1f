/*
 * Lists consultation doctors in a paged RecyclerView filtered by city, hospital, department and
 * sort order, which the user picks from a ConsultOptionView overlay opened by four header tabs. A
 * ConsultDoctorPresenter loads filter options and doctor pages and answers through the view
 * callbacks here. doctorList doubles as paging state: null or empty means an incoming page starts
 * a new adapter, and non-empty means it is appended. Changing a filter nulls the list, clears the
 * saved scroll and reloads, while a consultation-state broadcast reloads after saving the scroll
 * position so the user returns to the same place.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.consult.ConsultDoctorListView;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.adapter.ConsultDoctorAdapter;
import com.prirenia.hospitalmodule.consult.ConsultDoctorPresenter;
import com.prirenia.hospitalmodule.util.ConsultOptionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

public class ConsultActivity extends BaseToolBarActivity implements ConsultDoctorListView, BaseRecyclerAdapter.RequestLoadMoreListener {

    @BindView(R.id.consult_search_condition_area_icon)
    ImageView mAreaImage;
    @BindView(R.id.consult_search_condition_hospital_icon)
    ImageView mHospitalImage;
    @BindView(R.id.consult_search_condition_department_icon)
    ImageView mDepartmentImage;
    @BindView(R.id.consult_search_condition_sequence_icon)
    ImageView mSequenceImage;
    @BindView(R.id.consult_search_condition_sequence_icon_red)
    ImageView mSequenceRedImage;

    @BindView(R.id.consult_search_condition_area_text)
    TextView mCityText;
    @BindView(R.id.consult_search_condition_hospital_text)
    TextView mHospitalText;
    @BindView(R.id.consult_search_condition_department_text)
    TextView mDepartmentText;
    @BindView(R.id.consult_search_condition_sequence_text)
    TextView mSequenceText;

    @BindView(R.id.consult_option_view)
    ConsultOptionView mOptionView;

    @BindView(R.id.consult_doctor_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    @BindView(R.id.no_result_layout)
    View mResultView;

    /**
     * Passed to the presenter on every load, so a load knows whether results belong to a new list
     * or an existing one.
     */
    private List<ConsultDoctorModule.DoctorData> doctorList = null;
    /**
     * Current filter values, where null means nothing is chosen at that level; they go unchanged
     * into every load call.
     */
    private String city = null;
    private String hospitalName = null;
    private String departmentName = null;
    /**
     * Sort code sent to the presenter; the tab shows a separate label text.
     */
    private String sequence = null;

    /**
     * Position saved by saveScroll as the first item's index and the pixels scrolled into it; both
     * zero means restoreScroll does nothing.
     */
    private int firstVisibleIndex = 0;
    private int firstVisibleOffset = 0;

    private ColorStateList selectedColor; // 标题文本高亮颜色
    private ColorStateList normalColor;   // 标题文本普通颜色

    private ConsultDoctorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.consult_title));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        presenter = new ConsultDoctorPresenter(this);
        presenter.loadAreas();
        presenter.loadHospitals(null);
        presenter.loadDepartments(null, null);

        // The first page uses the overlay's default sort, and because doctorList is still null it
        // arrives as a new list.
        sequence = mOptionView.getDefaultSequence();
        presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);

        normalColor = getResources().getColorStateList(R.color.colorDrakGray);
        selectedColor = getResources().getColorStateList(R.color.colorPrimary);

        // These action names are matched again in stateReceiver; a name added here must be added
        // there too.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("consult_state_submit");
        intentFilter.addAction("consult_state_unpay");
        intentFilter.addAction("consult_state_evaluation");
        intentFilter.addAction("consult_state_unjude");
        intentFilter.addAction("consult_cancel");
        registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(stateReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.doctor_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the doctor menu item starts another screen, and every item still goes on to the
        // superclass.
        if (R.id.action_doctor_self == id) {
            startActivity(new Intent(this, ConsultDoctorActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open option overlay, and leaves the screen only when the overlay is
        // hidden.
        if (mOptionView.getVisibility() == View.VISIBLE) {
            mOptionView.dismissAction();
        } else {
            super.onBackPressed();
        }
    }

    // 辖区视图
    @OnClick(R.id.consult_search_condition_area)
    public void showAreaView() {
        // Each tab handler highlights its own tab, shows the overlay, then fills it with that
        // level's options; the choice comes back through optionListener.
        highlightArea();
        mOptionView.setVisibility(View.VISIBLE);
        mOptionView.showAreaOptions();
    }

    // 医院视图
    @OnClick(R.id.consult_search_condition_hospital)
    public void showHospital() {
        highlightHospital();
        mOptionView.setVisibility(View.VISIBLE);
        mOptionView.showHospitalOptions();
    }

    // 科室视图
    @OnClick(R.id.consult_search_condition_department)
    public void showDepartment() {
        highlightDepartment();
        mOptionView.setVisibility(View.VISIBLE);
        mOptionView.showDepartmentOptions();
    }

    // 排序视图
    @OnClick(R.id.consult_search_condition_sequence)
    public void showSequenceView() {
        highlightSequence();
        mOptionView.setVisibility(View.VISIBLE);
        mOptionView.showSequenceOptions();
    }

    // 搜索视图
    @OnClick(R.id.consult_search)
    public void showSerachAction() {
        Intent intent = new Intent(this, ConsultSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Handles choices from the overlay, and showListFilters passes it to the overlay along with
     * the area data. Each selection hides the overlay, nulls the lower filters that depend on it,
     * nulls doctorList and clears the saved scroll, so the next page starts a new list at the top.
     */
    private ConsultOptionView.ConsultOptionListener optionListener = new ConsultOptionView.ConsultOptionListener() {

        @Override
        public void onAreaSelected(String city) {
            resetHighlights();
            mOptionView.setVisibility(View.GONE);

            // The qualified name is needed because the parameter city shadows the field; the
            // unqualified city below is the parameter, which holds the same value.
            ConsultActivity.this.city = city;
            mCityText.setText(city);
            mHospitalText.setText(getString(R.string.consult_option_hospital));
            mDepartmentText.setText(getString(R.string.consult_option_department));
            // A new city makes any chosen hospital and department stale, so both tab labels return
            // to their placeholder strings.
            hospitalName = null;
            departmentName = null;

            doctorList = null;
            clearScroll();
            presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);
            // Hospital and department options are reloaded for the new city; departmentName was
            // just nulled, so no department narrows them.
            presenter.loadHospitals(city);
            presenter.loadDepartments(city, departmentName);
        }

        @Override
        public void onHospitalSelected(String hospitalName) {
            resetHighlights();
            ConsultActivity.this.hospitalName = hospitalName;
            mHospitalText.setText(hospitalName);
            mDepartmentText.setText(getString(R.string.consult_option_department));
            departmentName = null;
            mOptionView.setVisibility(View.GONE);

            doctorList = null;
            clearScroll();
            presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);
            // The department options are narrowed to the chosen hospital, while the city stays as
            // it was.
            presenter.loadDepartments(city, hospitalName);
        }

        @Override
        public void onDepartmentSelected(String departmentName) {
            resetHighlights();
            mOptionView.setVisibility(View.GONE);

            ConsultActivity.this.departmentName = departmentName;
            mDepartmentText.setText(departmentName);
            doctorList = null;
            clearScroll();
            presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);
        }

        @Override
        public void onSequenceSelected(String sequenceCode, String sequenceContent) {
            resetHighlights();
            mOptionView.setVisibility(View.GONE);
            doctorList = null;
            // Only the code reaches the presenter, and the content text is just the tab label.
            sequence = sequenceCode;
            mSequenceText.setText(sequenceContent);
            clearScroll();
            presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);
        }

        @Override
        public void onDismiss() {
            // Dismissing without a choice clears only the tab highlight; filters and the list stay
            // as they were.
            resetHighlights();
        }
    };

    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("consult_state_submit")
                    || action.equals("consult_state_unpay")
                    || action.equals("consult_state_evaluation")
                    || action.equals("consult_state_unjude")
                    || action.equals("consult_cancel")
                    ) {
                // The scroll is saved before the reload so restoreScroll can return to it when the
                // new first page is shown. The presenter gets the current list, then doctorList is
                // nulled so that page is treated as a new list.
                saveScroll();
                presenter.reloadDoctors(doctorList, city, hospitalName, departmentName, sequence);
                doctorList = null;
            }
        }
    };


    @Override
    public void onLoadMoreRequested() {
        // doctorList is non-empty here, so the page that comes back is appended by showListDoctors
        // or showMoreListDoctors.
        presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);
    }

    @Override
    public void showListDoctors(List<ConsultDoctorModule.DoctorData> doctors) {

        // A non-empty list means this is a further page: it is appended and the existing adapter
        // is told to refresh, with load more left open.
        if (doctorList != null && doctorList.size() != 0) {
            doctorList.addAll(doctors);
            ConsultDoctorAdapter adapter = (ConsultDoctorAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);

            // A new list gets a new adapter with a loading footer and this activity as the
            // load-more listener, and the first page's size is passed to openLoadMore, for example
            // 10 for a first page of ten doctors.
            doctorList = doctors;
            ConsultDoctorAdapter adapter = new ConsultDoctorAdapter(doctors, this);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(doctors.size(), true);
            // restoreScroll comes after setAdapter so it positions the new items; after a filter
            // change both saved values are zero and it does nothing.
            restoreScroll();
        }
    }

    @Override
    public void showMoreListDoctors(List<ConsultDoctorModule.DoctorData> doctors) {
        // This callback delivers the final page: rows are appended if any came, load more is
        // closed with false, and a loading_end footer marks the end.
        if (doctorList != null && doctorList.size() != 0) {
            if (doctors != null && doctors.size() != 0) {
                doctorList.addAll(doctors);
            }
            ConsultDoctorAdapter adapter = (ConsultDoctorAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            // Inflating with the parent but attachToRoot false gives the footer the parent's
            // layout params without adding it to the RecyclerView's parent.
            View loadingEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.addFooterView(loadingEnd);
        } else {
            if (doctors != null && doctors.size() != 0) {
                doctorList = doctors;
                mRecyclerView.setVisibility(View.VISIBLE);
                mResultView.setVisibility(View.GONE);

                // A single final page needs no load-more listener, only the end footer.
                ConsultDoctorAdapter adapter = new ConsultDoctorAdapter(doctors, this);
                View loadingEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
                adapter.addFooterView(loadingEnd);
                mRecyclerView.setAdapter(adapter);
                restoreScroll();
            } else {
                // No list and no results shows the empty-result image and text, which
                // refreshAction ignores, unlike the network text set in onListSelect.
                mRecyclerView.setVisibility(View.GONE);
                mResultView.setVisibility(View.VISIBLE);
                mNoResultImage.setImageResource(R.drawable.feedback_result_c);
                mNoResultText.setText(getString(R.string.result_no_empty));
            }
        }

    }

    @Override
    public void showListError(String message) {

    }

    @Override
    public void showListTags(List<String> tags) {
        mOptionView.setTags(tags);
    }

    @Override
    public void showListSections(List<String> sections) {
        mOptionView.setSections(sections);
    }

    @Override
    public void showListFilters(HashMap<String, ArrayList<String>> filters) {
        // optionListener is handed to the overlay together with the area data.
        mOptionView.setAreas(filters, optionListener);
    }

    @OnClick(R.id.no_result_layout)
    public void refreshAction() {
        String message = mNoResultText.getText().toString();
        // A tap retries only while the no-result view shows the network-failure text set by
        // onListSelect, and the empty-result text does nothing.
        if (message.equals(getString(R.string.result_no_wifi))) {
            presenter.loadDoctors(doctorList, city, hospitalName, departmentName, sequence);
        }
    }

    @Override
    public void onListSort(String message) {
        showToast(message);
    }

    @Override
    public void onListRefresh(String message) {
        showToast(message);
    }

    @Override
    public void onListEnd(String message) {
        showToast(message);
    }

    @Override
    public void onListSelect(String message) {
        showToast(message);
        // With no rows on screen, the no-result view with the network text replaces the list,
        // which makes a tap on it retry through refreshAction.
        if (doctorList == null || doctorList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
        }
    }

    /**
     * Each highlight method colors its own tab's text and swaps its arrow to the red drawable, and
     * returns the other three tabs to normal. The sort tab has two image views, so it toggles
     * their visibility instead of swapping a resource.
     */
    private void highlightArea() {
        mCityText.setTextColor(selectedColor);
        mAreaImage.setImageResource(R.drawable.consult_icon_option_red);
        mHospitalText.setTextColor(normalColor);
        mHospitalImage.setImageResource(R.drawable.consult_icon_option);
        mDepartmentText.setTextColor(normalColor);
        mDepartmentImage.setImageResource(R.drawable.consult_icon_option);
        mSequenceText.setTextColor(normalColor);
        mSequenceImage.setVisibility(View.VISIBLE);
        mSequenceRedImage.setVisibility(View.GONE);
    }

    private void highlightHospital() {
        mCityText.setTextColor(normalColor);
        mAreaImage.setImageResource(R.drawable.consult_icon_option);
        mHospitalText.setTextColor(selectedColor);
        mHospitalImage.setImageResource(R.drawable.consult_icon_option_red);
        mDepartmentText.setTextColor(normalColor);
        mDepartmentImage.setImageResource(R.drawable.consult_icon_option);
        mSequenceText.setTextColor(normalColor);
        mSequenceImage.setVisibility(View.VISIBLE);
        mSequenceRedImage.setVisibility(View.GONE);
    }

    private void highlightDepartment() {
        mCityText.setTextColor(normalColor);
        mAreaImage.setImageResource(R.drawable.consult_icon_option);
        mHospitalText.setTextColor(normalColor);
        mHospitalImage.setImageResource(R.drawable.consult_icon_option);
        mDepartmentText.setTextColor(selectedColor);
        mDepartmentImage.setImageResource(R.drawable.consult_icon_option_red);
        mSequenceText.setTextColor(normalColor);
        mSequenceImage.setVisibility(View.VISIBLE);
        mSequenceRedImage.setVisibility(View.GONE);
    }

    private void highlightSequence() {
        mCityText.setTextColor(normalColor);
        mAreaImage.setImageResource(R.drawable.consult_icon_option);
        mHospitalText.setTextColor(normalColor);
        mHospitalImage.setImageResource(R.drawable.consult_icon_option);
        mDepartmentText.setTextColor(normalColor);
        mDepartmentImage.setImageResource(R.drawable.consult_icon_option);
        mSequenceText.setTextColor(selectedColor);
        mSequenceImage.setVisibility(View.GONE);
        mSequenceRedImage.setVisibility(View.VISIBLE);
    }

    /**
     * Sets all four tabs to the normal state, as each highlight method does for the three tabs it
     * does not select.
     */
    private void resetHighlights() {
        mCityText.setTextColor(normalColor);
        mAreaImage.setImageResource(R.drawable.consult_icon_option);
        mHospitalText.setTextColor(normalColor);
        mHospitalImage.setImageResource(R.drawable.consult_icon_option);
        mDepartmentText.setTextColor(normalColor);
        mDepartmentImage.setImageResource(R.drawable.consult_icon_option);
        mSequenceText.setTextColor(normalColor);
        mSequenceImage.setVisibility(View.VISIBLE);
        mSequenceRedImage.setVisibility(View.GONE);
    }

    private void restoreScroll() {
        // Both zero is the top-of-list state left by clearScroll or an empty saveScroll, so no
        // scroll is applied.
        if (firstVisibleIndex != 0 || firstVisibleOffset != 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // The offset is negated because saveScroll stores how far the item has scrolled above
            // the top, while scrollToPositionWithOffset takes the item's top relative to the
            // list's top.
            layoutManager.scrollToPositionWithOffset(firstVisibleIndex, -firstVisibleOffset);
        }
    }

    private void clearScroll() {
        firstVisibleIndex = 0;
        firstVisibleOffset = 0;
    }

    // Stores the scrolled distance as item index and pixel offset within that item
    private void saveScroll() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        View firstView = mRecyclerView.getChildAt(0);
        // No child, such as an empty or not yet laid out list, saves the top of the list.
        if (firstView == null) {
            firstVisibleIndex = 0;
            firstVisibleOffset = 0;
        } else {
            int itemIndex = layoutManager.findFirstVisibleItemPosition();
            int height = firstView.getHeight();
            int scrollY = layoutManager.getDecoratedBottom(firstView);
            // This estimates the total scrolled distance by treating every item as the first
            // child's height: with index 3, height 100 and bottom 40, offset is 400 - 40 = 360,
            // giving index 3 and 60 pixels into it.
            int offset = (itemIndex + 1) * height - scrollY;
            firstVisibleIndex = offset / height;
            firstVisibleOffset = offset % height;
        }

    }
}
