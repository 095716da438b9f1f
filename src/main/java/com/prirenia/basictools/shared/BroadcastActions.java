/*
 * Holds the action strings used for in-app broadcasts, so the sender and the receivers share one
 * name per event, such as login, logout, binding or consultation state changes. Actions are
 * matched by exact string value, so a receiver should register with these constants rather than
 * retyping the text. UserManager.logout, for one, sends EXIT_LOGIN_SUCCESS.
 */
package com.prirenia.basictools.shared;

public class BroadcastActions {

    // 显示引导成功
    public static final String SHOW_GUIDE_COMPLETE = "show_guide_complete";

    // 乐云登录成功
    public static final String LEYUN_LOGIN_SUCCESS = "leyun_login_success";
    // 乐云注册成功
    public static final String LEYUN_REGISTER_SUCCESS = "leyun_register_success";

    // MainActivity 展示广播
    public static final String MAIN_ACTIVITY_SHOW = "main_activity_show";

    // 退出成功broadcast
    public static final String EXIT_LOGIN_SUCCESS = "exit_login_success";

    public static final String GOTO_HEALTH_CARE_ITEM = "goto_health_care_item";

    // 个人头像更新
    public static final String UPDATE_HEADER_SUCCESS = "update_header_success";

    // 定位地址信息更新
    public static final String UPDATE_USER_LOCATION = "update_user_location";

    // 预约成功
    public static final String APPOINTMENT_SUCCESS = "appointment_success";

    // 预约状态改变
    public static final String APPOINTMENT_STATUS_CHANGE = "appointment_status_change";

    public static final String NOTIFICATION = "notfication";

    // 需要更新列表
    public static final String UPDATE_LIST = "updatelist";

    public static final String LANDSCAPE = "landscape";

    /**
     * These are three binding entry points plus the shared success action. Each has its own value,
     * so a receiver listening for BIND_SUCCESS is not triggered by the other three.
     */
    public static final String FIRST_BIND = "first_bind";
    public static final String PAY_BIND = "pay_bind";
    public static final String IDCARD_BIND = "idcard_bind";
    public static final String BIND_SUCCESS = "bind_success";

    public static final String CONSULT_CANCEL = "consult_cancel";

    /**
     * Each consultation state has a distinct action value, so a receiver selects the state it
     * handles by which action it registers for.
     */
    public static final String CONSULT_STATE_UNPAY = "consult_state_unpay"; // 未支付
    public static final String CONSULT_STATE_UNSUBMIT = "consult_state_unsubmit"; // 未提交
    public static final String CONSULT_STATE_SUBMIT = "consult_state_submit"; // 提交
    public static final String CONSULT_STATE_UNJUDGE = "consult_state_unjude"; // 待评价
    public static final String CONSULT_STATE_EVALUATION = "consult_state_evaluation"; // 评价

    public static final String BIND_STATE_CHANGE = "bind_state_change"; // 绑定状态

    public static final String GUIDE_SHOW_OVER = "guide_show_over";
    public static final String WH_REGIST_SUCCESS = "wh_regist_success";

    // 引导页面信息展示完毕
    public static final String GUIDE_INFO_SHOW_OVER = "guide_info_show_over";
}
