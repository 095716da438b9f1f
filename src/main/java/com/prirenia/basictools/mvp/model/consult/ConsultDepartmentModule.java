package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * Response of the consult department query for one city and hospital: the names of the
 * departments whose doctors take consults.
 */
public class ConsultDepartmentModule extends BaseModule {
    /**
     * Names only, no ids; has no initializer, so it is null when nothing fills it.
     */
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
