/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls. Each method's annotations
 * fix the verb, the path relative to the base URL, and whether each argument travels as a form
 * field, a query parameter or a path segment. Its return type names the model that the Retrofit
 * instance's converter fills from the response. An implementation comes from Retrofit.create, and
 * calling a method only builds a Call; nothing is sent until the caller runs execute or enqueue on
 * it. Several endpoints, above all api/ur/member, api/sys/searchOrg and api/sys/getOrgByCity, are
 * reached through many methods that differ only in the keys they send and the model they expect
 * back.
 */
package com.prirenia.basictools.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.mvp.model.ArticleMoudle;
import com.prirenia.basictools.mvp.model.BabyChangeModule;
import com.prirenia.basictools.mvp.model.BabyGrowModule;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.CheckTimeDetailModule;
import com.prirenia.basictools.mvp.model.CheckTimeModule;
import com.prirenia.basictools.mvp.model.CircleGroupModule;
import com.prirenia.basictools.mvp.model.CircleMyTeamsModule;
import com.prirenia.basictools.mvp.model.CircleTeamModule;
import com.prirenia.basictools.mvp.model.EatModule;
import com.prirenia.basictools.mvp.model.EatSolidDetailModule;
import com.prirenia.basictools.mvp.model.EatSolidModule;
import com.prirenia.basictools.mvp.model.EatTypeModule;
import com.prirenia.basictools.mvp.model.EvaluateModule;
import com.prirenia.basictools.mvp.model.FetusChangeModule;
import com.prirenia.basictools.mvp.model.FoodDetailModule;
import com.prirenia.basictools.mvp.model.GroupMenuModule;
import com.prirenia.basictools.mvp.model.HealthCheckBloodModule;
import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;
import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;
import com.prirenia.basictools.mvp.model.HealthCheckUploadDataModule;
import com.prirenia.basictools.mvp.model.HealthCheckViewModule;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.HomeBindModule;
import com.prirenia.basictools.mvp.model.HomeNotifyMsgModule;
import com.prirenia.basictools.mvp.model.HomeTopAfModule;
import com.prirenia.basictools.mvp.model.HomeTopInModule;
import com.prirenia.basictools.mvp.model.HosBindindModule;
import com.prirenia.basictools.mvp.model.KnowModule;
import com.prirenia.basictools.mvp.model.KnowSearchModule;
import com.prirenia.basictools.mvp.model.LoginModule;
import com.prirenia.basictools.mvp.model.MotherChangeModule;
import com.prirenia.basictools.mvp.model.NewsModule;
import com.prirenia.basictools.mvp.model.PeriodCycleModule;
import com.prirenia.basictools.mvp.model.PointDetailModule;
import com.prirenia.basictools.mvp.model.PointModule;
import com.prirenia.basictools.mvp.model.PostpartumDetailModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.model.RegisterModule;
import com.prirenia.basictools.mvp.model.ReportDetailModel;
import com.prirenia.basictools.mvp.model.ReportMenuModule;
import com.prirenia.basictools.mvp.model.ResetStageModule;
import com.prirenia.basictools.mvp.model.ServiceOrgDetailModule;
import com.prirenia.basictools.mvp.model.ServiceOrgModule;
import com.prirenia.basictools.mvp.model.ToolModule;
import com.prirenia.basictools.mvp.model.TopicSelfModule;
import com.prirenia.basictools.mvp.model.UpdateInfoModule;
import com.prirenia.basictools.mvp.model.UpdateVerionModule;
import com.prirenia.basictools.mvp.model.UploadModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserBindCardNoModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserModule;
import com.prirenia.basictools.mvp.model.appointment.WaitSeeDocNoModule;
import com.prirenia.basictools.mvp.model.consult.ConsultAreaModule;
import com.prirenia.basictools.mvp.model.consult.ConsultConsumeModule;
import com.prirenia.basictools.mvp.model.consult.ConsultDepartmentModule;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorDetailModule;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.mvp.model.consult.ConsultEvaluationModule;
import com.prirenia.basictools.mvp.model.consult.ConsultHospitalModule;
import com.prirenia.basictools.mvp.model.consult.ConsultMyDoctorModule;
import com.prirenia.basictools.mvp.model.consult.ConsultServiceModule;
import com.prirenia.basictools.mvp.model.consult.ConsultSigModule;
import com.prirenia.basictools.mvp.model.consult.CousultAiPayModule;
import com.prirenia.basictools.mvp.model.home.AdvListData;
import com.prirenia.basictools.mvp.model.home.BindInputModule;
import com.prirenia.basictools.mvp.model.home.HomeSumData;
import com.prirenia.basictools.mvp.model.home.PKListData;
import com.prirenia.basictools.mvp.model.home.PregnantDetailHeadModule;
import com.prirenia.basictools.mvp.model.home.ReportModule;
import com.prirenia.basictools.mvp.model.home.RumourListData;
import com.prirenia.basictools.mvp.model.home.UrlSchemeModule;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocModule;
import com.prirenia.basictools.mvp.model.person.UpdateModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoCommentModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoDetailModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialModule;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.model.welcome.OrgOpenModule;

public interface ApiService {

    @FormUrlEncoded
    @POST("api/s/login")
    Call<LoginModule> login(@Field("username") String username,
                            @Field("password") String password,
                            @Field("deviceType") int deviceType,
                            @Field("deviceKey") String deviceKey);

    /**
     * Java picks between the two login overloads by argument count: four arguments reach the one
     * above, six reach this one. The leading slash makes the path absolute against the host, so it
     * replaces any path on the base URL. With a base whose path is /app/, the overload above calls
     * /app/api/s/login while this one calls /api/s/login/jwt. ut and ver are form fields here, not
     * query parameters as in most other methods.
     */
    @FormUrlEncoded
    @POST("/api/s/login/jwt")
    Call<LoginModule> login(@Field("username") String username,
                                @Field("password") String password,
                                @Field("deviceType") int deviceType,
                                @Field("deviceKey") String deviceKey,
                                @Field("ut") String ut,
                                @Field("ver") String ver);

    /**
     * With no parameters, Retrofit sends a POST with an empty body; the reply is parsed into the
     * generic BaseModule.
     */
    @POST("api/s/logout")
    Call<BaseModule> logout();

    /**
     * The same bodiless POST as logout, also parsed into BaseModule.
     */
    @POST("api/sys/launchConfig")
    Call<BaseModule> getLaunchConfig();

    @POST("api/com/validCode/{phone}")
    Call<BaseModule> sendSmsCode(@Path("phone") String phone,
                                   @Query("goal") int goal,
                                   @Query("ut") String ut,
                                   @Query("ver") String ver,
                                   @Query("phoneCode") String phoneCode);

