/*
 * A full-size dimmed overlay holding two lists. The left list shows either the regions or one
 * single list: hospitals, departments or sort orders. The right list is used only for the cities
 * of a tapped region. setAreas, setTags and setSections store the options and drop the matching
 * cached adapters, so the next show call rebuilds them; otherwise adapters are reused. The
 * listener is set only through setAreas, so choices made before that call reach no one. Closing
 * only hides the view, so a later show call brings back the same highlighted choice.
 */
package com.prirenia.hospitalmodule.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.hospitalmodule.R;
import com.prirenia.hospitalmodule.adapter.ConsultOptionSingleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Filter panel of the doctor list, shown under the filter headers over a dimmed list. It offers
 * one of four option lists at a time: areas (regions on the left, their cities on the right),
 * hospitals, departments or sort orders. A choice goes to the {@link ConsultOptionListener}; a tap
 * on the dimmed part closes the panel.
 */
public class ConsultOptionView extends FrameLayout {

    /**
     * Sort orders: the code sent to the server and the label shown. The first is the default.
     */
    private static final List<String> SEQUENCE_CODES = Arrays.asList("0", "1", "2", "3");
    /**
     * Parallel to SEQUENCE_CODES by index. A chosen label is turned back into its code with
     * indexOf, so both lists must keep the same length and the labels must stay distinct.
     */
    private static final List<String> SEQUENCE_NAMES = Arrays.asList("综合排序", "评分最高", "咨询最多", "价格最低");

    private final RecyclerView leftList;
    private final RecyclerView rightList;

    /**
     * Starts empty so showCities works even before setAreas.
     */
    private HashMap<String, ArrayList<String>> areas = new HashMap<>();
    /**
     * Final and refilled in place by setAreas; the region adapter is built over this same list.
     */
    private final List<String> regions = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private List<String> sections = new ArrayList<>();
    private ConsultOptionListener listener;

    // Kept between openings, so the last choice stays highlighted.
    private ConsultOptionSingleAdapter regionAdapter;
    private ConsultOptionSingleAdapter cityAdapter;
    private ConsultOptionSingleAdapter hospitalAdapter;
    private ConsultOptionSingleAdapter departmentAdapter;
    private ConsultOptionSingleAdapter sequenceAdapter;

    public ConsultOptionView(Context context) {
        this(context, null);
    }

