/*
 * Robolectric tests of the pre-pregnancy section of the health book, each starting from a new user
 * with saved base info. The self-record test types height and weight and checks the derived BMI
 * and figure, both on screen and in stored(user, "pre/preInfo"). The period test marks today on
 * the calendar screen, follows the save into the temperature chart, then reopens the calendar and
 * taps today's cell until the saved marks show. Helpers locate the calendar cell by pixel position
 * and read a switch's state from the resource its image was made from.
 */
package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.fromBookHub;
import static com.ralbedor.fuyou.TestSupport.loginNewUser;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.submit;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.type;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.TestSupport.TestUser;
import com.ralbedor.fuyou.activity.healthbook.unpregnant.HealthBookUnMotherActivity;
import com.ralbedor.fuyou.activity.healthbook.unpregnant.HealthBookUnPeriodActvity;
import com.ralbedor.fuyou.activity.healthbook.unpregnant.HealthBookUnPregnantActivity;
import com.ralbedor.fuyou.activity.healthbook.unpregnant.HealthBookUnPregnantChartActvity;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The pre-pregnancy section, reached from the health book hub. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookUnPregnantTest {

    private TestUser user;

    @Before
    public void setUp() throws Exception {
        user = loginNewUser();
        TestSupport.saveBaseInfo(user);
    }

    /** The hub's pre-pregnancy tile, once the base info is loaded. */
    private static HealthBookUnPregnantActivity openSection() throws Exception {
        return fromBookHub(R.id.health_book_type_unpregnant, HealthBookUnPregnantActivity.class);
    }

    /**
     * Opens the section, taps its self row, and takes the started screen from next. It returns
     * only after the dialog shown on opening has closed, so typed values are not entered while
     * that dialog is up.
     */
    private static HealthBookUnMotherActivity openSelfRecord() throws Exception {
        HealthBookUnPregnantActivity section = openSection();
        click(section, R.id.health_book_unpregnant_itemview_self);
        HealthBookUnMotherActivity self = next(section, HealthBookUnMotherActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return self;
    }

    /**
     * The generic findViewById lets the caller treat the row as a HealthBookDetailItemView and
     * read its getValueStr.
     */
    private static HealthBookDetailItemView row(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void selfRecordSavedReadBackAndFlagged() throws Exception {
        HealthBookUnMotherActivity self = openSelfRecord();
        type(self, R.id.health_book_un_mother_item_mother_marrage_age, "24");
        // a height of 0 gives no BMI
        type(self, R.id.health_book_un_mother_item_mother_height, "0");
        type(self, R.id.health_book_un_mother_item_mother_weight, "55");
        // With a height of 0, BMI is left as null, not "0" and not an infinite value.
        assertNull(row(self, R.id.health_book_un_mother_item_mother_bmi).getValueStr());
        // Retyping the height recomputes the BMI. 55 kg at 1.60 m gives 55 / 2.56 = 21.484…, which
        // is stored as "21.48".
        type(self, R.id.health_book_un_mother_item_mother_height, "160");
        submit(self);
        waitFor(self::isFinishing);
        JsonObject saved = stored(user, "pre/preInfo").getAsJsonObject();
        assertEquals("24", saved.get("mMarryAge").getAsString());
        // BMI and figure are worked out from height and weight
        assertEquals("21.48", saved.get("mBMI").getAsString());
        assertEquals("正常体重", saved.get("mFigure").getAsString());

        HealthBookUnPregnantActivity section = openSection();
        // The reopen is held until the section's self row reports isLooked after the save.
        waitFor(((HealthBookContentItemView) section.findViewById(R.id.health_book_unpregnant_itemview_self))::isLooked);
        self = openSelfRecord();
        assertEquals("24", row(self, R.id.health_book_un_mother_item_mother_marrage_age).getValueStr());
        assertEquals("21.48", row(self, R.id.health_book_un_mother_item_mother_bmi).getValueStr());
    }

    /** Taps a day of the shown month on the calendar (30dp weekday row, 44dp rows, Sunday first). */
    private static void tapDay(View calendar, Calendar day) {
        // The calendar is measured at exactly 700 px wide with an unspecified height and then laid
        // out, so cells have positions before the touch is sent.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0);
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Zero-based cell index: the weekday offset of the 1st (Sunday = 0) plus the day minus
        // one. For a month starting on Wednesday (DAY_OF_WEEK 4), day 15 gives 3 + 14 = 17, which
        // is column 3, row 2.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        float density = calendar.getResources().getDisplayMetrics().density;
        // Seven 100 px columns across the 700 px width; the tap lands at the column's centre, for
        // example 350 for column 3.
        float x = cell % 7 * 100 + 50;
        // In dp, scaled to pixels: a 30 dp weekday header, 44 dp per row, plus 22 to reach the
        // row's centre. Row 2 gives 140 dp.
        float y = (30 + cell / 7 * 44 + 22) * density;
        long now = SystemClock.uptimeMillis();
        // A down followed by an up 50 ms later at the same point forms one tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean switchedOn(Activity activity, int id) {
        ImageView image = activity.findViewById(id);
        // The switch counts as on only when its drawable was created from the "yes" resource.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.health_book_switch_yes;
    }

    @Test
    public void periodAndTemperatureMarkedShownOnCalendarAndChart() throws Exception {
        HealthBookUnPregnantActivity section = openSection();
        click(section, R.id.health_book_unpregnant_itemview_period);
        HealthBookUnPeriodActvity period = next(section, HealthBookUnPeriodActvity.class);
        // today is selected: mark it as a period day at 36.8
        click(period, R.id.health_book_unperiod_image_menstruation);
        ((EditText) period.findViewById(R.id.health_book_unperiod_item_temperature)).setText("36.8");
        click(period, R.id.health_book_unperiod_button_submit);
        // The save is complete once the chart screen has been started. peek leaves the intent in
        // place, so next below still receives it.
        waitFor(() -> shadowOf(period).peekNextStartedActivity() != null);
        JsonObject saved = stored(user, "pre/preRecord").getAsJsonArray().get(0).getAsJsonObject();
        Calendar today = Calendar.getInstance();
        // %tF formats today as yyyy-MM-dd, which is how recordDate is stored.
        assertEquals(String.format("%tF", today), saved.get("recordDate").getAsString());
        assertEquals("1", saved.get("isMenstruation").getAsString());
        assertEquals("36.8", saved.get("temperature").getAsString());

        // after saving, the month's temperature chart opens
        HealthBookUnPregnantChartActvity chart = next(period, HealthBookUnPregnantChartActvity.class);
        LineChart line = chart.findViewById(R.id.health_book_unpregnant_chart_chart);
        waitFor(() -> line.getData() != null);
        // With a single point saved, the chart's maximum y equals that temperature, within a float
        // tolerance of 0.01.
        assertEquals(36.8f, line.getData().getYMax(), 0.01f);

        // reopened, the calendar shows the day's marks when the day is tapped
        click(section, R.id.health_book_unpregnant_itemview_period);
        HealthBookUnPeriodActvity reopened = next(section, HealthBookUnPeriodActvity.class);
        // The day's marks load asynchronously and show only for the selected day, so the tap is
        // repeated until the switch turns on.
        waitFor(() -> {
            tapDay(reopened.findViewById(R.id.mcvCalendar), today);
            return switchedOn(reopened, R.id.health_book_unperiod_image_menstruation);
        });
        // Only the period mark was set, so the other switch stays off.
        assertFalse(switchedOn(reopened, R.id.health_book_unperiod_image_love));
        assertEquals("36.8", text(reopened, R.id.health_book_unperiod_item_temperature));
    }
}
