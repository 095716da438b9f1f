/*
 * Wraps a list of HealthBookWeightData; setList keeps the caller's list reference, so later
 * changes to that list show through getList.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookWeightModule extends BaseModule {

    private List<HealthBookWeightData> list;

    public void setList(List<HealthBookWeightData> list) {
        this.list = list;
    }

    public List<HealthBookWeightData> getList() {
        return list;
    }
}
