/*
 * Carries a list of HealthBookSchollData on top of BaseModule; getList returns the very list
 * passed to setList, uncopied, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookSchollModule extends BaseModule {
	
	private List<HealthBookSchollData> list;

	public void setList(List<HealthBookSchollData> list) {
		this.list = list;
	}

	public List<HealthBookSchollData> getList() {
		return list;
	}
	
	
}
