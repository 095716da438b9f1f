/*
 * Carries a list of doctors, each an inner AppointmentDoctorData of string fields with two derived
 * checks. getIsOrder turns the isOrder text into a boolean, and canOrder tests orderStatus for the
 * exact value "1". All other accessors store and return their field unchanged, and the module only
 * holds the list reference.
 */
package com.prirenia.basictools.mvp.model.appointment;

import android.text.TextUtils;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class AppointmentDoctorModule extends BaseModule {
    private List<AppointmentDoctorData> list;

    public void setList(List<AppointmentDoctorData> list) {
        this.list = list;
    }

    public List<AppointmentDoctorData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing AppointmentDoctorModule.
     */
    public class AppointmentDoctorData implements Serializable {
        private String dept_code;
        private String dept_name;
        private String doctordes;
        private String doct_name;
        private String reg_level_name;
        private String speciality;
        private String doct_code;
        private String doct_pic;
        private String isOrder;
        private int orderCount;
        private String orderStatus;
        private String parentId;
        /**
         * The accessor pair is spelled DoctorDes while the field is doctordes; both read and write
         * that one field.
         */
        public String getDoctorDes() {
            return doctordes;
        }

        public void setDoctorDes(String doctordes) {
            this.doctordes = doctordes;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderCount() {
            return orderCount;
        }


        public void setDept_code(String dept_code) {
            this.dept_code = dept_code;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setDoct_name(String doct_name) {
            this.doct_name = doct_name;
        }

        public void setReg_level_name(String reg_level_name) {
            this.reg_level_name = reg_level_name;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public void setDoct_code(String doct_code) {
            this.doct_code = doct_code;
        }

        public void setIsOrder(String isOrder) {
            this.isOrder = isOrder;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setDoct_pic(String doct_pic) {
            this.doct_pic = doct_pic;
        }

        public String getDept_code() {
            return dept_code;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDoct_name() {
            return doct_name;
        }

        public String getReg_level_name() {
            return reg_level_name;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getDoct_code() {
            return doct_code;
        }

        public String getDoct_pic() {
            return doct_pic;
        }

        /**
         * True only for non-empty text other than the exact string "false". "true" and "0" both
         * give true, while null, "" and "false" give false. The match is case-sensitive, so
         * "False" gives true.
         */
        public boolean getIsOrder() {
            return !TextUtils.isEmpty(isOrder) && "false".equals(isOrder) != true;
        }

        /**
         * Only an orderStatus of exactly "1" allows booking, so "2" or "7" give false. equals is
         * called on orderStatus, so it must be non-null.
         */
        public boolean canOrder() {
            return orderStatus.equals("1");

        }
    }
}
