/*
 * ServiceDetail lists can arrive through the inherited showData, showServices or showMoreServices,
 * and message and notice texts have their own callbacks.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ServiceDetail;

import java.util.List;

public interface ServiceListView extends ResultCallback<List<ServiceDetail>> {

    void showMoreServices(List<ServiceDetail> serviceData);

    void showServices(List<ServiceDetail> serviceData);

    void showMessage(String message);

    void showNotice(String message);
}
