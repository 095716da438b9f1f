package com.ralbedor.fuyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirenia.basictools.mvp.model.SerializableMap;
import com.prirenia.basictools.mvp.view.LoadingDataView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.healthbook.HealthBookTypeActivity;
import com.ralbedor.fuyou.fragment.CollectArticleFragment;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.fragment.KnowFragment;
import com.ralbedor.fuyou.fragment.NewShopFragment;
import com.ralbedor.fuyou.fragment.PersonFragment;
import com.ralbedor.fuyou.presenter.LoginPresenter;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Helpers shared by the tests: the server stand-in (started once, on the port of the base_url
 * setting), waiting for the server's answers on the main looper, a fresh user logged in through
 * the app's own login, what the server stored for a user, and the steps the screens' tests share
 * (clicks, form rows, the health book hub).
 * <p>
 * Robolectric loads the test classes anew for each sandbox (SDK, graphics mode...), so the one
 * server of the run is kept in the system properties and reached by reflection with plain Java
 * types.
 */
public final class TestSupport {

    /** The port of the base_url string resource. */
    public static final int PORT = 18080;

    /**
     * The keys under which the shared objects are kept in the system properties, which every
     * sandbox's class loader sees.
     */
    private static final String SERVER_PROPERTY = "fuyou.test.stubServer";
    private static final String USERS_PROPERTY = "fuyou.test.users";

    private TestSupport() {
    }

    /** Starts the server stand-in once for the whole run (a later call finds it running). */
    public static Object startServer() throws Exception {
        // The lock is the properties object itself, because it is shared across class loaders.
        synchronized (System.getProperties()) {
            Object server = System.getProperties().get(SERVER_PROPERTY);
            if (server == null) {
                // The port must match the app's base_url resource.
                StubServer stubServer = new StubServer(PORT, new File("stubs/server/data.json"));
                stubServer.start();
                server = stubServer;
                System.getProperties().put(SERVER_PROPERTY, server);
                // The user counter is created together with the server, so user numbers are unique
                // across the whole run.
                System.getProperties().put(USERS_PROPERTY, new AtomicInteger());
            }
            return server;
        }
    }

