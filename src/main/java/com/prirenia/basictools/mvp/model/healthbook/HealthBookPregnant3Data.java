/*
 * Holds one record of form values as a mutable JavaBean: an int id, two date-named strings, and
 * string fields mostly in F/R pairs, each behind a plain getter and setter. Nothing parses the
 * date strings or checks any value, so whatever text is set is returned unchanged, and unset
 * fields read null while the id reads 0.
 */
package com.prirenia.basictools.mvp.model.healthbook;

public class HealthBookPregnant3Data {

	private int id;
	/**
	 * Stored as plain text with no date format enforced or parsed here, so sorting or date
	 * arithmetic on these values has to parse them first.
	 */
	private String lastMenDate;
	private String preDate;
	private String preShLisF;
	private String feverF;
	private String feverR;
	private String vigVomF;
	private String vigVomR;
	/**
	 * The field names from hRkF through expMonEssay also appear in HealthBookPregnant7Data and
	 * HealthBookPregnant10Data, but the classes share no supertype, so nothing copies values
	 * between them automatically.
	 */
	private String hRkF;
	private String hRkR;
	private String colpF;
	private String colpR;
	private String bellF;
	private String bellR;
	private String askDtIssue;
	private String dtAdvise;
	private String expMonEssay;
	/**
	 * weightF is declared last, but its accessors come right after the id's; it has no R partner,
	 * unlike feverF/feverR and the pairs after it.
	 */
	private String weightF;
	
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setWeightF(String weightF) {
		this.weightF = weightF;
	}

	public String getWeightF() {
		return weightF;
	}

	public String getLastMenDate() {
		return lastMenDate;
	}

	public void setLastMenDate(String lastMenDate) {
		this.lastMenDate = lastMenDate;
	}

	public String getPreDate() {
		return preDate;
	}

	public void setPreDate(String preDate) {
		this.preDate = preDate;
	}

	public String getPreShLisF() {
		return preShLisF;
	}

	public void setPreShLisF(String preShLisF) {
		this.preShLisF = preShLisF;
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
