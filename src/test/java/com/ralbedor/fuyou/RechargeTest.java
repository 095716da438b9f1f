/*
 * Tests the hospital card's recharge against the test server and a PayTask whose outcome is
 * switched by a static flag. main(bound) logs in a Wuxi user with or without the binding flag and
 * drains the activities the home tab started on its own. recharge() opens the pay screen from the
 * home block and waits for its payLogin field. pay() enters an amount, picks the first payment row
 * and presses pay. Orders are checked through stored(user, "pay/orders") and balances on
 * BalanceActivity.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbedor.fuyou.TestSupport.TestUser;
import com.ralbedor.fuyou.activity.home.BalanceActivity;
import com.ralbedor.fuyou.activity.home.PayForHosActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The hospital card's balance and its recharge through Alipay. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Set by main(); order() and the null checks read the store of this user.
     */
    private TestUser user;

    @After
    public void tearDown() {
        // Restores the not-paid outcome, which balanceShownAndRechargeNotPaid relies on without
        // setting it.
        PayTask.setPaidForTest(false);
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
    }

    /** The main screen of a fresh pregnant user of Wuxi (bound or not). */
    private MainActivity main(boolean bound) throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        if (bound) {
            // Only a bound user gets the property; an unbound profile has no binding entry at all.
            profile.addProperty("binding", "1");
        }
        user = TestSupport.loginNewUser(profile);
        MainActivity main = TestSupport.mainScreen();
        // The hospital block must be laid out before tests can click it.
        waitFor(() -> laidOut(main).findViewById(R.id.ll_hos_pay) != null);
        // Drains every queued start, so the pay screen is the next one seen.
        // rechargeNeedsTheHospitalBinding's null check also depends on this.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the home tab opened on its own (the permission request)
        }
        return main;
    }

    /** The recharge screen from the home hospital block, once the pay login has answered. */
    private PayForHosActivity recharge() throws Exception {
        MainActivity main = main(true);
        click(main.findViewById(R.id.ll_hos_pay));
        PayForHosActivity pay = next(main, PayForHosActivity.class);
        // The private payLogin field is read by reflection; tests pay only once it is non-null.
        waitFor(() -> ReflectionHelpers.getField(pay, "payLogin") != null);
        return pay;
    }

    private static void pay(PayForHosActivity pay, String amount) throws Exception {
        ((EditText) pay.findViewById(R.id.pay_for_hos_edit_amount)).setText(amount);
        // The first row of the payment list is clicked before the pay button.
        click(row((RecyclerView) pay.findViewById(R.id.pay_for_hos_recycler), 0));
        click(pay, R.id.pay_for_hos_button_pay);
    }

    private JsonObject order() throws Exception {
        JsonArray orders = stored(user, "pay/orders").getAsJsonArray();
        // Exactly one order must exist; a second order fails every test that calls this.
        assertEquals(1, orders.size());
        return orders.get(0).getAsJsonObject();
    }

    @Test
    public void balanceShownAndRechargeNotPaid() throws Exception {
        PayForHosActivity pay = recharge();
        pay(pay, "50");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // the order was made on the server, and nothing was credited
        assertEquals("submitted", order().get("status").getAsString());
        // The entered "50" comes back with two decimals, "50.00".
        assertEquals("50.00", order().get("total_fee").getAsString());
        click(pay, R.id.pay_for_hos_text_balance);
        BalanceActivity balance = next(pay, BalanceActivity.class);
        waitFor(() -> text(balance, R.id.tv_balance).equals("0.00"));
        assertEquals("0.00", text(balance, R.id.tv_canpay));
    }

    @Test
    public void rechargePaidCreditsTheCard() throws Exception {
        PayForHosActivity pay = recharge();
        PayTask.setPaidForTest(true);
        // Set paid before paying; "88.5" is credited as "88.50".
        pay(pay, "88.5");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("paid", order().get("status").getAsString());
        // No click: after a successful payment the pay screen opens the balance screen itself.
        BalanceActivity balance = next(pay, BalanceActivity.class);
        waitFor(() -> text(balance, R.id.tv_balance).equals("88.50"));
        assertEquals("0.00", text(balance, R.id.tv_freeze));
    }

    @Test
    public void amountIsRequiredAndMustBeValid() throws Exception {
        PayForHosActivity pay = recharge();
        // The empty-amount toast is read at once, while the zero-amount toast below is polled for.
        pay(pay, "");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        pay(pay, "0");
        waitFor(() -> "充值金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        // Neither rejected amount created any order.
        assertNull(stored(user, "pay/orders"));
    }

    @Test
    public void rechargeNeedsTheHospitalBinding() throws Exception {
        MainActivity main = main(false);
        click(main.findViewById(R.id.ll_hos_pay));
        assertTrue(ShadowToast.showedToast("请先绑定"));
        // The unbound user gets the toast, and no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
