/*
 * Declares a Retrofit service whose methods each describe one HTTP request, with the target host
 * supplied on every call through the url path parameter instead of the Retrofit base URL. Read
 * methods mostly send only that host, while write methods put their data in the query string, and
 * the methods marked @FormUrlEncoded move long free-text values into a form-encoded body. Methods
 * on /edit paths take the same data as their /add partners plus a leading id, and most /cdn/
 * record methods are keyed by babyId. Every method returns an unstarted Call, so no network
 * traffic happens until the caller executes or enqueues it. The reply is then turned into the
 * declared type by the converter the Retrofit instance was built with.
 */
package com.prirenia.basictools.retrofit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.Call;

import com.prirenia.basictools.mvp.model.BaseInfoDetailModule;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;
import com.prirenia.basictools.mvp.model.HosLoginModule;
import com.prirenia.basictools.mvp.model.HosUserInfo;
import com.prirenia.basictools.mvp.model.MachineModule;
import com.prirenia.basictools.mvp.model.PregnantCheckContainerModule;
import com.prirenia.basictools.mvp.model.PregnantCheckContentModule;
import com.prirenia.basictools.mvp.model.PregnantCheckDetailModule;
import com.prirenia.basictools.mvp.model.PregnantCheckListModule;
import com.prirenia.basictools.mvp.model.ScoreDetailModule;
import com.prirenia.basictools.mvp.model.ScoreHistoryModule;
import com.prirenia.basictools.mvp.model.ScoreTotalModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentOrderModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentTimeModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserBindCardNoModule;
import com.prirenia.basictools.mvp.model.appointment.WaitSeeDocNoModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookChildFlagModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookFetailHistoryModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveAfterModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveBirthModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookHappyTimeModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookMotherModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant10Module;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3DocModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3Module;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7Module;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightBMIModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightRecordModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantDadModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantMomModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantSelfModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild12MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild18MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild1MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild24MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild30MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild36MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild3MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild48MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild60MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild6MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild72MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild8MonthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildBirthModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildEarlyModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildFamilyModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildTestModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildToothModule;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineInfoModule;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeModule;
import com.prirenia.basictools.mvp.model.home.PayLoginModule;
import com.prirenia.basictools.mvp.model.home.PrePayModule;

import java.util.Map;

public interface ApiService2 {

    /**
     * Has no query, field or header parameters, so the request carries nothing that picks a
     * record. Retrofit attaches an empty body because a POST needs one. The reply is parsed into
     * HealthBookGiveBirthModule, and the dr/add and dr/edit calls below write to subpaths of the
     * same base.
     */
    @POST("http://{url}/api/msb/ges/dr")
    Call<HealthBookGiveBirthModule> getHealthBookGiveBirth(@Path(value = "url", encoded = true) String url);

    /**
     * Reads the lis base that addSchool and updateSchool write to through lis/add and lis/edit.
     * Like the other host-only reads, it sends an empty POST body and parses the reply into
     * HealthBookSchollModule.
     */
    @POST("http://{url}/api/msb/ges/lis")
    Call<HealthBookSchollModule> getSchoolList(@Path(value = "url", encoded = true) String url);

    /**
     * Reads the ste base. The matching writes below are form-encoded, so their record text arrives
     * at the server in the body, not in the URL.
     */
    @POST("http://{url}/api/msb/ges/ste")
    Call<HealthBookHappyTimeModule> getHealthBookHappyTimes(@Path(value = "url", encoded = true) String url);

    /**
     * Shares the ges/wt path with getWeightList but sends no sort key and parses the reply into
     * HealthBookWeightRecordModule. Because the same path feeds two model types, both types have
     * to fit the JSON that path returns.
     */
    @POST("http://{url}/api/msb/ges/wt")
    Call<HealthBookWeightRecordModule> getWeightRecordList(@Path(value = "url", encoded = true) String url);

    /**
     * Adds a sort query value to the ges/wt request. Retrofit drops a null query value, so calling
     * this with sort null sends exactly the request getWeightRecordList sends, and only the target
     * type differs.
     */
    @POST("http://{url}/api/msb/ges/wt")
    Call<HealthBookWeightModule> getWeightList(@Path(value = "url", encoded = true) String url,
                                            @Query("sort") String sort);

    /**
     * Reads ges/flag with nothing but the host. The child and pre-pregnancy sections use the
     * parallel cdn/flag and pre/flag paths, each with its own model type.
     */
    @POST("http://{url}/api/msb/ges/flag")
    Call<HealthBookRecordModule> getRecord(@Path(value = "url", encoded = true) String url);

    /**
     * Sends all seven values as query parameters on an otherwise empty POST, so they appear
     * URL-encoded in the request line. Retrofit leaves out any null argument entirely. An empty
     * string still sends the key with no value, for example feel= .
     */
    @POST("http://{url}/api/msb/ges/dr/add")
    Call<BaseModule> addHealthBookGiveBirth(@Path(value = "url", encoded = true) String url,
                                         @Query("throesTime") String throesTime,
                                         @Query("address") String address,
                                         @Query("escortPeople") String escortPeople,
                                         @Query("bornTime") String bornTime,
                                         @Query("motFeel") String motFeel,
                                         @Query("fatFeel") String fatFeel,
                                         @Query("feel") String feel);

    /**
     * Takes the same values as addHealthBookGiveBirth, led by a primitive int id. An int can't be
     * null, so id is always sent, and a caller with no record id would send id=0 rather than
     * leaving the key out.
     */
    @POST("http://{url}/api/msb/ges/dr/edit")
    Call<BaseModule> updateHealthBookGiveBirth(@Path(value = "url", encoded = true) String url,
                                         @Query("id") int id,
                                         @Query("throesTime") String throesTime,
                                         @Query("address") String address,
                                         @Query("escortPeople") String escortPeople,
                                         @Query("bornTime") String bornTime,
                                         @Query("motFeel") String motFeel,
                                         @Query("fatFeel") String fatFeel,
                                         @Query("feel") String feel);


    /**
     * Sends four string query values. Null ones are omitted, so a caller can leave out remark
     * completely, while passing an empty string sends remark= with no value.
     */
    @POST("http://{url}/api/msb/ges/lis/add")
    Call<BaseModule> addSchool(@Path(value = "url", encoded = true) String url,
                                         @Query("liDate") String liDate,
                                         @Query("course") String course,
                                         @Query("content") String content,
                                         @Query("remark") String remark);

    /**
     * Uses the same keys as addSchool with an int id in front that always appears in the query
     * string. The reply is only the generic BaseModule result.
     */
    @POST("http://{url}/api/msb/ges/lis/edit")
    Call<BaseModule> updateSchool(@Path(value = "url", encoded = true) String url,
                                     @Query("id") int id,
                                     @Query("liDate") String liDate,
                                     @Query("course") String course,
                                     @Query("content") String content,
                                     @Query("remark") String remark);

    @POST("http://{url}/api/msb/ges/ste/add")
    @FormUrlEncoded
    Call<BaseModule> addHealthBookHappyTime(@Path(value = "url", encoded = true) String url,
                                         @Query("recordDate") String recordDate,
                                         @Field("record") String record,
                                         @Query("recordType") String recordType);

    /**
     * Splits its data like the add call: id, recordDate and recordType go in the URL and record
     * goes in the body. If record is null, Retrofit skips the field and posts an empty form body.
     * The int id is sent in every case.
     */
    @POST("http://{url}/api/msb/ges/ste/edit")
    @FormUrlEncoded
    Call<BaseModule> updateHealthBookHappyTime(@Path(value = "url", encoded = true) String url,
                                         @Query("id") int id,
                                         @Query("recordDate") String recordDate,
                                         @Field("record") String record,
                                         @Query("recordType") String recordType);

    /**
     * Sends all five values as strings, including numeric ones such as weight, height and baseWt.
     * Whatever text the caller formats, for example 58.5, goes out unchanged; no numeric
     * conversion or unit handling happens here.
     */
    @POST("http://{url}/api/msb/ges/wt/add")
    Call<BaseModule> addWeight(@Path(value = "url", encoded = true) String url,
                                         @Query("preWeek") String preWeek,
                                         @Query("recordDate") String recordDate,
                                         @Query("weight") String weight,
                                         @Query("baseWt") String baseWt,
                                         @Query("height") String height);

    /**
     * Sits under ges/wt, but the advise subpath returns HealthBookWeightBMIModule instead of a
     * record list. Weight and height pass through as strings, so any derived values in the reply
     * come from the server, not from this interface.
     */
    @POST("http://{url}/api/msb/ges/wt/advise")
    Call<HealthBookWeightBMIModule> getWeightBMI(@Path(value = "url", encoded = true) String url,
                                        @Query("weight") String weight,
                                        @Query("height") String height);

    /**
     * Reads the ose record that addHealthBookPregnant3 and updateHealthBookPregnant3 write to the
     * ose/add and ose/edit subpaths.
     */
    @POST("http://{url}/api/msb/ges/ose")
    Call<HealthBookPregnant3Module> getHealthBookPregnant3(@Path(value = "url", encoded = true) String url);

