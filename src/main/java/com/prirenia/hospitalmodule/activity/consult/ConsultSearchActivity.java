/*
 * Searches consult doctors by the text typed into the toolbar's edit field and lists them a page
 * at a time. searchAction stores the keyword, resets doctorList and asks the presenter; paging and
 * retries pass the same keyword and the list shown so far. showConsultDoctors handles a full page
 * and keeps paging open, while showMoreConsultDoctors handles the last page and adds the end
 * footer. showDoctorLoadError shows the no-network panel only while nothing is listed. Each new
 * first page gets a fresh adapter from newAdapter.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.mvp.view.consult.ConsultDoctorView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.adapter.ConsultDoctorAdapter;
import com.prirenia.hospitalmodule.consult.ConsultSearchPresenter;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/**
 * Finds consult doctors by name. The keyword is highlighted in the names found; a row opens the
 * doctor's page.
 */
public class ConsultSearchActivity extends BaseToolBarActivity implements ConsultDoctorView, BaseRecyclerAdapter.RequestLoadMoreListener {

    /**
     * The toolbar's title view is an EditText on this screen and serves as the search field.
     */
    @BindView(R2.id.toolbar_title)
    EditText mSearchEdit;
    @BindView(R2.id.consult_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_result_layout_main)
    View mResultView;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.no_result_text)
    TextView mNoResultText;

    /**
     * Null until the first page of a search arrives; the adapter shares this list.
     */
    private List<ConsultDoctorModule.DoctorData> doctorList = null;
    /**
     * The searched name; paging and retrying repeat the same search.
     */
    private String keyword = "";
    private ConsultSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_search);
        ButterKnife.bind(this);
        // The title view is the search field, so it starts empty.
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new ConsultSearchPresenter(this);

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action, or on an Enter key-down only, so the
                // matching key-up does not search a second time. The event may be null for
                // keyboard actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    searchAction();
                    // Returning true consumes the action; any other action falls through to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R2.id.consult_search_text_search)
    public void searchAction() {
        // Surrounding spaces are trimmed. A blank field only shows a hint and keeps the previous
        // results.
        String text = mSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入医生姓名");
            return;
        }
        keyword = text;
        // A new search starts a new list.
        doctorList = null;
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
        mSearchEdit.clearFocus();
        waitDialog.show(getString(R.string.loading));
        // With doctorList null, the first page for the new keyword replaces the old list through a
        // new adapter.
        presenter.searchDoctors(doctorList, keyword);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the keyword of the search that built the list, even if the field has been edited
        // since.
        presenter.searchDoctors(doctorList, keyword);
    }

    /**
     * A full page: more may follow.
     */
    @Override
    public void showConsultDoctors(List<ConsultDoctorModule.DoctorData> doctors) {
        waitDialog.dismiss();
        // A first page gets a new adapter with paging open; for example, 10 doctors give
        // openLoadMore(10, true). Later pages go into the shared list.
        if (doctorList == null || doctorList.size() == 0) {
            ConsultDoctorAdapter adapter = newAdapter(doctors);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(doctors.size(), true);
        } else {
            doctorList.addAll(doctors);
            ((ConsultDoctorAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * The last page: the list ends here, or nobody was found.
     */
    @Override
    public void showMoreConsultDoctors(List<ConsultDoctorModule.DoctorData> doctors) {
        waitDialog.dismiss();
        // Inflated once and used as the end footer in both branches that list doctors.
        View loadingEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
        if (doctorList == null || doctorList.size() == 0) {
            // When nothing is found on the first page, the empty panel is shown. Its text is not
            // result_no_wifi, so a tap on it does nothing.
            if (doctors != null && doctors.size() != 0) {
                ConsultDoctorAdapter adapter = newAdapter(doctors);
                adapter.addFooterView(loadingEnd);
                mRecyclerView.setAdapter(adapter);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mResultView.setVisibility(View.VISIBLE);
                mNoResultImage.setImageResource(R.drawable.feedback_result_c);
                mNoResultText.setText(getString(R.string.result_no_empty));
            }
        } else {
            if (doctors != null && doctors.size() != 0) {
                // A null or empty last page adds nothing, but paging still closes and the end
                // footer is added.
                doctorList.addAll(doctors);
            }
            ConsultDoctorAdapter adapter = (ConsultDoctorAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(loadingEnd);
        }
    }

    @Override
    public void showDoctorLoadError(String message) {
        // Closes the wait dialog of a search, page or retry. With rows listed, paging is closed
        // instead of showing the panel, so the failed page is not requested over and over.
        waitDialog.dismiss();
        showToast(message);
        // The no-network state is shown only when nothing is listed yet.
        if (doctorList == null || doctorList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
        } else {
            ((ConsultDoctorAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
        }
    }

    @OnClick(R2.id.no_result_layout_main)
    public void refreshAction() {
        // Only the no-network state retries; "nothing found" does nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            // Repeats the stored keyword with the list as it stands, which is null or empty while
            // this panel shows.
            waitDialog.show(getString(R.string.loading));
            presenter.searchDoctors(doctorList, keyword);
        }
    }

    /**
     * Shows the list, hides the panel, and makes doctors the shared doctorList, so pages added to
     * doctorList later reach this adapter.
     */
    private ConsultDoctorAdapter newAdapter(List<ConsultDoctorModule.DoctorData> doctors) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mResultView.setVisibility(View.GONE);
        doctorList = doctors;
        ConsultDoctorAdapter adapter = new ConsultDoctorAdapter(doctors, this);
        // Each adapter is made after keyword is stored, so it carries the search that produced its
        // rows.
        adapter.setKeyword(keyword);
        return adapter;
    }
}
