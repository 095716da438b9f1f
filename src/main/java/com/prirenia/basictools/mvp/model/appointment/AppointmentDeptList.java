package com.prirenia.basictools.mvp.model.appointment;

import java.util.List;

/**
 * One department group of a hospital: its name is listed on the left of the department screen,
 * its departments on the right.
 */
public class AppointmentDeptList {
    /**
     * Not Serializable, unlike its departments, so a whole group cannot go into an Intent extra as
     * it is.
     */
    private String deptName;
    /** Id of this department group, sent as the parent id when its doctors are listed. */
    private String deptId;
    /** The bookable departments of this group. */
    private List<AppointmentDepartmentData> deptList;

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public List<AppointmentDepartmentData> getDeptList() {
        return deptList;
    }
}