    /**
     * mobile, password and verfiy travel as form fields to api/ur/resetPassword; a null one is
     * left out of the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/ur/resetPassword")
    Call<BaseModule> verifySmsCode(@Field("mobile") String mobile,
                                   @Field("password") String password,
                                   @Field("verfiy") String verfiy);

    /**
     * deviceType is a String here but an int in login; both reach the form as the same text, for
     * example "2". pregnant_stage is the only int and so the only field that can't be omitted. The
     * date and cycle fields can each be dropped by passing null.
     */
    @FormUrlEncoded
    @POST("api/s/register")
    Call<RegisterModule> register(@Field("mobile") String mobile,
                                  @Field("password") String password,
                                  @Field("verfiy") String verfiy,
                                  @Field("deviceType") String deviceType,
                                  @Field("pregnant_stage") int pregnantStage,
                                  @Field("b_brith") String bBrith,
                                  @Field("last_period") String lastPeriod,
                                  @Field("period_value") String periodValue,
                                  @Field("cycle_value") String cycleValue,
                                  @Field("confinement_date") String confinementDate);

    /**
     * Posts validCode, oldPassword and newPassword as form fields to api/ur/password and reads
     * back only a BaseModule.
     */
    @FormUrlEncoded
    @POST("api/ur/password")
    Call<BaseModule> bindAccount(@Field("validCode") String validCode,
                                    @Field("oldPassword") String oldPassword,
                                    @Field("newPassword") String newPassword);

    /**
     * First of many methods on api/ur/member. Each of them sends only its own query keys, so this
     * one carries just stature and weight. All of them POST an empty body and put their data in
     * the URL.
     */
    @POST("api/ur/member")
    Call<BaseModule> uploadWeight(@Query("stature") String stature,
                                               @Query("weight") String weight);

    /**
     * Sends the three period values as query keys; passing null for one drops that key from the
     * URL.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> updateMemberPeriod(@Query("last_period") String lastPeriod,
                                               @Query("period_value") String periodValue,
                                               @Query("cycle_value") String cycleValue);

    /**
     * Adds pregnant_stage to the period keys of updateMemberPeriod; as an int, it is present on
     * every call.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> updateMemberStage(@Query("pregnant_stage") int pregnantStage,
                                              @Query("last_period") String lastPeriod,
                                              @Query("period_value") String periodValue,
                                              @Query("cycle_value") String cycleValue);

    /**
     * The widest stage update: it also sends b_brith and bGender. Both pregnant_stage and bGender
     * are ints, so a caller without a gender still transmits whatever int it passes.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> updateMemberStageWithGender(@Query("pregnant_stage") int pregnantStage,
                                              @Query("b_brith") String bBrith,
                                              @Query("last_period") String lastPeriod,
                                              @Query("period_value") String periodValue,
                                              @Query("cycle_value") String cycleValue,
                                              @Query("bGender") int bGender);

    /**
     * Sends u_guid and b_brith together with pregnant_stage and parses only the generic
     * BaseModule.
     */
    @POST("api/ur/member")
    Call<BaseModule> updateMemberInfo(@Query("u_guid") String uGuid,
                                       @Query("b_brith") String bBrith,
                                       @Query("pregnant_stage") int pregnantStage);

    /**
     * Sends twelve keys on one request. marriage is the only int, so it goes out on every call,
     * while any of the eleven Strings left null is omitted. Passing only avatar and marriage=1
     * yields a query of avatar=<value>&marriage=1. The reply is parsed as UpdateModule.
     */
    @POST("api/ur/member")
    Call<UpdateModule> updateUserInfo(@Query("avatar") String avatar,
                                            @Query("username") String username,
                                            @Query("stature") String stature,
                                            @Query("weight") String weight,
                                            @Query("occupation") String occupation,
                                            @Query("education") String education,
                                            @Query("registered") String registered,
                                            @Query("residence") String residence,
                                            @Query("contact") String contact,
                                            @Query("marriage") int marriage,
                                            @Query("husbName") String husbName,
                                            @Query("husbBrith") String husbBrith);

    /**
     * Nine String keys describe the device; each is optional, so a null one such as networkType
     * simply disappears from the query.
     */
    @POST("api/ur/member")
    Call<BaseModule> uploadDeviceInfo(@Query("deviceOs") String deviceOs,
                                         @Query("device") String device,
                                         @Query("deviceKey") String deviceKey,
                                         @Query("appVersion") String appVersion,
                                         @Query("operator") String operator,
                                         @Query("networkType") String networkType,
                                         @Query("deviceType") String deviceType,
                                         @Query("resolution") String resolution,
                                         @Query("density") String density);

    /**
     * The smallest member update: a single int, so the request carries exactly one key.
     */
    @POST("api/ur/member")
    Call<BaseModule> updateMarriage(@Query("marriage") int marriage);

    /**
     * pregnant_stage is a String here, not an int as in updateMemberStage, so this method can
     * leave it out by passing null. bmi is sent beside it.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> resetStage(@Query("bmi") String bmi,
                                      @Query("pregnant_stage") String pregnantStage);

    /**
     * Sends only city to api/ur/member and reads the result as UpdateModule, the same model
     * updateUserInfo returns.
     */
    @POST("api/ur/member")
    Call<UpdateModule> getUpdateInfo(@Query("city") String city);

    /**
     * The three-argument overload of getSelfAppointments; page and size are ints and always sent.
     */
    @POST("api/appoint/myAppoints")
    Call<AppointmentSelfModule> getSelfAppointments(@Query("page") int page,
                                               @Query("size") int size,
                                               @Query("ver") String ver);

    /**
     * Same endpoint as the shorter getSelfAppointments. status and isToday are Strings, so either filter can be left
     * out by passing null.
     */
    @POST("api/appoint/myAppoints")
    Call<AppointmentSelfModule> getSelfAppointments(@Query("status") String status,
                                                   @Query("isToday") String isToday,
                                                   @Query("page") int page,
                                                   @Query("size") int size,
                                                   @Query("ver") String ver);

    /**
     * isOrder is always sent. searchHospitals adds orgName on the same endpoint.
     */
    @POST("api/sys/getOrgByCity")
    Call<AppointmentHospitalModule> getHospitals(@Query("cityName") String cityName,
                                                        @Query("isOrder") int isOrder,
                                                        @Query("ver") String ver);

    /**
     * Uses the same endpoint and isOrder as getHospitals, with orgName added between isOrder and
     * ver. A null orgName reduces the query to cityName, isOrder and ver, which is exactly what
     * getHospitals sends.
     */
    @POST("api/sys/getOrgByCity")
    Call<AppointmentHospitalModule> searchHospitals(@Query("cityName") String cityName,
                                                               @Query("isOrder") int isOrder,
                                                               @Query("orgName") String orgName,
                                                               @Query("ver") String ver);

