/*
 * Carries a list of schedule entries, each an inner AppointmentDetailData of string fields with a
 * few derived accessors. getTimeCH maps the timeInterval code to a Chinese display label. canOrder
 * and orderStatus both read scheduleFlag to decide whether a slot can be booked and which status
 * label to show, so scheduleFlag must be set before either is called. The module itself only
 * stores and returns the list.
 */
package com.prirenia.basictools.mvp.model.appointment;

import android.text.TextUtils;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class AppointmentDetailModule extends BaseModule {
    private List<AppointmentDetailData> list;

    public void setList(List<AppointmentDetailData> list) {
        this.list = list;
    }

    public List<AppointmentDetailData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * AppointmentDetailModule and must be created through one.
     */
    public class AppointmentDetailData implements Serializable {
        private String scheduleName;
        private String outptypename;
        private String outpDate;
        private int day;
        /**
         * The field name is in Chinese characters, and its accessors set排班日程编号 and get排班日程编号 keep
         * exactly the same characters.
         */
        private String 排班日程编号;
        private String registrationfee;
        private String scheduleid;
        private String scheduleFlag;
        private String timeInterval;
        private String schedulelist;


        public String getSchedulelist() {
            return schedulelist;
        }

        public void setSchedulelist(String schedulelist) {
            this.schedulelist = schedulelist;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        /**
         * Returns "" when timeInterval is null or empty. Known codes map to fixed Chinese labels,
         * e.g. "AM" gives "上午". Any unknown code such as "XY" falls to default and is returned
         * unchanged rather than blank.
         */
        public String getTimeCH(){
            String timeCH = "";
            if (!TextUtils.isEmpty(timeInterval)) {
                // A switch on a String compares with equals, so codes are case-sensitive: "am"
                // falls to default and is shown as is.
                switch (timeInterval) {
                    case "AM":
                        timeCH = "上午";
                        break;
                    case "NT":
                        timeCH = "专夜";
                        break;
                    case "PN":
                        timeCH = "普夜";
                        break;
                    case "AL":
                        timeCH = "白天";
                        break;
                    case "PM":
                        timeCH = "下午";
                        break;
                    case "PB":
                        timeCH = "普白";
                        break;
                    case "PA":
                        timeCH = "普全";
                        break;
                    default:
                        timeCH = timeInterval;
                }
            }
            return timeCH;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getScheduleid() {
            return scheduleid;
        }

        public void setScheduleid(String scheduleid) {
            this.scheduleid = scheduleid;
        }

        public String getScheduleFlag() {
            return scheduleFlag;
        }

        public void setScheduleFlag(String scheduleFlag) {
            this.scheduleFlag = scheduleFlag;
        }

        public void setOutpDate(String outpDate) {
            this.outpDate = outpDate;
        }

        public void setScheduleName(String scheduleName) {
            this.scheduleName = scheduleName;
        }

        public void setOutptypename(String outptypename) {
            this.outptypename = outptypename;
        }

        public void set排班日程编号(String 排班日程编号) {
            this.排班日程编号 = 排班日程编号;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public String getOutptypename() {
            return outptypename;
        }

        public String getOutpDate() {
            return outpDate;
        }

        public void setRegistrationfee(String registrationfee) {
            this.registrationfee = registrationfee;
        }

        public String getRegistrationfee() {
            return registrationfee;
        }

        public String get排班日程编号() {
            return 排班日程编号;
        }

        public int getDay() {
            return day;
        }

        /**
         * Blocks booking only for flags "2", "3" and "5"; every other value, including "1", "7"
         * and an unlisted one like "9", allows it. equals is called on scheduleFlag, so it must be
         * non-null.
         */
        public boolean canOrder() {
            return scheduleFlag.equals("3") != true && scheduleFlag.equals("2") != true && scheduleFlag.equals("5") != true;
        }

        /**
         * Labels the flags "1", "2", "3", "5" and "7". Any other flag, such as "4", gives "",
         * while canOrder still returns true for it. A switch on a null String throws
         * NullPointerException, so scheduleFlag must be set.
         */
        public String orderStatus() {
            String orderStatus = "";
            switch (scheduleFlag) {
                case "1":
                    orderStatus = "可约";
                    break;
                case "2":
                    orderStatus = "约满";
                    break;
                case "3":
                    orderStatus = "停诊";
                    break;
                case "5":
                    orderStatus = "过期";
                    break;
                case "7":
                    orderStatus = "分时可约";
                    break;

            }
            return orderStatus;
        }

    }
}
