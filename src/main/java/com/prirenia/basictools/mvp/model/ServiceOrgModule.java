/*
 * Carries a list of ServiceDetail records; the getter hands back the same list reference that
 * setList stored.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class ServiceOrgModule extends BaseModule {

    private List<ServiceDetail> list;

    public void setList(List<ServiceDetail> list) {
        this.list = list;
    }

    public List<ServiceDetail> getList() {
        return list;
    }


}