    /**
     * appointNo goes in the query string, and the reply is parsed into WaitSeeDocNoModule.
     */
    @POST("api/appoint/lineUp")
    Call<WaitSeeDocNoModule> getLineUpNumber(@Query("appointNo") String appointNo);

    /**
     * encoded = true makes Retrofit insert id as it is, so a '/' or '%' in it is kept rather than
     * escaped; id must already be valid URL path text. The request targets the cancelReg segment.
     */
    @POST("api/appoint/cancelReg/{id}")
    Call<BaseModule> updateAppointment(@Path(value = "id", encoded = true) String id);

    /**
     * Same raw-path rule as updateAppointment: id is inserted without encoding.
     */
    @POST("api/appoint/cancelOrder/{id}")
    Call<BaseModule> cancelAppointment(@Path(value = "id", encoded = true) String id);

    /**
     * stage is a String, so tools can be fetched without one by passing null; cityName and ver can
     * be omitted the same way.
     */
    @POST("api/tl/toolConfigs")
    Call<ToolModule> getTools(@Query("cityName") String cityName,
                                     @Query("stage") String stage,
                                     @Query("ver") String ver);

    /**
     * doctorId is an int query value on api/cs/isService; the reply fills
     * ConsultDoctorDetailModule.
     */
    @POST("api/cs/isService")
    Call<ConsultDoctorDetailModule> getDoctorDetail(@Query("doctorId") int doctorId);

    /**
     * Only page and size are certain to be sent. Each of city, hspl, dpmt, sort and rn is dropped
     * when null, so one method covers both the unfiltered list and any mix of filters.
     */
    @POST("api/cs/doctors")
    Call<ConsultDoctorModule> getDoctors(@Query("page") int page,
                                          @Query("size") int size,
                                          @Query("city") String city,
                                          @Query("hspl") String hspl,
                                          @Query("dpmt") String dpmt,
                                          @Query("sort") String sort,
                                          @Query("rn") String rn);

    /**
     * Paged by two int keys, both sent on every call.
     */
    @POST("api/od/details")
    Call<ConsultConsumeModule> getConsumeList(@Query("page") int page,
                                                  @Query("size") int size);

    /**
     * Follows the same paging pattern as getConsumeList, on api/cs/consults.
     */
    @POST("api/cs/consults")
    Call<ConsultMyDoctorModule> getMyDoctors(@Query("page") int page,
                                                     @Query("size") int size);

    @POST("api/cs/submit/{id}")
    Call<BaseModule> submitConsult(@Path("id") String id,
                                    @Query("realName") String realName,
                                    @Query("age") String age,
                                    @Query("gender") int gender,
                                    @Query("content") String content,
                                    @Query("imgs") String imgs);

    /**
     * Sends doctorId as an int and type as a String; a null type leaves only doctorId in the
     * query.
     */
    @POST("api/cs/apply")
    Call<ConsultServiceModule> applyConsultService(@Query("doctorId") int doctorId,
                                                    @Query("type") String type);

    /**
     * Takes no arguments, so each call is an empty POST; the reply is parsed into
     * ConsultSigModule.
     */
    @POST("api/cs/tencent/encrypt")
    Call<ConsultSigModule> getConsultSig();

    /**
     * An empty POST whose reply fills ConsultAreaModule.
     */
    @POST("api/cs/citys")
    Call<ConsultAreaModule> getConsultCities();

    /**
     * city is the only key, and passing null sends the request without it.
     */
    @POST("api/cs/hospitals")
    Call<ConsultHospitalModule> getConsultHospitals(@Query("city") String city);

    /**
     * id fills the last segment after api/cs/del/ once percent-encoded; only a BaseModule is read
     * back.
     */
    @POST("api/cs/del/{id}")
    Call<BaseModule> markPaid(@Path("id") String id);

    /**
     * city and hospital are both optional query keys for the department list.
     */
    @POST("api/cs/departments")
    Call<ConsultDepartmentModule> getDepartments(@Query("city") String city,
                                                  @Query("hospital") String hospital);

    /**
     * All four values, including doctorId and score, are Strings here, so any of them can be
     * omitted with null. In getEvaluations, by contrast, doctorId is an int.
     */
    @POST("api/appr/add")
    Call<BaseModule> submitConsultAction(@Query("csId") String csId,
                                   @Query("doctorId") String doctorId,
                                   @Query("score") String score,
                                   @Query("content") String content);

    /**
     * doctorId, page and size are ints, and all three are sent on every request.
     */
    @POST("api/appr/appraises")
    Call<ConsultEvaluationModule> getEvaluations(@Query("doctorId") int doctorId,
                                                @Query("page") int page,
                                                @Query("size") int size);

    /**
     * id goes into the path of api/appr/update/{id}, while score and content go into the query.
     */
    @POST("api/appr/update/{id}")
    Call<BaseModule> closeConsult(@Path("id") String id,
                                      @Query("score") String score,
                                      @Query("content") String content);

    /**
     * hospitalId is an optional String key; the reply is AppointmentUserModule.
     */
    @POST("api/apt/patients")
    Call<AppointmentUserModule> getUserList(@Query("hospitalId") String hospitalId);

    /**
     * id is inserted into the path without encoding, as in updateAppointment.
     */
    @POST("api/apt/patient/del/{id}")
    Call<BaseModule> deletePatient(@Path(value = "id", encoded = true) String id);

    /**
     * Posts to api/apt/patient/{id}/default with id inserted unencoded; only a BaseModule is
     * parsed from the reply.
     */
    @POST("api/apt/patient/{id}/default")
    Call<BaseModule> getOrderStatus(@Path(value = "id", encoded = true) String id);

    /**
     * Sends five String keys, each omitted when null; the reply maps to
     * AppointmentUserBindCardNoModule.
     */
    @POST("api/appoint/getPatientInfo")
    Call<AppointmentUserBindCardNoModule> getPatientInfo(@Query("hospitalId") String hospitalId,
                                                          @Query("patientName") String patientName,
                                                          @Query("patientSex") String patientSex,
                                                          @Query("patientBirthday") String patientBirthday,
                                                          @Query("cardNo") String cardNo);

    /**
     * saveUserInfo and submitUserCard post to the same endpoint. The longer form only adds
     * address, relatives, cardNo and hospitalId.
     */
    @POST("api/apt/patient")
    Call<BaseModule> saveUserInfo(@Query("idCard") String idCard,
                                 @Query("name") String name,
                                 @Query("cell") String cell,
                                 @Query("gender") String gender,
                                 @Query("birthday") String birthday,
                                 @Query("type") String type);

