package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.period.DatePeriodView;
import com.ralbedor.fuyou.period.DayCellView;
import com.ralbedor.fuyou.period.DayInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

/** The period calendar and the "trying to conceive" home card. */
@RunWith(RobolectricTestRunner.class)
public class PeriodTest {

    /**
     * ARGB ints, in the form getCurrentTextColor returns them; they must equal the text colours
     * the calendar cells draw with.
     */
    private static final int PERIOD = 0xFFFF5C8A;
    private static final int SAFE = 0xFF4CAF50;
    private static final int OVULATION = 0xFFFF9800;

    private TestSupport.TestUser user;

    /** The home tab is one fragment kept for the app's life: each main screen here (and after) gets a new one. */
    @Before
    @After
    public void newHomeTab() {
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
    }

    /** The main screen of a fresh preparing user: last period, 5 days long, in a 28-day cycle. */
    private MainActivity main(LocalDate lastPeriod, String cycle) throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "南京市");
        profile.addProperty("pregnantStage", 1);
        profile.addProperty("lastPeriod", lastPeriod.toString());
        profile.addProperty("period", "5");
        profile.addProperty("cycle", cycle);
        user = TestSupport.loginNewUser(profile);
        MainActivity main = TestSupport.mainScreen();
        // The home card appears only after the feed has come, so wait for it.
        waitFor(() -> shown(main));
        return main;
    }

    /** Whether the home card is shown (the home list lays out its header once the feed came). */
    private static boolean shown(MainActivity main) {
        View card = laidOut(main).findViewById(R.id.home_topview_before);
        return card != null && card.isShown();
    }

    /** The calendar page of the month the screen shows, as the screen lays it out. */
    private static DatePeriodView page(Activity calendar) {
        // Runs pending main-thread work so the pager has created and laid out its pages.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = calendar.findViewById(R.id.period_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            DatePeriodView page = (DatePeriodView) pager.getChildAt(i);
            // The pager also keeps neighbouring months as children, so the page is the one whose
            // year and month equal the month header.
            if (page.getYearAndmonth().equals(text(calendar, R.id.period_text_month))) {
                return page;
            }
        }
        throw new AssertionError("no page");
    }

    /** The cell of a day of the page's month (or of the next month's days shown after it). */
    private static DayCellView cell(DatePeriodView page, int day, boolean thisMonth) {
        for (int i = 0; i < page.getChildCount(); i++) {
            DayInfo info = ReflectionHelpers.getField(page.getChildAt(i), "dayInfo");
            // Day numbers repeat between this month and the next month's days shown after it, so
            // both the day and the enabled flag must match.
            if (info.enabled == thisMonth && info.day == day) {
                return (DayCellView) page.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** The colour the day's number is drawn in: period, safe or ovulation. */
    private static int colour(DatePeriodView page, int day) {
        return ((TextView) cell(page, day, true).findViewById(R.id.period_item_date_card_text_date)).getCurrentTextColor();
    }

    /** Clicks a day and the popup's "period starts". */
    private static void markStart(DatePeriodView page, int day) {
        DayCellView cell = cell(page, day, true);
        // The cell's first child takes the click and opens the popup, which the cell keeps in its
        // menuPopup field.
        click(cell.getChildAt(0));
        PopupWindow popup = ReflectionHelpers.getField(cell, "menuPopup");
        click(popup.getContentView().findViewById(R.id.period_settings_layout_start));
    }

    @Test
    public void homeCardOpensTheCalendarWhereAMarkedStartIsStoredAndShown() throws Exception {
        LocalDate today = LocalDate.now();
        // A last period 14 days ago in a 28-day cycle puts the next one 14 days ahead, so today is
        // the ovulation day and the calendar colours it that way.
        MainActivity main = main(today.minusDays(14), "28");
        // 14 days before the next period: the ovulation day, the card's peak
        assertEquals("90%", text(main, R.id.home_topview_prepro));
        // the day strip takes its pages' height: today's page shows its day above the calendar entry
        ViewPager strip = main.findViewById(R.id.home_topview_before_homeviewpager);
        // Lets the strip's pager create and measure its pages before their heights are read.
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView date = strip.getChildAt(i).findViewById(R.id.home_period_item_text_date);
            // Keeps the last strip child whose date text equals today's day number. The strip
            // holds only the pages its pager has created, and today's must be one of them.
            page = String.valueOf(today.getDayOfMonth()).contentEquals(date.getText()) ? strip.getChildAt(i) : page;
        }
        TextView day = page.findViewById(R.id.home_period_item_text_date);
        // The strip is sized to its pages, and its bottom must not reach below the top of the
        // calendar entry under it.
        assertTrue(day.getHeight() > 0 && page.getHeight() <= strip.getHeight());
        assertTrue(strip.getBottom() <= main.findViewById(R.id.home_topview_before_text_period).getTop());
        click(main, R.id.home_topview_before_text_period);
        Activity calendar = next(main, PeriodActivity.class);
        assertEquals(OVULATION, colour(page(calendar), today.getDayOfMonth()));

        markStart(page(calendar), today.getDayOfMonth());
        // The start is stored asynchronously, so wait until the profile's lastPeriod is today.
        waitFor(() -> today.toString().equals(TestSupport.profile(user).get("lastPeriod").getAsString()));
        // Marking a start keeps the period length of 5 given at login.
        assertEquals(5, TestSupport.profile(user).get("period").getAsInt());
        assertEquals(PERIOD, colour(page(calendar), today.getDayOfMonth()));
        // read back: the calendar opened again shows the stored period
        calendar = Robolectric.buildActivity(PeriodActivity.class).setup().get();
        assertEquals(PERIOD, colour(page(calendar), today.getDayOfMonth()));
    }

    @Test
    public void theCalendarShowsThePeriodAndOvulationDaysComputedFromTheCycle() throws Exception {
        // the last period began 28 days before this month's first day: the next one is the 1st to the 5th
        MainActivity main = main(LocalDate.now().withDayOfMonth(1).minusDays(28), "28");
        click(main, R.id.home_topview_before_text_period);
        DatePeriodView page = page(next(main, PeriodActivity.class));
        // With a 28-day cycle the period after that starts on the 29th (1 + 28). Fourteen days
        // before it is the 15th. The checked ovulation window runs from 5 days before that (the
        // 10th) to 4 days after (the 19th), with the 9th and 20th safe on either side.
        int[] days = {1, 5, 6, 9, 10, 19, 20};
        int[] colours = {PERIOD, PERIOD, SAFE, SAFE, OVULATION, OVULATION, SAFE};
        for (int i = 0; i < days.length; i++) {
            assertEquals("day " + days[i], colours[i], colour(page, days[i]));
        }
    }

    @Test
    public void aFutureDayCannotBeMarked() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        MainActivity main = main(LocalDate.now().minusDays(14), "28");
        click(main, R.id.home_topview_before_text_period);
        Activity calendar = next(main, PeriodActivity.class);
        // If tomorrow is the 1st, today ends the month and tomorrow's cell is one of the next
        // month's days shown after it, so it is looked up with thisMonth false.
        click(cell(page(calendar), tomorrow.getDayOfMonth(), tomorrow.getDayOfMonth() != 1).getChildAt(0));
        assertEquals("未来不能记录呢宝贝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCycleOfZeroOnTheStageScreenStillShowsTheHomeCard() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "南京市");
        profile.addProperty("pregnantStage", 1);
        // No lastPeriod, period or cycle is given, which makes this a preparing user without
        // period data.
        TestSupport.loginNewUser(profile);
        // the launch opens it for a preparing user without period data
        Activity stage = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeBePregnantActivity.class));
        ((TextView) stage.findViewById(R.id.be_pregnant_text_last_period)).setText(LocalDate.now().minusDays(3).toString());
        ((EditText) stage.findViewById(R.id.be_pregnant_edit_period)).setText("5");
        ((EditText) stage.findViewById(R.id.be_pregnant_edit_cycle)).setText("0");
        click(stage, R.id.be_pregnant_button_use);
        // The stage screen finishes once its data is saved.
        waitFor(stage::isFinishing);
        // the home card predicts nothing from a cycle of 0 (it used to loop for ever); the period itself shows
        MainActivity main = next(stage, MainActivity.class);
        waitFor(() -> shown(main));
        assertTrue(main.findViewById(R.id.home_topview_prepro).isShown());
        click(main, R.id.home_topview_before_text_period);
        Activity calendar = next(main, PeriodActivity.class);
        // A period that began 3 days ago and lasts 5 days covers today.
        assertEquals(PERIOD, colour(page(calendar), LocalDate.now().getDayOfMonth()));
    }
}
