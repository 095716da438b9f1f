/*
 * Chooses one of four machine-type queries from an integer code and shows the first record of the
 * answer. dispatchMachineType sends codes 1, 2 and 5 to their own App.apiService endpoints and
 * every other code to a shared fallback. Each query passes targetID and targetType through
 * unchanged. All four callbacks handle results identically, and failures show the message through
 * showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;
import com.prirenia.basictools.mvp.view.HealthCheckMachineView3;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthCheckMachineTypePresenter {
    private HealthCheckMachineView3 view;

    public HealthCheckMachineTypePresenter(HealthCheckMachineView3 view) {
        this.view = view;
    }

    /**
     * Codes are matched as exact values. 0, 3, 4, negatives and anything above 5 all fall through
     * to queryMachineTypeOther. For example, machineType 3 calls getMachineTypeOther.
     */
    public void dispatchMachineType(int machineType, String targetID, String targetType) {
        if(machineType == 1){
            queryMachineTypeOne(targetID, targetType);
        }else if(machineType == 2){
            queryMachineTypeTwo(targetID, targetType);
        }else if(machineType == 5){
            queryMachineTypeFive(targetID, targetType);
        }else{
            queryMachineTypeOther(targetID, targetType);
        }
    }
    //查询设备type=1的方法
    private void queryMachineTypeOne(String target_id, String target_type) {
        // The success handling below is repeated in the three other query methods. A change here
        // must be copied to them, or machine types will behave differently.
        App.apiService.getMachineTypeOne(target_id, target_type).enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
            @Override
            public void onSuccess(HealthCheckMachineTypeModule entity) {
                // An empty or null list calls onFinish instead of showData; only element 0
                // is ever shown.
                if (entity.getList() == null || entity.getList().size() == 0) {
                    view.onFinish();
                } else {
                    view.showData(entity.getList().get(0));
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
    //查询设备Type=2的方法
    private void queryMachineTypeTwo(String target_id, String target_type){
        App.apiService.getMachineTypeTwo(target_id, target_type).enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
            @Override
            public void onSuccess(HealthCheckMachineTypeModule entity) {
                // On success, exactly one of onFinish or showData is called. Failures go to
                // showError instead, so onFinish does not signal the end of every request.
                if (entity.getList() == null || entity.getList().size() == 0) {
                    view.onFinish();
                } else {
                    view.showData(entity.getList().get(0));
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
    //查询其他设备类型的方法
    private void queryMachineTypeOther(String target_id, String target_type){
        // This is the fallback for every code other than 1, 2 and 5, so unknown codes still
        // produce a request rather than being ignored.
        App.apiService.getMachineTypeOther(target_id, target_type).enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
            @Override
            public void onSuccess(HealthCheckMachineTypeModule entity) {
                if (entity.getList() == null || entity.getList().size() == 0) {
                    view.onFinish();
                } else {
                    view.showData(entity.getList().get(0));
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
    //查询设备Type=5的方法
    private void queryMachineTypeFive(String target_id, String target_type){
        // Reached only for machineType 5. Its handling matches the other three queries.
        App.apiService.getMachineTypeFive(target_id, target_type).enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
            @Override
            public void onSuccess(HealthCheckMachineTypeModule entity) {
                if (entity.getList() == null || entity.getList().size() == 0) {
                    view.onFinish();
                } else {
                    view.showData(entity.getList().get(0));
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