    /**
     * Sends the same six keys as saveUserInfo, but the target carries a record id in its path,
     * inserted without encoding. A null id throws before any request is made.
     */
    @POST("api/apt/patient/{id}")
    Call<BaseModule> saveUserInfoExtended(@Path(value = "id", encoded = true) String id,
                                    @Query("idCard") String idCard,
                                    @Query("name") String name,
                                    @Query("cell") String cell,
                                    @Query("gender") String gender,
                                    @Query("birthday") String birthday,
                                    @Query("type") String type);

    /**
     * The ten-key form: each key is a String and can be left out with null.
     */
    @POST("api/apt/patient")
    Call<BaseModule> submitUserCard(@Query("idCard") String idCard,
                                            @Query("name") String name,
                                            @Query("cell") String cell,
                                            @Query("gender") String gender,
                                            @Query("birthday") String birthday,
                                            @Query("type") String type,
                                            @Query("address") String address,
                                            @Query("relatives") String relatives,
                                            @Query("cardNo") String cardNo,
                                            @Query("hospitalId") String hospitalId);

    /**
     * Combines the unencoded id path of saveUserInfoExtended with the ten keys of submitUserCard.
     */
    @POST("api/apt/patient/{id}")
    Call<BaseModule> submitUserCardDetail(@Path(value = "id", encoded = true) String id,
                                               @Query("idCard") String idCard,
                                               @Query("name") String name,
                                               @Query("cell") String cell,
                                               @Query("gender") String gender,
                                               @Query("birthday") String birthday,
                                               @Query("type") String type,
                                               @Query("address") String address,
                                               @Query("relatives") String relatives,
                                               @Query("cardNo") String cardNo,
                                               @Query("hospitalId") String hospitalId);

    /**
     * memberId is an int and always sent; realName and idCard are optional Strings. The reply is
     * parsed into BindInputModule.
     */
    @POST("api/alipay/verify")
    Call<BindInputModule> submitBindInput(@Query("realName") String realName,
                                        @Query("idCard") String idCard,
                                        @Query("memberId") int memberId);

    /**
     * type is optional; the reply from api/sys/getCity is parsed into OrgOpenModule.
     */
    @POST("api/sys/getCity")
    Call<OrgOpenModule> getOpenOrgs(@Query("type") String type);

    /**
     * The first of four requests on api/sys/searchOrg; this one filters by city. selectType, page
     * and size are ints and are sent on every call.
     */
    @POST("api/sys/searchOrg")
    Call<ServiceOrgModule> searchOrganizations(@Query("city") String city,
                                                @Query("selectType") int selectType,
                                                @Query("page") int page,
                                                @Query("size") int size);

    /**
     * Replaces city with location, which travels as a single String whose format is up to the
     * caller.
     */
    @POST("api/sys/searchOrg")
    Call<ServiceOrgModule> getServiceOrgsByLng(@Query("location") String location,
                                                          @Query("selectType") int selectType,
                                                          @Query("page") int page,
                                                          @Query("size") int size);

    /**
     * Applies no place filter at all, only selectType and paging.
     */
    @POST("api/sys/searchOrg")
    Call<ServiceOrgModule> getServiceOrgs(@Query("selectType") int selectType,
                                                      @Query("page") int page,
                                                      @Query("size") int size);

    /**
     * The widest searchOrg form. selectType is a String here, unlike in the three forms above, so
     * only this form can omit it with null, along with location, city and keywords.
     */
    @POST("api/sys/searchOrg")
    Call<ServiceOrgModule> searchServiceOrgs(@Query("location") String location,
                                                       @Query("city") String city,
                                                       @Query("selectType") String selectType,
                                                       @Query("keywords") String keywords,
                                                       @Query("page") int page,
                                                       @Query("size") int size);

    /**
     * Sends two optional Strings; the reply is parsed into UpdateVerionModule.
     */
    @POST("api/com/lastAPP")
    Call<UpdateVerionModule> checkVersion(@Query("type") String type,
                                              @Query("device") String device);

    /**
     * Same endpoint as getHospitals, but parsed into a different model. The response shape
     * must satisfy whichever type the caller picked.
     */
    @POST("api/sys/getOrgByCity")
    Call<AgencyModuel> getAgencyList(@Query("cityName") String cityName,
                                    @Query("isUse") String isUse,
                                    @Query("page") int page,
                                    @Query("size") int size);

    /**
     * Sends cityName with paging and ver, but no isOrder or isUse, into the same AgencyModuel as
     * getAgencyList.
     */
    @POST("api/sys/getOrgByCity")
    Call<AgencyModuel> getAgencies(@Query("cityName") String cityName,
                                          @Query("page") int page,
                                          @Query("size") int size,
                                          @Query("ver") String ver);

    /**
     * The String typeId is sent under the key ty_id.
     */
    @POST("api/art/groups")
    Call<CircleGroupModule> getCircleGroups(@Query("ty_id") String typeId);

    /**
     * gpid is an int, so the path segment is its decimal text: 42 yields api/art/groups/42.
     */
    @POST("api/art/groups/{gpid}")
    Call<CircleTeamModule> getCircleTeam(@Path("gpid") int gpid);

    /**
     * An empty POST returning GroupMenuModule.
     */
    @POST("api/art/groupTypes")
    Call<GroupMenuModule> getGroupMenu();

    /**
     * gpid travels under gp_id and gpname under gp_name; gp_id is an int and always present.
     */
    @POST("api/art/groupCollects/add")
    Call<BaseModule> joinGroup(@Query("gp_id") int gpid,
                                      @Query("gp_name") String gpname);

    /**
     * Sends only gp_id, an int, so the request can't go out without a group id.
     */
    @POST("api/art/groupCollects/quit")
    Call<BaseModule> quitGroup(@Query("gp_id") int gpid);

    /**
     * An empty POST to api/art/groupCollects, parsed into CircleMyTeamsModule.
     */
    @POST("api/art/groupCollects")
    Call<CircleMyTeamsModule> getMyTeams();

    /**
     * Query keys keep the exact spelling and case given in the annotations; FetalHeartSound and
     * Edema start with capitals. The five ints are sent on every call, while the four String
     * values can each be omitted with null.
     */
    @POST("api/tl/getRecipeInfo")
    Call<EvaluateModule> evaluateEat(@Query("sysPressure") String sysPressure,
                                        @Query("diaPressure") String diaPressure,
                                        @Query("pBloodSugar") String pBloodSugar,
                                        @Query("FetalHeartSound") String FetalHeartSound,
                                        @Query("Edema") int Edema,
                                        @Query("pPastAnemia") int pPastAnemia,
                                        @Query("pPastHeart") int pPastHeart,
                                        @Query("pPastThyr") int pPastThyr,
                                        @Query("pPastNephritis") int pPastNephritis);

    /**
     * recipeId is an optional String query value for api/tl/getRecipeDetail.
     */
    @POST("api/tl/getRecipeDetail")
    Call<FoodDetailModule> getFoodDetail(@Query("recipeId") String recipeId);

