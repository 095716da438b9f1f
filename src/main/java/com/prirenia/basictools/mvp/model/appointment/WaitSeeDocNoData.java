/*
 * Holds one element of WaitSeeDocNoModule's list as five string fields with plain getters and
 * setters and no derived values.
 */
package com.prirenia.basictools.mvp.model.appointment;

/**
 * Unlike the other data classes in this package, it does not implement Serializable.
 */
public class WaitSeeDocNoData {
    private String req_id; // 报到条码
    private String prect; // 个性挂号就诊序号
    private String mz_unit_name; // 科室名称
    private String charge_type_name;
    private String doctor_name;

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getPrect() {
        return prect;
    }

    public void setPrect(String prect) {
        this.prect = prect;
    }

    public String getMz_unit_name() {
        return mz_unit_name;
    }

    public void setMz_unit_name(String mz_unit_name) {
        this.mz_unit_name = mz_unit_name;
    }

    public String getCharge_type_name() {
        return charge_type_name;
    }

    public void setCharge_type_name(String charge_type_name) {
        this.charge_type_name = charge_type_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }
}
