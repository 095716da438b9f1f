/*
 * Carries a list of HealthBookPregnant7DocData rows on top of BaseModule; getList returns the very
 * list passed to setList, uncopied, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookPregnant7DocModule extends BaseModule {

	private List<HealthBookPregnant7DocData> list;

	public List<HealthBookPregnant7DocData> getList() {
		return list;
	}

	public void setList(List<HealthBookPregnant7DocData> list) {
		this.list = list;
	}
	
	
	
}
