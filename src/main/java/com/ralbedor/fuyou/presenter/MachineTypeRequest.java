/*
 * Loads health check machine records of one type between two dates and hands them to a
 * HealthCheckMachineTypeView. request picks one of four private fetch methods by type. Each fetch
 * makes its own asynchronous call on App.apiService with the dates unchanged, sending the list to
 * showItems or the error to showMessage. Only the endpoint differs between them.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 描述  机器类型的请求
 */
public class MachineTypeRequest {
    private com.prirenia.basictools.mvp.view.HealthCheckMachineTypeView view;

    public MachineTypeRequest(com.prirenia.basictools.mvp.view.HealthCheckMachineTypeView view) {
        this.view = view;
    }

    //按类型调用对应的接口
    public void request(int type, String startDate, String endDate) {
        // Types 1, 2 and 5 have their own endpoint; any other value, such as 3, 4, 0 or a negative
        // number, goes to fetchDefaultType.
        if (type == 1) {
            fetchTypeOne(startDate, endDate);
        } else if (type == 2) {
            fetchTypeTwo(startDate, endDate);
        } else if (type == 5) {
            fetchTypeFive(startDate, endDate);
        } else {
            fetchDefaultType(startDate, endDate);
        }
    }

    /**
     * Fallback endpoint for every type without a dedicated branch.
     */
    private void fetchDefaultType(String startDate, String endDate) {
        App.apiService.getMachineTypeOther(startDate, endDate)
                .enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
                    @Override
                    public void onSuccess(HealthCheckMachineTypeModule module) {
                        view.showItems(module.getList());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });

    }

    /**
     * As in the other fetches, nothing is checked on success, so the view receives whatever list
     * the response holds.
     */
    private void fetchTypeOne(String startDate, String endDate) {
        App.apiService.getMachineTypeOne(startDate, endDate)
                .enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
                    @Override
                    public void onSuccess(HealthCheckMachineTypeModule module) {
                        view.showItems(module.getList());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }

    private void fetchTypeTwo(String startDate, String endDate) {
        App.apiService.getMachineTypeTwo(startDate, endDate)
                .enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
                    @Override
                    public void onSuccess(HealthCheckMachineTypeModule module) {
                        view.showItems(module.getList());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }

    /**
     * Used only for type 5. Its results arrive on the same view methods as the other types, so the
     * view cannot tell which endpoint answered.
     */
    private void fetchTypeFive(String startDate, String endDate) {
        App.apiService.getMachineTypeFive(startDate, endDate)
                .enqueue(new ApiCallback<HealthCheckMachineTypeModule>() {
                    @Override
                    public void onSuccess(HealthCheckMachineTypeModule module) {
                        view.showItems(module.getList());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }
}
