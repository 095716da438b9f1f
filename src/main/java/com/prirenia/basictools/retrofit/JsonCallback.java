/*
 * Hands a Retrofit reply to onSuccess only when it is HTTP-successful with a non-null body. An
 * error status, a null body or a transport failure reaches the one-argument onFailure with a
 * message, and that method does nothing unless overridden.
 */
package com.prirenia.basictools.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 原样取 JSON 应答的回调：HTTP 成功交给 onSuccess，其余交给 onFailure。
 */
public abstract class JsonCallback<T> implements Callback<T> {

    public abstract void onSuccess(T json);

    public void onFailure(String message) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailure(response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Routes the transport failure to the String overload; the message may be null.
        onFailure(t.getMessage());
    }
}
