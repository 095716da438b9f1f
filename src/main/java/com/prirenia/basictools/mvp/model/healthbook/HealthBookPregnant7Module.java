/*
 * Wraps one HealthBookPregnant7Data on top of BaseModule; getEntity returns the object last given
 * to setEntity, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookPregnant7Module extends BaseModule {

	private HealthBookPregnant7Data entity;

	public void setEntity(HealthBookPregnant7Data entity) {
		this.entity = entity;
	}

	public HealthBookPregnant7Data getEntity() {
		return entity;
	}



}
