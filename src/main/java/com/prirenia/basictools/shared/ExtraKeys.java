/*
 * Collects the names used as keys for Intent and Bundle extras passed between screens:
 * consultations, appointments, web pages, user data and health records. The sending and receiving
 * screens must use the same constant, since lookup is by string value, and reading a key that was
 * never put yields null or the supplied default. Several generic keys such as ID, NAME, TYPE and
 * TITLE are shared by many screens, so their meaning depends on the screen that reads them.
 */
package com.prirenia.basictools.shared;

public class ExtraKeys {
	
	public static final String CONSULT_SKILFUL = "consult_skilful";
	public static final String CONSULT_ORDER = "consult_order";
	public static final String CONSULT_PRICE = "consult_price";
	/**
	 * Its value differs from APPOINTMENT_TIME's below, so the two are separate extras, and a value
	 * put under one is not found under the other.
	 */
	public static final String APPOINTMENT_TIEM_KEY = "appointment_tiem";
	public static final String CITY_NAME_BACK = "city_name_back";
	public static final String FROM_WEBVIEW = "from_webview";
	public static final String ID_CARD = "id_card";
	public static final String REAL_NAME = "real_name";
	public static final String WEB_URL = "weburl";
	public static final String SHOW_TITLE = "showTitle";
	public static final String TITLE = "title";
	public static final String SUB_TITLE = "sub_title";

	// 注册协议
	public final static String WEB_AGREE = "web_agree";

	public final static String ID = "id";

	public final static String NAME = "name";

	public final static String HEIGHT = "height";

	public final static String TYPE = "type";

	public static final String TIME = "time";

	// 自定义数据
	public static final String PARAMS = "params";

	public final static String INDEX = "index";

	public final static String MENU = "menu";

	public final static String WEIGHT = "weight";

	public final static String OBJECT = "object";

	// 健康体检数据
	public final static String HEALTH_CHECK_MACHINE_DATA = "health_check_machine_data";

	/**
	 * 孕妈 胎动保胎
	 * @参数 值
	 */
	public final static String HEALTH_BOOK_VALUE = "health_book_value";

	/**
	 * 宝宝 体检列表
	 * @参数baby_grow_data 宝宝对象
	 */
	public final static String BABY_GROW_DATA = "baby_grow_data";

	// 预约必须信息
	public static final String APPOINTMENT_DEPARTMENT = "appointment_department";
	public static final String SCORE = "score";
	public static final String HIND_BACK="hind_back";
	public static final String APPOINTMENT_DOCTOR = "appointment_doctor";
	public static final String APPOINTMENT_HOSID = "appointment_hosid";
	public static final String APPOINTMENT_HOSPITAL = "appointment_hospitial";
	public static final String APPOINTMENT_TIME = "appointment_time";
	public static final String LOGIN_SUCCESS = "login_success";
	public static final String FROM_INFO = "from_info";
	public static final String FROM_MAIN = "from_main";
	public static final String FROM_CONSULT = "from_consult";
	public static final String FROM_PERIOD = "from_period";
	public static final String FROM_HOME = "from_home";
	public static final String CONSULT_DATE = "consult_date";

	/**
	 * Has the same value as APPOINTMENT_DOCTOR, so both name one extra. Writing under either one
	 * replaces the other's value in the same Intent or Bundle.
	 */
	public static final String APPOINTMENT_DOCTOR_SECOND = "appointment_doctor";
	
	//城市切换
	public static final String CITY_NAME="cityName";

    // 提问须知评价
    public static final String CONSULT_APPRAISE = "consult_appraise";

    // 提问付款类型
    public static final String CONSULT_BUY_TYPE = "consult_buy_type";

    // 提问内容
    public static final String CONSULT_CONTENT = "consult_content";

    // 提问Id
    public static final String CONSULT_CONSULT_ID = "consult_consult_id";

    // 医生
    public static final String CONSULT_DOCTOR_ID = "consult_doctor_id";

    // 医生头像
    public static final String CONSULT_DOCTOR_HEADER = "consult_doctor_header";

    // 等级
    public static final String CONSULT_DOCTOR_LEVEL = "consult_doctor_level";

    // 结束时间
    public static final String CONSULT_DOCTOR_END_TIME = "consult_doctor_end_time";

    // 科室
    public static final String CONSULT_DEPARTMENT = "consult_department";

    // 评价内容
    public static final String CONSULT_EVALUATION_CONTENT = "consult_evaluation_content";

    public static final String CONSULT_EVALUATION_STAR = "consult_evaluation_star";

    public static final String CONSULT_HOSPITAL = "consult_hospital";

}
