/*
 * Collects an address: the province comes from a spinner filled with the area_choose_provinces
 * string array, while city, area and detail are typed. The sure button runs submit, which checks
 * the three text fields and packs them with the selected province into an AddressModule. It
 * returns that under KEY_ADDRESS with result code RESULT_ADDRESS. The back button finishes with no
 * result set.
 */
package com.mandlat.areapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.mandlat.areapicker.mvp.module.AddressModule;
import com.ralbedor.fuyou.R;

/**
 * 地址选择：省份从列表选，城市、区县和详细地址手填。
 * 确定后以结果码 70 返回，地址放在 addressDetail（AddressModule）里。
 */
public class AreaChooseActivity extends Activity {

    /**
     * A custom result code, so callers must compare against this value in onActivityResult, not
     * against RESULT_OK.
     */
    public static final int RESULT_ADDRESS = 70;
    public static final String KEY_ADDRESS = "addressDetail";

    private Spinner mProvinceSpinner;
    private EditText mCityEdit;
    private EditText mAreaEdit;
    private EditText mDetailEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_choose);

        mProvinceSpinner = (Spinner) findViewById(R.id.area_choose_province);
        mCityEdit = (EditText) findViewById(R.id.area_choose_city);
        mAreaEdit = (EditText) findViewById(R.id.area_choose_area);
        mDetailEdit = (EditText) findViewById(R.id.area_choose_detail);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.area_choose_provinces));
        // Gives the open drop-down list its own row layout, while the closed spinner keeps
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProvinceSpinner.setAdapter(adapter);

        findViewById(R.id.area_choose_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setResult, so the caller sees RESULT_CANCELED and no data.
                finish();
            }
        });
        findViewById(R.id.area_choose_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String city = mCityEdit.getText().toString().trim();
        String area = mAreaEdit.getText().toString().trim();
        String detail = mDetailEdit.getText().toString().trim();
        // The fields are trimmed first, so one holding only spaces counts as empty, and the
        // reminder toast stops the submit.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(area) || TextUtils.isEmpty(detail)) {
            Toast.makeText(this, R.string.area_choose_remind, Toast.LENGTH_SHORT).show();
            return;
        }
        AddressModule address = new AddressModule();
        address.setPrevoice(String.valueOf(mProvinceSpinner.getSelectedItem()));
        address.setCity(city);
        address.setArea(area);
        address.setDetailAddress(detail);
        Intent data = new Intent();
        // AddressModule is Serializable, so it travels as a Serializable extra, and the caller
        // reads it back with getSerializableExtra and a cast.
        data.putExtra(KEY_ADDRESS, address);
        setResult(RESULT_ADDRESS, data);
        finish();
    }
}
