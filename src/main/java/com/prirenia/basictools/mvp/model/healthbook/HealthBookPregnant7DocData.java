/*
 * Holds one row of visit results as a mutable JavaBean whose fields have Chinese identifiers while
 * the accessors use English names, plus an ASCII userId. JavaBean property names come from the
 * accessors, so a reflective tool reading properties sees names such as inspectDate and gesWeek,
 * while one reading fields directly sees the Chinese names. When either side is renamed, the other
 * has to be kept in step.
 */
package com.prirenia.basictools.mvp.model.healthbook;

public class HealthBookPregnant7DocData {
	
	 private String 检查日期;
	 private String 孕周;
	 private String 体重;
	 private String 血压;
	 private String 宫高;
	 private String 胎位;
	 private String 胎心音;
	 private String 尿蛋白;
	 private String 血红蛋白;   
	 private String 高危因素; 
	 private String 处理及建议;
	 private String 预约日期;
	 private String 检查者;
	 private String userId;

	/**
	 * Each accessor pair maps one field to an English property name, e.g. getInspectDate and
	 * setInspectDate read and write 检查日期; no value is converted on the way.
	 */
	public String getInspectDate() {
		return 检查日期;
	}

	public void setInspectDate(String inspectDate) {
		this.检查日期 = inspectDate;
	}

	public String getGesWeek() {
		return 孕周;
	}

	public void setGesWeek(String gesWeek) {
		this.孕周 = gesWeek;
	}

	public String getBloodPressure() {
		return 血压;
	}

	public void setBloodPressure(String bloodPressure) {
		this.血压 = bloodPressure;
	}

	public String getWeight() {
		return 体重;
	}

	public void setWeight(String weight) {
		this.体重 = weight;
	}

	public String getFundalHeight() {
		return 宫高;
	}

	public void setFundalHeight(String fundalHeight) {
		this.宫高 = fundalHeight;
	}

	public String getPof() {
		return 胎位;
	}

	public void setPof(String pof) {
		this.胎位 = pof;
	}

	public String getFhs() {
		return 胎心音;
	}

	public void setFhs(String fhs) {
		this.胎心音 = fhs;
	}

	public String getPro() {
		return 尿蛋白;
	}

	public void setPro(String pro) {
		this.尿蛋白 = pro;
	}

	public String getHemoglobin() {
		return 血红蛋白;
	}

	public void setHemoglobin(String hemoglobin) {
		this.血红蛋白 = hemoglobin;
	}

	public String getHighRiskFactors() {
		return 高危因素;
	}

	public void setHighRiskFactors(String highRiskFactors) {
		this.高危因素 = highRiskFactors;
	}

	public String getSuggest() {
		return 处理及建议;
	}

	public void setSuggest(String suggest) {
		this.处理及建议 = suggest;
	}

	public String getBookingDate() {
		return 预约日期;
	}

	public void setBookingDate(String bookingDate) {
		this.预约日期 = bookingDate;
	}

	public String getChecker() {
		return 检查者;
	}

	public void setChecker(String checker) {
		this.检查者 = checker;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	




}