    @POST("http://{url}/api/msb/ges/ose/add")
    @FormUrlEncoded
    Call<BaseModule> addHealthBookPregnant3(@Path(value = "url", encoded = true) String url,
                                         @Query("lastMenDate") String lastMenDate,
                                         @Query("preDate") String preDate,
                                         @Query("weightF") String weightF,
                                         @Query("preShLisF") String preShLisF,
                                         @Query("feverF") String feverF,
                                         @Query("feverR") String feverR,
                                         @Query("vigVomF") String vigVomF,
                                         @Query("vigVomR") String vigVomR,
                                         @Query("hRkF") String hRkF,
                                         @Query("hRkR") String hRkR,
                                         @Query("colpF") String colpF,
                                         @Query("colpR") String colpR,
                                         @Query("bellF") String bellF,
                                         @Query("bellR") String bellR,
                                         @Field("askDtIssue") String askDtIssue,
                                         @Field("dtAdvise") String dtAdvise,
                                         @Field("expMonEssay") String expMonEssay);

    /**
     * Sends the same fourteen query values and three body fields as addHealthBookPregnant3, after
     * an int id that is always emitted. Retrofit binds each argument by its annotation, not its
     * position, so the order matters only to callers, who must still match it.
     */
    @POST("http://{url}/api/msb/ges/ose/edit")
    @FormUrlEncoded
    Call<BaseModule> updateHealthBookPregnant3(@Path(value = "url", encoded = true) String url,
                                     @Query("id") int id,
                                     @Query("lastMenDate") String lastMenDate,
                                     @Query("preDate") String preDate,
                                     @Query("weightF") String weightF,
                                     @Query("preShLisF") String preShLisF,
                                     @Query("feverF") String feverF,
                                     @Query("feverR") String feverR,
                                     @Query("vigVomF") String vigVomF,
                                     @Query("vigVomR") String vigVomR,
                                     @Query("hRkF") String hRkF,
                                     @Query("hRkR") String hRkR,
                                     @Query("colpF") String colpF,
                                     @Query("colpR") String colpR,
                                     @Query("bellF") String bellF,
                                     @Query("bellR") String bellR,
                                     @Field("askDtIssue") String askDtIssue,
                                     @Field("dtAdvise") String dtAdvise,
                                     @Field("expMonEssay") String expMonEssay);

    /**
     * Reads from the rpt/per/msb report tree, not msb/ges. Its HealthBookPregnant3DocModule is
     * therefore a separate reply from the record getHealthBookPregnant3 returns, even though both
     * paths end in ose.
     */
    @POST("http://{url}/api/rpt/per/msb/ose")
    Call<HealthBookPregnant3DocModule> getPregnant3Doc(@Path(value = "url", encoded = true) String url);

    /**
     * Reads the tse record, which addPregnant7 and updatePregnant7 write through tse/add and
     * tse/edit.
     */
    @POST("http://{url}/api/msb/ges/tse")
    Call<HealthBookPregnant7Module> getPregnant7(@Path(value = "url", encoded = true) String url);

    /**
     * Sends twenty-one query values, nine of them F/R pairs, plus the same three form-body text
     * fields as the ose record. All of them are Strings, so swapping two arguments at a call site
     * still compiles and sends each value under the other's key. Callers have to follow the
     * declared order exactly.
     */
    @POST("http://{url}/api/msb/ges/tse/add")
    @FormUrlEncoded
    Call<BaseModule> addPregnant7(@Path(value = "url", encoded = true) String url,
                                 @Query("firFetDate") String firFetDate,
                                 @Query("ceBulDate") String ceBulDate,
                                 @Query("weightF") String weightF,
                                 @Query("feverF") String feverF,
                                 @Query("feverR") String feverR,
                                 @Query("vigVomF") String vigVomF,
                                 @Query("vigVomR") String vigVomR,
                                 @Query("hRkF") String hRkF,
                                 @Query("hRkR") String hRkR,
                                 @Query("colpF") String colpF,
                                 @Query("colpR") String colpR,
                                 @Query("bellF") String bellF,
                                 @Query("bellR") String bellR,
                                 @Query("dizHeadUncF") String dizHeadUncF,
                                 @Query("dizHeadUncR") String dizHeadUncR,
                                 @Query("nerSufF") String nerSufF,
                                 @Query("nerSufR") String nerSufR,
                                 @Query("bloPresHiF") String bloPresHiF,
                                 @Query("bloPresHiR") String bloPresHiR,
                                 @Query("seWtAhF") String seWtAhF,
                                 @Query("seWtAhR") String seWtAhR,
                                 @Field("askDtIssue") String askDtIssue,
                                 @Field("dtAdvise") String dtAdvise,
                                 @Field("expMonEssay") String expMonEssay);

    /**
     * Takes the same twenty-one query values and three body fields as addPregnant7, after a
     * leading int id. The id always lands in the query string, even when it is zero.
     */
    @POST("http://{url}/api/msb/ges/tse/edit")
    @FormUrlEncoded
    Call<BaseModule> updatePregnant7(@Path(value = "url", encoded = true) String url,
                                        @Query("id") int id,
                                        @Query("firFetDate") String firFetDate,
                                        @Query("ceBulDate") String ceBulDate,
                                        @Query("weightF") String weightF,
                                        @Query("feverF") String feverF,
                                        @Query("feverR") String feverR,
                                        @Query("vigVomF") String vigVomF,
                                        @Query("vigVomR") String vigVomR,
                                        @Query("hRkF") String hRkF,
                                        @Query("hRkR") String hRkR,
                                        @Query("colpF") String colpF,
                                        @Query("colpR") String colpR,
                                        @Query("bellF") String bellF,
                                        @Query("bellR") String bellR,
                                        @Query("dizHeadUncF") String dizHeadUncF,
                                        @Query("dizHeadUncR") String dizHeadUncR,
                                        @Query("nerSufF") String nerSufF,
                                        @Query("nerSufR") String nerSufR,
                                        @Query("bloPresHiF") String bloPresHiF,
                                        @Query("bloPresHiR") String bloPresHiR,
                                        @Query("seWtAhF") String seWtAhF,
                                        @Query("seWtAhR") String seWtAhR,
                                        @Field("askDtIssue") String askDtIssue,
                                        @Field("dtAdvise") String dtAdvise,
                                        @Field("expMonEssay") String expMonEssay);


    /**
     * Reads the tse report from the rpt/per/msb tree into HealthBookPregnant7DocModule.
     * getPregnant7List uses the same type for the thse report.
     */
    @POST("http://{url}/api/rpt/per/msb/tse")
    Call<HealthBookPregnant7DocModule> getPregnant7Doc(@Path(value = "url", encoded = true) String url);

    /**
     * Reads the sh record with only the host. Its add and edit partners below send a different set
     * of keys from the prenatal records.
     */
    @POST("http://{url}/api/msb/ges/sh")
    Call<HealthBookGiveAfterModule> getHealthBookGiveAfter(@Path(value = "url", encoded = true) String url);

    /**
     * Sends twenty query values and three body fields. Here the body fields are askDtIssue,
     * nFatMonEssay and dtAdvise, not expMonEssay as on the prenatal records. Keys go out exactly
     * as annotated, for example ptmContF beside contR. Renaming a Java parameter leaves the
     * request unchanged, but editing an annotation string changes the key on the wire.
     */
    @POST("http://{url}/api/msb/ges/sh/add")
    @FormUrlEncoded
    Call<BaseModule> addHealthBookGiveAfter(@Path(value = "url", encoded = true) String url,
                                         @Query("feedWay") String feedWay,
                                         @Query("firLacTime") String firLacTime,
                                         @Query("ptmColpDay") String ptmColpDay,
                                         @Query("ptmVisResF") String ptmVisResF,
                                         @Query("ptmVisResR") String ptmVisResR,
                                         @Query("ptm42ResF") String ptm42ResF,
                                         @Query("ptm42ResR") String ptm42ResR,
                                         @Query("ptm42Weight") String ptm42Weight,
                                         @Query("isMenBkF") String isMenBkF,
                                         @Query("isMenBkR") String isMenBkR,
                                         @Query("ptmContF") String ptmContF,
                                         @Query("contR") String contR,
                                         @Query("ptmOtherF") String ptmOtherF,
                                         @Query("ptmOtherR") String ptmOtherR,
                                         @Query("bellF") String bellF,
                                         @Query("feverF") String feverF,
                                         @Query("vagFdSkF") String vagFdSkF,
                                         @Query("btRnTaF") String btRnTaF,
                                         @Query("wdBdPnInF") String wdBdPnInF,
                                         @Query("hipCryF") String hipCryF,
                                         @Field("askDtIssue") String askDtIssue,
                                         @Field("nFatMonEssay") String nFatMonEssay,
                                         @Field("dtAdvise") String dtAdvise);

