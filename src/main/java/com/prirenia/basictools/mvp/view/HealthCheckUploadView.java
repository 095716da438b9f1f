/*
 * HealthCheckUploadData can arrive through the inherited showData or through showUploadResult,
 * alongside notice and error texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckUploadDataModule;

public interface HealthCheckUploadView extends ResultCallback<HealthCheckUploadDataModule.HealthCheckUploadData> {

    void showNotice(String message);

    void showUploadResult(HealthCheckUploadDataModule.HealthCheckUploadData data);
}
