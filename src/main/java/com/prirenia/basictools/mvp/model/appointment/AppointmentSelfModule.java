/*
 * Carries a list of appointment records, each an inner AppointmentSelfData holding booking, doctor
 * and patient values as plain fields. getDoctCode chooses between doctCode and rDoctCode depending
 * on whether rDoctorName is filled in. getCanCanel turns the int isCancel into a boolean. Every
 * other accessor stores or returns its field unchanged.
 */
package com.prirenia.basictools.mvp.model.appointment;

import android.text.TextUtils;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class AppointmentSelfModule extends BaseModule {
    private List<AppointmentSelfData> list;

    public void setList(List<AppointmentSelfData> list) {
        this.list = list;
    }

    public List<AppointmentSelfData> getList() {
        return list;
    }


    /**
     * Non-static inner class, so each record holds a reference to an enclosing
     * AppointmentSelfModule and must be created through one.
     */
    public class AppointmentSelfData implements Serializable {
        private String id;
        private String cost;
        private String doctorName;
        private String hospitalName;
        private String seeDate;
        private String deptName;
        private String doctPic;
        /**
         * status is a bare int with no label mapping in this class; it defaults to 0 when never
         * set.
         */
        private int status;
        private String requestID;
        private String url;
        private String deptCode;
        private String appointNo;
        private String regDate;
        private String doctCode;
        private String createTime;
        private int memberId;
        /**
         * rDoctorName and rDoctCode work as a pair: whether rDoctorName is empty decides which
         * doctor code getDoctCode returns.
         */
        private String rDoctorName;
        private String rDoctCode;
        private String isRefund;
        private String memberName;
        private String failCause;
        private int isCancel; // 是否可以取消，0不可以，1可以
        /**
         * The patient and contact fields are kept exactly as given; no masking or formatting
         * happens here.
         */
        private String reserveMobile;
        private String patientIdcard;
        private String patientName;

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientIdcard() {
            return patientIdcard;
        }

        public void setPatientIdcard(String patientIdcard) {
            this.patientIdcard = patientIdcard;
        }

        public String getReserveMobile() {
            return reserveMobile;
        }

        public void setReserveMobile(String reserveMobile) {
            this.reserveMobile = reserveMobile;
        }

        public int getIsCancel() {
            return isCancel;
        }

        public void setIsCancel(int isCancel) {
            this.isCancel = isCancel;
        }

        public String getFailCause() {
            return failCause;
        }

        public void setFailCause(String failCause) {
            this.failCause = failCause;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        /**
         * Returns the raw rDoctCode field, unlike getDoctCode, which may substitute doctCode.
         */
        public String getrDoctCode() {
            return rDoctCode;
        }

        public void setrDoctCode(String rDoctCode) {
            this.rDoctCode = rDoctCode;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getrDoctorName() {
            return rDoctorName;
        }

        public void setrDoctorName(String rDoctorName) {
            this.rDoctorName = rDoctorName;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setSeeDate(String seeDate) {
            this.seeDate = seeDate;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDoctPic(String doctPic) {
            this.doctPic = doctPic;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public void setDoctCode(String doctCode) {
            this.doctCode = doctCode;
        }

        public void setAppointNo(String appointNo) {
            this.appointNo = appointNo;
        }

        public void setRequestID(String requestID) {
            this.requestID = requestID;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public String getCost() {
            return cost;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getSeeDate() {
            return seeDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDoctPic() {
            return doctPic;
        }

        public String getUrl() {
            return url;
        }

        public String getRequestID() {
            return requestID;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getAppointNo() {
            return appointNo;
        }

        public String getDoctCode() {
            // The choice keys on rDoctorName, not rDoctCode. With rDoctorName "X" it returns
            // rDoctCode, even when that field is null. With rDoctorName null or empty it returns
            // doctCode.
            return TextUtils.isEmpty(rDoctorName) ? doctCode : rDoctCode;
        }

        public String getRegDate() {
            return regDate;
        }

        /**
         * Maps isCancel to a boolean: only exactly 1 gives true, so the default 0 and any other
         * value such as 2 give false.
         */
        public boolean getCanCanel() {
            return isCancel == 1;
        }
    }
}
