package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the consult hospital query for one city.
 */
public class ConsultHospitalModule extends BaseModule {
}
