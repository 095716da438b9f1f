/*
 * Unit tests of ApiCallback's dispatch rule. An anonymous subclass records each hook call as a
 * string in a list, and each test feeds it responses and then compares the whole list. This checks
 * the order of the calls as well as their content.
 */
package com.prirenia.basictools.retrofit;

import static org.junit.Assert.assertEquals;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/** The answer envelope rule every screen rests on: status 0 is success, anything else an error. */
public class ApiCallbackTest {

    /**
     * JUnit makes a new test-class instance for each test, so this list starts empty in each one.
     */
    private final List<String> seen = new ArrayList<>();

    /** A caller that, like most presenters, overrides only onSuccess and onFailure. */
    private final ApiCallback<BaseModule> callback = new ApiCallback<BaseModule>() {
        @Override
        public void onSuccess(BaseModule model) {
            seen.add("success");
        }

        @Override
        public void onFailure(String message) {
            seen.add("failure:" + message);
        }
    };

    /**
     * Builds the envelope the server returns: a status code and a message.
     */
    private static BaseModule module(int status, String message) {
        BaseModule module = new BaseModule();
        module.setStatus(status);
        module.setMessage(message);
        return module;
    }

    @Test
    public void statusDecidesBetweenSuccessAndServerMessage() {
        // The Call argument is passed as null; these tests rely on the callback deciding from the
        // Response alone.
        callback.onResponse(null, Response.success(module(0, "成功")));
        // A non-zero status goes to onFailure with the server's message unchanged, so the expected
        // list is success, then that message.
        callback.onResponse(null, Response.success(module(1001, "用户名或密码错误")));
        assertEquals("[success, failure:用户名或密码错误]", seen.toString());
    }

    @Test
    public void httpErrorAndNetworkFailureReachTheFailureHook() {
        // An HTTP 500 body never reaches the status check. The message expected is the one
        // Retrofit's Response.error builds into its raw response, "Response.error()".
        callback.onResponse(null, Response.<BaseModule>error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        // A transport failure is reported with the exception's own message.
        callback.onFailure(null, new IOException("timeout"));
        assertEquals("[failure:Response.error(), failure:timeout]", seen.toString());
    }
}
