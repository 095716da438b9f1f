/*
 * Holds a list of BabyChangeData entries, each pairing an int days count with a babyChange string
 * and a month string through plain accessors.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class BabyChangeModule extends BaseModule{
	private List<BabyChangeData> list;

	public void setList(List<BabyChangeData> list) {
		this.list = list;
	}
	public List<BabyChangeData> getList() {
		return list;
	}

	public class BabyChangeData {
		/**
		 * days is a primitive int, so an unset entry reads 0, while month is text and reads null.
		 */
		private int days;

		private String babyChange;

		private String month;

		public void setDays(int days) {
			this.days = days;
		}
		public int getDays() {
			return days;
		}

		public void setBabyChange(String babyChange) {
			this.babyChange = babyChange;
		}
		public String getBabyChange() {
			return babyChange;
		}

		public void setMonth(String month) {
			this.month = month;
		}
		public String getMonth() {
			return month;
		}

	}

}