    /**
     * Sends the same twenty query keys and three body fields as addHealthBookGiveAfter, with an
     * int id first that is always present.
     */
    @POST("http://{url}/api/msb/ges/sh/edit")
    @FormUrlEncoded
    Call<BaseModule> updateHealthBookGiveAfter(@Path(value = "url", encoded = true) String url,
                                        @Query("id") int id,
                                        @Query("feedWay") String feedWay,
                                        @Query("firLacTime") String firLacTime,
                                        @Query("ptmColpDay") String ptmColpDay,
                                        @Query("ptmVisResF") String ptmVisResF,
                                        @Query("ptmVisResR") String ptmVisResR,
                                        @Query("ptm42ResF") String ptm42ResF,
                                        @Query("ptm42ResR") String ptm42ResR,
                                        @Query("ptm42Weight") String ptm42Weight,
                                        @Query("isMenBkF") String isMenBkF,
                                        @Query("isMenBkR") String isMenBkR,
                                        @Query("ptmContF") String ptmContF,
                                        @Query("contR") String contR,
                                        @Query("ptmOtherF") String ptmOtherF,
                                        @Query("ptmOtherR") String ptmOtherR,
                                        @Query("bellF") String bellF,
                                        @Query("feverF") String feverF,
                                        @Query("vagFdSkF") String vagFdSkF,
                                        @Query("btRnTaF") String btRnTaF,
                                        @Query("wdBdPnInF") String wdBdPnInF,
                                        @Query("hipCryF") String hipCryF,
                                        @Field("askDtIssue") String askDtIssue,
                                        @Field("nFatMonEssay") String nFatMonEssay,
                                        @Field("dtAdvise") String dtAdvise);


    /**
     * Reads the thse record with only the host. The add and edit calls for it follow.
     */
    @POST("http://{url}/api/msb/ges/thse")
    Call<HealthBookPregnant10Module> getHealthBookPregnant10(@Path(value = "url", encoded = true) String url);

    /**
     * Sends twenty-three query values: ten F/R pairs plus conAddress, isFigFetEveF and weightF. It
     * also sends the same three body fields as the ose and tse records. Keys such as dizHeadUncF
     * and bloPresHiF also appear on the tse record, but each record type posts to its own path, so
     * equal names never mix.
     */
    @POST("http://{url}/api/msb/ges/thse/add")
    @FormUrlEncoded
    Call<BaseModule> addHealthBookPregnant10(@Path(value = "url", encoded = true) String url,
                                 @Query("conAddress") String conAddress,
                                 @Query("isFigFetEveF") String isFigFetEveF,
                                 @Query("weightF") String weightF,
                                 @Query("vagFlF") String vagFlF,
                                 @Query("vagFlR") String vagFlR,
                                 @Query("edemaF") String edemaF,
                                 @Query("edemaR") String edemaR,
                                 @Query("dizHeadUncF") String dizHeadUncF,
                                 @Query("dizHeadUncR") String dizHeadUncR,
                                 @Query("nerSufF") String nerSufF,
                                 @Query("nerSufR") String nerSufR,
                                 @Query("bloPresHiF") String bloPresHiF,
                                 @Query("bloPresHiR") String bloPresHiR,
                                 @Query("fetExceF") String fetExceF,
                                 @Query("fetExceR") String fetExceR,
                                 @Query("preWekHiF") String preWekHiF,
                                 @Query("preWekHiR") String preWekHiR,
                                 @Query("hRkF") String hRkF,
                                 @Query("hRkR") String hRkR,
                                 @Query("colpF") String colpF,
                                 @Query("colpR") String colpR,
                                 @Query("bellF") String bellF,
                                 @Query("bellR") String bellR,
                                 @Field("askDtIssue") String askDtIssue,
                                 @Field("dtAdvise") String dtAdvise,
                                 @Field("expMonEssay") String expMonEssay);

    /**
     * Sends the same twenty-three query values and three body fields as addHealthBookPregnant10,
     * with an int id first that is always emitted.
     */
    @POST("http://{url}/api/msb/ges/thse/edit")
    @FormUrlEncoded
    Call<BaseModule> updateHealthBookPregnant10(@Path(value = "url", encoded = true) String url,
                                     @Query("id") int id,
                                     @Query("conAddress") String conAddress,
                                     @Query("isFigFetEveF") String isFigFetEveF,
                                     @Query("weightF") String weightF,
                                     @Query("vagFlF") String vagFlF,
                                     @Query("vagFlR") String vagFlR,
                                     @Query("edemaF") String edemaF,
                                     @Query("edemaR") String edemaR,
                                     @Query("dizHeadUncF") String dizHeadUncF,
                                     @Query("dizHeadUncR") String dizHeadUncR,
                                     @Query("nerSufF") String nerSufF,
                                     @Query("nerSufR") String nerSufR,
                                     @Query("bloPresHiF") String bloPresHiF,
                                     @Query("bloPresHiR") String bloPresHiR,
                                     @Query("fetExceF") String fetExceF,
                                     @Query("fetExceR") String fetExceR,
                                     @Query("preWekHiF") String preWekHiF,
                                     @Query("preWekHiR") String preWekHiR,
                                     @Query("hRkF") String hRkF,
                                     @Query("hRkR") String hRkR,
                                     @Query("colpF") String colpF,
                                     @Query("colpR") String colpR,
                                     @Query("bellF") String bellF,
                                     @Query("bellR") String bellR,
                                     @Field("askDtIssue") String askDtIssue,
                                     @Field("dtAdvise") String dtAdvise,
                                     @Field("expMonEssay") String expMonEssay);

    /**
     * Reads the thse report from the rpt tree but parses it into HealthBookPregnant7DocModule, the
     * type getPregnant7Doc uses for tse. The thse report's JSON therefore has to fit that type's
     * shape.
     */
    @POST("http://{url}/api/rpt/per/msb/thse")
    Call<HealthBookPregnant7DocModule> getPregnant7List(@Path(value = "url", encoded = true) String url);

    /**
     * Reads rpt/base/info, one of the report-tree paths, with no parameters beyond the host.
     */
    @POST("http://{url}/api/rpt/base/info")
    Call<HosUserInfo> getHosUserInfo(@Path(value = "url", encoded = true) String url);

    /**
     * Calls report/risk/scores, with a plural ending, and parses the reply into ScoreTotalModule.
     * The singular report/risk/score below returns ScoreDetailModule, so the two paths differ by a
     * single trailing s.
     */
    @POST("http://{url}/api/report/risk/scores")
    Call<ScoreTotalModule> getScore(@Path(value = "url", encoded = true) String url);

    /**
     * Calls the singular risk/score path and returns the detail type. Like the total, it sends
     * nothing beyond the host.
     */
    @POST("http://{url}/api/report/risk/score")
    Call<ScoreDetailModule> getScoreDetail(@Path(value = "url", encoded = true) String url);

    /**
     * Reads report/history/score, which sits beside the risk paths under report, into
     * ScoreHistoryModule.
     */
    @POST("http://{url}/api/report/history/score")
    Call<ScoreHistoryModule> getScoreHistory(@Path(value = "url", encoded = true) String url);

    /**
     * Returns Gson's JsonObject instead of a model class, so the reply stays a raw JSON tree and
     * callers read its fields by key. The Retrofit instance's converter must be able to produce a
     * JsonObject for this call to succeed.
     */
    @POST("http://{url}/api/rpt/pre/after/check/msb")
    Call<com.google.gson.JsonObject> getPregnantInfoA(@Path(value = "url", encoded = true) String url);

    /**
     * Returns a raw JsonObject like getPregnantInfoA, read from the after/42day path of the same
     * rpt/pre tree.
     */
    @POST("http://{url}/api/rpt/pre/after/42day/msb")
    Call<com.google.gson.JsonObject> getPregnantInfoB(@Path(value = "url", encoded = true) String url);

    /**
     * Returns a raw JsonObject like the two calls above. This one reads the ber/check branch
     * instead of after.
     */
    @POST("http://{url}/api/rpt/pre/ber/check/msb")
    Call<com.google.gson.JsonObject> getPregnantInfoC(@Path(value = "url", encoded = true) String url);

    /**
     * Edits a cdn/base entry. Unlike the msb/ges edit calls, its id is a String, so a null id is
     * left out of the query. gravida is an int and is always sent. image travels as a plain query
     * string, not as a file upload.
     */
    @POST("http://{url}/api/msb/cdn/base/edit")
    Call<BaseModule> updateHealthBookData(@Path(value = "url", encoded = true) String url,
                                     @Query("id") String id,
                                     @Query("name") String name,
                                     @Query("image") String image,
                                     @Query("sex") String sex,
                                     @Query("birthDay") String birthDay,
                                     @Query("gravida") int gravida,
                                     @Query("number") String number,
                                     @Query("idcard") String idcard,
                                     @Query("address") String address);

    /**
     * Takes the same values as updateHealthBookData minus the id and posts them to cdn/base/add.
     * Every value, including image and idcard, is URL-encoded into the request line, not placed in
     * a body.
     */
    @POST("http://{url}/api/msb/cdn/base/add")
    Call<BaseModule> addChild(@Path(value = "url", encoded = true) String url,
                                     @Query("name") String name,
                                     @Query("image") String image,
                                     @Query("sex") String sex,
                                     @Query("birthDay") String birthDay,
                                     @Query("gravida") int gravida,
                                     @Query("number") String number,
                                     @Query("idcard") String idcard,
                                     @Query("address") String address);

