/*
 * Declares an empty inner CareListData class and adds nothing to BaseModule.
 */
package com.prirenia.basictools.mvp.model;

public class CareListModule extends BaseModule{

	public class CareListData {
	}
}
