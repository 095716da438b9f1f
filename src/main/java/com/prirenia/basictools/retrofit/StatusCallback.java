/*
 * Passes every HTTP-successful reply to onSuccess whatever status its body holds, so the subclass
 * must check that status itself. HTTP errors and transport failures go to onError together with a
 * code, and onError forwards to onFailure by default.
 */
package com.prirenia.basictools.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口回调：HTTP 成功的应答无论状态码都交给 onSuccess，由调用方自己判断状态；
 * HTTP 错误和网络失败带上 HTTP 码交给 onError，未覆写时转给 onFailure。
 */
public abstract class StatusCallback<T> implements Callback<T> {

    public abstract void onSuccess(T model);

    public void onError(String message, int code) {
        onFailure(message, code);
    }

    public void onFailure(String message, int code) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // body() can be null here, for example on an empty 204 reply, so onSuccess must accept
            // null.
            onSuccess(response.body());
        } else {
            onError(response.message(), response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // -1 marks a failure with no HTTP reply at all, which keeps it apart from real HTTP status
        // codes.
        onError(t.getMessage(), -1);
    }
}
