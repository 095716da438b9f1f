/*
 * Wraps one HealthBookPregnant3Data on top of BaseModule; getEntity returns the object last given
 * to setEntity, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookPregnant3Module extends BaseModule {

	private HealthBookPregnant3Data entity;

	public void setEntity(HealthBookPregnant3Data entity) {
		this.entity = entity;
	}

	public HealthBookPregnant3Data getEntity() {
		return entity;
	}

	
	
}
