/*
 * Holds a list of check records, each a Serializable CheckData made of string identifiers and
 * dates with plain accessors. Only getUnitid converts anything: it reads the Object-typed Unitid
 * as a number and returns it as integer text.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description:孕期检查列表
 */

public class PregnantCheckListModule extends BaseModule {

    //数据源
    private List<CheckData> list;

    public void setList(List<CheckData> list) {
        this.list = list;
    }

    public List<CheckData> getList() {
        return list;
    }

    /**
     * Several fields differ only in letter case (Pid and pId, UnitId and Unitid, OperUnitID and
     * OperUnitid). Each is a separate field with its own accessors, so writing one never changes
     * the other.
     */
    public class CheckData implements Serializable{

        private String BCheckDate;
        private String CheckDate;
        private String Cid;
        //分娩医疗单位
        private Object Unitid;
        private String Pid;
        private String UnitId;
        private String OperUnitID;
        //录入单位
        private String OperUnitid;
        //编号
        private String pId;
        private String StepId;
        private String Uid;
        private String pcCQJCrq;

        public void setBCheckDate(String bCheckDate) {
            this.BCheckDate = bCheckDate;
        }

        public String getBCheckDate() {
            return BCheckDate;
        }

        public void setCheckDate(String CheckDate) {
            this.CheckDate = CheckDate;
        }

        public void setCid(String Cid) {
            this.Cid = Cid;
        }

        public String getCid() {
            return Cid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getUid() {
            return Uid;
        }

        public void setOperUnitid(String OperUnitid) {
            this.OperUnitid = OperUnitid;
        }

        public String getOperUnitid() {
            return OperUnitid;
        }

        public void setPcCQJCrq(String pcCQJCrq) {
            this.pcCQJCrq = pcCQJCrq;
        }

        public String getPcCQJCrq() {
            return pcCQJCrq;
        }

        public void setPid(String Pid) {
            this.Pid = Pid;
        }

        public String getPid() {
            return Pid;
        }

        public void setOperUnitID(String OperUnitID) {
            this.OperUnitID = OperUnitID;
        }

        /**
         * Accepts any Object, but getUnitid later casts the stored value to Double, so only a
         * Double stored here can be read back.
         */
        public void setUnitid(Object unitid) {
            this.Unitid = unitid;
        }

        public String getOperUnitID() {
            return OperUnitID;
        }

        /**
         * Truncates the stored Double toward zero and appends it to an empty string: 1024.0 gives
         * "1024" and 3.9 gives "3". Unitid must be a non-null Double, since the cast and the
         * unboxing run without a guard.
         */
        public String getUnitid() {
            return (int) ((Double) this.Unitid).doubleValue() + "" ;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public String getpId() {
            return pId;
        }

        public void setStepId(String StepId) {
            this.StepId = StepId;
        }

        public String getStepId() {
            return StepId;
        }

        public String getCheckDate() {
            return CheckDate;
        }

        public void setUnitId(String UnitId) {
            this.UnitId = UnitId;
        }

        public String getUnitId() {
            return UnitId;
        }

    }

}
