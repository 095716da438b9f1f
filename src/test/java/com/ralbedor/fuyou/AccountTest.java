/*
 * End-to-end Robolectric tests of the account screens against the test server: logging in,
 * registering with an SMS code, resetting a forgotten password and a forced password change. Most
 * tests first create a user on the server through TestSupport.loginNewUser with a profile JSON.
 * They then drive the real activities by typing into fields and clicking, and follow each started
 * intent to the next screen. They wait with TestSupport.waitFor wherever the server answers.
 * Results are read from toasts, the latest dialog, the started intents and the values that SpUtils
 * stored.
 */
package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.person.SettingsActivity;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.activity.welcome.LoginActivity;
import com.ralbedor.fuyou.activity.welcome.PasswordEditActivity;
import com.ralbedor.fuyou.activity.welcome.PasswordForgetActivity;
import com.ralbedor.fuyou.activity.welcome.RegisterActivity;
import com.ralbedor.fuyou.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account: log in, register with the SMS code, reset a forgotten password, change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Used to read strings and the SpUtils values the screens save.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        TestSupport.TestUser user = TestSupport.loginNewUser(placed());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.click(welcome, R.id.welcome_button_login);
        LoginActivity login = TestSupport.next(welcome, LoginActivity.class);
        TestSupport.click(login, R.id.login_text_forget_password);
        PasswordForgetActivity forget = TestSupport.next(login, PasswordForgetActivity.class);
        type(forget, R.id.password_forget_edit_phone, user.phone);
        TestSupport.click(forget, R.id.password_forget_button_code);
        // The code is sent asynchronously; TestSupport.smsCode returns null until the server has
        // issued one for this phone.
        TestSupport.waitFor(() -> TestSupport.smsCode(user.phone) != null);
        type(forget, R.id.password_forget_edit_code, TestSupport.smsCode(user.phone));
        type(forget, R.id.password_forget_edit_password, "renewed1");
        TestSupport.click(forget, R.id.password_forget_button_reset);
        // peek, not get, leaves the intent in the queue so TestSupport.next can take it below.
        TestSupport.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(app.getString(R.string.login_reset_success), ShadowToast.getTextOfLatestToast());
        // the login screen it opens logs in with the new password and keeps it for the next start
        Intent next = logIn(TestSupport.next(forget, LoginActivity.class), user.phone, "renewed1");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both the phone and the new password are saved under user_name and user_password, so the
        // next start can log in without typing.
        assertEquals(user.phone, SpUtils.getString(app, "user_name", null));
        assertEquals("renewed1", SpUtils.getString(app, "user_password", null));
    }

    @Test
    public void registersWithTheSmsCode() throws Exception {
        // A fixed number; the register flow needs a phone that has no account yet.
        String phone = "13600000001";
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.click(welcome, R.id.welcome_button_register);
        RegisterActivity register = TestSupport.next(welcome, RegisterActivity.class);
        type(register, R.id.register_edit_phone, phone);
        TestSupport.click(register, R.id.register_button_code_send);
        TestSupport.waitFor(() -> TestSupport.smsCode(phone) != null);
        type(register, R.id.register_edit_password, "first123");
        // a wrong code is refused with the server's message
        type(register, R.id.register_edit_code, "000000".equals(TestSupport.smsCode(phone)) ? "111111" : "000000");
        TestSupport.click(register, R.id.register_button_register);
        // The refusal is shown in a dialog with the server's message, not in a toast.
        TestSupport.waitFor(() -> "验证码错误".equals(dialogMessage()));
        type(register, R.id.register_edit_code, TestSupport.smsCode(phone));
        TestSupport.click(register, R.id.register_button_register);
        TestSupport.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        // After registering, the app goes to InitialHomeActivity with from_home true rather than
        // to the main screen.
        assertEquals(InitialHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_home", false));
        // The register-success broadcast must have gone out, found by its action among all
        // broadcasts the app sent.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "leyun_register_success".equals(i.getAction())));
        assertEquals("first123", SpUtils.getString(app, "user_password", null));
        // the server keeps the new user with the password
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, "first123");
    }

    @Test
    public void forcedPasswordChangeIsKept() throws Exception {
        JsonObject profile = placed();
        // pwdEdit 1 in the profile makes the server require a password change at login.
        profile.addProperty("pwdEdit", 1);
        TestSupport.TestUser user = TestSupport.loginNewUser(profile);
        // the settings row opens the same screen, with back
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.click(settings, R.id.settings_password);
        // From settings the password screen opens without the hind_back extra, so back works
        // there.
        assertEquals(PasswordEditActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Intent forced = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), user.phone, user.password);
        // The login-started intent carries hind_back true, which the next lines show disables
        // back.
        assertTrue(forced.getBooleanExtra("hind_back", false));
        Activity edit = TestSupport.start(forced);
        TestSupport.click(edit, R.id.password_edit_button_code);
        TestSupport.waitFor(() -> TestSupport.smsCode(user.phone) != null);
        type(edit, R.id.password_edit_edit_code, TestSupport.smsCode(user.phone));
        type(edit, R.id.password_edit_edit_old, user.password);
        type(edit, R.id.password_edit_edit_new, "changed1");
        // Back must not close the screen while the change is forced.
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        TestSupport.click(edit, R.id.password_edit_edit_button_sure);
        // Saving closes the screen only after the server accepts, hence the wait.
        TestSupport.waitFor(() -> edit.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("changed1", SpUtils.getString(app, "user_password", null));
        // the server keeps the new password, and no longer asks for a change
        Intent next = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), user.phone, "changed1");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPasswordThenAsksThePeriod() throws Exception {
        JsonObject preparing = placed();
        // pregnantStage 1 is the preparing-for-pregnancy stage; with no period data, login goes to
        // HomeBePregnantActivity.
        preparing.addProperty("pregnantStage", 1);
        TestSupport.TestUser user = TestSupport.loginNewUser(preparing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, "");
        // Empty fields are refused locally and at once, so the toasts are checked without waiting.
        // The password field is still empty after the phone is typed.
        TestSupport.click(login, R.id.bt_login);
        assertEquals(app.getString(R.string.init_phone_first), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_user, user.phone);
        TestSupport.click(login, R.id.bt_login);
        assertEquals(app.getString(R.string.login_edit_password), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "wrong99");
        TestSupport.click(login, R.id.bt_login);
        // A wrong password reaches the server; its message comes back as a toast.
        TestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity consumes the queue, so this shows that none of the three refused
        // attempts started a screen.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
        // a user preparing for pregnancy with no period data gives it first
        Intent next = logIn(login, user.phone, user.password);
        assertEquals(HomeBePregnantActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordFormsRefuseMissingCodesAndShortPasswords() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Seven digits are refused as an illegal phone before any code is requested.
        type(register, R.id.register_edit_phone, "1360000");
        TestSupport.click(register, R.id.register_button_code_send);
        assertEquals(app.getString(R.string.init_phone_legal), dialogMessage());
        TestSupport.click(register, R.id.register_button_register);
        assertEquals(app.getString(R.string.init_phone_code_first), dialogMessage());
        type(register, R.id.register_edit_code, "123456");
        // Five characters is too short. registersWithTheSmsCode shows that eight are accepted.
        type(register, R.id.register_edit_password, "abc12");
        TestSupport.click(register, R.id.register_button_register);
        assertEquals(app.getString(R.string.login_register_password_remind), dialogMessage());

        // The edit screen reports the same checks by toast, while registration uses a dialog.
        Activity edit = Robolectric.buildActivity(PasswordEditActivity.class).setup().get();
        TestSupport.click(edit, R.id.password_edit_edit_button_sure);
        assertEquals(app.getString(R.string.login_edit_password_code_first), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.password_edit_edit_code, "123456");
        type(edit, R.id.password_edit_edit_old, "secret1");
        type(edit, R.id.password_edit_edit_new, "new12");
        TestSupport.click(edit, R.id.password_edit_edit_button_sure);
        assertEquals(app.getString(R.string.login_edit_password_new_vaild), ShadowToast.getTextOfLatestToast());
    }

    /** A profile that has a city and a stage, so that logging in goes on to the main screen. */
    private static JsonObject placed() {
        // Without a city and a stage, login would go to a setup screen instead of MainActivity.
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        return profile;
    }

    /**
     * Sets the text directly, with no key events, which is enough for screens that read the field
     * on click.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The message of the latest dialog (BaseActivity.showMessage), or null. */
    private static String dialogMessage() {
        // Null when no dialog has been shown yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of an AlertDialog. Another kind of dialog
        // yields null here rather than an error.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Logs in through the login screen and answers the screen it goes on to. */
    private static Intent logIn(Activity login, String phone, String password) throws Exception {
        type(login, R.id.et_user, phone);
        type(login, R.id.et_password, password);
        TestSupport.click(login, R.id.bt_login);
        // Peeks so that waiting does not consume the intent; the next line takes it and returns
        // it.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }
}