    /**
     * An empty POST whose reply fills EatModule.
     */
    @POST("api/tl/getPersonHealthInfo")
    Call<EatModule> getEat();

    /**
     * Java picks the getArticles overload by argument count: six arguments land here and five on
     * the labelId form below. location is sent under the key article_local.
     */
    @POST("api/art/articles")
    Call<ArticleMoudle> getArticles(@Query("at_id") int at_id,
                                     @Query("article_local") int location,
                                     @Query("page") int page,
                                     @Query("size") int size,
                                     @Query("cityName") String cityName,
                                     @Query("ver") String ver);

    /**
     * The five-argument overload, keyed by labelId, which is a long. An int literal widens to
     * long, so getArticles(5, 1, 20, city, ver) resolves here and sends labelId=5.
     */
    @POST("api/art/articles")
    Call<ArticleMoudle> getArticles(@Query("labelId") long labelId,
                                            @Query("page") int page,
                                            @Query("size") int size,
                                            @Query("cityName") String cityName,
                                            @Query("ver") String ver);

    /**
     * page and size are Strings here, so unlike most paged calls they can be left out with null.
     */
    @POST("api/art/articleCollects")
    Call<TopicSelfModule> getSelfTopics(@Query("source") String source,
                                              @Query("page") String page,
                                              @Query("size") String size);

    /**
     * artId is a long, written as decimal text; source can be omitted.
     */
    @POST("api/art/articleCollects/quit")
    Call<BaseModule> cancelCollect(@Query("artId") long artId,
                                         @Query("source") String source);

    /**
     * Takes the parameters of the six-argument getArticles plus article_hot. That key is an int,
     * so this request always carries the hot flag.
     */
    @POST("api/art/articles")
    Call<ArticleMoudle> getHotArticles(@Query("at_id") int at_id,
                                        @Query("article_local") int location,
                                        @Query("page") int page,
                                        @Query("size") int size,
                                        @Query("cityName") String cityName,
                                        @Query("ver") String ver,
                                        @Query("article_hot") int hot);

    /**
     * Like getHotArticles but without page and size, on api/art/sumList.
     */
    @POST("api/art/sumList")
    Call<HomeSumData> getHomeSummary(@Query("at_id") int at_id,
                                  @Query("article_local") int location,
                                  @Query("cityName") String cityName,
                                  @Query("ver") String ver,
                                  @Query("article_hot") int hot);

    /**
     * The only GET in the interface, so every value rides in the URL. postArticleReply uses the
     * same path with POST. The path has no api/ prefix and resolves directly under the base URL.
     */
    @GET("art/{id}/reply")
    Call<VideoCommentModule> getArticleReplies(@Path("id") String id,
                                                @Query("page") int page,
                                                @Query("size") int size,
                                                @Query("source") String source);

    /**
     * Shares its path and reply model with getArticleReplies; only the POST verb tells the two
     * requests apart.
     */
    @POST("art/{id}/reply")
    Call<VideoCommentModule> postArticleReply(@Path("id") String id,
                                               @Query("content") String content,
                                               @Query("source") String source);

    /**
     * id is percent-encoded into the middle of the path, just before the del segment.
     */
    @POST("api/qa/question/{id}/del")
    Call<AnswerDocModule> deleteQuestion(@Path("id") String id);

    /**
     * Has the same path shape as deleteQuestion, with detail as the last segment.
     */
    @POST("api/qa/question/{id}/detail")
    Call<AnswerDocModule> getQuestionDetail(@Path("id") String id);

    /**
     * Sends three optional String keys; the reply is AnswerDocModule, like every api/qa call here.
     */
    @POST("api/qa/question")
    Call<AnswerDocModule> createQuestion(@Query("qType") String qType,
                                          @Query("title") String title,
                                          @Query("content") String content);

    /**
     * All five values, including page and size, are Strings, so any filter, and even the paging,
     * can be dropped with null.
     */
    @POST("api/qa/questionAnswers")
    Call<AnswerDocModule> getQuestionAnswers(@Query("isMyself") String isMyself,
                                              @Query("qType") String qType,
                                              @Query("title") String title,
                                              @Query("page") String page,
                                              @Query("size") String size);

    /**
     * The id in the path selects the question; the three query keys match those of createQuestion.
     */
    @POST("api/qa/question/{id}")
    Call<AnswerDocModule> updateQuestion(@Path("id") String id,
                                          @Query("qType") String qType,
                                          @Query("title") String title,
                                          @Query("content") String content);

    /**
     * An empty POST returning CheckTimeModule.
     */
    @POST("api/tl/getInspectProjectStage")
    Call<CheckTimeModule> getCheckTimeList();

    /**
     * an_id is a String and can be omitted.
     */
    @POST("api/tl/getInspectProjectStageDetail")
    Call<CheckTimeDetailModule> getCheckTimeDetail(@Query("an_id") String an_id);

    /**
     * Saves with remind_time and an_id only; reserveCheckTimeWithFile adds ua_guid on the same
     * path.
     */
    @POST("api/tl/inspectProjectReminds/save")
    Call<UploadModule> reserveCheckTime(@Query("remind_time") String remind_time,
                                            @Query("an_id") String an_id);

    /**
     * With a null ua_guid, this request is identical to the one reserveCheckTime sends.
     */
    @POST("api/tl/inspectProjectReminds/save")
    Call<UploadModule> reserveCheckTimeWithFile(@Query("remind_time") String remind_time,
                                                    @Query("an_id") String an_id,
                                                    @Query("ua_guid") String ua_guid);

    /**
     * The path string is used exactly as written; channel is optional.
     */
    @POST("api/sys/urlSchimess")
    Call<UrlSchemeModule> getUrlSchemes(@Query("channel") String channel);

    /**
     * Uses the same endpoint and keys as the six-argument getArticles; only the target model,
     * HealthKlgModule, differs.
     */
    @POST("api/art/articles")
    Call<HealthKlgModule> getHealthKnowledge(@Query("at_id") int at_id,
                                                      @Query("article_local") int location,
                                                      @Query("page") int page,
                                                      @Query("size") int size,
                                                      @Query("cityName") String cityName,
                                                      @Query("ver") String ver);

    /**
     * The four-argument overload whose first two parameters are ints. A call like getRumourList(1,
     * 20, city, ver) resolves here because its first argument is an int.
     */
    @POST("api/art/rumorModules")
    Call<RumourListData> getRumourList(@Query("page") int page,
                                    @Query("size") int size,
                                    @Query("cityName") String cityName,
                                    @Query("ver") String ver);

