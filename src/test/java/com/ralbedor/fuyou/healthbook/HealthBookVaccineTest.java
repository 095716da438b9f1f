/*
 * Robolectric tests of a child's vaccine schedule, starting from a new user with base info and one
 * child added. Marking a dose given stores its date under "vac/dates#" plus the child id, keyed by
 * the dose code, and clearing it removes that key. Adding a self-paid vaccine stores its code
 * under "vac/keys#" plus the child id, and the vaccine then appears in the schedule. Each check of
 * persisted state reopens the schedule through openSchedule, and the list helpers work on both the
 * schedule and the self-paid screens.
 */
package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.fromBookHub;
import static com.ralbedor.fuyou.TestSupport.loginNewUser;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.TestSupport.TestUser;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineAddDetailActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccinePayActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The vaccine schedule of a child, reached from the health book hub. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookVaccineTest {

    private TestUser user;
    /**
     * The id returned by addChild, used as the suffix of every storage key read here.
     */
    private String baby;

    @Before
    public void setUp() throws Exception {
        user = loginNewUser();
        TestSupport.saveBaseInfo(user);
        baby = TestSupport.addChild(user, "小宝", "1", "2018-01-01");
    }

    /** The hub's vaccine tile (once base info and children are loaded) → the child → the schedule. */
    private HealthBookVaccineTimeActivity openSchedule() throws Exception {
        Activity vaccine = fromBookHub(R.id.health_book_type_vaccine, HealthBookVaccineActivity.class);
        click(vaccine, R.id.health_book_vaccine_itemview_time);
        HealthBookVaccineTimeActivity schedule = next(vaccine, HealthBookVaccineTimeActivity.class);
        // The schedule fills asynchronously, so the screen is returned only once its list has an
        // adapter.
        waitFor(() -> list(schedule).getAdapter() != null);
        return schedule;
    }

    private static RecyclerView list(Activity activity) {
        // The recycler id is chosen by screen type, so row and text lookups work on both the
        // schedule and the self-paid list.
        int id = activity instanceof HealthBookVaccinePayActivity ? R.id.health_book_vaccine_pay_recycler
                : R.id.health_book_vaccine_time_recycler;
        return activity.findViewById(id);
    }

    /** The text of a view in a row of the list. */
    private static String text(Activity activity, int row, int viewId) {
        return TestSupport.text(row(list(activity), row), viewId);
    }

    @Test
    public void markDoseGivenThenClearIt() throws Exception {
        HealthBookVaccineTimeActivity schedule = openSchedule();
        // row 0 is the "出生当天" title, row 1 the first hepatitis B dose
        assertEquals("出生当天", text(schedule, 0, R.id.health_book_vaccine_time_title_text));
        assertEquals("乙肝疫苗", text(schedule, 1, R.id.health_book_vaccine_time_item_content_text_name));
        // On a dose without a date, tapping the status image opens a date dialog.
        click(row(list(schedule), 1).findViewById(R.id.health_book_vaccine_time_item_content_image_status));
        // the picker opens on 2017-01-01
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The save is asynchronous, so the test waits for the dose code to appear under the
        // child's dates key.
        waitFor(() -> stored(user, "vac/dates#" + baby).getAsJsonObject().has("HepB1"));
        assertEquals("2017-01-01", stored(user, "vac/dates#" + baby).getAsJsonObject().get("HepB1").getAsString());
        schedule = openSchedule();
        assertEquals("2017-01-01", text(schedule, 1, R.id.health_book_vaccine_time_item_content_text_finish));

        // Tapping the status of a dose that already has a date clears it, with no dialog involved.
        click(row(list(schedule), 1).findViewById(R.id.health_book_vaccine_time_item_content_image_status));
        waitFor(() -> !stored(user, "vac/dates#" + baby).getAsJsonObject().has("HepB1"));
        schedule = openSchedule();
        // A cleared dose shows an empty finish text, not a placeholder.
        assertEquals("", text(schedule, 1, R.id.health_book_vaccine_time_item_content_text_finish));
    }

    @Test
    public void addSelfPaidVaccineToSchedule() throws Exception {
        HealthBookVaccineTimeActivity schedule = openSchedule();
        // The self-paid screen is opened from the options menu through the shadow's menu click.
        shadowOf(schedule).clickMenuItem(R.id.vaccine_pay_self);
        HealthBookVaccinePayActivity pay = next(schedule, HealthBookVaccinePayActivity.class);
        waitFor(() -> list(pay).getAdapter() != null);
        // the self-paid list starts at 2 months: title, then the pneumococcal vaccine
        assertEquals("13价肺炎疫苗", text(pay, 1, R.id.health_book_vaccine_pay_content_text_name));
        click(row(list(pay), 1));
        HealthBookVaccineAddDetailActivity detail = next(pay, HealthBookVaccineAddDetailActivity.class);
        // Tapping the status layout on the detail screen adds the vaccine to the child.
        click(detail, R.id.health_book_vaccine_detail_layout_status);
        waitFor(() -> stored(user, "vac/keys#" + baby) != null);
        // The added codes are stored as a JSON array; this new child has only PCV13.
        assertEquals("[\"PCV13\"]", stored(user, "vac/keys#" + baby).toString());

        schedule = openSchedule();
        // 2 months: the polio dose, then the added pneumococcal one
        assertEquals("13价肺炎疫苗", text(schedule, 7, R.id.health_book_vaccine_time_item_content_text_name));
    }
}
