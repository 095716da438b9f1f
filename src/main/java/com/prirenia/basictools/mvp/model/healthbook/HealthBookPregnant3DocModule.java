/*
 * Carries a list of HealthBookPregnant3DocData rows on top of BaseModule; getList returns the very
 * list passed to setList, uncopied, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookPregnant3DocModule extends BaseModule {

	private List<HealthBookPregnant3DocData> list;

	public List<HealthBookPregnant3DocData> getList() {
		return list;
	}

	public void setList(List<HealthBookPregnant3DocData> list) {
		this.list = list;
	}
	
	
	
}
