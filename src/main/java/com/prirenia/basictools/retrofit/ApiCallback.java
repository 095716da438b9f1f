/*
 * Adapts Retrofit's callback to simpler hooks: each reply is sorted into onSuccess or onError, and
 * transport failures also go to onError. By default onError forwards to the one-argument
 * onFailure, which does nothing, so a subclass overrides whichever level it needs.
 */
package com.prirenia.basictools.retrofit;

import com.prirenia.basictools.mvp.model.BaseModule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口回调：状态为 0 的应答交给 onSuccess；HTTP 错误、非 0 状态和网络失败交给 onError，
 * 未覆写 onError 时转给 onFailure。
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T model);

    public void onError(String message) {
        onFailure(message);
    }

    public void onFailure(String message) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onError(response.message());
        } else if (body instanceof BaseModule && ((BaseModule) body).getStatus() != 0) {
            onError(((BaseModule) body).getMessage());
        } else {
            onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Throwable.getMessage() can be null, so onError may receive null.
        onError(t.getMessage());
    }
}
