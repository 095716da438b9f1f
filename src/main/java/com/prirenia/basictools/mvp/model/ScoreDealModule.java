/*
 * Holds one row of score display data: an index, a program name, the earned and judged scores as
 * strings, optional big and small titles, and two flags that mark intro rows and zero-score rows.
 * It is a plain holder that does not extend BaseModule; both titles start null and both flags
 * start false.
 */
package com.prirenia.basictools.mvp.model;

/**
 * Description:用于总积分 显示的实体类
 */

public class ScoreDealModule {

	//计算积分 设置的index位置
	private int mIndex;
	
	// 程序名称
	private String mPregram;

	// 获得分数
	private String mScoreGet;

	// 系统判定分数
	private String mScoreJuge;

	//大标题
	private String mBigTitle = null;

	//小标题
	private String mSmallTitle = null;

	//是否为介绍
	private boolean mIntroduce = false;
	
	//是否为0积分多介绍
	private boolean mExceptionScore = false;
	
	public void setmBigTitle(String mBigTitle) {
		this.mBigTitle = mBigTitle;
	}

	/**
	 * mIndex is a primitive int, so an index that was never set reads as 0.
	 */
	public int getmIndex() {
		return mIndex;
	}
	
	public void setmExceptionScore(boolean mExceptionScore) {
		this.mExceptionScore = mExceptionScore;
	}
	
	public void setmIndex(int mIndex) {
		this.mIndex = mIndex;
	}

	public void setmIntroduce(boolean mIntroduce) {
		this.mIntroduce = mIntroduce;
	}

	public void setmPregram(String mPregram) {
		this.mPregram = mPregram;
	}

	public void setmScoreGet(String mScoreGet) {
		this.mScoreGet = mScoreGet;
	}

	public void setmScoreJuge(String mScoreJuge) {
		this.mScoreJuge = mScoreJuge;
	}

	public void setmSmallTitle(String mSmallTitle) {
		this.mSmallTitle = mSmallTitle;
	}

	public String getmBigTitle() {
		return mBigTitle;
	}

	public String getmPregram() {
		return mPregram;
	}

	public String getmScoreGet() {
		return mScoreGet;
	}

	public String getmScoreJuge() {
		return mScoreJuge;
	}

	public String getmSmallTitle() {
		return mSmallTitle;
	}

	/**
	 * The flag getters use the is prefix with shortened names: isIntroduce reads mIntroduce and
	 * isException reads mExceptionScore.
	 */
	public boolean isIntroduce() {
		return mIntroduce;
	}
	
	public boolean isException() {
		return mExceptionScore;
	}
	
}