    /**
     * Edits msb/base with an int id and sixteen strings: nine with an m prefix and seven with an f
     * prefix. The f group has no key matching mResAddr or mHeAddr, so the two groups are not
     * symmetric and each key has to be checked on its own.
     */
    @POST("http://{url}/api/msb/base/edit")
    Call<BaseModule> updateHealthBookBaseInfo(@Path(value = "url", encoded = true) String url,
                                     @Query("id") int id,
                                     @Query("mName") String mName,
                                     @Query("mAge") String mAge,
                                     @Query("mOccupation") String mOccupation,
                                     @Query("mNation") String mNation,
                                     @Query("mIdCard") String mIdCard,
                                     @Query("mResAddr") String mResAddr,
                                     @Query("mWkUt") String mWkUt,
                                     @Query("mHeAddr") String mHeAddr,
                                     @Query("mTel") String mTel,
                                     @Query("fName") String fName,
                                     @Query("fAge") String fAge,
                                     @Query("fOccupation") String fOccupation,
                                     @Query("fNation") String fNation,
                                     @Query("fIdCard") String fIdCard,
                                     @Query("fWkUt") String fWkUt,
                                     @Query("fTel") String fTel);

    /**
     * Sends the same sixteen m- and f-prefixed values as updateHealthBookBaseInfo without the id,
     * to msb/base/add. A null value is dropped from the query string.
     */
    @POST("http://{url}/api/msb/base/add")
    Call<BaseModule> addHealthBookBaseInfo(@Path(value = "url", encoded = true) String url,
                                     @Query("mName") String mName,
                                     @Query("mAge") String mAge,
                                     @Query("mOccupation") String mOccupation,
                                     @Query("mNation") String mNation,
                                     @Query("mIdCard") String mIdCard,
                                     @Query("mResAddr") String mResAddr,
                                     @Query("mWkUt") String mWkUt,
                                     @Query("mHeAddr") String mHeAddr,
                                     @Query("mTel") String mTel,
                                     @Query("fName") String fName,
                                     @Query("fAge") String fAge,
                                     @Query("fOccupation") String fOccupation,
                                     @Query("fNation") String fNation,
                                     @Query("fIdCard") String fIdCard,
                                     @Query("fWkUt") String fWkUt,
                                     @Query("fTel") String fTel);


    /**
     * Posts to tooth/record but returns HealthBookChildToothModule, the type getChildToothList
     * reads, not the generic BaseModule most writes return. babyId and id are both Strings, so
     * either one is omitted when null.
     */
    @POST("http://{url}/api/msb/cdn/tooth/record")
    Call<HealthBookChildToothModule> updateChildTooth(@Path(value = "url", encoded = true) String url,
                                                     @Query("babyId") String babyId,
                                                     @Query("id") String id,
                                                     @Query("number") String number,
                                                     @Query("toothDate") String toothDate);

    /**
     * Writes through one record endpoint instead of separate add and edit paths, sending babyId
     * and the record id together; a null id is left out. The twelve values after them are strings,
     * so counts such as evBreastCt go out as whatever text the caller supplies.
     */
    @POST("http://{url}/api/msb/cdn/monthone/record")
    Call<BaseModule> saveChild1MonthRecord(@Path(value = "url", encoded = true) String url,
                                        @Query("babyId") String babyId,
                                        @Query("id") String id,
                                        @Query("dayTime") String dayTime,
                                        @Query("umDropDay") String umDropDay,
                                        @Query("yeSkinVanishDay") String yeSkinVanishDay,
                                        @Query("evBreastCt") String evBreastCt,
                                        @Query("evPeeCt") String evPeeCt,
                                        @Query("evShitCt") String evShitCt,
                                        @Query("feed") String feed,
                                        @Query("breastFl") String breastFl,
                                        @Query("bigSoundCry") String bigSoundCry,
                                        @Query("ofCryConsole") String ofCryConsole,
                                        @Query("vitaminDorAd") String vitaminDorAd,
                                        @Query("feel") String feel);

    /**
     * Sends nine values after babyId and id. Like every cdn record save except the birth, family,
     * test and tooth ones, the list ends with feel.
     */
    @POST("http://{url}/api/msb/cdn/monthsix/record")
    Call<BaseModule> saveChild6MonthRecord(@Path(value = "url", encoded = true) String url,
                                    @Query("babyId") String babyId,
                                    @Query("id") String id,
                                    @Query("addSolidfood") String addSolidfood,
                                    @Query("turnOveTim") String turnOveTim,
                                    @Query("readyToysCt") String readyToysCt,
                                    @Query("oftenPlay") String oftenPlay,
                                    @Query("sendSouSmi") String sendSouSmi,
                                    @Query("grabGoods") String grabGoods,
                                    @Query("gripRing") String gripRing,
                                    @Query("helpSit") String helpSit,
                                    @Query("feel") String feel);

    /**
     * Posts to montheight/record, the write partner of getChild8Month, with nine values after
     * babyId and id. Like the other saves, it returns only BaseModule.
     */
    @POST("http://{url}/api/msb/cdn/montheight/record")
    Call<BaseModule> saveChild8Month(@Path(value = "url", encoded = true) String url,
                                        @Query("babyId") String babyId,
                                        @Query("id") String id,
                                        @Query("addMeat") String addMeat,
                                        @Query("addEgg") String addEgg,
                                        @Query("oneTooth") String oneTooth,
                                        @Query("babyPlGa") String babyPlGa,
                                        @Query("lisVoiceAnsw") String lisVoiceAnsw,
                                        @Query("hnStrFri") String hnStrFri,
                                        @Query("twohandTranToy") String twohandTranToy,
                                        @Query("sitAlone") String sitAlone,
                                        @Query("feel") String feel);

    /**
     * Writes the yearone record with ten values after babyId and id, starting with dayTime, a key
     * several other yearly saves also send.
     */
    @POST("http://{url}/api/msb/cdn/yearone/record")
    Call<BaseModule> saveChild12MonthRecord(@Path(value = "url", encoded = true) String url,
                                       @Query("babyId") String babyId,
                                       @Query("id") String id,
                                       @Query("dayTime") String dayTime,
                                       @Query("breastFeed") String breastFeed,
                                       @Query("eatFl") String eatFl,
                                       @Query("eveEatCt") String eveEatCt,
                                       @Query("toothCt") String toothCt,
                                       @Query("callNaRn") String callNaRn,
                                       @Query("copyByeWel") String copyByeWel,
                                       @Query("thumbPinchGoods") String thumbPinchGoods,
                                       @Query("helpStand") String helpStand,
                                       @Query("feel") String feel);

    /**
     * The save path ends in yearone/six/record, while the matching read uses yearone/monthsix. The
     * two paths can't be derived from each other and must be edited separately. Nine values follow
     * babyId and id.
     */
    @POST("http://{url}/api/msb/cdn/yearone/six/record")
    Call<BaseModule> saveChild18MonthRecord(@Path(value = "url", encoded = true) String url,
                                        @Query("babyId") String babyId,
                                        @Query("id") String id,
                                        @Query("tkSpoonEat") String tkSpoonEat,
                                        @Query("tkCupDrink") String tkCupDrink,
                                        @Query("oftPlGame") String oftPlGame,
                                        @Query("goAloneMonth") String goAloneMonth,
                                        @Query("actCallMonFat") String actCallMonFat,
                                        @Query("pointTarget") String pointTarget,
                                        @Query("eyeContact") String eyeContact,
                                        @Query("goAlone") String goAlone,
                                        @Query("feel") String feel);

    /**
     * Writes the yeartwo record with eleven values after babyId and id. The counts eveEatDairyCt
     * and eveEatMeatCt are strings and are sent as given.
     */
    @POST("http://{url}/api/msb/cdn/yeartwo/record")
    Call<BaseModule> saveChild24MonthRecord(@Path(value = "url", encoded = true) String url,
                                       @Query("babyId") String babyId,
                                       @Query("id") String id,
                                       @Query("dayTime") String dayTime,
                                       @Query("eveEatDairyCt") String eveEatDairyCt,
                                       @Query("eveEatMeatCt") String eveEatMeatCt,
                                       @Query("eveEatGreens") String eveEatGreens,
                                       @Query("aftGargle") String aftGargle,
                                       @Query("teachDrawPl") String teachDrawPl,
                                       @Query("sayThrGdsNa") String sayThrGdsNa,
                                       @Query("mkSimpThing") String mkSimpThing,
                                       @Query("mkSpoonEat") String mkSpoonEat,
                                       @Query("guarUpSteps") String guarUpSteps,
                                       @Query("feel") String feel);

    /**
     * Writes yeartwo/six/record, while the read uses yeartwo/monthsix, matching the eighteen-month
     * pair. It shares the run and toothCt keys with other records, but each record goes to its own
     * path.
     */
    @POST("http://{url}/api/msb/cdn/yeartwo/six/record")
    Call<BaseModule> saveChild30MonthRecord(@Path(value = "url", encoded = true) String url,
                                          @Query("babyId") String babyId,
                                          @Query("id") String id,
                                          @Query("pickyFood") String pickyFood,
                                          @Query("pickyFoodRk") String pickyFoodRk,
                                          @Query("toothCt") String toothCt,
                                          @Query("sayBypatCt") String sayBypatCt,
                                          @Query("oftSeeBk") String oftSeeBk,
                                          @Query("sayPhrase") String sayPhrase,
                                          @Query("sketchDef") String sketchDef,
                                          @Query("run") String run,
                                          @Query("feel") String feel);

