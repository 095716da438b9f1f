/*
 * Wraps one HealthBookRecordData, an inner class of ten string fields with plain getters and
 * setters, on top of BaseModule; getEntity returns the object last given to setEntity, or null
 * before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookRecordModule extends BaseModule {

	private HealthBookRecordData entity;

	public void setEntity(HealthBookRecordData entity) {
		this.entity = entity;
	}

	public HealthBookRecordData getEntity() {
		return entity;
	}
	
	/**
	 * A non-static inner class, so every instance is bound to an enclosing HealthBookRecordModule,
	 * and outside code must create it as module.new HealthBookRecordData(); reflective
	 * instantiation likewise needs that outer instance. Its fields are independent strings that
	 * read null until set.
	 */
	public class HealthBookRecordData {
		 private String ose;
		 private String thse;
		 private String ste;
		 private String sh;
		 private String tse;
		 private String fm;
		 private String wt;
		 private String dr;
		 private String base;
		 private String lis;
		 
		 
		public String getOse() {
			return ose;
		}
		public void setOse(String ose) {
			this.ose = ose;
		}
		public String getThse() {
			return thse;
		}
		public void setThse(String thse) {
			this.thse = thse;
		}
		public String getSte() {
			return ste;
		}
		public void setSte(String ste) {
			this.ste = ste;
		}
		public String getSh() {
			return sh;
		}
		public void setSh(String sh) {
			this.sh = sh;
		}
		public String getTse() {
			return tse;
		}
		public void setTse(String tse) {
			this.tse = tse;
		}
		public String getFm() {
			return fm;
		}
		public void setFm(String fm) {
			this.fm = fm;
		}
		public String getWt() {
			return wt;
		}
		public void setWt(String wt) {
			this.wt = wt;
		}
		public String getDr() {
			return dr;
		}
		public void setDr(String dr) {
			this.dr = dr;
		}
		public String getBase() {
			return base;
		}
		public void setBase(String base) {
			this.base = base;
		}
		public void setLis(String lis) {
			this.lis = lis;
		}
		public String getLis() {
			return lis;
		}
	}
	 
	
}
