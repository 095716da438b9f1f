package com.ralbedor.fuyou.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentDepartmentActivity;

/**
 * Web page screen for the plain information pages (policies, health knowledge, appointment rules):
 * the toolbar with the "showTitle" extra over the page of the "weburl" extra, as in WebUrlActivity.
 * The booking rules of a hospital (extra "web_agree" "0", with the hospital) are agreed to from the
 * toolbar, which goes on to the hospital's departments.
 */
public class NormalWebUrlActivity extends WebUrlActivity {

    /**
     * Menu item id of the agree action; any other item goes to the parent's handling.
     */
    private static final int AGREE = 1;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the exact text "0" adds the agree item, and a missing extra adds nothing.
        if ("0".equals(getIntent().getStringExtra("web_agree"))) {
            menu.add(Menu.NONE, AGREE, Menu.NONE, "同意").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != AGREE) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(this, AppointmentDepartmentActivity.class);
        // The hospital is passed on as received, and AppointmentDepartmentActivity needs it to be
        // present.
        intent.putExtra("appointment_hospitial", getIntent().getSerializableExtra("appointment_hospitial"));
        startActivity(intent);
        // Closing the rules page makes Back from the departments skip it.
        finish();
        return true;
    }
}
