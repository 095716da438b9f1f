/*
 * Adds no members, so it behaves exactly like BaseModule under its own type name.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookPregnantDocVisitModule extends BaseModule {
}
