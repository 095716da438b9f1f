/*
 * Drives the app's tool screens under Robolectric for a freshly logged-in test user. Each test
 * builds a profile, reaches a screen from the home grid, a home card or a direct intent, then
 * checks the rows and texts that the loaded data produce. The private helpers chain together: main
 * logs in and returns the main screen, list waits for a RecyclerView to hold enough rows, homeTool
 * clicks a grid cell, and dietPlan combines these to reach the diet plan. Each next call reads the
 * activity that the click just before it started, so the click-then-next order matters.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbedor.fuyou.activity.home.EatMainActivity;
import com.ralbedor.fuyou.activity.home.EatSearchActivity;
import com.ralbedor.fuyou.activity.home.EatSolidActivity;
import com.ralbedor.fuyou.activity.home.EatSolidDetailActivity;
import com.ralbedor.fuyou.activity.home.ToolsActivity;
import com.ralbedor.fuyou.activity.tools.BabyChangeActivity;
import com.ralbedor.fuyou.activity.tools.FetusChangeActivity;
import com.ralbedor.fuyou.activity.tools.MotherChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The tools (home grid and full list), can I eat, the diet plan, the weekly changes. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** The main screen of a fresh pregnant user, 140 days before the due date (more fields may be given). */
    private static MainActivity main(String profileJson) throws Exception {
        // Parses the caller's JSON so a test can add fields such as healthInfo or bBrith; cityName
        // and confinementDate below are always written over whatever was given.
        JsonObject profile = new JsonParser().parse(profileJson).getAsJsonObject();
        profile.addProperty("cityName", "无锡市");
        // A given pregnantStage is kept, so the born-baby test can pass 3; otherwise 2 is used.
        if (!profile.has("pregnantStage")) {
            profile.addProperty("pregnantStage", 2);
        }
        // The due date is set 140 days ahead, which places today on pregnancy day 140 (140 / 7 =
        // week 20), as the changes test checks.
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        // Login comes before mainScreen, so the main screen is built for this profile.
        TestSupport.loginNewUser(profile);
        return TestSupport.mainScreen();
    }

    /** The list of the screen once its adapter holds the count of rows or more. */
    private static RecyclerView list(Activity activity, int id, int count) throws Exception {
        // The view or its adapter can be missing until data arrive, hence the null checks; the
        // test is >= rather than == so lists that also hold a header or footer still pass.
        waitFor(() -> {
            RecyclerView list = laidOut(activity).findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
        });
        // Looked up again after the wait, since the lambda's local list cannot be returned from
        // it.
        return activity.findViewById(id);
    }

    /** The home grid's tool at the position, clicked. */
    private static void homeTool(MainActivity main, int position) throws Exception {
        // The grid is awaited with at least four cells before the click; the tests use positions
        // 0, 2 and 3.
        click(row(list(main, R.id.home_list_header_recyclerview_type, 4), position));
    }

    @Test
    public void everyToolOpensARegisteredScreen() throws Exception {
        MainActivity main = main("{}");
        RecyclerView grid = list(main, R.id.home_list_header_recyclerview_type, 4);
        assertEquals("胎儿变化", text(row(grid, 0), R.id.home_tool_item_text));
        homeTool(main, 3);
        Activity tools = next(main, ToolsActivity.class);
        // Seven rows are awaited, one for each entry of screens below.
        RecyclerView all = list(tools, R.id.tools_recyclerview, 7);
        // The order must follow the rows of the tools list; null marks the row that opens no
        // screen.
        Class<?>[] screens = {FetusChangeActivity.class, CheckTimeActivity.class, EatMainActivity.class,
                PeriodActivity.class, BabyChangeActivity.class, null, FindAgencyActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(row(all, i));
            // Takes the intent that this row's click started from the tools screen.
            Intent intent = shadowOf(tools).getNextStartedActivity();
            if (screens[i] == null) {
                // the health book needs the hospital binding
                assertNull(intent);
                assertEquals("请先绑定", ShadowToast.getTextOfLatestToast());
                continue;
            }
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // getActivityInfo throws if the target activity is not declared in the manifest, which
            // is what makes the screen count as registered.
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // Starting the screen runs its creation, so a screen that fails to start fails the
            // test.
            TestSupport.start(intent);
            // what the screen started itself (a permission request) is not the next tool's
            while (shadowOf(tools).getNextStartedActivity() != null) {
            }
        }
    }

    @Test
    public void canIEatByCategoryAndBySearch() throws Exception {
        MainActivity main = main("{}");
        homeTool(main, 2);
        Activity eat = next(main, EatMainActivity.class);
        // The categories need at least three rows; the first is checked by its label and then
        // opened.
        RecyclerView types = list(eat, R.id.eat_main_recyclerview, 3);
        assertEquals("水果", text(row(types, 0), R.id.eat_main_item_text));
        click(row(types, 0));
        EatSolidActivity fruits = next(eat, EatSolidActivity.class);
        // the header, the first page of ten, the load-more footer
        RecyclerView foods = list(fruits, R.id.eat_solid_pullrecyclerview, 12);
        // Row 0 is the header, so row 3 is the third fruit.
        assertEquals("山楂", text(row(foods, 3), R.id.eat_solid_item_text_title));
        // the list laid out to its end asks for the next page: the last fruit
        waitFor(() -> row(foods, 0) != null && foods.getAdapter().getItemCount() == 13);
        assertEquals("梨", text(row(foods, 11), R.id.eat_solid_item_text_title));
        click(row(foods, 3));
        Activity detail = next(fruits, EatSolidDetailActivity.class);
        waitFor(() -> "山楂".equals(text(detail, R.id.toolbar_title)));
        // substring(2) drops the first two characters of the field before its value is compared.
        assertEquals("慎吃", text(detail, R.id.eat_solid_detail_text_pregnant_value).substring(2));
        // Compared with the string resource, so the check follows the resource's wording.
        assertEquals(detail.getString(R.string.eat_solid_status_good), text(detail, R.id.eat_solid_detail_text_zyz));

        // Search opens from the category screen, which is still there under the fruit list and the
        // detail screen.
        click(eat, R.id.eat_main_layout_search);
        Activity search = next(eat, EatSearchActivity.class);
        ((EditText) search.findViewById(R.id.eat_search_edit_keyword)).setText("萝卜");
        click(search, R.id.eat_search_text_search);
        RecyclerView found = list(search, R.id.eat_search_pullrecyclerview, 2);
        assertEquals("萝卜干", text(row(found, 1), R.id.eat_solid_item_text_title));
        click(row(found, 1));
        // The detail screen gets the food's id as the int extra "id"; the default of -1 can never
        // equal 15.
        assertEquals(15, next(search, EatSolidDetailActivity.class).getIntent().getIntExtra("id", -1));
    }

    @Test
    public void searchWithoutAKeywordAsksForIt() throws Exception {
        TestSupport.loginNewUser();
        // Built directly rather than through the home grid; only a login is needed.
        Activity search = Robolectric.buildActivity(EatSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.eat_search_edit_keyword)).setText("  ");
        click(search, R.id.eat_search_text_search);
        assertEquals("请先输入食材名称", ShadowToast.getTextOfLatestToast());
        // A keyword of spaces counts as empty: the toast asks for one and no adapter is ever set
        // on the result list.
        assertNull(((RecyclerView) search.findViewById(R.id.eat_search_pullrecyclerview)).getAdapter());
    }

    /** The diet plan of a user with the indicators (edema as given), from the home grid's 能不能吃. */
    private static Activity dietPlan(String edema) throws Exception {
        // The edema flag is spliced in as a string so callers choose '1' or '0'; the blood
        // pressure of 150/95 is fixed for every caller.
        MainActivity main = main("{healthInfo: {BloodPress: '150/95', Edema: '" + edema + "', pBloodSugar: '4.6', FetalHeartSound: '140',"
                + " pPastAnemia: '0', pPastHeart: '0', pPastThyr: '0', pPastNephritis: '0'}}");
        homeTool(main, 2);
        Activity eat = next(main, EatMainActivity.class);
        // The plan opens from the category screen's data entry, not from the grid itself.
        click(eat, R.id.eat_main_layout_data);
        return next(eat, EatActivity.class);
    }

    @Test
    public void dietPlanFromMyIndicatorsAndARecipe() throws Exception {
        Activity plan = dietPlan("1");
        // high blood pressure with its two recipes, edema with its one
        RecyclerView rows = list(plan, R.id.eat_recyclerview, 5);
        assertEquals("血压偏高", text(row(rows, 0), R.id.evalute_head_text_result));
        assertEquals("水肿", text(row(rows, 3), R.id.evalute_head_text_result));
        assertEquals("冬瓜鲫鱼汤", text(row(rows, 4), R.id.evaluate_list_item_text_title));
        // Row 1 is the first blood-pressure recipe.
        click(row(rows, 1));
        Activity recipe = next(plan, FoodDetailActivity.class);
        waitFor(() -> "芹菜炒百合".equals(text(recipe, R.id.food_detail_text_name)));
        assertEquals("芹菜200克，百合50克", text(recipe, R.id.food_detail_text_material));
    }

    @Test
    public void bloodPressureAndSugarEnteredForThePlan() throws Exception {
        // Edema '0' leaves only the blood-pressure result in the plan.
        Activity plan = dietPlan("0");
        // list is called inside the condition, so the row is read afresh on every check.
        waitFor(() -> "血压偏高".equals(text(row(list(plan, R.id.eat_recyclerview, 3), 0), R.id.evalute_head_text_result)));
        // a normal blood pressure, then a high blood sugar
        click(plan, R.id.eat_text_blood_pressure);
        Dialog pressure = ShadowDialog.getLatestDialog();
        ((EditText) pressure.findViewById(R.id.eat_blood_pressure_input_systolic)).setText("110");
        ((EditText) pressure.findViewById(R.id.eat_blood_pressure_input_diastolic)).setText("70");
        click(pressure.findViewById(R.id.eat_blood_pressure_input_change));
        // After 110/70 the first row is the all-normal head.
        waitFor(() -> "各项指标正常".equals(text(row(list(plan, R.id.eat_recyclerview, 3), 0), R.id.evalute_head_text_result)));
        click(plan, R.id.eat_text_blood_sugar);
        Dialog sugar = ShadowDialog.getLatestDialog();
        // an empty field is no reading: the dialog stays open
        click(sugar.findViewById(R.id.eat_blood_sugar_input_change));
        assertTrue(sugar.isShowing());
        ((EditText) sugar.findViewById(R.id.eat_blood_sugar_input_systolic)).setText("6.2");
        click(sugar.findViewById(R.id.eat_blood_sugar_input_change));
        // After a blood sugar of 6.2, the sugar result becomes the first row.
        waitFor(() -> "血糖偏高".equals(text(row(list(plan, R.id.eat_recyclerview, 2), 0), R.id.evalute_head_text_result)));
        // Exactly two rows remain once the sugar result replaces the all-normal head.
        assertEquals(2, ((RecyclerView) plan.findViewById(R.id.eat_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void withoutIndicatorsThePlanIsEmpty() throws Exception {
        TestSupport.loginNewUser();
        // This user has no health data, so the plan shows its no-result layout with the
        // empty-result string.
        Activity plan = Robolectric.buildActivity(EatActivity.class).setup().get();
        waitFor(() -> plan.findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        assertEquals(plan.getString(R.string.result_no_empty), text(plan, R.id.no_result_text));
    }

    @Test
    public void changesOfTheFetusTheMotherAndTheBabyPageByDay() throws Exception {
        MainActivity main = main("{}");
        // the stage card opens the mother's changes on today, day 140 (week 20)
        waitFor(() -> laidOut(main).findViewById(R.id.home_topview_middle_button_mother) != null);
        View mother = main.findViewById(R.id.home_topview_middle_button_mother);
        Intent[] next = new Intent[1];
        // The click is repeated until it starts an activity; the one-element array lets the lambda
        // hand the intent out.
        waitFor(() -> {
            click(mother);
            return (next[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        MotherChangeActivity mom = (MotherChangeActivity) TestSupport.start(next[0]);
        // Eleven rows are ten days and the footer.
        RecyclerView days = list(mom, R.id.mother_change_recycler, 11);
        assertEquals("孕20周", text(mom, R.id.mother_change_text_time));
        assertEquals("可以感到胎动，注意补钙补铁", text(row(days, 0), R.id.mother_change_item_text_content));
        // pulled down: the ten days before
        mom.onRefresh();
        // Ten days before day 140 is day 130, and 130 = 18 × 7 + 4, so the header moves to week 18
        // plus 4 days.
        waitFor(() -> "孕18周+4天".equals(text(mom, R.id.mother_change_text_time)));

        // the tool opens the fetus from the first day
        homeTool(main, 0);
        FetusChangeActivity fetus = next(main, FetusChangeActivity.class);
        RecyclerView fetusDays = list(fetus, R.id.fetus_change_recycler, 11);
        // Opened from the grid with no day given, the list starts at the first day.
        assertEquals("+1天", text(row(fetusDays, 0), R.id.fetus_change_item_text_days));
    }

    @Test
    public void babyChangesFromTheHomeCardOfABornBaby() throws Exception {
        // bBrith is 30 days ago, so the baby is on day 30.
        MainActivity main = main("{pregnantStage: 3, bBrith: '" + LocalDate.now().minusDays(30) + "'}");
        waitFor(() -> laidOut(main).findViewById(R.id.home_topview_after_button_grow) != null);
        Intent[] next = new Intent[1];
        waitFor(() -> {
            click(main.findViewById(R.id.home_topview_after_button_grow));
            next[0] = shadowOf(main).getNextStartedActivity();
            // Intents whose index is not 30 are dropped and the button is clicked again until the
            // index matches the baby's age in days.
            return next[0] != null && next[0].getIntExtra("index", 0) == 30;
        });
        BabyChangeActivity baby = (BabyChangeActivity) TestSupport.start(next[0]);
        RecyclerView days = list(baby, R.id.baby_change_recycler, 11);
        assertEquals("第30天", text(row(days, 0), R.id.baby_change_item_text_days));
        assertEquals("能短暂抬头，会注视人脸", text(row(days, 0), R.id.baby_change_item_text_content));
    }

    @Test
    public void theLastDaysOfThePregnancyEndThePaging() throws Exception {
        TestSupport.loginNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FetusChangeActivity.class);
        // Starting at 275 leaves only the last six days of the 280.
        intent.putExtra("index", 275);
        FetusChangeActivity fetus = (FetusChangeActivity) TestSupport.start(intent);
        // days 275 to 280 and the end footer
        RecyclerView days = list(fetus, R.id.fetus_change_recycler, 7);
        // Row 5 is the sixth day, day 280.
        assertEquals("+0天", text(row(days, 5), R.id.fetus_change_item_text_days));
        // a last page of ten days: the empty page after it ends the paging too
        intent.putExtra("index", 271);
        FetusChangeActivity lastTen = (FetusChangeActivity) TestSupport.start(intent);
        list(lastTen, R.id.fetus_change_recycler, 11);
        // The end text appears only after the empty page that follows the last full one.
        waitFor(() -> TestSupport.shown(lastTen.getWindow().getDecorView(), lastTen.getString(R.string.loading_end)) != null);
    }
}