    /**
     * All four parameters are Strings. getRumourList("7", "1", city, ver) resolves here and posts
     * to api/art/rumor/choose/7 with result=1. id is inserted without encoding.
     */
    @POST("api/art/rumor/choose/{id}")
    Call<RumourListData> getRumourList(@Path(value = "id", encoded = true) String id,
                                      @Query("result") String result,
                                      @Query("cityName") String cityName,
                                      @Query("ver") String ver);

    /**
     * The leading slash makes this path absolute against the host, so any path on the base URL is
     * dropped, unlike the relative paths around it.
     */
    @POST("/api/nt/del1")
    Call<BaseModule> readNews(@Query("noticeId") int noticeId);

    /**
     * Sends only bBrith; getHomeTopAf calls the same endpoint with now added.
     */
    @POST("api/tl/babyInfos")
    Call<HomeTopAfModule> getHomeTop(@Query("bBrith") String bBrith);

    /**
     * now is an int and therefore sent on every call, which is what separates this request from
     * getHomeTop.
     */
    @POST("api/tl/babyInfos")
    Call<HomeTopAfModule> getHomeTopAf(@Query("now") int now,
                                        @Query("bBrith") String bBrith);

    /**
     * confinementDate is an optional String.
     */
    @POST("api/tl/pregnantInfos")
    Call<HomeTopInModule> getHomeTopIn(@Query("confinementDate") String confinementDate);

    /**
     * now and size are ints and action is a String. getMotherChanges sends exactly the same keys
     * to the same path but reads MotherChangeModule.
     */
    @POST("api/tl/pregnant")
    Call<FetusChangeModule> getFetusChanges(@Query("now") int now,
                                                @Query("size") int size,
                                                @Query("action") String action);

    /**
     * An empty POST returning EatTypeModule.
     */
    @POST("api/tl/fm/foodmaterial/types")
    Call<EatTypeModule> getEatTypes();

    /**
     * The overload taking an int id, placed in the path: 3 gives api/tl/fm/foodmaterial/type/3.
     * The String overload further down searches by name on a different path.
     */
    @POST("api/tl/fm/foodmaterial/type/{id}")
    Call<EatSolidModule> getEatSolidList(@Path("id") int id,
                                                  @Query("page") int page,
                                                  @Query("size") int size);

    /**
     * id is an int path segment; the reply is EatSolidDetailModule.
     */
    @POST("api/tl/fm/foodmaterial/{id}")
    Call<EatSolidDetailModule> getEatSolidDetail(@Path("id") int id);

    /**
     * Chosen when the first argument is a String. name is optional, and when it is null the
     * request carries only page and size.
     */
    @POST("api/tl/fm/foodmaterials")
    Call<EatSolidModule> getEatSolidList(@Query("name") String name,
                                              @Query("page") int page,
                                              @Query("size") int size);

    /**
     * goal is an int here, while getNews sends goal as a String.
     */
    @POST("api/nt/notices")
    Call<HomeNotifyMsgModule> getHomeNotifyMessages(@Query("goal") int goal,
                                          @Query("page") int page,
                                          @Query("size") int size);

    /**
     * The int-first overload of getPkList, paged the same way as the int-first getRumourList.
     */
    @POST("api/art/pkModules")
    Call<PKListData> getPkList(@Query("page") int page,
                                @Query("size") int size,
                                @Query("cityName") String cityName,
                                @Query("ver") String ver);

    /**
     * The String-first overload. id goes unencoded into api/art/pk/choose/{id}, and result is a
     * query key.
     */
    @POST("api/art/pk/choose/{id}")
    Call<PKListData> getPkList(@Path(value = "id", encoded = true) String id,
                               @Query("result") String result,
                               @Query("cityName") String cityName,
                               @Query("ver") String ver);

    /**
     * Sends the same key set as getFetusChanges, but on api/tl/baby.
     */
    @POST("api/tl/baby")
    Call<BabyChangeModule> getBabyChangeList(@Query("now") int now,
                                           @Query("size") int size,
                                           @Query("action") String action);

    /**
     * Sends an identical request to getFetusChanges but reads it as MotherChangeModule; only the
     * return type tells the two methods apart.
     */
    @POST("api/tl/pregnant")
    Call<MotherChangeModule> getMotherChanges(@Query("now") int now,
                                               @Query("size") int size,
                                               @Query("action") String action);

    /**
     * The key is KeyWords with capitals, exactly as written; ver is optional.
     */
    @POST("api/art/s")
    Call<KnowSearchModule> searchKnowledge(@Query("KeyWords") String keyWords,
                                              @Query("ver") String ver);

    /**
     * The path has no api/ prefix, so it resolves directly under the base URL. The method takes no
     * arguments.
     */
    @POST("qiniu/upload/image")
    Call<QiNiuTokenModule> getQiNiuToken();

    /**
     * Posts url, token and memberId to api/auth/add; memberId is an int and always sent.
     */
    @POST("api/auth/add")
    Call<BaseModule> updateAvatar(@Query("url") String url,
                              @Query("token") String token,
                              @Query("memberId") int memberId);

    /**
     * The argument named userId is sent under the key org_id.
     */
    @POST("api/sys/orgDetail")
    Call<ServiceOrgDetailModule> getServiceOrgDetail(@Query("org_id") String userId);

    /**
     * Sends orgId as an int; the reply is ReportMenuModule.
     */
    @POST("api/sys/org/report")
    Call<ReportMenuModule> getReportMenu(@Query("orgId") int orgId);

    /**
     * Sends the same orgId key as getReportMenu, on api/sys/report/category, and parses the reply
     * into ReportModule.
     */
    @POST("api/sys/report/category")
    Call<ReportModule> getReport(@Query("orgId") int orgId);

    /**
     * Sends two optional Strings, reportId and showTime.
     */
    @POST("api/sys/report/head")
    Call<PregnantDetailHeadModule> getPregnantDetailHead(@Query("reportId") String reportId,
                                                          @Query("showTime") String showTime);

    /**
     * Sends mr_id and uguid. The path segment Pregnant keeps its capital P, because Retrofit sends
     * paths exactly as written.
     */
    @POST("api/Pregnant")
    Call<PostpartumDetailModule> getPostpartumDetail(@Query("mr_id") String mr_id,
                                                      @Query("uguid") String uguid);

    /**
     * An empty POST returning KnowModule.
     */
    @POST("api/art/pregnantStages")
    Call<KnowModule> getKnowledge();

    /**
     * orderId is an optional String; the reply is BaseModule.
     */
    @POST("api/appoint/checkApt")
    Call<BaseModule> confirmAppointment(@Query("orderId") String orderId);

    /**
     * An empty POST returning HomeBindModule.
     */
    @POST("api/mdc/beepInfo")
    Call<HomeBindModule> getBeepInfo();

