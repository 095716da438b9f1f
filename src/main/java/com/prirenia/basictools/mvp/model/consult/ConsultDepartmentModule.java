package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the consult department query for one city and hospital.
 */
public class ConsultDepartmentModule extends BaseModule {
}