    /**
     * Writes the yearthree record with eleven values after babyId and id. The inKin key also
     * appears in the yearfour save.
     */
    @POST("http://{url}/api/msb/cdn/yearthree/record")
    Call<BaseModule> saveChild36MonthRecord(@Path(value = "url", encoded = true) String url,
                                         @Query("babyId") String babyId,
                                         @Query("id") String id,
                                         @Query("dayTime") String dayTime,
                                         @Query("inKin") String inKin,
                                         @Query("eatTopeck") String eatTopeck,
                                         @Query("eveBefBrTh") String eveBefBrTh,
                                         @Query("eatBefWahand") String eatBefWahand,
                                         @Query("nearSeeGds") String nearSeeGds,
                                         @Query("saySefNa") String saySefNa,
                                         @Query("mkImyPlGa") String mkImyPlGa,
                                         @Query("cyDrawCircle") String cyDrawCircle,
                                         @Query("bothFetJump") String bothFetJump,
                                         @Query("feel") String feel);

    /**
     * Writes the yearfour record with twelve values after babyId and id, the longest of the yearly
     * saves. Hour values such as seeVideoHr are plain strings.
     */
    @POST("http://{url}/api/msb/cdn/yearfour/record")
    Call<BaseModule> saveChild48MonthRecord(@Path(value = "url", encoded = true) String url,
                                        @Query("babyId") String babyId,
                                        @Query("id") String id,
                                        @Query("dayTime") String dayTime,
                                        @Query("inKin") String inKin,
                                        @Query("cutThings") String cutThings,
                                        @Query("aloneToilet") String aloneToilet,
                                        @Query("saySimSty") String saySimSty,
                                        @Query("seeVideoHr") String seeVideoHr,
                                        @Query("outdrsActHr") String outdrsActHr,
                                        @Query("sayAdjSen") String sayAdjSen,
                                        @Query("reqWaitTurns") String reqWaitTurns,
                                        @Query("aloneClothe") String aloneClothe,
                                        @Query("singftStand") String singftStand,
                                        @Query("feel") String feel);

    /**
     * Writes the yearfive record with ten values after babyId and id, ending with feel like the
     * other yearly saves.
     */
    @POST("http://{url}/api/msb/cdn/yearfive/record")
    Call<BaseModule> saveChild60MonthRecord(@Path(value = "url", encoded = true) String url,
                                        @Query("babyId") String babyId,
                                        @Query("id") String id,
                                        @Query("dayTime") String dayTime,
                                        @Query("eveHpenDraw") String eveHpenDraw,
                                        @Query("disColor") String disColor,
                                        @Query("kinTeamLif") String kinTeamLif,
                                        @Query("selfClothe") String selfClothe,
                                        @Query("saySingThing") String saySingThing,
                                        @Query("knSelfSex") String knSelfSex,
                                        @Query("takeChoksEat") String takeChoksEat,
                                        @Query("singftJump") String singftJump,
                                        @Query("feel") String feel);

    /**
     * Writes the yearsix record with ten values after babyId and id, including run, a key also
     * sent by the thirty-month save.
     */
    @POST("http://{url}/api/msb/cdn/yearsix/record")
    Call<BaseModule> saveChild72MonthRecord(@Path(value = "url", encoded = true) String url,
                                       @Query("babyId") String babyId,
                                       @Query("id") String id,
                                       @Query("dayTime") String dayTime,
                                       @Query("mkSimpHk") String mkSimpHk,
                                       @Query("shareGdFds") String shareGdFds,
                                       @Query("rulePlGa") String rulePlGa,
                                       @Query("writSelfNa") String writSelfNa,
                                       @Query("showSelfFeel") String showSelfFeel,
                                       @Query("teamCospl") String teamCospl,
                                       @Query("drawSquare") String drawSquare,
                                       @Query("run") String run,
                                       @Query("feel") String feel);

    /**
     * Puts id before babyId, the reverse of most cdn saves. The keys on the wire don't change, but
     * callers passing arguments by position must follow this order. The eleven values go out under
     * the keys one through eleven.
     */
    @POST("http://{url}/api/msb/cdn/safe/record")
    Call<BaseModule> saveChildTest(@Path(value = "url", encoded = true) String url,
                                    @Query("id") String id,
                                    @Query("babyId") String babyId,
                                    @Query("one") String one,
                                    @Query("two") String two,
                                    @Query("three") String three,
                                    @Query("four") String four,
                                    @Query("five") String five,
                                    @Query("six") String six,
                                    @Query("seven") String seven,
                                    @Query("eight") String eight,
                                    @Query("nine") String nine,
                                    @Query("ten") String ten,
                                    @Query("eleven") String eleven);

    /**
     * Writes the early record with twelve values after babyId and id. weight is a string here,
     * just as in addWeight.
     */
    @POST("http://{url}/api/msb/cdn/early/record")
    Call<BaseModule> saveChildEarly(@Path(value = "url", encoded = true) String url,
                                     @Query("babyId") String babyId,
                                     @Query("id") String id,
                                     @Query("day") String day,
                                     @Query("feed") String feed,
                                     @Query("breast") String breast,
                                     @Query("pee") String pee,
                                     @Query("shit") String shit,
                                     @Query("weight") String weight,
                                     @Query("yelSkinFl") String yelSkinFl,
                                     @Query("heBAgtTime") String heBAgtTime,
                                     @Query("bcgTime") String bcgTime,
                                     @Query("diseaseSc") String diseaseSc,
                                     @Query("earSc") String earSc,
                                     @Query("feel") String feel);

    /**
     * Takes babyId as an int, so it is always sent, while the String id may be omitted. It returns
     * HealthBookChildBirthModule, the type getChildBirth reads. handImage and footImage are text
     * query values, not multipart uploads.
     */
    @POST("http://{url}/api/msb/cdn/born/record")
    Call<HealthBookChildBirthModule> saveChildBirth(@Path(value = "url", encoded = true) String url,
                                                                @Query("id") String id,
                                                                @Query("babyId") int babyId,
                                                                @Query("bnTime") String bnTime,
                                                                @Query("bnAddress") String bnAddress,
                                                                @Query("derOrg") String derOrg,
                                                                @Query("bnPreW") String bnPreW,
                                                                @Query("sex") String sex,
                                                                @Query("weight") String weight,
                                                                @Query("high") String high,
                                                                @Query("nameRk") String nameRk,
                                                                @Query("handImage") String handImage,
                                                                @Query("mFeel") String mFeel,
                                                                @Query("footImage") String footImage,
                                                                @Query("fFeel") String fFeel);

    /**
     * Sends nine image values as plain query strings and returns HealthBookChildFamilyModule, the
     * type getChildFamily reads. Here id comes before babyId, as in saveChildTest.
     */
    @POST("http://{url}/api/msb/cdn/tree/record")
    Call<HealthBookChildFamilyModule> saveChildFamily(@Path(value = "url", encoded = true) String url,
                                                       @Query("id") String id,
                                                       @Query("babyId") String babyId,
                                                       @Query("gFaImage") String gFaImage,
                                                       @Query("gMoImage") String gMoImage,
                                                       @Query("gPaImage") String gPaImage,
                                                       @Query("gMaImage") String gMaImage,
                                                       @Query("faImage") String faImage,
                                                       @Query("monImage") String monImage,
                                                       @Query("brImage") String brImage,
                                                       @Query("sisImage") String sisImage,
                                                       @Query("babyImage") String babyImage);

    /**
     * Posts to monththree/record, the write partner of getChild3MonthRecord, with ten values after
     * babyId and id.
     */
    @POST("http://{url}/api/msb/cdn/monththree/record")
    Call<BaseModule> saveChild3MonthRecord(@Path(value = "url", encoded = true) String url,
                                          @Query("babyId") String babyId,
                                          @Query("id") String id,
                                          @Query("feed") String feed,
                                          @Query("breastFl") String breastFl,
                                          @Query("vitaminDorAdFl") String vitaminDorAdFl,
                                          @Query("ofBabySayFl") String ofBabySayFl,
                                          @Query("evOutStFl") String evOutStFl,
                                          @Query("bigSouFbkFl") String bigSouFbkFl,
                                          @Query("touchSmFl") String touchSmFl,
                                          @Query("careFaceFl") String careFaceFl,
                                          @Query("proPosFl") String proPosFl,
                                          @Query("feel") String feel);

    @POST("http://{url}/api/msb/ges/base/add")
    @FormUrlEncoded
    Call<BaseModule> addHealthBookMother(@Path(value = "url", encoded = true) String url,
                                         @Query("occupation") String occupation,
                                         @Query("wkCon") String wkCon,
                                         @Query("traTool") String traTool,
                                         @Query("onwkOyTime") String onwkOyTime,
                                         @Query("preAfWkF") String preAfWkF,
                                         @Query("preAfWkR") String preAfWkR,
                                         @Query("hLiCon") String hLiCon,
                                         @Query("crBkUtTel") String crBkUtTel,
                                         @Query("ctBkDate") String ctBkDate,
                                         @Query("plConHosp") String plConHosp,
                                         @Query("afPlCultAddress") String afPlCultAddress,
                                         @Query("afVisUtTel") String afVisUtTel,
                                         @Query("preMedEnType") String preMedEnType,
                                         @Field("preFeel") String preFeel);
    /**
     * Sends the same thirteen query values and one body field as addHealthBookMother, after an int
     * id that is always sent.
     */
    @POST("http://{url}/api/msb/ges/base/edit")
    @FormUrlEncoded
    Call<BaseModule> updateHealthBookMother(@Path(value = "url", encoded = true) String url,
                                    @Query("id") int id,
                                    @Query("occupation") String occupation,
                                    @Query("wkCon") String wkCon,
                                    @Query("traTool") String traTool,
                                    @Query("onwkOyTime") String onwkOyTime,
                                    @Query("preAfWkF") String preAfWkF,
                                    @Query("preAfWkR") String preAfWkR,
                                    @Query("hLiCon") String hLiCon,
                                    @Query("crBkUtTel") String crBkUtTel,
                                    @Query("ctBkDate") String ctBkDate,
                                    @Query("plConHosp") String plConHosp,
                                    @Query("afPlCultAddress") String afPlCultAddress,
                                    @Query("afVisUtTel") String afVisUtTel,
                                    @Query("preMedEnType") String preMedEnType,
                                    @Field("preFeel") String preFeel);

