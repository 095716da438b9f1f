package com.ralbedor.fuyou;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirenia.basictools.mvp.view.LoadingDataView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.CryptUtils;
import com.ralbedor.fuyou.presenter.LoginPresenter;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Helpers shared by the tests: the server stand-in (started once, on the port of the base_url
 * setting), waiting for the server's answers on the main looper, a fresh user logged in through
 * the app's own login, and what the server stored for a user.
 * <p>
 * Robolectric loads the test classes anew for each sandbox (SDK, graphics mode...), so the one
 * server of the run is kept in the system properties and reached by reflection with plain Java
 * types.
 */
public final class TestSupport {

    /** The port of the base_url string resource. */
    public static final int PORT = 18080;

    private static final String SERVER_PROPERTY = "fuyou.test.stubServer";
    private static final String USERS_PROPERTY = "fuyou.test.users";

    private TestSupport() {
    }

    /** Starts the server stand-in once for the whole run (a later call finds it running). */
    public static Object startServer() throws Exception {
        synchronized (System.getProperties()) {
            Object server = System.getProperties().get(SERVER_PROPERTY);
            if (server == null) {
                StubServer stubServer = new StubServer(PORT, new File("stubs/server/data.json"));
                stubServer.start();
                server = stubServer;
                System.getProperties().put(SERVER_PROPERTY, server);
                System.getProperties().put(USERS_PROPERTY, new AtomicInteger());
            }
            return server;
        }
    }

    /** Calls one of the server's test methods (StubServer.addUser, stored, profile, uploadedFile). */
    private static Object callServer(String name, Object... args) throws Exception {
        Object server = startServer();
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = String.class;
        }
        Method method = server.getClass().getMethod(name, types);
        try {
            return method.invoke(server, args);
        } catch (InvocationTargetException e) {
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

    /** Idles the main looper until the condition holds (the server's answer arrives on it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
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
        final TestUser user = new TestUser(String.format("137%08d", n), "secret" + n);
        // the server keeps the password as the app sends it
        callServer("addUser", user.phone, CryptUtils.encrypt(user.password), profile == null ? null : profile.toString());

        final Context context = RuntimeEnvironment.getApplication();
        final LoginResult result = new LoginResult();
        new LoginPresenter(result).login(user.phone, user.password, context);
        waitFor(() -> result.done || result.error != null);
        if (result.error != null) {
            throw new AssertionError("login failed: " + result.error);
        }
        waitFor(() -> user.phone.equals(UserManager.getInstance(context).getUserInfo().getCell()));
        return user;
    }

    /** Records what the login presenter reports: showLoading on success, showMessage on failure. */
    private static class LoginResult implements LoadingDataView {
        volatile boolean done;
        volatile String error;

        @Override
        public void showMessage(String message) {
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
}
