/*
 * Holds one record of form values as a mutable JavaBean: an int id, two date-named strings,
 * weightF, nine F/R string pairs and three free-text strings, each behind a plain getter and
 * setter. No method checks or converts a value, so unset strings read null, the id reads 0, and
 * any pair can be left half filled.
 */
package com.prirenia.basictools.mvp.model.healthbook;

public class HealthBookPregnant7Data {
	
	private int id;
	/**
	 * Both date fields are plain strings with no enforced format, so comparing or subtracting them
	 * needs parsing elsewhere; an empty or malformed value is stored exactly as given.
	 */
	private String firFetDate;
	private String ceBulDate;
	private String weightF;
	private String feverF;
	private String feverR;
	private String vigVomF;
	private String vigVomR;
	/**
	 * The hRkR accessors are spelled gethRkR and sethRkR while its partner uses getHRkF and
	 * setHRkF, the same as in the sibling record classes, so callers must use these exact names.
	 */
	private String hRkF;
	private String hRkR;
	private String colpF;
	private String colpR;
	private String bellF;
	private String bellR;
	private String dizHeadUncF;
	private String dizHeadUncR;
	private String nerSufF;
	private String nerSufR;
	private String bloPresHiF;
	private String bloPresHiR;
	/**
	 * seWtAhF and seWtAhR appear only in this class among the record types here, so code that
	 * handles the three record classes the same way has to treat this pair separately.
	 */
	private String seWtAhF;
	private String seWtAhR;
	/**
	 * The three trailing strings have no F/R pairing and no length limit here.
	 */
	private String askDtIssue;
	private String dtAdvise;
	private String expMonEssay;
	

	/**
	 * id is a primitive int, so a record built without setId reports 0; there is no null to mark
	 * it as unassigned.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getFirFetDate() {
		return firFetDate;
	}

	public void setFirFetDate(String firFetDate) {
		this.firFetDate = firFetDate;
	}

	public String getCeBulDate() {
		return ceBulDate;
	}

	public void setCeBulDate(String ceBulDate) {
		this.ceBulDate = ceBulDate;
	}

	public String getWeightF() {
		return weightF;
	}

	public void setWeightF(String weightF) {
		this.weightF = weightF;
	}

	public String getFeverF() {
		return feverF;
	}

	public void setFeverF(String feverF) {
		this.feverF = feverF;
	}

	public String getFeverR() {
		return feverR;
	}

	public void setFeverR(String feverR) {
		this.feverR = feverR;
	}

	public String getVigVomF() {
		return vigVomF;
	}

	public void setVigVomF(String vigVomF) {
		this.vigVomF = vigVomF;
	}

	public String getVigVomR() {
		return vigVomR;
	}

	public void setVigVomR(String vigVomR) {
		this.vigVomR = vigVomR;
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

	public String getSeWtAhF() {
		return seWtAhF;
	}

	public void setSeWtAhF(String seWtAhF) {
		this.seWtAhF = seWtAhF;
	}

	public String getSeWtAhR() {
		return seWtAhR;
	}

	public void setSeWtAhR(String seWtAhR) {
		this.seWtAhR = seWtAhR;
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