    /**
     * An empty POST to api/mdc/check, parsed into ServiceOrgDetailModule, the same model
     * getServiceOrgDetail uses.
     */
    @POST("api/mdc/check")
    Call<ServiceOrgDetailModule> getBindingStatus();

    /**
     * The path ends in .action and has no api/ prefix; rep_guid is the only key.
     */
    @POST("toolReport/find_BT_report_read_info_0By_rep_guid.action")
    Call<ReportDetailModel> getReportDetail(@Query("rep_guid") String rep_guid);

    /**
     * An empty POST to api/mdc/bindingState, parsed into HosBindindModule.
     */
    @POST("api/mdc/bindingState")
    Call<HosBindindModule> isBinding();

    /**
     * num and size are Strings; both .action article paths return ArticleMoudle.
     */
    @POST("article/findBT_forum_arts_mine.action")
    Call<ArticleMoudle> getTabArticles(@Query("num") String num,
                                    @Query("size") String size);

    /**
     * Sends the same keys as getTabArticles, to a different .action path.
     */
    @POST("article/findBT_forum_post_mine.action")
    Call<ArticleMoudle> getSubTabArticles(@Query("num") String num,
                                    @Query("size") String size);

    /**
     * goal is a String here, so it can be omitted; page and size are ints.
     */
    @POST("api/nt/notices1")
    Call<NewsModule> getNews(@Query("goal") String goal,
                              @Query("page") int page,
                              @Query("size") int size,
                              @Query("ver") String ver);

    /**
     * Sends no keys at all to api/ur/member and reads the reply as UpdateModule.
     */
    @POST("api/ur/member")
    Call<UpdateModule> getPregnancyInfo();

    /**
     * Sends u_guid only, and the reply fills PointDetailModule.
     */
    @POST("creditManage/findBT_creditlogs_0.action")
    Call<PointDetailModule> getPointDetail(@Query("u_guid") String u_guid);

    /**
     * An empty POST returning PointModule.
     */
    @POST("userMessage/selectRankcredits.action")
    Call<PointModule> getPoints();

    /**
     * Sends only avatar and u_guid, both optional.
     */
    @POST("api/ur/member")
    Call<BaseModule> uploadHeaderUrl(@Query("avatar") String avatar,
                                   @Query("u_guid") String uGuid);

    /**
     * Follows the member with this id, or unfollows when already following.
     */
    @POST("api/ur/follow/{id}")
    Call<BaseModule> changeFollowStatus(@Path("id") int associateId);

    /**
     * Records an action of the member (uuid) towards a doctor (doctorUuid).
     */
    @POST("api/ur/action")
    Call<BaseModule> submitAction(@Query("uuid") String uuid,
                                  @Query("doctorUuid") String doctorUuid);

    /**
     * Sends the single key bday to api/ur/member.
     */
    @POST("api/ur/member")
    Call<BaseModule> postBday(@Query("bday") String bday);

    /**
     * The argument code is sent under the key location.
     */
    @POST("api/tl/spreads")
    Call<AdvListData> getAdvList(@Query("location") String code,
                                   @Query("ver") String ver);

    /**
     * city goes out as cityName. adv_local_type and at_id are ints and always present.
     */
    @POST("api/adv/getAdvList")
    Call<AdvertisementModule> getAdvertisements(@Query("adv_local_type") int adv_local_type,
                                      @Query("at_id") int at_id,
                                      @Query("ver") String ver,
                                      @Query("cityName") String city);

    /**
     * namings is sent as username, and the reply is parsed into UpdateInfoModule rather than the
     * UpdateModule that updateUserInfo returns.
     */
    @POST("api/ur/member")
    Call<UpdateInfoModule> postNicheng(@Query("username") String namings);

    /**
     * Sends u_guid only; the reply is PeriodCycleModule.
     */
    @POST("periodInfo/selectPeriodInfo.action")
    Call<PeriodCycleModule> getPeriodCycle(@Query("u_guid") String u_guid);

    /**
     * order fills the last path segment after percent-encoding; o is a query key that can be null.
     */
    @POST("app/pay/alipay/prepay/{order}")
    Call<CousultAiPayModule> getPayInfo(@Path("order") String order,
                                              @Query("o") String o);

    /**
     * code goes out as pregnant_stage and code1 as confinement_date.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> resetStageById(@Query("pregnant_stage") int code,
                                          @Query("confinement_date") String code1);

    /**
     * Sends pregnant_stage together with realName, sex and birthday.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> resetStageProfile(@Query("pregnant_stage") int pregnantStage,
                                              @Query("realName") String realName,
                                              @Query("sex") String sex,
                                              @Query("birthday") String birthday);

    /**
     * The only resetStage variant without pregnant_stage. All three keys are optional Strings, so
     * calling it with three nulls sends a bare POST to api/ur/member.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> resetStageByPair(@Query("idNumber") String idNumber,
                                             @Query("introUUID") String introUUID,
                                             @Query("doctorUUID") String doctorUUID);

    /**
     * Two ints, pregnant_stage and isPregnant, are sent on every call; the four Strings are
     * optional.
     */
    @POST("api/ur/member")
    Call<ResetStageModule> resetStageDetail(@Query("pregnant_stage") int pregnantStage,
                                             @Query("phone") String phone,
                                             @Query("authCode") String authCode,
                                             @Query("stature") String stature,
                                             @Query("weight") String weight,
                                             @Query("isPregnant") int isPregnant);

    /**
     * id is sent as a query key, not in the path.
     */
    @POST("api/video/checkLive")
    Call<CheckLiveStatusModule> checkLiveStatus(@Query("id") String id);

    /**
     * getVideoPlay, getVideoSpecials and getVideoStrow all send id and parse VideoDetailModule.
     * They differ only in the last path segment, which here is play.
     */
    @POST("api/video/videos/play")
    Call<VideoDetailModule> getVideoPlay(@Query("id") String id);

    /**
     * The last segment here is detail; the id key and the model are the same as in getVideoPlay.
     */
    @POST("api/video/videos/detail")
    Call<VideoDetailModule> getVideoSpecials(@Query("id") String id);

    /**
     * The last segment here is collect.
     */
    @POST("api/video/videos/collect")
    Call<VideoDetailModule> getVideoStrow(@Query("id") String id);

    /**
     * page and size are ints; sId, code, sort and cityName are optional.
     */
    @POST("api/video/videos")
    Call<PickVideoModule> getPickvideo(@Query("sId") String sId,
                                        @Query("page") int page,
                                        @Query("size") int size,
                                        @Query("code") String code,
                                        @Query("sort") String sort,
                                        @Query("cityName") String cityName);

    /**
     * type is optional, and paging uses int page and size.
     */
    @POST("api/video/specials")
    Call<VideoSpecialModule> getVideospecial(@Query("type") String type,
                                              @Query("page") int page,
                                              @Query("size") int size,
                                              @Query("cityName") String cityName);

