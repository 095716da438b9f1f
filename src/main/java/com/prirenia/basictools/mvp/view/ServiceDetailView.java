/*
 * A single ServiceDetail arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ServiceDetail;

public interface ServiceDetailView extends ResultCallback<ServiceDetail> {

}
