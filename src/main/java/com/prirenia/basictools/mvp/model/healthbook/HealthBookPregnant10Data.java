/*
 * Holds one record of form values as a mutable JavaBean: an int id plus string fields, most of
 * them in pairs that share a stem and end in F or R, each exposed through a plain getter and
 * setter. No method validates, converts or links values, so every string stays null and the id
 * stays 0 until its setter is called, and any mix of set and unset fields is accepted. The class
 * declares no constructor, so instances come from the implicit no-argument one.
 */
package com.prirenia.basictools.mvp.model.healthbook;

public class HealthBookPregnant10Data {

	 /**
	  * Primitive int, so an object whose setId was never called reports 0, and there is no null
	  * state to tell "unset" apart from a real 0.
	  */
	 private int id;
	 private String conAddress;
	 /**
	  * Like weightF and conAddress, this field has no R partner; the F/R pairs from vagFlF onward
	  * are set and read independently, so filling one half never fills the other.
	  */
	 private String isFigFetEveF;
	 private String weightF;
	 private String vagFlF;
	 private String vagFlR;
	 private String edemaF;
	 private String edemaR;
	 private String dizHeadUncF;
	 private String dizHeadUncR;
	 private String nerSufF;
	 private String nerSufR;
	 private String preWkHiF;
	 private String preWkHiR;
	 private String bloPresHiF;
	 private String bloPresHiR;
	 private String fetExceF;
	 private String fetExceR;
	 /**
	  * preWekHiF and preWekHiR are separate fields from preWkHiF and preWkHiR above, each with its
	  * own accessors; writing one pair leaves the other untouched.
	  */
	 private String preWekHiF;
	 private String preWekHiR;
	 private String hRkF;
	 private String hRkR;
	 private String colpF;
	 private String colpR;
	 private String bellF;
	 private String bellR;
	 /**
	  * The last three fields are free strings with no F/R pairing, and no length or format limit
	  * is enforced here.
	  */
	 private String askDtIssue;
	 private String dtAdvise;
	 private String expMonEssay;

	/**
	 * Setters store the reference passed in, null included, and getters hand back that same
	 * reference; nothing is trimmed, checked or copied.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getConAddress() {
		return conAddress;
	}

	public void setConAddress(String conAddress) {
		this.conAddress = conAddress;
	}

	public String getIsFigFetEveF() {
		return isFigFetEveF;
	}

	public void setIsFigFetEveF(String isFigFetEveF) {
		this.isFigFetEveF = isFigFetEveF;
	}

		public String getWeightF() {
			return weightF;
		}
		public void setWeightF(String weightF) {
			this.weightF = weightF;
		}
		public String getVagFlF() {
			return vagFlF;
		}
		public void setVagFlF(String vagFlF) {
			this.vagFlF = vagFlF;
		}
		public String getVagFlR() {
			return vagFlR;
		}
		public void setVagFlR(String vagFlR) {
			this.vagFlR = vagFlR;
		}
		public String getEdemaF() {
			return edemaF;
		}
		public void setEdemaF(String edemaF) {
			this.edemaF = edemaF;
		}
		public String getEdemaR() {
			return edemaR;
		}
		public void setEdemaR(String edemaR) {
			this.edemaR = edemaR;
		}
		public String getDizHeadUncF() {
			return dizHeadUncF;
		}
		public void setDizHeadUncF(String dizHeadUncF) {
			this.dizHeadUncF = dizHeadUncF;
		}
		public String getDizHeadUncR() {
			return dizHeadUncR;
		}
		public void setDizHeadUncR(String dizHeadUncR) {
			this.dizHeadUncR = dizHeadUncR;
		}
		public String getNerSufF() {
			return nerSufF;
		}
		public void setNerSufF(String nerSufF) {
			this.nerSufF = nerSufF;
		}
		public String getNerSufR() {
			return nerSufR;
		}
		public void setNerSufR(String nerSufR) {
			this.nerSufR = nerSufR;
		}
		/**
		 * For this pair the setter comes before the getter; the order of accessors in the source
		 * has no effect on behaviour.
		 */
		public void setPreWkHiF(String preWkHiF) {
			this.preWkHiF = preWkHiF;
		}
		public String getPreWkHiF() {
			return preWkHiF;
		}
		public void setPreWkHiR(String preWkHiR) {
			this.preWkHiR = preWkHiR;
		}
		public String getPreWkHiR() {
			return preWkHiR;
		}
		public String getBloPresHiF() {
			return bloPresHiF;
		}
		public void setBloPresHiF(String bloPresHiF) {
			this.bloPresHiF = bloPresHiF;
		}
		public String getBloPresHiR() {
			return bloPresHiR;
		}
		public void setBloPresHiR(String bloPresHiR) {
			this.bloPresHiR = bloPresHiR;
		}
		public String getFetExceF() {
			return fetExceF;
		}
		public void setFetExceF(String fetExceF) {
			this.fetExceF = fetExceF;
		}
		public String getFetExceR() {
			return fetExceR;
		}
		public void setFetExceR(String fetExceR) {
			this.fetExceR = fetExceR;
		}
		public String getPreWekHiF() {
			return preWekHiF;
		}
		public void setPreWekHiF(String preWekHiF) {
			this.preWekHiF = preWekHiF;
		}
		public String getPreWekHiR() {
			return preWekHiR;
		}
		public void setPreWekHiR(String preWekHiR) {
			this.preWekHiR = preWekHiR;
		}
		public String getHRkF() {
			return hRkF;
		}
		public void setHRkF(String hRkF) {
			this.hRkF = hRkF;
		}
		public String gethRkR() {
			return hRkR;
		}
		public void sethRkR(String hRkR) {
			this.hRkR = hRkR;
		}
		public String getColpF() {
			return colpF;
		}
		public void setColpF(String colpF) {
			this.colpF = colpF;
		}
		public String getColpR() {
			return colpR;
		}
		public void setColpR(String colpR) {
			this.colpR = colpR;
		}
		public String getBellF() {
			return bellF;
		}
		public void setBellF(String bellF) {
			this.bellF = bellF;
		}
		public String getBellR() {
			return bellR;
		}
		public void setBellR(String bellR) {
			this.bellR = bellR;
		}
		public String getAskDtIssue() {
			return askDtIssue;
		}
		public void setAskDtIssue(String askDtIssue) {
			this.askDtIssue = askDtIssue;
		}
		public String getDtAdvise() {
			return dtAdvise;
		}
		public void setDtAdvise(String dtAdvise) {
			this.dtAdvise = dtAdvise;
		}
		public String getExpMonEssay() {
			return expMonEssay;
		}
		public void setExpMonEssay(String expMonEssay) {
			this.expMonEssay = expMonEssay;
		}

}
