/*
 * onCreate starts two requests at once: HospitalPresenter fetches the booking adverts and the
 * hospitals of the user's city. The search box later sends either a whole-city request through the
 * same presenter or a name search through HospitalSearchPresenter. Hospital lists land in
 * showData, hospital failures in showHospitalError, adverts in showAds, and other failures in
 * showError. The keyword field carries the last search text from the editor listener to the
 * adapter built in showData.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.appointment.AppointmentHospitalAdapter;
import com.ralbedor.fuyou.adapter.baby.AdvAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.home.AdvModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentHospitalListView;
import com.prirenia.basictools.mvp.view.appointment.AppointmentHospitalView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ScreenUtils;
import com.prirenia.hospitalmodule.appointment.HospitalPresenter;
import com.prirenia.hospitalmodule.appointment.HospitalSearchPresenter;

import java.util.List;

/**
 * Booking, first step: the bookable hospitals of the user's city, under the booking adverts, or
 * those whose name holds the search text. A hospital row goes on to its departments
 * (AppointmentHospitalAdapter).
 */
public class AppointmentHospitalActivity extends BaseToolBarActivity implements AppointmentHospitalView, AppointmentHospitalListView {

    @BindView(R.id.appointment_hospital_adv_recyclerview)
    RecyclerView mAdvRecyclerView;
    @BindView(R.id.appointment_hospital_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    /**
     * Answers both the adverts and the city's hospital list; the search box reuses it when the
     * text is empty.
     */
    private HospitalPresenter presenter;
    private HospitalSearchPresenter searchPresenter;
    /** The text of the last search, drawn in the found names. */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_hospital);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "预约挂号");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdvRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        presenter = new HospitalPresenter(this);
        // The hospital callbacks and showError close this dialog; showAds leaves it as it is.
        waitDialog.show(getString(R.string.loading));
        presenter.loadAdvertisements(this);
        presenter.loadHospitals(UserManager.getInstance(this).getUserInfo().getCityName(), this);
        // the city's hospitals whose name holds the search text; an empty text lists them all
        searchPresenter = new HospitalSearchPresenter(this);
        final EditText searchEdit = (EditText) findViewById(R.id.appointment_hospital_search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The city is read again at each search rather than kept from onCreate.
                String city = UserManager.getInstance(AppointmentHospitalActivity.this).getUserInfo().getCityName();
                String name = searchEdit.getText().toString().trim();
                // Stored before the request so that showData can pass it to the adapter. Text such
                // as "  abc " is trimmed to "abc" first.
                keyword = name;
                waitDialog.show(getString(R.string.loading));
                // Text made only of spaces trims to empty and lists the whole city, as on first
                // opening.
                if (TextUtils.isEmpty(name)) {
                    presenter.loadHospitals(city, AppointmentHospitalActivity.this);
                } else {
                    searchPresenter.loadHospitalsByRegion(city, name, AppointmentHospitalActivity.this);
                }
                // Returning true consumes the editor action whatever its id, so any action key
                // from the box starts a request.
                return true;
            }
        });
    }

    @Override
    public void showData(List<AppointmentHospitalData> hospitals) {
        waitDialog.dismiss();
        // A null or empty reply hides the list behind the 'no result' panel.
        if (hospitals == null || hospitals.size() == 0) {
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_result));
            return;
        }
        // A later successful search must undo an earlier empty or failed one, so the panel is
        // hidden and the list is shown again.
        mNoResultView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter for each reply replaces the old rows instead of adding to them.
        AppointmentHospitalAdapter adapter = new AppointmentHospitalAdapter(this, hospitals);
        adapter.setKeyword(keyword);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showHospitalError(String message) {
        waitDialog.dismiss();
        // The network picture is shown whatever the message; a non-null message is also shown as a
        // toast.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
        if (message != null) {
            showToast(message);
        }
    }

    @Override
    public void showAds(List<AdvModule> ads) {
        // With no adverts the strip is hidden rather than left empty.
        if (ads == null || ads.size() == 0) {
            mAdvRecyclerView.setVisibility(View.GONE);
            return;
        }
        mAdvRecyclerView.setVisibility(View.VISIBLE);
        // Adverts are sized against the screen width measured here.
        mAdvRecyclerView.setAdapter(new AdvAdapter(ads, this, ScreenUtils.getScreenWidth(this)));
    }

    @Override
    public void showError(String info) {
        // The adverts failed (the hospital list has its own error callback), or a search did.
        waitDialog.dismiss();
        // Only the advert strip is hidden; the hospital list and the no-result panel keep their
        // state.
        mAdvRecyclerView.setVisibility(View.GONE);
    }

    private void showNoResult(int imageRes, String text) {
        // Only the hospital list is hidden; the advert strip keeps its own state.
        mRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
