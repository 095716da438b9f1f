package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;

/**
 * 首页健康检测一体机卡片：showData/showError 收到检测数据或错误，showMachine 收到一体机数据，
 * refreshClick 触发刷新。
 */
public interface HealthCheckMachineView2 extends ResultCallback<HealthCheckMachineModule.HealthCheckMachineData> {

    void showMachine(HealthCheckMachineModule.HealthCheckMachineData data);

    void showMessage31(String msg);

    void refreshClick();
}
