/*
 * Keeps the signed-in user's state in one process-wide instance, created on the first getInstance
 * call and holding the application context. The user and hospital-user objects and the appointment
 * and bind addresses live only in memory. The service address, hospital settings and city name are
 * written through SpUtils. StateHelper copies the user objects and two addresses into a Bundle and
 * back. The getters for the two user objects create empty ones on demand, so they never return
 * null, and logout and release reset the state.
 */
package com.prirenia.basictools.shared;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.prirenia.basictools.R;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.utils.SpUtils;
import com.tencent.TIMManager;

public class UserManager {

    private UserInfo userInfo;
    private HosuserInfoData hosUserInfo = null;
    private String serviceUrl = null;
    //预约地址
    private String appointmentService = null;
    private String bindService = null;

    private Context appContext;
    private final String HOSPITAL_ID_KEY = "hospistal_id";
    private static UserManager instance;


    private UserManager(Context context) {
        appContext = context.getApplicationContext();
        serviceUrl = SpUtils.getString(context, "service_url", null);
    }

    /**
     * Singleton accessor.
     */
    public static UserManager getInstance(Context context) {
        // Only the first call's context is used; later contexts are ignored until release clears
        // the instance.
        if (instance == null) {
            instance = new UserManager(context);
        }
        return instance;
    }


    /**
     * Reads the saved service url again.
     */
    public void refresh() {
        serviceUrl = SpUtils.getString(appContext, "service_url", null);
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
        if (!TextUtils.isEmpty(serviceUrl) && this.serviceUrl.endsWith("/")) {
            this.serviceUrl = this.serviceUrl.substring(0, this.serviceUrl.length() - 1);
        }
        SpUtils.put(appContext, "service_url", this.serviceUrl);
    }

    public void setHasCount(boolean hasCount) {
        SpUtils.put(appContext, "has_count", hasCount);
    }

    public void setAppointmentService(String appointmentService) {
        if (!TextUtils.isEmpty(appointmentService)) {
            appointmentService = appointmentService.replace("http://", "");
            this.appointmentService = appointmentService;
        }
    }

    public String getAppointmentService() {
        return appointmentService;
    }

    public void setBindService(String bindService) {
        if (!TextUtils.isEmpty(bindService)) {
            this.bindService = bindService.replace("http://", "");
        }
    }

    public String getBindService() {
        return this.bindService;
    }

    public String getServiceUrl() {
        if (TextUtils.isEmpty(serviceUrl)) {
            return null;
        } else {
            String sUrl = serviceUrl.replace("http://", "");
            sUrl = sUrl.replace("https://", "");
            return sUrl;
        }
    }

    public boolean checkLogin(Context context) {
        boolean result = false;
        // This is the same test as isLoggedIn, plus a toast asking the user to sign in when it
        // fails. Because getUserInfo fills in an empty UserInfo, an id above 0 is what marks a
        // real login.
        if (userInfo != null && userInfo.getId() > 0) {
            result = true;
        } else {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    public boolean isLoggedIn() {
        return userInfo != null && userInfo.getId() > 0;
    }

    public boolean needHospitalBind() {
        boolean result = true;
        if (userInfo != null) {
            int binding = userInfo.getBinding();
            String hospiatalName = userInfo.getHospiatalName();
            // Binding is not needed only when binding is 1 and the hospital name is not a single
            // space. With no user object, the result stays true.
            if (binding == 1 && !" ".equals(hospiatalName)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public void setUserInfo(UserInfo mUserInfo) {
        userInfo = mUserInfo;
        if(mUserInfo != null) {
            SpUtils.put(appContext, "user_cityname", mUserInfo.getCityName());
        }
    }

    public void setHosUserInfo(HosuserInfoData mUserInfo) {
        hosUserInfo = mUserInfo;

    }

    public HosuserInfoData getHosUserInfo() {
       if(hosUserInfo ==null)
            hosUserInfo =new HosuserInfoData();
        return hosUserInfo;

    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public void setPreparingPregnancyInfo(String lastPeriod, String period, String cycle) {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setPregnantStage(1);
        userInfo.setLastPeriod(lastPeriod);
        // Integer.valueOf throws NumberFormatException for non-numeric text. The cycle is parsed
        // and turned back into text, so "028" is stored as "28".
        userInfo.setPeriod(Integer.valueOf(period));
        userInfo.setCycle("" + Integer.valueOf(cycle));
    }

    public void setConfinementInfo(String confinementDate) {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setPregnantStage(2);
        userInfo.setConfinementDate(confinementDate);
    }

    public void setPregnantInfo(String bBrith, String lastPeriod, String period, String cycle) {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setPregnantStage(3);
        userInfo.setbBrith(bBrith);
        userInfo.setLastPeriod(lastPeriod);
        userInfo.setPeriod(Integer.valueOf(period));
        userInfo.setCycle("" + Integer.valueOf(cycle));
    }

    public void setHospitalId(int id) {
        UserInfo userInfo = getUserInfo();
        // The key includes the user id, so each user on the device keeps a separate hospital id:
        // user 42 uses hospistal_id42, and an unset value reads as 1.
        SpUtils.put(appContext, HOSPITAL_ID_KEY + userInfo.getId(), id);
    }

    public int getHospitalId() {
        UserInfo userInfo = getUserInfo();
        return SpUtils.getInt(appContext, HOSPITAL_ID_KEY + userInfo.getId(), 1);
    }

    /**
     * 保存所属医院的服务地址（不带 http://），即各医院接口的根路径。
     */
    public void saveMedicalUrl(String medicalUrl) {
        SpUtils.put(appContext, "medical_url", medicalUrl);
    }

    /**
     * 医院接口的根路径；未保存时为 "/"。
     */
    public String getBasePath() {
        return SpUtils.getString(appContext, "medical_url", "/");
    }

    /**
     * 登录时服务端发下的令牌。
     */
    public String getToken() {
        return SpUtils.getString(appContext, "BEARER", "");
    }

    public void setHospitalKey(String hospitalKey) {
        SpUtils.put(appContext, "hospital_key", hospitalKey);
    }

    public String getHospitalKey() {
        return SpUtils.getString(appContext, "hospital_key", "");
    }

    public void logout(Context context) {
        // Empty objects rather than null are put back, so the getters and login checks keep
        // working and report the user as signed out.
        userInfo = new UserInfo();
        hosUserInfo = new HosuserInfoData();
        // 腾讯IM 登出
        TIMManager.getInstance().logout();
        SpUtils.put(context, "user_name", "");
        SpUtils.put(context, "user_password", "");
        Intent intent = new Intent();
        intent.setAction(BroadcastActions.EXIT_LOGIN_SUCCESS);
        context.sendBroadcast(intent);

    }


    public void release() {
        userInfo = null;
        hosUserInfo = null;
        appContext = null;
        // Clearing the instance makes the next getInstance call build a fresh one, which reads the
        // saved service address again.
        instance = null;
    }
}
