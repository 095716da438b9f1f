/*
 * Holds a list of BabyGrowData entries, each with an int id, a mood string, a creation time string
 * and a list of BabyFile objects that each carry a single url string. Both inner classes are
 * non-static and marked Serializable; every accessor stores or returns its value unchanged.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;
import java.util.List;

public class BabyGrowModule extends BaseModule{
	private List<BabyGrowData> list;
	
	public void setList(List<BabyGrowData> list) {
		this.list=list;
	}
	public List<BabyGrowData> getList(){
		return list;
	}
	
	public class BabyFile implements Serializable{
		private String url;
		public void setUrl(String url){
			this.url=url;
		}
		public String getUrl(){
			return url;
		}
	}
	public class BabyGrowData implements Serializable{
		private int id;
		private String mood;
		/**
		 * getFiles returns the stored list itself, which is null until setFiles is called.
		 */
		private List<BabyFile> files;
		private String createTime;
		public void setId(int id){
			this.id=id;
		}
		public int getId(){
			return id;
		}
		public void setMood(String mood){
			this.mood=mood;
		}
		public String getMood(){
			return mood;
		}
		public void setFiles(List<BabyFile> files){
			this.files=files;
		}
		public List<BabyFile> getFiles(){
			return files;
		}
		public void setCreateTime(String createTime){
			this.createTime=createTime;
		}
		public String getCreateTime(){
			return createTime;
		}
	}
}