    /**
     * Reads ges/base, the record the two calls above write, with only the host.
     */
    @POST("http://{url}/api/msb/ges/base")
    Call<HealthBookMotherModule> getHealthBookMother(@Path(value = "url", encoded = true) String url);

    /**
     * Reads msb/base, a different path from the ges/base mother record above, into
     * HealthBookBaseInfoModule.
     */
    @POST("http://{url}/api/msb/base")
    Call<HealthBookBaseInfoModule> getHealthBookBaseInfo(@Path(value = "url", encoded = true) String url);

    /**
     * Sends babyId as a String. If it is null, Retrofit drops it, and the request reaches cdn/flag
     * with no babyId at all.
     */
    @POST("http://{url}/api/msb/cdn/flag")
    Call<HealthBookChildFlagModule> getChildFlag(@Path(value = "url", encoded = true) String url,
                                                       @Query("babyId") String babyId);

    /**
     * Reads cdn/bases with only the host into HealthBookModule. No babyId is involved.
     */
    @POST("http://{url}/api/msb/cdn/bases")
    Call<HealthBookModule> getHealthBookList(@Path(value = "url", encoded = true) String url);

    /**
     * Takes babyId as an int, so the key is always present. The reply shares its type with what
     * saveChildBirth returns.
     */
    @POST("http://{url}/api/msb/cdn/born")
    Call<HealthBookChildBirthModule> getChildBirth(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") int babyId);


    /**
     * Takes an int babyId like getChildBirth and reads the record that saveChildFamily writes.
     */
    @POST("http://{url}/api/msb/cdn/tree")
    Call<HealthBookChildFamilyModule> getChildFamily(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") int babyId);

    /**
     * Reads monththree, the read side of saveChild3MonthRecord. A null babyId is omitted from the
     * request.
     */
    @POST("http://{url}/api/msb/cdn/monththree")
    Call<HealthBookChild3MonthModule> getChild3MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Reads monthone, whose write partner posts to monthone/record.
     */
    @POST("http://{url}/api/msb/cdn/monthone")
    Call<HealthBookChild1MonthModule> getChild1MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Reads monthsix; the matching save posts to monthsix/record.
     */
    @POST("http://{url}/api/msb/cdn/monthsix")
    Call<HealthBookChild6MonthModule> getChild6MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Reads montheight, the record saveChild8Month writes.
     */
    @POST("http://{url}/api/msb/cdn/montheight")
    Call<HealthBookChild8MonthModule> getChild8Month(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Reads yearone; the twelve-month save uses yearone/record.
     */
    @POST("http://{url}/api/msb/cdn/yearone")
    Call<HealthBookChild12MonthModule> getChild12MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Reads yearone/monthsix, while the eighteen-month save writes yearone/six/record.
     */
    @POST("http://{url}/api/msb/cdn/yearone/monthsix")
    Call<HealthBookChild18MonthModule> getChild18MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Reads yeartwo, paired with the yeartwo/record save.
     */
    @POST("http://{url}/api/msb/cdn/yeartwo")
    Call<HealthBookChild24MonthModule> getChild24MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId")  String babyId);

    /**
     * Reads yeartwo/monthsix, while the thirty-month save writes yeartwo/six/record.
     */
    @POST("http://{url}/api/msb/cdn/yeartwo/monthsix")
    Call<HealthBookChild30MonthModule> getChild30MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId")  String babyId);

    /**
     * Reads yearthree, paired with the yearthree/record save.
     */
    @POST("http://{url}/api/msb/cdn/yearthree")
    Call<HealthBookChild36MonthModule> getChild36MonthRecord(@Path(value = "url", encoded = true) String url,
                                                          @Query("babyId")  String babyId);

    /**
     * Reads yearfour, paired with the yearfour/record save.
     */
    @POST("http://{url}/api/msb/cdn/yearfour")
    Call<HealthBookChild48MonthModule> getChild48MonthRecord(@Path(value = "url", encoded = true) String url,
                                                         @Query("babyId")  String babyId);

    /**
     * Reads yearfive, paired with the yearfive/record save.
     */
    @POST("http://{url}/api/msb/cdn/yearfive")
    Call<HealthBookChild60MonthModule> getChild60MonthRecord(@Path(value = "url", encoded = true) String url,
                                                         @Query("babyId")  String babyId);

    /**
     * Reads yearsix, paired with the yearsix/record save.
     */
    @POST("http://{url}/api/msb/cdn/yearsix")
    Call<HealthBookChild72MonthModule> getChild72MonthRecord(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId")  String babyId);

    /**
     * Reads early, the record saveChildEarly writes through early/record.
     */
    @POST("http://{url}/api/msb/cdn/early")
    Call<HealthBookChildEarlyModule> getChildEarly(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId")  String babyId);

    /**
     * Reads the tooth list into the same type that updateChildTooth returns from tooth/record.
     */
    @POST("http://{url}/api/msb/cdn/tooth")
    Call<HealthBookChildToothModule> getChildToothList(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId")  String babyId);

    /**
     * Reads safe, the record saveChildTest writes with its eleven numbered keys.
     */
    @POST("http://{url}/api/msb/cdn/safe")
    Call<HealthBookChildTestModule> getChildTest(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId")  String babyId);

    /** ----在孕---- **/

    @POST("http://{url}/api/msb/ges/fe")
    Call<HealthBookFetailHistoryModule> getHealthBookHistory(@Path(value = "url", encoded = true) String url,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * Adds an entry to the ges/fe list. The paged read above fetches that list with int page and
     * size values that are always sent. Here all three values are strings, so a fetaCount of "10"
     * is sent as fetaCount=10 with no checks.
     */
    @POST("http://{url}/api/msb/ges/fe/add")
    Call<BaseModule> addHealthBookTimeRecord(@Path(value = "url", encoded = true) String url,
                                           @Query("reTime") String reTime,
                                           @Query("reDate") String reDate,
                                           @Query("fetaCount") String fetaCount);

    /** ----待孕---- **/

    @POST("http://{url}/api/msb/pre/flag")
    Call<HealthBookUnPregnantFlagModule> getUnPregnantFlag(@Path(value = "url", encoded = true) String url);

    /**
     * Reads pre/ips/view with only the host. The unnumbered flag call above reads pre/flag in the
     * same tree.
     */
    @POST("http://{url}/api/msb/pre/ips/view")
    Call<HealthBookUnPregnantDadModule> getUnPregnantDad(@Path(value = "url", encoded = true) String url);

    /**
     * Reads pre/ims/view, the counterpart path to ips, into HealthBookUnPregnantMomModule.
     */
    @POST("http://{url}/api/msb/pre/ims/view")
    Call<HealthBookUnPregnantMomModule> getUnPregnantMom(@Path(value = "url", encoded = true) String url);

    /**
     * Reads pre/preInfos, plural, while saveUnPregnantSelf writes the singular pre/preInfo/save.
     */
    @POST("http://{url}/api/msb/pre/preInfos")
    Call<HealthBookUnPregnantSelfModule> getUnPregnantSelf(@Path(value = "url", encoded = true) String url);

    /**
     * Filters by year and month, both passed as strings. If month is null, Retrofit drops it and
     * the request carries only year.
     */
    @POST("http://{url}/api/msb/pre/preRecords")
    Call<HealthBookUnPregnantCheckModule> getUnPregnantCheckList(@Path(value = "url", encoded = true) String url,
                                                               @Query("year") String year,
                                                               @Query("month") String month);
    /**
     * Sends year alongside recordDate but no month. temperature is a string, so a value such as
     * 36.5 goes out exactly as the caller writes it.
     */
    @POST("http://{url}/api/msb/pre/preRecord/save")
    Call<BaseModule> saveUnPregnantCheck(@Path(value = "url", encoded = true) String url,
                                                               @Query("id") String id,
                                                               @Query("year") String year,
                                                               @Query("recordDate") String recordDate,
                                                               @Query("isMenstruation") String isMenstruation,
                                                               @Query("isRoommate") String isRoommate,
                                                               @Query("temperature") String temperature);

    /**
     * Sends sixteen values in m/f pairs. mBMI and fBMI are passed in as strings, so any BMI
     * arithmetic happens in the caller, not in this request.
     */
    @POST("http://{url}/api/msb/pre/preInfo/save")
    Call<BaseModule> saveUnPregnantSelf(@Path(value = "url", encoded = true) String url,
                                @Query("id") String id,
                                @Query("mMarryAge") String mMarryAge,
                                @Query("fMarryAge") String fMarryAge,
                                @Query("mPlanAge") String mPlanAge,
                                @Query("fPlanAge") String fPlanAge,
                                @Query("mHeight") String mHeight,
                                @Query("fHeight") String fHeight,
                                @Query("mWeight") String mWeight,
                                @Query("fWeight") String fWeight,
                                @Query("mBMI") String mBMI,
                                @Query("fBMI") String fBMI,
                                @Query("mFigure") String mFigure,
                                @Query("fFigure") String fFigure,
                                @Query("mCheckResult") String mCheckResult,
                                @Query("fCheckResult") String fCheckResult,
                                @Query("mThoughts") String mThoughts,
                                @Query("fThoughts") String fThoughts);


    /**---疫苗接口----**/

    @POST("http://{url}/api/msb/vac/info")
    Call<HealthBookVaccineTimeModule> getVaccineTimes(@Path(value = "url", encoded = true) String url,
                                                       @Query("babyId") int babyId);

    /**
     * Reads vac/noFree into HealthBookVaccineTimeModule, the same type the vac/info call above
     * uses. babyId is an int and always sent.
     */
    @POST("http://{url}/api/msb/vac/noFree")
    Call<HealthBookVaccineTimeModule> getVaccineShow(@Path(value = "url", encoded = true) String url,
                                                            @Query("babyId") int babyId);

    /**
     * Takes babyId as a String here, unlike the int babyId of its vaccine neighbours, so this call
     * can leave the key out.
     */
    @POST("http://{url}/api/msb/vac/index")
    Call<HealthBookVaccineInfoModule> getVaccineInfo(@Path(value = "url", encoded = true) String url,
                                                        @Query("babyId") String babyId);

    /**
     * Sends keys as one string. Any joining of several keys into that string is up to the caller.
     */
    @POST("http://{url}/api/msb/vac/update")
    Call<BaseModule> submitVaccineNote(@Path(value = "url", encoded = true) String url,
                                        @Query("babyId") int babyId,
                                        @Query("keys") String keys);

    /**
     * Appends each QueryMap entry as its own query parameter after babyId. With babyId 5 and
     * entries a=1 and b=2, the request ends ?babyId=5&a=1&b=2, with the entries in the map's
     * iteration order. A null key or value makes Retrofit throw when the request is built.
     */
    @POST("http://{url}/api/msb/vac/add")
    Call<BaseModule> submitVaccineRecord(@Path(value = "url", encoded = true) String url,
                               @Query("babyId") int babyId, @QueryMap Map<String,String> map);

    //-------预产全科检查------
    @POST("http://{url}/api/mdc/findPreFirst")
    Call<PregnantCheckContentModule> getMaternalCheckContent(@Path(value = "url", encoded = true) String url,
                                                       @Query("flag") String flag);
    //--------预产全科检查list
    @POST("http://{url}/api/mdc/findPreFirst")
    Call<PregnantCheckContentModule> getNewbornCheckContent(@Path(value = "url", encoded = true) String url,
                                                           @Query("flag") String flag);

    //-------预产全科检查------
    @POST("http://{url}/api/mdc/findPreCheckById")
    Call<PregnantCheckListModule> getCheckList(@Path(value = "url", encoded = true) String url);

    /**
     * Query keys are case-sensitive. This call sends Unitid, Pid and OperUnitid, while
     * fetchPreFcDetail sends UnitId, pId and OperUnitID. The unnumbered findPreFirst calls above
     * hit one path, told apart only by their flag value.
     */
    @POST("http://{url}/api/mdc/findPreCheckByIdDetail")
    Call<PregnantCheckContentModule> fetchPreCheckDetail(@Path(value = "url", encoded = true) String url,
                                                        @Query("Unitid") String unitId,
                                                        @Query("Pid") String pid,
                                                        @Query("OperUnitid") String operUnitId,
                                                        @Query("StepId") String stepId);

    //--------大排畸-----------mdc
    @POST("http://{url}/api/mdc/findPreFCByUserId")
    Call<PregnantCheckListModule> getScreenList(@Path(value = "url", encoded = true) String url);

    /**
     * Uses its own key spelling, UnitId, pId, OperUnitID and StepId, so arguments built for
     * fetchPreCheckDetail can't be reused here unchanged.
     */
    @POST("http://{url}/api/mdc/findPreFCByUserIdDetail")
    Call<PregnantCheckContentModule> fetchPreFcDetail(@Path(value = "url", encoded = true) String url,
                                                     @Query("UnitId") String unitId,
                                                     @Query("pId") String pId,
                                                     @Query("OperUnitID") String operUnitId,
                                                     @Query("StepId") String stepId);

    /**
     * Posts to the same preCache path as submitBaseInfoWithHusband. This variant has no Husb keys,
     * so they are absent from the request rather than sent empty.
     */
    @POST("http://{url}/api/mdc/preCache")
    Call<BaseModule> submitBaseInfo(@Path(value = "url", encoded = true) String url,
                                @Query("pName") String pName,
                                @Query("orgnId") String orgnId,
                                @Query("pIDCard") String pIDCard,
                                @Query("pBirthDay") String pBirthDay,
                                @Query("pOccupation") String pOccupation,
                                @Query("pEducation") String pEducation,
                                @Query("pHomeTel") String pHomeTel,
                                @Query("Marriage") String Marriage,
                                @Query("hkp") String hkp,
                                @Query("hkc") String hkc,
                                @Query("bSanjak") String bSanjak,
                                @Query("oSanjak") String oSanjak,
                                @Query("czp") String czp,
                                @Query("czc") String czc,
                                @Query("pSanjak") String pSanjak,
                                @Query("pAddress") String pAddress);

    /**
     * Sends the same sixteen values as submitBaseInfo plus HusbName, HusbBirthDate and HusbTel
     * after Marriage. Passing null for all three gives exactly the request submitBaseInfo sends.
     */
    @POST("http://{url}/api/mdc/preCache")
    Call<BaseModule> submitBaseInfoWithHusband(@Path(value = "url", encoded = true) String url,
                                            @Query("pName") String pName,
                                            @Query("orgnId") String orgnId,
                                            @Query("pIDCard") String pIDCard,
                                            @Query("pBirthDay") String pBirthDay,
                                            @Query("pOccupation") String pOccupation,
                                            @Query("pEducation") String pEducation,
                                            @Query("pHomeTel") String pHomeTel,
                                            @Query("Marriage") String Marriage,
                                            @Query("HusbName") String HusbName,
                                            @Query("HusbBirthDate") String HusbBirthDate,
                                            @Query("HusbTel") String HusbTel,
                                            @Query("hkp") String hkp,
                                            @Query("hkc") String hkc,
                                            @Query("bSanjak") String bSanjak,
                                            @Query("oSanjak") String oSanjak,
                                            @Query("czp") String czp,
                                            @Query("czc") String czc,
                                            @Query("pSanjak") String pSanjak,
                                            @Query("pAddress") String pAddress);

    /**
     * Gives a third list source of type PregnantCheckListModule, beside the findPreCheckById and
     * findPreFCByUserId calls above.
     */
    @POST("http://{url}/api/mdc/findTBUltraSoundChk")
    Call<PregnantCheckListModule> getSickList(@Path(value = "url", encoded = true) String url);

    /**
     * Takes Uid and Cid where the other detail calls take OperUnitid and StepId, and returns
     * PregnantCheckContentModule like them.
     */
    @POST("http://{url}/api/mdc/findTBUltraSoundChkDetail")
    Call<PregnantCheckContentModule> fetchPatientInfo(@Path(value = "url", encoded = true) String url,
                                                     @Query("Unitid") String unitId,
                                                     @Query("Pid") String pid,
                                                     @Query("Uid") String uid,
                                                     @Query("Cid") String cid);

    @POST("http://{url}")
    Call<PregnantCheckDetailModule> getCheckDetail(@Path(value = "url", encoded = true) String url,
                                                      @QueryMap Map<String,String> map);

    /**
     * Takes its whole target path from url and sends nothing else. It works for any path whose
     * JSON fits PregnantCheckContainerModule.
     */
    @POST("http://{url}")
    Call<PregnantCheckContainerModule> getCheckContainer(@Path(value = "url", encoded = true) String url);

    /** 首页相关的 **/
    @POST("http://{url}/api/mc/login")
    Call<MachineModule> loginMachineModule(@Path(value = "url", encoded = true) String url,
                                        @Query("token") String token);

    /**
     * Posts to the same mc/login path and token as the unnumbered call above but parses the reply
     * as HealthCheckMachineModule. A null token is dropped from the query.
     */
    @POST("http://{url}/api/mc/login")
    Call<HealthCheckMachineModule> getHealthCheckMachineFromDir(@Path(value = "url", encoded = true) String url,
                                                          @Query("token") String token);

    /**
     * Is the only GET request here, and its pattern has no scheme, so Retrofit resolves the result
     * against the base URL. A url value that starts with a scheme gives an absolute address. One
     * without a scheme is treated as relative to the base. The Bear header is added only when
     * non-null, because Retrofit skips null header values.
     */
    @GET("{url}/Api/PayUnit/GetBalanceContainFreeze")
    Call<PrePayModule> prePay(@Path(value = "url", encoded = true) String url,
                                                  @Header("Bear") String bear,
                                                  @Query("spcode") String spcode,
                                                  @Query("BizCode") String bizCode);

    /**
     * Sends CardNo, total_fee and spcode as form fields in the body and nothing in the query.
     * total_fee is a string and goes out unconverted, so "100" becomes total_fee=100. Its
     * scheme-less pattern resolves the same way as prePay's.
     */
    @FormUrlEncoded
    @POST("{url}/Api/PayUnit/SubmitPreChargemessage")
    Call<PrePayModule> wxPrePay(@Path(value = "url", encoded = true) String url,
                                           @Header("Bear") String bear,
                                           @Field("CardNo") String CardNo,
                                           @Field("total_fee") String total_fee,
                                           @Field("spcode") String spcode);

    /**
     * Sends four form fields plus the Bear header; the Java parameter is also named Bear. A null
     * orderguid or PayModeCode is omitted from the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("{url}/Api/PayUnit/SubmitOrderProcessMessage")
    Call<PrePayModule> wxPrePayWithCode(@Path(value = "url", encoded = true) String url,
                                    @Header("Bear") String Bear,
                                    @Field("orderguid") String orderguid,
                                    @Field("PayModeCode") String PayModeCode,
                                    @Field("total_fee") String total_fee,
                                    @Field("spcode") String spcode);

    /**
     * Posts to charge/wx/fuyou/login with only the host and parses the reply into PayLoginModule.
     */
    @POST("http://{url}/api/charge/wx/fuyou/login")
    Call<PayLoginModule> getPayLogin(@Path(value = "url", encoded = true) String url);

    /**
     * Carries no arguments beyond the host, so nothing in this request names the session being
     * closed.
     */
    @POST("http://{url}/api/s/logout")
    Call<BaseModule> logout(@Path(value = "url", encoded = true) String url);

    /**
     * Sends the credentials as form fields in the body, not in the URL. device_type is an int and
     * always present, while a null deviceKey is omitted. loginBase uses the same path; this method
     * parses the reply as HosLoginModule.
     */
    @FormUrlEncoded
    @POST("http://{url}/api/s/login")
    Call<HosLoginModule> login(@Path(value = "url", encoded = true) String url,
                              @Field("username") String username,
                              @Field("password") String password,
                              @Field("device_type") int device_type,
                              @Field("deviceKey") String deviceKey);

    /**
     * Sends a request identical to login's but reads the reply only as the generic BaseModule, for
     * callers that need just the base result fields.
     */
    @FormUrlEncoded
    @POST("http://{url}/api/s/login")
    Call<BaseModule> loginBase(@Path(value = "url", encoded = true) String url,
                              @Field("username") String username,
                              @Field("password") String password,
                              @Field("device_type") int device_type,
                              @Field("deviceKey") String deviceKey);

    /**
     * Posts orgnId, realName and pIDCard to mdc/binding and returns BaseInfoDetailModule. A null
     * value is left out of the query.
     */
    @POST("http://{url}/api/mdc/binding")
    Call<BaseInfoDetailModule> getBaseInfoDetail(@Path(value = "url", encoded = true) String url,
                                      @Query("orgnId") String orgnId,
                                      @Query("realName") String realName,
                                      @Query("pIDCard") String pIDCard);

    /**
     * Sends ver as an ordinary query value, as the schedule, doctor, department, register and
     * cancelReg calls also do. The getPatientInfo, sign, cancelOrder and lineUp calls send no ver.
     */
    @POST("http://{url}/api/appoint/loadSchedule")
    Call<AppointmentDetailModule> getAppointmentDetail(@Path(value = "url", encoded = true) String url,
                                      @Query("deptCode") String deptCode,
                                      @Query("doctCode") String doctCode,
                                      @Query("hospitalId") String hospitalId,
                                      @Query("parentId") String parentId,
                                      @Query("ver") String ver);

    /**
     * Sends scheduleID with capital ID, while submitOrder sends scheduleId. Keys are
     * case-sensitive, so each call must keep its own spelling.
     */
    @POST("http://{url}/api/appoint/loadScheduleSp")
    Call<AppointmentTimeModule> getAppointmentTimes(@Path(value = "url", encoded = true) String url,
                                             @Query("deptCode") String deptCode,
                                             @Query("doctCode") String doctCode,
                                             @Query("hospitalId") String hospitalId,
                                             @Query("scheduleID") String scheduleID,
                                             @Query("ver") String ver);

    /**
     * page and size are ints and always sent, so page 1 with size 20 adds page=1&size=20 to the
     * query even when the caller wants defaults.
     */
    @POST("http://{url}/api/appoint/getDoctors")
    Call<AppointmentDoctorModule> getDoctors(@Path(value = "url", encoded = true) String url,
                                       @Query("deptCode") String deptCode,
                                       @Query("hospitalId") String hospitalId,
                                       @Query("parentId") String parentId,
                                       @Query("page") int page,
                                       @Query("size") int size,
                                       @Query("ver") String ver);


    /**
     * Posts to getPatientInfo with name, sex, birthday and cardNo. Its reply type is the same one
     * bindCardNoDetail uses.
     */
    @POST("http://{url}/api/appoint/getPatientInfo")
    Call<AppointmentUserBindCardNoModule> bindCardNo(@Path(value = "url", encoded = true) String url,
                                              @Query("hospitalId") String hospitalId,
                                              @Query("patientName") String patientName,
                                              @Query("patientSex") String patientSex,
                                              @Query("patientBirthday") String patientBirthday,
                                              @Query("cardNo") String cardNo);

    /**
     * Posts to appoint/sign, a different path from bindCardNo, with ID card, address, relatives
     * and mobile instead of cardNo, but parses the reply into the same type.
     */
    @POST("http://{url}/api/appoint/sign")
    Call<AppointmentUserBindCardNoModule> bindCardNoDetail(@Path(value = "url", encoded = true) String url,
                                                               @Query("hospitalId") String hospitalId,
                                                               @Query("patientName") String patientName,
                                                               @Query("patientSex") String patientSex,
                                                               @Query("patientBirthday") String patientBirthday,
                                                               @Query("patientIdcard") String patientIdcard,
                                                               @Query("address") String address,
                                                               @Query("relatives") String relatives,
                                                               @Query("reserveMobile") String reserveMobile);

    /**
     * Java parameter names differ from the keys sent. rid goes out as requestID and name as
     * patientName, because only the annotation value reaches the wire.
     */
    @POST("http://{url}/api/appoint/cancelReg")
    Call<BaseModule> cancelRegistration(@Path(value = "url", encoded = true) String url,
                                                               @Query("regDate") String regDate,
                                                               @Query("deptCode") String deptCode,
                                                               @Query("doctCode") String doctCode,
                                                               @Query("appointNo") String appointNo,
                                                               @Query("requestID") String rid,
                                                               @Query("orderId") String orderId,
                                                               @Query("patientIdcard") String patientIdcard,
                                                               @Query("patientName") String name,
                                                               @Query("reserveMobile") String reserveMobile,
                                                               @Query("ver") String ver);

    /**
     * Sends only orderId, unlike cancelRegistration's ten query values, and returns the generic
     * BaseModule.
     */
    @POST("http://{url}/api/appoint/cancelOrder")
    Call<BaseModule> cancelOrder(@Path(value = "url", encoded = true) String url,
                                   @Query("orderId") String orderId);

    /**
     * Takes hospitalId and ver only. The deptCode values used by the schedule and doctor calls
     * come from outside this request.
     */
    @POST("http://{url}/api/appoint/getAllDepts")
    Call<AppointmentDepartmentModule> getDepartments(@Path(value = "url", encoded = true) String url,
                                              @Query("hospitalId") String hospitalId,
                                              @Query("ver") String ver);

    /**
     * The path placeholder and the query key are both called url but stay separate: pageUrl
     * becomes the url query parameter, and the first argument only fills the host. Query values
     * are URL-encoded, so a pageUrl containing ? or & can't break the outer query. Twenty-two
     * query values follow the host.
     */
    @POST("http://{url}/api/appoint/register")
    Call<AppointmentOrderModule> submitOrder(@Path(value = "url", encoded = true) String url,
                                               @Query("url") String pageUrl,
                                               @Query("cost") String cost,
                                               @Query("regDate") String regDate,
                                               @Query("regTime") String regTime,
                                               @Query("deptCode") String deptCode,
                                               @Query("doctCode") String doctCode,
                                               @Query("doctName") String doctName,
                                               @Query("schemaId") String schemaId,
                                               @Query("hospitalName") String hospitalName,
                                               @Query("deptName") String deptName,
                                               @Query("doctPic") String doctPic,
                                               @Query("seeDate") String seeDate,
                                               @Query("hospitalId") String hospitalId,
                                               @Query("parttimeId") String parttimeId,
                                               @Query("patientIdcard") String patientIdcard,
                                               @Query("patientName") String patientName,
                                               @Query("patientSex") String patientSex,
                                               @Query("patientBirthday") String birthday,
                                               @Query("reserveMobile") String reserveMobile,
                                               @Query("scheduleId") String scheduleId,
                                               @Query("cardNo") String cardNo,
                                               @Query("ver") String ver);

    /**
     * Uses a scheme-less pattern like prePay, so the substituted value is resolved against the
     * Retrofit base URL. It sends only appointNo and parses the reply into WaitSeeDocNoModule.
     */
    @POST("{url}/api/appoint/lineUp")
    Call<WaitSeeDocNoModule> getWaitSeeDocNo(@Path(value = "url", encoded = true) String url,
                                        @Query("appointNo") String appointNo);


}