    public ConsultOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half-transparent black dims the content under the panel.
        setBackgroundColor(0x80000000);
        LayoutInflater.from(context).inflate(R.layout.view_consult_option, this);
        leftList = (RecyclerView) findViewById(R.id.consult_option_list_left);
        rightList = (RecyclerView) findViewById(R.id.consult_option_list_right);
        leftList.setLayoutManager(new LinearLayoutManager(context));
        rightList.setLayoutManager(new LinearLayoutManager(context));
        // The dimmed part outside the panel closes it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAction();
            }
        });
    }

    /**
     * The code of the sort order used before the user picks one.
     */
    public String getDefaultSequence() {
        return SEQUENCE_CODES.get(0);
    }

    /**
     * Areas map a region to its cities; listener gets every choice made in the panel.
     */
    public void setAreas(HashMap<String, ArrayList<String>> areas, ConsultOptionListener listener) {
        // A null map becomes empty, so later lookups never meet null.
        this.areas = areas == null ? new HashMap<String, ArrayList<String>>() : areas;
        this.listener = listener;
        regions.clear();
        regions.addAll(this.areas.keySet());
        // The regions are sorted as strings, so their order does not depend on HashMap iteration.
        Collections.sort(regions);
        // Both adapters are dropped so the next showAreaOptions rebuilds them over the new
        // regions, with no region or city highlighted.
        regionAdapter = null;
        cityAdapter = null;
    }

    /**
     * The hospitals to choose from.
     */
    public void setTags(List<String> tags) {
        // A null list becomes empty; dropping the adapter makes the next showHospitalOptions build
        // it over these items.
        this.tags = tags == null ? new ArrayList<String>() : tags;
        hospitalAdapter = null;
    }

    /**
     * The departments to choose from.
     */
    public void setSections(List<String> sections) {
        this.sections = sections == null ? new ArrayList<String>() : sections;
        departmentAdapter = null;
    }

    public void showAreaOptions() {
        // Built once per set of areas, which keeps the region highlight across openings.
        if (regionAdapter == null) {
            regionAdapter = new ConsultOptionSingleAdapter(getContext(), regions, new ConsultOptionSingleAdapter.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(String region) {
                    showCities(region);
                }
            });
            regionAdapter.setSelectedStyle(R.color.white, R.color.colorPrimary);
        }
        // A tinted background on the left list sets the region column apart from the cities beside
        // it.
        leftList.setBackgroundResource(R.color.colorBackground);
        leftList.setAdapter(regionAdapter);
        // cityAdapter is null until a region is tapped after setAreas, which leaves the right list
        // empty; otherwise the last cities come back.
        rightList.setAdapter(cityAdapter);
        rightList.setVisibility(VISIBLE);
    }

    /**
     * A new adapter is built on each region tap, so switching region clears the city highlight. A
     * region missing from the map shows no cities.
     */
    private void showCities(String region) {
        ArrayList<String> cities = areas.get(region);
        cityAdapter = new ConsultOptionSingleAdapter(getContext(), cities == null ? new ArrayList<String>() : cities,
                new ConsultOptionSingleAdapter.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(String city) {
                        // Only the city name is reported; the region is not passed on.
                        if (listener != null) {
                            listener.onAreaSelected(city);
                        }
                    }
                });
        cityAdapter.setSelectedStyle(R.color.white, R.color.colorPrimary);
        rightList.setAdapter(cityAdapter);
    }

    public void showHospitalOptions() {
        if (hospitalAdapter == null) {
            hospitalAdapter = singleAdapter(tags, new ConsultOptionSingleAdapter.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(String hospital) {
                    if (listener != null) {
                        listener.onHospitalSelected(hospital);
                    }
                }
            });
        }
        showSingleList(hospitalAdapter);
    }

    public void showDepartmentOptions() {
        if (departmentAdapter == null) {
            departmentAdapter = singleAdapter(sections, new ConsultOptionSingleAdapter.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(String department) {
                    if (listener != null) {
                        listener.onDepartmentSelected(department);
                    }
                }
            });
        }
        showSingleList(departmentAdapter);
    }

    public void showSequenceOptions() {
        if (sequenceAdapter == null) {
            sequenceAdapter = singleAdapter(SEQUENCE_NAMES, new ConsultOptionSingleAdapter.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(String name) {
                    if (listener != null) {
                        // The label maps back to its code by position: the second label is at
                        // index 1 and sends "1".
                        listener.onSequenceSelected(SEQUENCE_CODES.get(SEQUENCE_NAMES.indexOf(name)), name);
                    }
                }
            });
        }
        showSingleList(sequenceAdapter);
    }

    private ConsultOptionSingleAdapter singleAdapter(List<String> options, ConsultOptionSingleAdapter.OnOptionSelectedListener optionListener) {
        ConsultOptionSingleAdapter adapter = new ConsultOptionSingleAdapter(getContext(), options, optionListener);
        adapter.setSelectedStyle(R.color.white, R.color.colorPrimary);
        return adapter;
    }

    /**
     * Resetting the background undoes the area tint. The right list loses its adapter and is
     * hidden, so it does not show cities next to a single list.
     */
    private void showSingleList(ConsultOptionSingleAdapter adapter) {
        leftList.setBackgroundResource(R.color.white);
        leftList.setAdapter(adapter);
        rightList.setAdapter(null);
        rightList.setVisibility(GONE);
    }

    /**
     * Closes the panel and tells the listener.
     */
    public void dismissAction() {
        // Only hides the panel; the adapters and their highlights remain for the next opening.
        setVisibility(GONE);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Choices made in the panel.
     */
    public interface ConsultOptionListener {
        /**
         * Receives the city name only, with no region.
         */
        void onAreaSelected(String city);

        void onHospitalSelected(String hospitalName);

        void onDepartmentSelected(String departmentName);

        void onSequenceSelected(String sequenceCode, String sequenceContent);

        void onDismiss();
    }
}