    /**
     * The argument code is sent as type. Seven keys go out in total, two of them ints.
     */
    @POST("api/video/handpicked")
    Call<PickVideoModule> getPickVideos(@Query("type") String code,
                                          @Query("isRecommend") String isRecommend,
                                          @Query("title") String title,
                                          @Query("page") int page,
                                          @Query("size") int size,
                                          @Query("cityName") String cityName,
                                          @Query("sort") String sort);

    /**
     * Paged by page and size only.
     */
    @POST("api/tl/growUpDiarys")
    Call<BabyGrowModule> getBabyGrowList(@Query("page") int page,
                                      @Query("size") int size
    );

    /**
     * Sends mood and imgs, both Strings.
     */
    @POST("api/tl/growUpDiary/add")
    Call<BaseModule> addPhotos(@Query("mood") String mood,
                                     @Query("imgs") String imgs);

    /**
     * The int id sits in the middle of the path, just before the del segment.
     */
    @POST("api/tl/growUpDiary/{id}/del")
    Call<BaseModule> deletePhoto(@Path("id") int id);

    /**
     * Puts the int id in the path and sends mood and imgs as query keys, the same keys addPhotos
     * uses.
     */
    @POST("api/tl/growUpDiary/{id}")
    Call<BaseModule> updatePhotos(@Path("id") int id,
                                     @Query("mood") String mood,
                                     @Query("imgs") String imgs);

    /**
     * An empty POST returning HealthCheckViewModule.
     */
    @POST("api/mc/love/indexs")
    Call<HealthCheckViewModule> getHealthCheckView();

    /**
     * The time range travels as two String keys whose format is left to the caller.
     */
    @POST("api/mc/machines")
    Call<HealthCheckMachineModule> getHealthCheckMachine(@Query("startTime") String startTime,
                                                     @Query("endTime") String endTime);

    /**
     * Sends dHigh, dLow and dAvgRate to api/mc/love/pressure. The reply is
     * HealthCheckUploadDataModule, the model shared by the other upload calls.
     */
    @POST("api/mc/love/pressure")
    Call<HealthCheckUploadDataModule> uploadHealthCheckData(@Query("dHigh") String dHigh,
                                                         @Query("dLow") String dLow,
                                                         @Query("dAvgRate") String dAvgRate);

    /**
     * A range query on api/mc/love/pressures, the plural of the path uploadHealthCheckData posts
     * to.
     */
    @POST("api/mc/love/pressures")
    Call<HealthCheckBloodModule> getBloodChecks(@Query("startTime") String startTime,
                                                   @Query("endTime") String endTime);

    /**
     * Posts stepNum, distance and calorie to api/mc/love/setpcalc.
     */
    @POST("api/mc/love/setpcalc")
    Call<HealthCheckUploadDataModule> updateHealthCheckUpload(@Query("stepNum") String stepNum,
                                                         @Query("distance") String distance,
                                                         @Query("calorie") String calorie);

    /**
     * Posts weight alone to api/mc/love/weight and parses the upload model.
     */
    @POST("api/mc/love/weight")
    Call<HealthCheckUploadDataModule> getHealthCheckUploadData(@Query("weight") String weight);

    /**
     * A range query on api/mc/love/weights, parsed into HealthCheckBloodModule.
     */
    @POST("api/mc/love/weights")
    Call<HealthCheckBloodModule> getBloodCheckRecords(@Query("startTime") String startTime,
                                                       @Query("endTime") String endTime);

    /**
     * A range query on api/mc/love/setpcalcs, also parsed into HealthCheckBloodModule.
     */
    @POST("api/mc/love/setpcalcs")
    Call<HealthCheckBloodModule> getBloodCheckTrend(@Query("startTime") String startTime,
                                                     @Query("endTime") String endTime);

    /**
     * The argument corance is sent under the key fetalHeart to the add path.
     */
    @POST("api/mc/love/fetalHeart/add")
    Call<HealthCheckUploadDataModule> submitHealthCheckUpload(@Query("fetalHeart") String corance);

    /**
     * A range query on api/mc/love/fetalHeart, using the same model as the other range reads.
     */
    @POST("api/mc/love/fetalHeart")
    Call<HealthCheckBloodModule> getBloodCheckSummary(@Query("startTime") String startTime,
                                              @Query("endTime") String endTime);

    /**
     * One of four range reads on api/mc paths that share HealthCheckMachineTypeModule; this one
     * requests getTemperature.
     */
    @POST("api/mc/getTemperature")
    Call<HealthCheckMachineTypeModule> getMachineTypeFive(@Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime);

    /**
     * Requests getWeight, with the same range keys.
     */
    @POST("api/mc/getWeight")
    Call<HealthCheckMachineTypeModule> getMachineTypeOther(@Query("startTime") String startTime,
                                                                @Query("endTime") String endTime);

    /**
     * Requests getBloodPressure, with the same range keys.
     */
    @POST("api/mc/getBloodPressure")
    Call<HealthCheckMachineTypeModule> getMachineTypeOne(@Query("startTime") String startTime,
                                                               @Query("endTime") String endTime);

    /**
     * Requests getBloodOxygen, with the same range keys.
     */
    @POST("api/mc/getBloodOxygen")
    Call<HealthCheckMachineTypeModule> getMachineTypeTwo(@Query("startTime") String startTime,
                                                           @Query("endTime") String endTime);

    /**
     * page and size are Strings here, unlike in the other shop calls.
     */
    @POST("api/ali/classify/lists")
    Call<ShopMenuModule> getShopMenus(@Query("city") String city,
                                          @Query("page") String page,
                                          @Query("size") String size);

    /**
     * classifyId, page and size are ints, all sent on every call.
     */
    @POST("api/ali/classify/products")
    Call<ShopVauleModule> getShopValuesByCategory(@Query("page") int page,
                                               @Query("size") int size,
                                               @Query("classifyId") int classifyId);

    /**
     * city and name are optional; page and size are always sent.
     */
    @POST("api/ali/product/lists")
    Call<ShopVauleModule> getShopValues(@Query("city") String city,
                                          @Query("page") int page,
                                          @Query("size") int size,
                                          @Query("name") String name);

    /**
     * pmType is sent under the upper-case key PM_TYPE.
     */
    @POST("messagePush/selectBT_pushmsg_0.action")
    Call<HomeNotifyMsgModule> pushMessage(@Query("PM_TYPE") String pmType);

    /**
     * img_url and text_desc are the only keys; the reply is parsed into UploadModule.
     */
    @POST("toolReport/saveAndUpdateBT_report_info_0.action")
    Call<UploadModule> uploadReport(@Query("img_url") String img_url,
                                     @Query("text_desc") String text_desc);

}
