package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * Response of the consult hospital query for one city: the names of the hospitals whose doctors
 * take consults.
 */
public class ConsultHospitalModule extends BaseModule {
    /**
     * Hospital names only, no ids; null when nothing fills it.
     */
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
