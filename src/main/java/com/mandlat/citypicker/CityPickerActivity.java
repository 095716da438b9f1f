/*
 * Lets the user pick a city and returns it to the caller under "cityName" with result code 32. The
 * city comes either from a searchable list or from the located city shown at the top. onCreate
 * fills allCities from a string-array resource and copies it into shownCities, and the list
 * adapter is built on shownCities. Because of that, filter only has to rewrite shownCities in
 * place and notify the adapter. locate runs once at start, and again on a tap on the located text
 * while no city is known. Its callback writes locatedCity, which the tap handler reads to choose
 * between retrying and returning the city.
 */
package com.mandlat.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mandlat.citypicker.utils.ToastUtils;
import com.ralbedor.fuyou.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市选择：顶部显示定位到的城市，下面是可搜索的城市列表。
 * 选中后以结果码 32 返回，城市名放在 cityName 里。
 */
public class CityPickerActivity extends Activity {

    /**
     * Passed to setResult in place of RESULT_OK (-1), so a caller must test the result code
     * against 32 to see a picked city.
     */
    public static final int RESULT_CITY = 32;
    public static final String KEY_CITY_NAME = "cityName";

    private TextView mLocatedText;
    private ArrayAdapter<String> adapter;
    /**
     * The full resource list; it is only filled once in onCreate, and filter always searches it
     * rather than the shown list.
     */
    private final List<String> allCities = new ArrayList<>();
    /**
     * The very list object the adapter holds, so it must be changed in place with clear/add;
     * assigning a new list would leave the list view on the old one.
     */
    private final List<String> shownCities = new ArrayList<>();
    /**
     * Stays null until onAddressResolved runs; the tap handler treats null or empty as not located
     * yet and starts locate again instead of returning.
     */
    private String locatedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);

        findViewById(R.id.city_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        allCities.addAll(Arrays.asList(getResources().getStringArray(R.array.city_picker_cities)));
        shownCities.addAll(allCities);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shownCities);
        ListView listView = (ListView) findViewById(R.id.city_picker_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes shownCities, the filtered list, so after a search the
                // tapped row still maps to the city it shows.
                back(shownCities.get(position));
            }
        });

        EditText searchEdit = (EditText) findViewById(R.id.city_picker_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input of only spaces counts as empty and brings back the whole
                // list; for example " 无锡 " searches for "无锡".
                filter(s.toString().trim());
            }
        });

        mLocatedText = (TextView) findViewById(R.id.city_picker_located);
        mLocatedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(locatedCity)) {
                    locate();
                } else {
                    back(locatedCity);
                }
            }
        });
        // Runs after mLocatedText is assigned, since locate writes to that view at once.
        locate();
    }

    private void locate() {
        // The locating text stays until one of the three callbacks overwrites it.
        mLocatedText.setText(R.string.city_picker_locating);
        LocationHelper.locate(this, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFound(Double latitude, Double longitude) {
                // The address comes next, if the position resolves to one.
                mLocatedText.setText(R.string.city_picker_locate_failed);
            }

            @Override
            public void onAddressResolved(String province, String city, String area) {
                locatedCity = city;
                mLocatedText.setText(city);
            }

            @Override
            public void onLocateFailed() {
                mLocatedText.setText(R.string.city_picker_locate_failed);
                ToastUtils.showToast(CityPickerActivity.this, getString(R.string.city_picker_locate_failed));
            }
        });
    }

    /**
     * Keeps each city whose name contains the keyword as a plain, case-sensitive substring, in
     * resource order; for example, keyword "州" keeps every name with 州 in it, and an empty keyword
     * keeps all of them.
     */
    private void filter(String keyword) {
        shownCities.clear();
        for (String city : allCities) {
            if (TextUtils.isEmpty(keyword) || city.contains(keyword)) {
                shownCities.add(city);
            }
        }
        // Needed because shownCities was changed under the adapter; without it the list keeps
        // showing the old rows.
        adapter.notifyDataSetChanged();
    }

    private void back(String cityName) {
        Intent data = new Intent();
        data.putExtra(KEY_CITY_NAME, cityName);
        // The result must be set before finish so that it is delivered to the caller.
        setResult(RESULT_CITY, data);
        finish();
    }
}
