/*
 * Opens the mother's pre-pregnancy check screen for a newly logged-in user and checks that the
 * doctor's record from the server fills its fields.
 */
package com.ralbedor.fuyou.healthbook;

import static org.junit.Assert.assertEquals;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.activity.healthbook.unpregnant.HealthBookCheckMomActivity;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pre-pregnancy eugenic health check records, through the real screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookEugenicTest {

    @Test
    public void motherCheckShowsTheDoctorsRecord() throws Exception {
        TestSupport.loginNewUser();
        // setup() runs the screen through create, start and resume, which starts its load of the
        // record.
        HealthBookCheckMomActivity activity = Robolectric.buildActivity(HealthBookCheckMomActivity.class).setup().get();
        HealthBookDetailDocItemView date = activity.findViewById(R.id.health_book_check_mom_item_date);
        // The fields fill only when the record arrives, so wait on the date first; after that, the
        // hemoglobin from the same record can be read at once.
        TestSupport.waitFor(() -> "2025-11-15".equals(date.getValueStr()));
        HealthBookDetailDocItemView hemoglobin = activity.findViewById(R.id.health_book_check_mom_item_hemoglobin);
        assertEquals("125g/L", hemoglobin.getValueStr());
    }
}