    /** Calls one of the server's test methods (StubServer.addUser, stored, profile, uploadedFile). */
    private static Object callServer(String name, Object... args) throws Exception {
        Object server = startServer();
        // Every parameter is declared as a String, and the types come from the number of
        // arguments, not their values, so null arguments still find the method.
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = String.class;
        }
        Method method = server.getClass().getMethod(name, types);
        try {
            return method.invoke(server, args);
        } catch (InvocationTargetException e) {
            // Unwraps the exception, so the server's own exception reaches the test.
            throw (Exception) e.getCause();
        }
    }

    /** What the server stored for the user under a section key (see HealthBookRoutes), or null. */
    public static JsonElement stored(TestUser user, String key) throws Exception {
        String json = (String) callServer("stored", user.phone, key);
        return json == null ? null : new JsonParser().parse(json);
    }

    /** The user's profile as the server keeps it. */
    public static JsonObject profile(TestUser user) throws Exception {
        return new JsonParser().parse((String) callServer("profile", user.phone)).getAsJsonObject();
    }

    /** A file the user uploaded, by key, or null. */
    public static byte[] uploadedFile(TestUser user, String key) throws Exception {
        return (byte[]) callServer("uploadedFile", user.phone, key);
    }

    /** The SMS code the server sent to the phone (printed to its log, as the SMS shows it), or null. */
    public static String smsCode(String phone) throws Exception {
        return (String) callServer("smsCode", phone);
    }

    /** Idles the main looper until the condition holds (the server's answer arrives on it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 20 seconds. The 20 ms sleeps give other threads time to post answers to
        // the main looper.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** A user made on the server and logged in through the app. */
    public static class TestUser {
        public final String phone;
        public final String password;

        TestUser(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    /** Makes a fresh user on the server and logs in through the app's own login. */
    public static TestUser loginNewUser() throws Exception {
        return loginNewUser(null);
    }

    /**
     * Makes a fresh user on the server, with the given profile fields (may be null; for example
     * "binding": "1") in its user info, and logs in through the app's own login
     * (LoginPresenter.login), waiting until the app has stored the user info.
     */
    public static TestUser loginNewUser(JsonObject profile) throws Exception {
        startServer();
        int n = ((AtomicInteger) System.getProperties().get(USERS_PROPERTY)).incrementAndGet();
        // The first user is "13700000001" with password "secret1"; the 8 digits allow up to
        // 99,999,999 users in a run.
        final TestUser user = new TestUser(String.format("137%08d", n), "secret" + n);
        // the server keeps the password as the app sends it
        callServer("addUser", user.phone, CryptUtils.encrypt(user.password), profile == null ? null : profile.toString());

        final Context context = RuntimeEnvironment.getApplication();
        final LoginResult result = new LoginResult();
        new LoginPresenter(result).login(user.phone, user.password, context);
        // Either callback ends the wait; a failure message turns into an AssertionError.
        waitFor(() -> result.done || result.error != null);
        if (result.error != null) {
            throw new AssertionError("login failed: " + result.error);
        }
        // The user info is stored after the presenter reports, so this waits for it separately.
        waitFor(() -> user.phone.equals(UserManager.getInstance(context).getUserInfo().getCell()));
        return user;
    }

    /** Records what the login presenter reports: showLoading on success, showMessage on failure. */
    private static class LoginResult implements LoadingDataView {
        volatile boolean done;
        volatile String error;

        @Override
        public void showMessage(String message) {
            // A null message is kept as "", so that error still marks a failure.
            error = message == null ? "" : message;
        }

        @Override
        public void showLoading() {
            done = true;
        }

        @Override
        public void showError(String message) {
        }
    }

    /**
     * The main screen of the logged-in user, as the app opens it after login, with new tabs; today's
     * popup ad counts as seen (it would cover the screen's dialogs).
     */
    public static MainActivity mainScreen() {
        newTabs();
        // Saves today as the date the ad was shown.
        SpUtils.saveAdvShowDate(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home grid's "more", then the tool of the name in the full tool list; answers the tool list screen. */
    public static Activity fromToolList(MainActivity main, String name) throws Exception {
        waitFor(() -> {
            RecyclerView grid = laidOut(main).findViewById(R.id.home_list_header_recyclerview_type);
            // "More" is at position 3, so the grid must hold at least 4 tools.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 4;
        });
        click(row(main.findViewById(R.id.home_list_header_recyclerview_type), 3));
        Activity tools = next(main, com.ralbedor.fuyou.activity.home.ToolsActivity.class);
        RecyclerView all = tools.findViewById(R.id.tools_recyclerview);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 8);
        // Every row whose name matches is clicked. The tool's screen is reached from the returned
        // list screen's next start.
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            if (name.equals(text(row(all, i), R.id.tools_item_text))) {
                click(row(all, i));
            }
        }
        return tools;
    }

    /** The tab fragments are process singletons that earlier tests' main screens still hold: the next gets new ones. */
    public static void newTabs() {
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, KnowFragment.class, PersonFragment.class,
                CollectArticleFragment.class}) {
            ReflectionHelpers.setStaticField(tab, "instance", null);
        }
        // The shop fragment's static field is named sInstance, not instance.
        ReflectionHelpers.setStaticField(NewShopFragment.class, "sInstance", null);
    }

    private static String msbUrl() {
        return UserManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getMsbUrl();
    }

    /** Saves the family base info on the server, as the base info screen does. */
    public static void saveBaseInfo(TestUser user) throws Exception {
        // Only the name and the phone number are filled in; every other field is sent as null.
        App.retrofitClient.addHealthBookBaseInfo(msbUrl(), "李梅", null, null, null, null, null, null, null,
                user.phone, null, null, null, null, null, null, null).execute();
    }

    /** Adds a child on the server, as the child add screen does; answers the id of the user's first child. */
    public static String addChild(TestUser user, String name, String sex, String birthday) throws Exception {
        App.retrofitClient.addChild(msbUrl(), name, "", sex, birthday, 1, null, null, null).execute();
        // Answers the id of the first stored child, which may not be the child just added.
        return stored(user, "cdn/bases").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * Clicks a view as a tap would, and lets the frame pass: ButterKnife takes one click a frame and
     * opens again on a post (which a test's end would drop, so it is opened here as well). A view that
     * a user can't see on its laid-out screen (not shown, or of no width or height) is refused.
     */
    public static void click(View view) {
        // A view that can't be seen is given one idle to be drawn again before the view is
        // refused.
        if (!seen(view)) {
            // the screen is drawn again after a change (a dialog shown, a button that typing shows)
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!seen(view)) {
            // The message names the view by its resource entry, or by toString when it has no id.
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + " can't be seen: " + (view.isShown() ? "" : "not shown, ")
                    + view.getWidth() + "x" + view.getHeight() + " px");
        }
        // Re-enables the debounce, which a dropped post would otherwise leave closed.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean seen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Types a value into a health book row's edit box. */
    public static void type(Activity activity, int row, String value) {
        ((EditText) activity.findViewById(row).findViewById(R.id.health_book_detail_item_edit)).setText(value);
    }

    /** Clicks a form row, then the option at the position in the option list it shows. */
    public static void pickOption(Activity activity, int row, int position) {
        click(activity, row);
        click(row(activity.findViewById(R.id.health_book_add_recycler_recycler), position));
    }

    /** Clicks a date row and confirms the date picker (the app's own dialog) on the date it opens on. */
    public static void pickDate(Activity activity, int row) {
        click(activity, row);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Answers the photo source dialog that the screen shows (the GalleryFinal stand-in's or the
     * screen's own) with "from album", and the system picker with a new file of the name.
     */
    public static void pickFromAlbum(Activity activity, String name) throws Exception {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        File photo = new File(activity.getCacheDir(), name);
        // A new three-byte file stands as the chosen photo.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // The pick is over once the GalleryFinal fragment is gone.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("galleryfinal_pick") == null);
    }

    /** The form's submit menu item. */
    public static void submit(Activity activity) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.submit));
    }

    /** The item view at a position of a list, laid out on a tall screen. */
    public static View row(RecyclerView list, int position) {
        // measure(0, 0) is UNSPECIFIED. The 1080 x 20000 px layout binds rows far down the list; a
        // position that still isn't laid out fails on its null holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen laid out on a tall window (lists lay out their rows and headers then). */
    public static View laidOut(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 20000);
        return screen;
    }

    /** The shown TextView of the screen, laid out on a tall window, that holds the text, or null. */
    public static TextView shown(View screen, String text) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 20000);
        return search(screen, text);
    }

    private static TextView search(View view, String text) {
        // Hidden subtrees are skipped, so only shown text is found.
        if (!view.isShown()) {
            return null;
        }
        // Matches on contains, not equality, and returns the first match depth-first.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = search(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of a TextView in a view or on a screen. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Builds the screen an intent names, as the app starts it. */
    public static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /** The screen of the type, opened from a new main screen by a pushed link (a notice's url). */
    public static Activity pushed(String url, Class<? extends Activity> type) throws Exception {
        SerializableMap msg = new SerializableMap();
        msg.setMap(Collections.singletonMap("url", url));
        // Only the home fragment is made new here.
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("msg", msg)).setup().get();
        Intent opened;
        // Skips the screens started before it and those of other types; if the queue empties, the
        // null fails the assertion below.
        do {
            opened = shadowOf(main).getNextStartedActivity();
        } while (opened != null && (opened.getComponent() == null
                || !type.getName().equals(opened.getComponent().getClassName())));
        Assert.assertNotNull(opened);
        return start(opened);
    }

    /** The next screen the activity started, checked to be of the type and built as the app starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the activity started exactly this type of screen next.
        Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The health book hub (HealthBookTypeActivity): clicks the tile until the base info has loaded and
     * the tile opens the expected screen, and builds that screen.
     */
    public static <T extends Activity> T fromBookHub(int tile, Class<T> expected) throws Exception {
        Activity hub = Robolectric.buildActivity(HealthBookTypeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Until the base info has loaded, the tile opens something else, so it is clicked
            // again on every wait round.
            click(hub, tile);
            next[0] = shadowOf(hub).getNextStartedActivity();
            return next[0].getComponent().getClassName().equals(expected.getName());
        });
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }
}
