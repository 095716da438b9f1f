package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.loginNewUser;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport.TestUser;
import com.ralbedor.fuyou.activity.healthbook.HealthBookTypeActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineAddDetailActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccinePayActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineTimeActivity;
import com.prirenia.basictools.shared.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J39–J43: the vaccine schedule of a child, reached from the health book hub. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookVaccineTest {

    private TestUser user;
    private String baby;

    @Before
    public void setUp() throws Exception {
        user = loginNewUser();
        // base info and a child, as the base info and child add screens save them
        String url = UserManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getMsbUrl();
        App.retrofitClient.addHealthBookBaseInfo(url, "李梅", null, null, null, null, null, null, null, "13700000001",
                null, null, null, null, null, null, null).execute();
        App.retrofitClient.addChild(url, "小宝", "", "1", "2018-01-01", 1, null, null, null).execute();
        baby = stored(user, "cdn/bases").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The next screen the activity started, built as the app starts it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The hub's vaccine tile (once base info and children are loaded) → the child → the schedule. */
    private HealthBookVaccineTimeActivity openSchedule() throws Exception {
        HealthBookTypeActivity hub = Robolectric.buildActivity(HealthBookTypeActivity.class).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> {
            hub.findViewById(R.id.health_book_type_vaccine).performClick();
            started[0] = shadowOf(hub).getNextStartedActivity();
            return started[0].getComponent().getClassName().equals(HealthBookVaccineActivity.class.getName());
        });
        Activity vaccine = Robolectric.buildActivity(HealthBookVaccineActivity.class, started[0]).setup().get();
        vaccine.findViewById(R.id.health_book_vaccine_itemview_time).performClick();
        HealthBookVaccineTimeActivity schedule = next(vaccine, HealthBookVaccineTimeActivity.class);
        waitFor(() -> list(schedule).getAdapter() != null);
        return schedule;
    }

    private static RecyclerView list(Activity activity) {
        int id = activity instanceof HealthBookVaccinePayActivity ? R.id.health_book_vaccine_pay_recycler
                : R.id.health_book_vaccine_time_recycler;
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The text of a view in a row of the list. */
    private static String text(Activity activity, int row, int viewId) {
        return ((TextView) list(activity).findViewHolderForAdapterPosition(row).itemView.findViewById(viewId))
                .getText().toString();
    }

    @Test
    public void markDoseGivenThenClearIt() throws Exception {
        HealthBookVaccineTimeActivity schedule = openSchedule();
        // row 0 is the "出生当天" title, row 1 the first hepatitis B dose
        assertEquals("出生当天", text(schedule, 0, R.id.health_book_vaccine_time_title_text));
        assertEquals("乙肝疫苗", text(schedule, 1, R.id.health_book_vaccine_time_item_content_text_name));
        list(schedule).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.health_book_vaccine_time_item_content_image_status).performClick();
        // the picker opens on 2017-01-01
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> stored(user, "vac/dates#" + baby).getAsJsonObject().has("HepB1"));
        assertEquals("2017-01-01", stored(user, "vac/dates#" + baby).getAsJsonObject().get("HepB1").getAsString());
        schedule = openSchedule();
        assertEquals("2017-01-01", text(schedule, 1, R.id.health_book_vaccine_time_item_content_text_finish));

        list(schedule).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.health_book_vaccine_time_item_content_image_status).performClick();
        waitFor(() -> !stored(user, "vac/dates#" + baby).getAsJsonObject().has("HepB1"));
        schedule = openSchedule();
        assertEquals("", text(schedule, 1, R.id.health_book_vaccine_time_item_content_text_finish));
    }

    @Test
    public void addSelfPaidVaccineToSchedule() throws Exception {
        HealthBookVaccineTimeActivity schedule = openSchedule();
        shadowOf(schedule).clickMenuItem(R.id.vaccine_pay_self);
        HealthBookVaccinePayActivity pay = next(schedule, HealthBookVaccinePayActivity.class);
        waitFor(() -> list(pay).getAdapter() != null);
        // the self-paid list starts at 2 months: title, then the pneumococcal vaccine
        assertEquals("13价肺炎疫苗", text(pay, 1, R.id.health_book_vaccine_pay_content_text_name));
        list(pay).findViewHolderForAdapterPosition(1).itemView.performClick();
        HealthBookVaccineAddDetailActivity detail = next(pay, HealthBookVaccineAddDetailActivity.class);
        detail.findViewById(R.id.health_book_vaccine_detail_layout_status).performClick();
        waitFor(() -> stored(user, "vac/keys#" + baby) != null);
        assertEquals("[\"PCV13\"]", stored(user, "vac/keys#" + baby).toString());

        schedule = openSchedule();
        // 2 months: the polio dose, then the added pneumococcal one
        assertEquals("13价肺炎疫苗", text(schedule, 7, R.id.health_book_vaccine_time_item_content_text_name));
    }
}
