/*
 * Carries a list of HomeArticleModule items; the field is package-private, so classes in this
 * package can read it without getList.
 */
package com.prirenia.basictools.mvp.model;

import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public class ArticleMoudle extends BaseModule{
	List<HomeArticleModule> list;

	public void setList(List<HomeArticleModule> list) {
		this.list = list;
	}
	public List<HomeArticleModule> getList() {
		return list;
	}

}
