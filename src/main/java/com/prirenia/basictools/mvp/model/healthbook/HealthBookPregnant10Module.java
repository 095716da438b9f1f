/*
 * Wraps one HealthBookPregnant10Data on top of BaseModule; getEntity returns the object last given
 * to setEntity, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookPregnant10Module extends BaseModule{

	private HealthBookPregnant10Data entity;

	public void setEntity(HealthBookPregnant10Data entity) {
		this.entity = entity;
	}

	public HealthBookPregnant10Data getEntity() {
		return entity;
	}
	
	

	
}
