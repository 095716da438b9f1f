/*
 * Holds one row of examination results as a mutable JavaBean whose string fields mostly have
 * Chinese identifiers, alongside the ASCII-named BMI, each with a plain getter and setter and no
 * id. Accessor names are built from the field names, so the bean property names that reflective
 * tools see carry the same characters, and renaming a field means renaming its pair of accessors
 * too. Non-ASCII identifiers are legal Java, but the source has to be compiled with the encoding
 * it was saved in.
 */
package com.prirenia.basictools.mvp.model.healthbook;

public class HealthBookPregnant3DocData {
	
	 private String 检查日期;
	 private String 孕周;
	 private String 体重;
	 private String BMI;                // 体重指数
	 private String 血压;
	 private String 血红蛋白;
	 private String 血小板计数;
	 private String 尿蛋白;
	 private String 尿糖;
	 private String 尿酮体;
	 private String 其他;
	 private String 血型;
	 private String 肝功能;
	 private String 肾功能;
	 private String 乙肝表面抗原;
	 private String 梅毒血清学实验;
	 private String HIV抗体检测;                                          // 艾滋病病毒抗体检测
	 private String 处理及建议;
	 private String 指导事项;
	 private String 检查单位;
	 private String 检查者;
	
	public String get检查日期() {
		return 检查日期;
	}
	public void set检查日期(String 检查日期) {
		this.检查日期 = 检查日期;
	}
	public String get孕周() {
		return 孕周;
	}
	public void set孕周(String 孕周) {
		this.孕周 = 孕周;
	}
	public String get体重() {
		return 体重;
	}
	public void set体重(String 体重) {
		this.体重 = 体重;
	}
	public String getBMI() {
		return BMI;
	}
	/**
	 * The parameter bMI differs from the field BMI only in case, so the bare assignment writes the
	 * field without needing this; a parameter named BMI would shadow the field and the assignment
	 * would change nothing.
	 */
	public void setBMI(String bMI) {
		BMI = bMI;
	}
	public String get血压() {
		return 血压;
	}
	public void set血压(String 血压) {
		this.血压 = 血压;
	}
	public String get血红蛋白() {
		return 血红蛋白;
	}
	public void set血红蛋白(String 血红蛋白) {
		this.血红蛋白 = 血红蛋白;
	}
	public String get血小板计数() {
		return 血小板计数;
	}
	public void set血小板计数(String 血小板计数) {
		this.血小板计数 = 血小板计数;
	}
	public String get尿蛋白() {
		return 尿蛋白;
	}
	public void set尿蛋白(String 尿蛋白) {
		this.尿蛋白 = 尿蛋白;
	}
	public String get尿糖() {
		return 尿糖;
	}
	public void set尿糖(String 尿糖) {
		this.尿糖 = 尿糖;
	}
	public String get尿酮体() {
		return 尿酮体;
	}
	public void set尿酮体(String 尿酮体) {
		this.尿酮体 = 尿酮体;
	}
	public String get其他() {
		return 其他;
	}
	public void set其他(String 其他) {
		this.其他 = 其他;
	}
	public String get血型() {
		return 血型;
	}
	public void set血型(String 血型) {
		this.血型 = 血型;
	}
	public String get肝功能() {
		return 肝功能;
	}
	public void set肝功能(String 肝功能) {
		this.肝功能 = 肝功能;
	}
	public String get肾功能() {
		return 肾功能;
	}
	public void set肾功能(String 肾功能) {
		this.肾功能 = 肾功能;
	}
	public String get乙肝表面抗原() {
		return 乙肝表面抗原;
	}
	public void set乙肝表面抗原(String 乙肝表面抗原) {
		this.乙肝表面抗原 = 乙肝表面抗原;
	}
	public String get梅毒血清学实验() {
		return 梅毒血清学实验;
	}
	public void set梅毒血清学实验(String 梅毒血清学实验) {
		this.梅毒血清学实验 = 梅毒血清学实验;
	}
	public String getHIV抗体检测() {
		return HIV抗体检测;
	}
	/**
	 * Same pattern as setBMI: the lower-case h keeps the parameter distinct from the field
	 * HIV抗体检测.
	 */
	public void setHIV抗体检测(String hIV抗体检测) {
		HIV抗体检测 = hIV抗体检测;
	}
	public String get处理及建议() {
		return 处理及建议;
	}
	public void set处理及建议(String 处理及建议) {
		this.处理及建议 = 处理及建议;
	}
	public String get指导事项() {
		return 指导事项;
	}
	public void set指导事项(String 指导事项) {
		this.指导事项 = 指导事项;
	}
	public String get检查单位() {
		return 检查单位;
	}
	public void set检查单位(String 检查单位) {
		this.检查单位 = 检查单位;
	}
	public String get检查者() {
		return 检查者;
	}
	public void set检查者(String 检查者) {
		this.检查者 = 检查者;
	}


	
}
