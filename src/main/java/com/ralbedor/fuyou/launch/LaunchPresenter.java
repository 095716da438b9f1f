/*
 * Requests the launch configuration on each loadConfig call and records the outcome in state,
 * which moves from STATE_INIT to STATE_SUCCESS or STATE_FAILURE. On success the view shows
 * progress; on failure the error is shown as a toast.
 */
package com.ralbedor.fuyou.launch;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.control.ControlCallback;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 启动应用时主页逻辑
 */

public class LaunchPresenter {

    private final int STATE_INIT =  1;
    private final int STATE_SUCCESS = 2;
    private final int STATE_FAILURE = 3;

    /**
     * Both callbacks write this under the presenter's own monitor.
     */
    private int state = STATE_INIT;

    private int retryCount = 1;

    private ControlCallback view;

    public LaunchPresenter(ControlCallback control){
        view = control;
    }

    public void loadConfig(Context context){
        App.apiService.getLaunchConfig().enqueue(new ApiCallback<BaseModule>() {

            @Override
            public void onSuccess(BaseModule data) {
                synchronized (LaunchPresenter.this){
                    state = STATE_SUCCESS;
                    // The view call runs while the lock is held, unlike the toast in onFailure.
                    view.showProgress();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                synchronized (LaunchPresenter.this){
                    state = STATE_FAILURE;
                }
                // The toast is shown after the lock is released, so only the state write is
                // guarded.
                view.showToast(errorMsg);
            }
        });
    }



}
