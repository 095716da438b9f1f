package com.prirenia.basictools.retrofit;

import a.b.c;
import a.b.e;
import a.b.f;
import a.b.i;
import a.b.o;
import a.b.s;
import a.b.t;
import a.b.u;
import a.b_2;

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

    @o(a = "http://{url}/api/msb/ges/dr")
    b_2<HealthBookGiveBirthModule> fetchGiveBirthRecord(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/lis")
    b_2<HealthBookSchollModule> fetchSchoolRecord(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/ste")
    b_2<HealthBookHappyTimeModule> fetchHappyTime(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/wt")
    b_2<HealthBookWeightRecordModule> fetchWeightRecord(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/wt")
    b_2<HealthBookWeightModule> fetchWeight(@s(a = "url", b = true) String url,
                                            @t(a = "sort") String sort);

    @o(a = "http://{url}/api/msb/ges/flag")
    b_2<HealthBookRecordModule> fetchRecordFlags(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/dr/add")
    b_2<BaseModule> addGiveBirthRecord(@s(a = "url", b = true) String url,
                                         @t(a = "throesTime") String throesTime,
                                         @t(a = "address") String address,
                                         @t(a = "escortPeople") String escortPeople,
                                         @t(a = "bornTime") String bornTime,
                                         @t(a = "motFeel") String motFeel,
                                         @t(a = "fatFeel") String fatFeel,
                                         @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/ges/dr/edit")
    b_2<BaseModule> editGiveBirthRecord(@s(a = "url", b = true) String url,
                                         @t(a = "id") int id,
                                         @t(a = "throesTime") String throesTime,
                                         @t(a = "address") String address,
                                         @t(a = "escortPeople") String escortPeople,
                                         @t(a = "bornTime") String bornTime,
                                         @t(a = "motFeel") String motFeel,
                                         @t(a = "fatFeel") String fatFeel,
                                         @t(a = "feel") String feel);


    @o(a = "http://{url}/api/msb/ges/lis/add")
    b_2<BaseModule> addSchoolRecord(@s(a = "url", b = true) String url,
                                         @t(a = "liDate") String liDate,
                                         @t(a = "course") String course,
                                         @t(a = "content") String content,
                                         @t(a = "remark") String remark);

    @o(a = "http://{url}/api/msb/ges/lis/edit")
    b_2<BaseModule> editSchoolRecord(@s(a = "url", b = true) String url,
                                     @t(a = "id") int id,
                                     @t(a = "liDate") String liDate,
                                     @t(a = "course") String course,
                                     @t(a = "content") String content,
                                     @t(a = "remark") String remark);

    @o(a = "http://{url}/api/msb/ges/ste/add")
    @e
    b_2<BaseModule> addHappyTimeRecord(@s(a = "url", b = true) String url,
                                         @t(a = "recordDate") String recordDate,
                                         @c(a = "record") String record,
                                         @t(a = "recordType") String recordType);

    @o(a = "http://{url}/api/msb/ges/ste/edit")
    @e
    b_2<BaseModule> editHappyTimeRecord(@s(a = "url", b = true) String url,
                                         @t(a = "id") int id,
                                         @t(a = "recordDate") String recordDate,
                                         @c(a = "record") String record,
                                         @t(a = "recordType") String recordType);

    @o(a = "http://{url}/api/msb/ges/wt/add")
    b_2<BaseModule> addWeightRecord(@s(a = "url", b = true) String url,
                                         @t(a = "preWeek") String preWeek,
                                         @t(a = "recordDate") String recordDate,
                                         @t(a = "weight") String weight,
                                         @t(a = "baseWt") String baseWt,
                                         @t(a = "height") String height);

    @o(a = "http://{url}/api/msb/ges/wt/advise")
    b_2<HealthBookWeightBMIModule> fetchWeightAdvice(@s(a = "url", b = true) String url,
                                        @t(a = "weight") String weight,
                                        @t(a = "height") String height);

    @o(a = "http://{url}/api/msb/ges/ose")
    b_2<HealthBookPregnant3Module> fetchPregnant3(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/ose/add")
    @e
    b_2<BaseModule> addPregnant3Record(@s(a = "url", b = true) String url,
                                         @t(a = "lastMenDate") String lastMenDate,
                                         @t(a = "preDate") String preDate,
                                         @t(a = "weightF") String weightF,
                                         @t(a = "preShLisF") String preShLisF,
                                         @t(a = "feverF") String feverF,
                                         @t(a = "feverR") String feverR,
                                         @t(a = "vigVomF") String vigVomF,
                                         @t(a = "vigVomR") String vigVomR,
                                         @t(a = "hRkF") String hRkF,
                                         @t(a = "hRkR") String hRkR,
                                         @t(a = "colpF") String colpF,
                                         @t(a = "colpR") String colpR,
                                         @t(a = "bellF") String bellF,
                                         @t(a = "bellR") String bellR,
                                         @c(a = "askDtIssue") String askDtIssue,
                                         @c(a = "dtAdvise") String dtAdvise,
                                         @c(a = "expMonEssay") String expMonEssay);

    @o(a = "http://{url}/api/msb/ges/ose/edit")
    @e
    b_2<BaseModule> editPregnant3Record(@s(a = "url", b = true) String url,
                                     @t(a = "id") int id,
                                     @t(a = "lastMenDate") String lastMenDate,
                                     @t(a = "preDate") String preDate,
                                     @t(a = "weightF") String weightF,
                                     @t(a = "preShLisF") String preShLisF,
                                     @t(a = "feverF") String feverF,
                                     @t(a = "feverR") String feverR,
                                     @t(a = "vigVomF") String vigVomF,
                                     @t(a = "vigVomR") String vigVomR,
                                     @t(a = "hRkF") String hRkF,
                                     @t(a = "hRkR") String hRkR,
                                     @t(a = "colpF") String colpF,
                                     @t(a = "colpR") String colpR,
                                     @t(a = "bellF") String bellF,
                                     @t(a = "bellR") String bellR,
                                     @c(a = "askDtIssue") String askDtIssue,
                                     @c(a = "dtAdvise") String dtAdvise,
                                     @c(a = "expMonEssay") String expMonEssay);

    @o(a = "http://{url}/api/rpt/per/msb/ose")
    b_2<HealthBookPregnant3DocModule> fetchPregnant3Doc(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/tse")
    b_2<HealthBookPregnant7Module> fetchPregnant7(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/tse/add")
    @e
    b_2<BaseModule> addPregnant7(@s(a = "url", b = true) String url,
                                 @t(a = "firFetDate") String firFetDate,
                                 @t(a = "ceBulDate") String ceBulDate,
                                 @t(a = "weightF") String weightF,
                                 @t(a = "feverF") String feverF,
                                 @t(a = "feverR") String feverR,
                                 @t(a = "vigVomF") String vigVomF,
                                 @t(a = "vigVomR") String vigVomR,
                                 @t(a = "hRkF") String hRkF,
                                 @t(a = "hRkR") String hRkR,
                                 @t(a = "colpF") String colpF,
                                 @t(a = "colpR") String colpR,
                                 @t(a = "bellF") String bellF,
                                 @t(a = "bellR") String bellR,
                                 @t(a = "dizHeadUncF") String dizHeadUncF,
                                 @t(a = "dizHeadUncR") String dizHeadUncR,
                                 @t(a = "nerSufF") String nerSufF,
                                 @t(a = "nerSufR") String nerSufR,
                                 @t(a = "bloPresHiF") String bloPresHiF,
                                 @t(a = "bloPresHiR") String bloPresHiR,
                                 @t(a = "seWtAhF") String seWtAhF,
                                 @t(a = "seWtAhR") String seWtAhR,
                                 @c(a = "askDtIssue") String askDtIssue,
                                 @c(a = "dtAdvise") String dtAdvise,
                                 @c(a = "expMonEssay") String expMonEssay);

    @o(a = "http://{url}/api/msb/ges/tse/edit")
    @e
    b_2<BaseModule> editPregnant7Record(@s(a = "url", b = true) String url,
                                        @t(a = "id") int id,
                                        @t(a = "firFetDate") String firFetDate,
                                        @t(a = "ceBulDate") String ceBulDate,
                                        @t(a = "weightF") String weightF,
                                        @t(a = "feverF") String feverF,
                                        @t(a = "feverR") String feverR,
                                        @t(a = "vigVomF") String vigVomF,
                                        @t(a = "vigVomR") String vigVomR,
                                        @t(a = "hRkF") String hRkF,
                                        @t(a = "hRkR") String hRkR,
                                        @t(a = "colpF") String colpF,
                                        @t(a = "colpR") String colpR,
                                        @t(a = "bellF") String bellF,
                                        @t(a = "bellR") String bellR,
                                        @t(a = "dizHeadUncF") String dizHeadUncF,
                                        @t(a = "dizHeadUncR") String dizHeadUncR,
                                        @t(a = "nerSufF") String nerSufF,
                                        @t(a = "nerSufR") String nerSufR,
                                        @t(a = "bloPresHiF") String bloPresHiF,
                                        @t(a = "bloPresHiR") String bloPresHiR,
                                        @t(a = "seWtAhF") String seWtAhF,
                                        @t(a = "seWtAhR") String seWtAhR,
                                        @c(a = "askDtIssue") String askDtIssue,
                                        @c(a = "dtAdvise") String dtAdvise,
                                        @c(a = "expMonEssay") String expMonEssay);


    @o(a = "http://{url}/api/rpt/per/msb/tse")
    b_2<HealthBookPregnant7DocModule> fetchPregnant7Doc(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/sh")
    b_2<HealthBookGiveAfterModule> fetchGiveAfter(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/sh/add")
    @e
    b_2<BaseModule> addPregnantShRecord(@s(a = "url", b = true) String url,
                                         @t(a = "feedWay") String feedWay,
                                         @t(a = "firLacTime") String firLacTime,
                                         @t(a = "ptmColpDay") String ptmColpDay,
                                         @t(a = "ptmVisResF") String ptmVisResF,
                                         @t(a = "ptmVisResR") String ptmVisResR,
                                         @t(a = "ptm42ResF") String ptm42ResF,
                                         @t(a = "ptm42ResR") String ptm42ResR,
                                         @t(a = "ptm42Weight") String ptm42Weight,
                                         @t(a = "isMenBkF") String isMenBkF,
                                         @t(a = "isMenBkR") String isMenBkR,
                                         @t(a = "ptmContF") String ptmContF,
                                         @t(a = "contR") String contR,
                                         @t(a = "ptmOtherF") String ptmOtherF,
                                         @t(a = "ptmOtherR") String ptmOtherR,
                                         @t(a = "bellF") String bellF,
                                         @t(a = "feverF") String feverF,
                                         @t(a = "vagFdSkF") String vagFdSkF,
                                         @t(a = "btRnTaF") String btRnTaF,
                                         @t(a = "wdBdPnInF") String wdBdPnInF,
                                         @t(a = "hipCryF") String hipCryF,
                                         @c(a = "askDtIssue") String askDtIssue,
                                         @c(a = "nFatMonEssay") String nFatMonEssay,
                                         @c(a = "dtAdvise") String dtAdvise);

    @o(a = "http://{url}/api/msb/ges/sh/edit")
    @e
    b_2<BaseModule> editPregnantShRecord(@s(a = "url", b = true) String url,
                                        @t(a = "id") int id,
                                        @t(a = "feedWay") String feedWay,
                                        @t(a = "firLacTime") String firLacTime,
                                        @t(a = "ptmColpDay") String ptmColpDay,
                                        @t(a = "ptmVisResF") String ptmVisResF,
                                        @t(a = "ptmVisResR") String ptmVisResR,
                                        @t(a = "ptm42ResF") String ptm42ResF,
                                        @t(a = "ptm42ResR") String ptm42ResR,
                                        @t(a = "ptm42Weight") String ptm42Weight,
                                        @t(a = "isMenBkF") String isMenBkF,
                                        @t(a = "isMenBkR") String isMenBkR,
                                        @t(a = "ptmContF") String ptmContF,
                                        @t(a = "contR") String contR,
                                        @t(a = "ptmOtherF") String ptmOtherF,
                                        @t(a = "ptmOtherR") String ptmOtherR,
                                        @t(a = "bellF") String bellF,
                                        @t(a = "feverF") String feverF,
                                        @t(a = "vagFdSkF") String vagFdSkF,
                                        @t(a = "btRnTaF") String btRnTaF,
                                        @t(a = "wdBdPnInF") String wdBdPnInF,
                                        @t(a = "hipCryF") String hipCryF,
                                        @c(a = "askDtIssue") String askDtIssue,
                                        @c(a = "nFatMonEssay") String nFatMonEssay,
                                        @c(a = "dtAdvise") String dtAdvise);


    @o(a = "http://{url}/api/msb/ges/thse")
    b_2<HealthBookPregnant10Module> fetchPregnant10(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/ges/thse/add")
    @e
    b_2<BaseModule> addPregnant10(@s(a = "url", b = true) String url,
                                 @t(a = "conAddress") String conAddress,
                                 @t(a = "isFigFetEveF") String isFigFetEveF,
                                 @t(a = "weightF") String weightF,
                                 @t(a = "vagFlF") String vagFlF,
                                 @t(a = "vagFlR") String vagFlR,
                                 @t(a = "edemaF") String edemaF,
                                 @t(a = "edemaR") String edemaR,
                                 @t(a = "dizHeadUncF") String dizHeadUncF,
                                 @t(a = "dizHeadUncR") String dizHeadUncR,
                                 @t(a = "nerSufF") String nerSufF,
                                 @t(a = "nerSufR") String nerSufR,
                                 @t(a = "bloPresHiF") String bloPresHiF,
                                 @t(a = "bloPresHiR") String bloPresHiR,
                                 @t(a = "fetExceF") String fetExceF,
                                 @t(a = "fetExceR") String fetExceR,
                                 @t(a = "preWekHiF") String preWekHiF,
                                 @t(a = "preWekHiR") String preWekHiR,
                                 @t(a = "hRkF") String hRkF,
                                 @t(a = "hRkR") String hRkR,
                                 @t(a = "colpF") String colpF,
                                 @t(a = "colpR") String colpR,
                                 @t(a = "bellF") String bellF,
                                 @t(a = "bellR") String bellR,
                                 @c(a = "askDtIssue") String askDtIssue,
                                 @c(a = "dtAdvise") String dtAdvise,
                                 @c(a = "expMonEssay") String expMonEssay);

    @o(a = "http://{url}/api/msb/ges/thse/edit")
    @e
    b_2<BaseModule> editPregnant10Record(@s(a = "url", b = true) String url,
                                     @t(a = "id") int id,
                                     @t(a = "conAddress") String conAddress,
                                     @t(a = "isFigFetEveF") String isFigFetEveF,
                                     @t(a = "weightF") String weightF,
                                     @t(a = "vagFlF") String vagFlF,
                                     @t(a = "vagFlR") String vagFlR,
                                     @t(a = "edemaF") String edemaF,
                                     @t(a = "edemaR") String edemaR,
                                     @t(a = "dizHeadUncF") String dizHeadUncF,
                                     @t(a = "dizHeadUncR") String dizHeadUncR,
                                     @t(a = "nerSufF") String nerSufF,
                                     @t(a = "nerSufR") String nerSufR,
                                     @t(a = "bloPresHiF") String bloPresHiF,
                                     @t(a = "bloPresHiR") String bloPresHiR,
                                     @t(a = "fetExceF") String fetExceF,
                                     @t(a = "fetExceR") String fetExceR,
                                     @t(a = "preWekHiF") String preWekHiF,
                                     @t(a = "preWekHiR") String preWekHiR,
                                     @t(a = "hRkF") String hRkF,
                                     @t(a = "hRkR") String hRkR,
                                     @t(a = "colpF") String colpF,
                                     @t(a = "colpR") String colpR,
                                     @t(a = "bellF") String bellF,
                                     @t(a = "bellR") String bellR,
                                     @c(a = "askDtIssue") String askDtIssue,
                                     @c(a = "dtAdvise") String dtAdvise,
                                     @c(a = "expMonEssay") String expMonEssay);

    @o(a = "http://{url}/api/rpt/per/msb/thse")
    b_2<HealthBookPregnant7DocModule> fetchPregnant10Doc(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/rpt/base/info")
    b_2<HosUserInfo> fetchHosUserInfo(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/report/risk/scores")
    b_2<ScoreTotalModule> fetchScoreTotal(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/report/risk/score")
    b_2<ScoreDetailModule> fetchScoreDetail(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/report/history/score")
    b_2<ScoreHistoryModule> fetchScoreHistory(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/rpt/pre/after/check/msb")
    b_2<com.google.gson.m> fetchAfterCheckReport(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/rpt/pre/after/42day/msb")
    b_2<com.google.gson.m> fetchAfter42DayReport(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/rpt/pre/ber/check/msb")
    b_2<com.google.gson.m> fetchBeforeCheckReport(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/cdn/base/edit")
    b_2<BaseModule> editChildBase(@s(a = "url", b = true) String url,
                                     @t(a = "id") String id,
                                     @t(a = "name") String name,
                                     @t(a = "image") String image,
                                     @t(a = "sex") String sex,
                                     @t(a = "birthDay") String birthDay,
                                     @t(a = "gravida") int gravida,
                                     @t(a = "number") String number,
                                     @t(a = "idcard") String idcard,
                                     @t(a = "address") String address);

    @o(a = "http://{url}/api/msb/cdn/base/add")
    b_2<BaseModule> addChildBase(@s(a = "url", b = true) String url,
                                     @t(a = "name") String name,
                                     @t(a = "image") String image,
                                     @t(a = "sex") String sex,
                                     @t(a = "birthDay") String birthDay,
                                     @t(a = "gravida") int gravida,
                                     @t(a = "number") String number,
                                     @t(a = "idcard") String idcard,
                                     @t(a = "address") String address);

    @o(a = "http://{url}/api/msb/base/edit")
    b_2<BaseModule> editBaseInfo(@s(a = "url", b = true) String url,
                                     @t(a = "id") int id,
                                     @t(a = "mName") String mName,
                                     @t(a = "mAge") String mAge,
                                     @t(a = "mOccupation") String mOccupation,
                                     @t(a = "mNation") String mNation,
                                     @t(a = "mIdCard") String mIdCard,
                                     @t(a = "mResAddr") String mResAddr,
                                     @t(a = "mWkUt") String mWkUt,
                                     @t(a = "mHeAddr") String mHeAddr,
                                     @t(a = "mTel") String mTel,
                                     @t(a = "fName") String fName,
                                     @t(a = "fAge") String fAge,
                                     @t(a = "fOccupation") String fOccupation,
                                     @t(a = "fNation") String fNation,
                                     @t(a = "fIdCard") String fIdCard,
                                     @t(a = "fWkUt") String fWkUt,
                                     @t(a = "fTel") String fTel);

    @o(a = "http://{url}/api/msb/base/add")
    b_2<BaseModule> addBaseInfo(@s(a = "url", b = true) String url,
                                     @t(a = "mName") String mName,
                                     @t(a = "mAge") String mAge,
                                     @t(a = "mOccupation") String mOccupation,
                                     @t(a = "mNation") String mNation,
                                     @t(a = "mIdCard") String mIdCard,
                                     @t(a = "mResAddr") String mResAddr,
                                     @t(a = "mWkUt") String mWkUt,
                                     @t(a = "mHeAddr") String mHeAddr,
                                     @t(a = "mTel") String mTel,
                                     @t(a = "fName") String fName,
                                     @t(a = "fAge") String fAge,
                                     @t(a = "fOccupation") String fOccupation,
                                     @t(a = "fNation") String fNation,
                                     @t(a = "fIdCard") String fIdCard,
                                     @t(a = "fWkUt") String fWkUt,
                                     @t(a = "fTel") String fTel);


    @o(a = "http://{url}/api/msb/cdn/tooth/record")
    b_2<HealthBookChildToothModule> recordChildTooth(@s(a = "url", b = true) String url,
                                                     @t(a = "babyId") String babyId,
                                                     @t(a = "id") String id,
                                                     @t(a = "number") String number,
                                                     @t(a = "toothDate") String toothDate);

    @o(a = "http://{url}/api/msb/cdn/monthone/record")
    b_2<BaseModule> recordMonthOne(@s(a = "url", b = true) String url,
                                        @t(a = "babyId") String babyId,
                                        @t(a = "id") String id,
                                        @t(a = "dayTime") String dayTime,
                                        @t(a = "umDropDay") String umDropDay,
                                        @t(a = "yeSkinVanishDay") String yeSkinVanishDay,
                                        @t(a = "evBreastCt") String evBreastCt,
                                        @t(a = "evPeeCt") String evPeeCt,
                                        @t(a = "evShitCt") String evShitCt,
                                        @t(a = "feed") String feed,
                                        @t(a = "breastFl") String breastFl,
                                        @t(a = "bigSoundCry") String bigSoundCry,
                                        @t(a = "ofCryConsole") String ofCryConsole,
                                        @t(a = "vitaminDorAd") String vitaminDorAd,
                                        @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/monthsix/record")
    b_2<BaseModule> recordMonthSix(@s(a = "url", b = true) String url,
                                    @t(a = "babyId") String babyId,
                                    @t(a = "id") String id,
                                    @t(a = "addSolidfood") String addSolidfood,
                                    @t(a = "turnOveTim") String turnOveTim,
                                    @t(a = "readyToysCt") String readyToysCt,
                                    @t(a = "oftenPlay") String oftenPlay,
                                    @t(a = "sendSouSmi") String sendSouSmi,
                                    @t(a = "grabGoods") String grabGoods,
                                    @t(a = "gripRing") String gripRing,
                                    @t(a = "helpSit") String helpSit,
                                    @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/montheight/record")
    b_2<BaseModule> recordMonthHeight(@s(a = "url", b = true) String url,
                                        @t(a = "babyId") String babyId,
                                        @t(a = "id") String id,
                                        @t(a = "addMeat") String addMeat,
                                        @t(a = "addEgg") String addEgg,
                                        @t(a = "oneTooth") String oneTooth,
                                        @t(a = "babyPlGa") String babyPlGa,
                                        @t(a = "lisVoiceAnsw") String lisVoiceAnsw,
                                        @t(a = "hnStrFri") String hnStrFri,
                                        @t(a = "twohandTranToy") String twohandTranToy,
                                        @t(a = "sitAlone") String sitAlone,
                                        @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yearone/record")
    b_2<BaseModule> recordYearOne(@s(a = "url", b = true) String url,
                                       @t(a = "babyId") String babyId,
                                       @t(a = "id") String id,
                                       @t(a = "dayTime") String dayTime,
                                       @t(a = "breastFeed") String breastFeed,
                                       @t(a = "eatFl") String eatFl,
                                       @t(a = "eveEatCt") String eveEatCt,
                                       @t(a = "toothCt") String toothCt,
                                       @t(a = "callNaRn") String callNaRn,
                                       @t(a = "copyByeWel") String copyByeWel,
                                       @t(a = "thumbPinchGoods") String thumbPinchGoods,
                                       @t(a = "helpStand") String helpStand,
                                       @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yearone/six/record")
    b_2<BaseModule> recordYearOneSix(@s(a = "url", b = true) String url,
                                        @t(a = "babyId") String babyId,
                                        @t(a = "id") String id,
                                        @t(a = "tkSpoonEat") String tkSpoonEat,
                                        @t(a = "tkCupDrink") String tkCupDrink,
                                        @t(a = "oftPlGame") String oftPlGame,
                                        @t(a = "goAloneMonth") String goAloneMonth,
                                        @t(a = "actCallMonFat") String actCallMonFat,
                                        @t(a = "pointTarget") String pointTarget,
                                        @t(a = "eyeContact") String eyeContact,
                                        @t(a = "goAlone") String goAlone,
                                        @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yeartwo/record")
    b_2<BaseModule> recordYearTwo(@s(a = "url", b = true) String url,
                                       @t(a = "babyId") String babyId,
                                       @t(a = "id") String id,
                                       @t(a = "dayTime") String dayTime,
                                       @t(a = "eveEatDairyCt") String eveEatDairyCt,
                                       @t(a = "eveEatMeatCt") String eveEatMeatCt,
                                       @t(a = "eveEatGreens") String eveEatGreens,
                                       @t(a = "aftGargle") String aftGargle,
                                       @t(a = "teachDrawPl") String teachDrawPl,
                                       @t(a = "sayThrGdsNa") String sayThrGdsNa,
                                       @t(a = "mkSimpThing") String mkSimpThing,
                                       @t(a = "mkSpoonEat") String mkSpoonEat,
                                       @t(a = "guarUpSteps") String guarUpSteps,
                                       @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yeartwo/six/record")
    b_2<BaseModule> recordYearTwoSix(@s(a = "url", b = true) String url,
                                          @t(a = "babyId") String babyId,
                                          @t(a = "id") String id,
                                          @t(a = "pickyFood") String pickyFood,
                                          @t(a = "pickyFoodRk") String pickyFoodRk,
                                          @t(a = "toothCt") String toothCt,
                                          @t(a = "sayBypatCt") String sayBypatCt,
                                          @t(a = "oftSeeBk") String oftSeeBk,
                                          @t(a = "sayPhrase") String sayPhrase,
                                          @t(a = "sketchDef") String sketchDef,
                                          @t(a = "run") String run,
                                          @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yearthree/record")
    b_2<BaseModule> recordYearThree(@s(a = "url", b = true) String url,
                                         @t(a = "babyId") String babyId,
                                         @t(a = "id") String id,
                                         @t(a = "dayTime") String dayTime,
                                         @t(a = "inKin") String inKin,
                                         @t(a = "eatTopeck") String eatTopeck,
                                         @t(a = "eveBefBrTh") String eveBefBrTh,
                                         @t(a = "eatBefWahand") String eatBefWahand,
                                         @t(a = "nearSeeGds") String nearSeeGds,
                                         @t(a = "saySefNa") String saySefNa,
                                         @t(a = "mkImyPlGa") String mkImyPlGa,
                                         @t(a = "cyDrawCircle") String cyDrawCircle,
                                         @t(a = "bothFetJump") String bothFetJump,
                                         @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yearfour/record")
    b_2<BaseModule> recordYearFour(@s(a = "url", b = true) String url,
                                        @t(a = "babyId") String babyId,
                                        @t(a = "id") String id,
                                        @t(a = "dayTime") String dayTime,
                                        @t(a = "inKin") String inKin,
                                        @t(a = "cutThings") String cutThings,
                                        @t(a = "aloneToilet") String aloneToilet,
                                        @t(a = "saySimSty") String saySimSty,
                                        @t(a = "seeVideoHr") String seeVideoHr,
                                        @t(a = "outdrsActHr") String outdrsActHr,
                                        @t(a = "sayAdjSen") String sayAdjSen,
                                        @t(a = "reqWaitTurns") String reqWaitTurns,
                                        @t(a = "aloneClothe") String aloneClothe,
                                        @t(a = "singftStand") String singftStand,
                                        @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yearfive/record")
    b_2<BaseModule> recordYearFive(@s(a = "url", b = true) String url,
                                        @t(a = "babyId") String babyId,
                                        @t(a = "id") String id,
                                        @t(a = "dayTime") String dayTime,
                                        @t(a = "eveHpenDraw") String eveHpenDraw,
                                        @t(a = "disColor") String disColor,
                                        @t(a = "kinTeamLif") String kinTeamLif,
                                        @t(a = "selfClothe") String selfClothe,
                                        @t(a = "saySingThing") String saySingThing,
                                        @t(a = "knSelfSex") String knSelfSex,
                                        @t(a = "takeChoksEat") String takeChoksEat,
                                        @t(a = "singftJump") String singftJump,
                                        @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/yearsix/record")
    b_2<BaseModule> recordYearSix(@s(a = "url", b = true) String url,
                                       @t(a = "babyId") String babyId,
                                       @t(a = "id") String id,
                                       @t(a = "dayTime") String dayTime,
                                       @t(a = "mkSimpHk") String mkSimpHk,
                                       @t(a = "shareGdFds") String shareGdFds,
                                       @t(a = "rulePlGa") String rulePlGa,
                                       @t(a = "writSelfNa") String writSelfNa,
                                       @t(a = "showSelfFeel") String showSelfFeel,
                                       @t(a = "teamCospl") String teamCospl,
                                       @t(a = "drawSquare") String drawSquare,
                                       @t(a = "run") String run,
                                       @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/safe/record")
    b_2<BaseModule> recordSafe(@s(a = "url", b = true) String url,
                                    @t(a = "id") String id,
                                    @t(a = "babyId") String babyId,
                                    @t(a = "one") String one,
                                    @t(a = "two") String two,
                                    @t(a = "three") String three,
                                    @t(a = "four") String four,
                                    @t(a = "five") String five,
                                    @t(a = "six") String six,
                                    @t(a = "seven") String seven,
                                    @t(a = "eight") String eight,
                                    @t(a = "nine") String nine,
                                    @t(a = "ten") String ten,
                                    @t(a = "eleven") String eleven);

    @o(a = "http://{url}/api/msb/cdn/early/record")
    b_2<BaseModule> recordEarly(@s(a = "url", b = true) String url,
                                     @t(a = "babyId") String babyId,
                                     @t(a = "id") String id,
                                     @t(a = "day") String day,
                                     @t(a = "feed") String feed,
                                     @t(a = "breast") String breast,
                                     @t(a = "pee") String pee,
                                     @t(a = "shit") String shit,
                                     @t(a = "weight") String weight,
                                     @t(a = "yelSkinFl") String yelSkinFl,
                                     @t(a = "heBAgtTime") String heBAgtTime,
                                     @t(a = "bcgTime") String bcgTime,
                                     @t(a = "diseaseSc") String diseaseSc,
                                     @t(a = "earSc") String earSc,
                                     @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/cdn/born/record")
    b_2<HealthBookChildBirthModule> recordChildBirth(@s(a = "url", b = true) String url,
                                                                @t(a = "id") String id,
                                                                @t(a = "babyId") int babyId,
                                                                @t(a = "bnTime") String bnTime,
                                                                @t(a = "bnAddress") String bnAddress,
                                                                @t(a = "derOrg") String derOrg,
                                                                @t(a = "bnPreW") String bnPreW,
                                                                @t(a = "sex") String sex,
                                                                @t(a = "weight") String weight,
                                                                @t(a = "high") String high,
                                                                @t(a = "nameRk") String nameRk,
                                                                @t(a = "handImage") String handImage,
                                                                @t(a = "mFeel") String mFeel,
                                                                @t(a = "footImage") String footImage,
                                                                @t(a = "fFeel") String fFeel);

    @o(a = "http://{url}/api/msb/cdn/tree/record")
    b_2<HealthBookChildFamilyModule> recordChildFamily(@s(a = "url", b = true) String url,
                                                       @t(a = "id") String id,
                                                       @t(a = "babyId") String babyId,
                                                       @t(a = "gFaImage") String gFaImage,
                                                       @t(a = "gMoImage") String gMoImage,
                                                       @t(a = "gPaImage") String gPaImage,
                                                       @t(a = "gMaImage") String gMaImage,
                                                       @t(a = "faImage") String faImage,
                                                       @t(a = "monImage") String monImage,
                                                       @t(a = "brImage") String brImage,
                                                       @t(a = "sisImage") String sisImage,
                                                       @t(a = "babyImage") String babyImage);

    @o(a = "http://{url}/api/msb/cdn/monththree/record")
    b_2<BaseModule> recordMonthThree(@s(a = "url", b = true) String url,
                                          @t(a = "babyId") String babyId,
                                          @t(a = "id") String id,
                                          @t(a = "feed") String feed,
                                          @t(a = "breastFl") String breastFl,
                                          @t(a = "vitaminDorAdFl") String vitaminDorAdFl,
                                          @t(a = "ofBabySayFl") String ofBabySayFl,
                                          @t(a = "evOutStFl") String evOutStFl,
                                          @t(a = "bigSouFbkFl") String bigSouFbkFl,
                                          @t(a = "touchSmFl") String touchSmFl,
                                          @t(a = "careFaceFl") String careFaceFl,
                                          @t(a = "proPosFl") String proPosFl,
                                          @t(a = "feel") String feel);

    @o(a = "http://{url}/api/msb/ges/base/add")
    @e
    b_2<BaseModule> addMotherBase(@s(a = "url", b = true) String url,
                                         @t(a = "occupation") String occupation,
                                         @t(a = "wkCon") String wkCon,
                                         @t(a = "traTool") String traTool,
                                         @t(a = "onwkOyTime") String onwkOyTime,
                                         @t(a = "preAfWkF") String preAfWkF,
                                         @t(a = "preAfWkR") String preAfWkR,
                                         @t(a = "hLiCon") String hLiCon,
                                         @t(a = "crBkUtTel") String crBkUtTel,
                                         @t(a = "ctBkDate") String ctBkDate,
                                         @t(a = "plConHosp") String plConHosp,
                                         @t(a = "afPlCultAddress") String afPlCultAddress,
                                         @t(a = "afVisUtTel") String afVisUtTel,
                                         @t(a = "preMedEnType") String preMedEnType,
                                         @c(a = "preFeel") String preFeel);
    @o(a = "http://{url}/api/msb/ges/base/edit")
    @e
    b_2<BaseModule> editMotherBase(@s(a = "url", b = true) String url,
                                    @t(a = "id") int id,
                                    @t(a = "occupation") String occupation,
                                    @t(a = "wkCon") String wkCon,
                                    @t(a = "traTool") String traTool,
                                    @t(a = "onwkOyTime") String onwkOyTime,
                                    @t(a = "preAfWkF") String preAfWkF,
                                    @t(a = "preAfWkR") String preAfWkR,
                                    @t(a = "hLiCon") String hLiCon,
                                    @t(a = "crBkUtTel") String crBkUtTel,
                                    @t(a = "ctBkDate") String ctBkDate,
                                    @t(a = "plConHosp") String plConHosp,
                                    @t(a = "afPlCultAddress") String afPlCultAddress,
                                    @t(a = "afVisUtTel") String afVisUtTel,
                                    @t(a = "preMedEnType") String preMedEnType,
                                    @c(a = "preFeel") String preFeel);

    @o(a = "http://{url}/api/msb/ges/base")
    b_2<HealthBookMotherModule> fetchMotherBase(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/base")
    b_2<HealthBookBaseInfoModule> fetchBaseInfo(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/cdn/flag")
    b_2<HealthBookChildFlagModule> fetchChildFlag(@s(a = "url", b = true) String url,
                                                       @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/bases")
    b_2<HealthBookModule> fetchHealthBook(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/cdn/born")
    b_2<HealthBookChildBirthModule> fetchChildBirth(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") int babyId);


    @o(a = "http://{url}/api/msb/cdn/tree")
    b_2<HealthBookChildFamilyModule> fetchChildFamily(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") int babyId);

    @o(a = "http://{url}/api/msb/cdn/monththree")
    b_2<HealthBookChild3MonthModule> fetchChildMonthThree(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/monthone")
    b_2<HealthBookChild1MonthModule> fetchChildMonthOne(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/monthsix")
    b_2<HealthBookChild6MonthModule> fetchChildMonthSix(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/montheight")
    b_2<HealthBookChild8MonthModule> fetchChildMonthHeight(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/yearone")
    b_2<HealthBookChild12MonthModule> fetchChildYearOne(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/yearone/monthsix")
    b_2<HealthBookChild18MonthModule> fetchChild18Month(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/cdn/yeartwo")
    b_2<HealthBookChild24MonthModule> fetchChildYearTwo(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/yeartwo/monthsix")
    b_2<HealthBookChild30MonthModule> fetchChild30Month(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/yearthree")
    b_2<HealthBookChild36MonthModule> fetchChildYearThree(@s(a = "url", b = true) String url,
                                                          @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/yearfour")
    b_2<HealthBookChild48MonthModule> fetchChildYearFour(@s(a = "url", b = true) String url,
                                                         @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/yearfive")
    b_2<HealthBookChild60MonthModule> fetchChildYearFive(@s(a = "url", b = true) String url,
                                                         @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/yearsix")
    b_2<HealthBookChild72MonthModule> fetchChildYearSix(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/early")
    b_2<HealthBookChildEarlyModule> fetchChildEarly(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/tooth")
    b_2<HealthBookChildToothModule> fetchChildTooth(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId")  String babyId);

    @o(a = "http://{url}/api/msb/cdn/safe")
    b_2<HealthBookChildTestModule> fetchChildSafe(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId")  String babyId);

    /** ----在孕---- **/

    @o(a = "http://{url}/api/msb/ges/fe")
    b_2<HealthBookFetailHistoryModule> fetchFetalHistory(@s(a = "url", b = true) String url,
                                                         @t(a = "page") int page,
                                                         @t(a = "size") int size);

    @o(a = "http://{url}/api/msb/ges/fe/add")
    b_2<BaseModule> addFetalRecord(@s(a = "url", b = true) String url,
                                           @t(a = "reTime") String reTime,
                                           @t(a = "reDate") String reDate,
                                           @t(a = "fetaCount") String fetaCount);

    /** ----待孕---- **/

    @o(a = "http://{url}/api/msb/pre/flag")
    b_2<HealthBookUnPregnantFlagModule> fetchUnPregnantFlag(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/pre/ips/view")
    b_2<HealthBookUnPregnantDadModule> fetchUnPregnantDad(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/pre/ims/view")
    b_2<HealthBookUnPregnantMomModule> fetchUnPregnantMom(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/pre/preInfos")
    b_2<HealthBookUnPregnantSelfModule> fetchUnPregnantSelf(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/msb/pre/preRecords")
    b_2<HealthBookUnPregnantCheckModule> fetchUnPregnantChecks(@s(a = "url", b = true) String url,
                                                               @t(a = "year") String year,
                                                               @t(a = "month") String month);
    @o(a = "http://{url}/api/msb/pre/preRecord/save")
    b_2<BaseModule> savePreRecord(@s(a = "url", b = true) String url,
                                                               @t(a = "id") String id,
                                                               @t(a = "year") String year,
                                                               @t(a = "recordDate") String recordDate,
                                                               @t(a = "isMenstruation") String isMenstruation,
                                                               @t(a = "isRoommate") String isRoommate,
                                                               @t(a = "temperature") String temperature);

    @o(a = "http://{url}/api/msb/pre/preInfo/save")
    b_2<BaseModule> savePreInfo(@s(a = "url", b = true) String url,
                                @t(a = "id") String id,
                                @t(a = "mMarryAge") String mMarryAge,
                                @t(a = "fMarryAge") String fMarryAge,
                                @t(a = "mPlanAge") String mPlanAge,
                                @t(a = "fPlanAge") String fPlanAge,
                                @t(a = "mHeight") String mHeight,
                                @t(a = "fHeight") String fHeight,
                                @t(a = "mWeight") String mWeight,
                                @t(a = "fWeight") String fWeight,
                                @t(a = "mBMI") String mBMI,
                                @t(a = "fBMI") String fBMI,
                                @t(a = "mFigure") String mFigure,
                                @t(a = "fFigure") String fFigure,
                                @t(a = "mCheckResult") String mCheckResult,
                                @t(a = "fCheckResult") String fCheckResult,
                                @t(a = "mThoughts") String mThoughts,
                                @t(a = "fThoughts") String fThoughts);


    /**---疫苗接口----**/

    @o(a = "http://{url}/api/msb/vac/info")
    b_2<HealthBookVaccineTimeModule> fetchVaccineTime(@s(a = "url", b = true) String url,
                                                       @t(a = "babyId") int babyId);

    @o(a = "http://{url}/api/msb/vac/noFree")
    b_2<HealthBookVaccineTimeModule> fetchNoFreeVaccineTime(@s(a = "url", b = true) String url,
                                                            @t(a = "babyId") int babyId);

    @o(a = "http://{url}/api/msb/vac/index")
    b_2<HealthBookVaccineInfoModule> fetchVaccineIndex(@s(a = "url", b = true) String url,
                                                        @t(a = "babyId") String babyId);

    @o(a = "http://{url}/api/msb/vac/update")
    b_2<BaseModule> updateVaccine(@s(a = "url", b = true) String url,
                                        @t(a = "babyId") int babyId,
                                        @t(a = "keys") String keys);

    @o(a = "http://{url}/api/msb/vac/add")
    b_2<BaseModule> addVaccine(@s(a = "url", b = true) String url,
                               @t(a = "babyId") int babyId, @u Map<String,String> map);

    //-------预产全科检查------
    @o(a = "http://{url}/api/mdc/findPreFirst")
    b_2<PregnantCheckContentModule> fetchPreFirstCheck(@s(a = "url", b = true) String url,
                                                       @t(a = "flag") String flag);
    //--------预产全科检查list
    @o(a = "http://{url}/api/mdc/findPreFirst")
    b_2<PregnantCheckContentModule> fetchPreFirstCheckList(@s(a = "url", b = true) String url,
                                                           @t(a = "flag") String flag);

    //-------预产全科检查------
    @o(a = "http://{url}/api/mdc/findPreCheckById")
    b_2<PregnantCheckListModule> fetchPreCheckList(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/mdc/findPreCheckByIdDetail")
    b_2<PregnantCheckContentModule> fetchPreCheckDetail(@s(a = "url", b = true) String url,
                                                        @t(a = "Unitid") String unitId,
                                                        @t(a = "Pid") String pid,
                                                        @t(a = "OperUnitid") String operUnitId,
                                                        @t(a = "StepId") String stepId);

    //--------大排畸-----------mdc
    @o(a = "http://{url}/api/mdc/findPreFCByUserId")
    b_2<PregnantCheckListModule> fetchPreFcList(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/mdc/findPreFCByUserIdDetail")
    b_2<PregnantCheckContentModule> fetchPreFcDetail(@s(a = "url", b = true) String url,
                                                     @t(a = "UnitId") String unitId,
                                                     @t(a = "pId") String pId,
                                                     @t(a = "OperUnitID") String operUnitId,
                                                     @t(a = "StepId") String stepId);

    @o(a = "http://{url}/api/mdc/preCache")
    b_2<BaseModule> cachePreInfo(@s(a = "url", b = true) String url,
                                @t(a = "pName") String pName,
                                @t(a = "orgnId") String orgnId,
                                @t(a = "pIDCard") String pIDCard,
                                @t(a = "pBirthDay") String pBirthDay,
                                @t(a = "pOccupation") String pOccupation,
                                @t(a = "pEducation") String pEducation,
                                @t(a = "pHomeTel") String pHomeTel,
                                @t(a = "Marriage") String Marriage,
                                @t(a = "hkp") String hkp,
                                @t(a = "hkc") String hkc,
                                @t(a = "bSanjak") String bSanjak,
                                @t(a = "oSanjak") String oSanjak,
                                @t(a = "czp") String czp,
                                @t(a = "czc") String czc,
                                @t(a = "pSanjak") String pSanjak,
                                @t(a = "pAddress") String pAddress);

    @o(a = "http://{url}/api/mdc/preCache")
    b_2<BaseModule> cachePreInfoWithHusband(@s(a = "url", b = true) String url,
                                            @t(a = "pName") String pName,
                                            @t(a = "orgnId") String orgnId,
                                            @t(a = "pIDCard") String pIDCard,
                                            @t(a = "pBirthDay") String pBirthDay,
                                            @t(a = "pOccupation") String pOccupation,
                                            @t(a = "pEducation") String pEducation,
                                            @t(a = "pHomeTel") String pHomeTel,
                                            @t(a = "Marriage") String Marriage,
                                            @t(a = "HusbName") String HusbName,
                                            @t(a = "HusbBirthDate") String HusbBirthDate,
                                            @t(a = "HusbTel") String HusbTel,
                                            @t(a = "hkp") String hkp,
                                            @t(a = "hkc") String hkc,
                                            @t(a = "bSanjak") String bSanjak,
                                            @t(a = "oSanjak") String oSanjak,
                                            @t(a = "czp") String czp,
                                            @t(a = "czc") String czc,
                                            @t(a = "pSanjak") String pSanjak,
                                            @t(a = "pAddress") String pAddress);

    @o(a = "http://{url}/api/mdc/findTBUltraSoundChk")
    b_2<PregnantCheckListModule> fetchUltraSoundList(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/mdc/findTBUltraSoundChkDetail")
    b_2<PregnantCheckContentModule> fetchPatientInfo(@s(a = "url", b = true) String url,
                                                     @t(a = "Unitid") String unitId,
                                                     @t(a = "Pid") String pid,
                                                     @t(a = "Uid") String uid,
                                                     @t(a = "Cid") String cid);

    @o(a = "http://{url}")
    b_2<PregnantCheckDetailModule> fetchPatientDetail(@s(a = "url", b = true) String url,
                                                      @u Map<String,String> map);

    @o(a = "http://{url}")
    b_2<PregnantCheckContainerModule> fetchPregnantCheckContainer(@s(a = "url", b = true) String url);

    /** 首页相关的 **/
    @o(a = "http://{url}/api/mc/login")
    b_2<MachineModule> loginMachineModule(@s(a = "url", b = true) String url,
                                        @t(a = "token") String token);

    @o(a = "http://{url}/api/mc/login")
    b_2<HealthCheckMachineModule> loginHealthCheckMachine(@s(a = "url", b = true) String url,
                                                          @t(a = "token") String token);

    @f(a = "{url}/Api/PayUnit/GetBalanceContainFreeze")
    b_2<PrePayModule> fetchBalance(@s(a = "url", b = true) String url,
                                                  @i(a = "Bear") String bear,
                                                  @t(a = "spcode") String spcode,
                                                  @t(a = "BizCode") String bizCode);

    @e
    @o(a = "{url}/Api/PayUnit/SubmitPreChargemessage")
    b_2<PrePayModule> submitPreCharge(@s(a = "url", b = true) String url,
                                           @i(a = "Bear") String bear,
                                           @c(a = "CardNo") String CardNo,
                                           @c(a = "total_fee") String total_fee,
                                           @c(a = "spcode") String spcode);

    @e
    @o(a = "{url}/Api/PayUnit/SubmitOrderProcessMessage")
    b_2<PrePayModule> submitOrderMessage(@s(a = "url", b = true) String url,
                                    @i(a = "Bear") String Bear,
                                    @c(a = "orderguid") String orderguid,
                                    @c(a = "PayModeCode") String PayModeCode,
                                    @c(a = "total_fee") String total_fee,
                                    @c(a = "spcode") String spcode);

    @o(a = "http://{url}/api/charge/wx/fuyou/login")
    b_2<PayLoginModule> loginFuyouPay(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/s/logout")
    b_2<BaseModule> logout(@s(a = "url", b = true) String url);

    @o(a = "http://{url}/api/s/login")
    b_2<HosLoginModule> login(@s(a = "url", b = true) String url,
                              @t(a = "username") String username,
                              @t(a = "password") String password,
                              @t(a = "device_type") int device_type,
                              @t(a = "deviceKey") String deviceKey);

    @o(a = "http://{url}/api/s/login")
    b_2<BaseModule> loginBase(@s(a = "url", b = true) String url,
                              @t(a = "username") String username,
                              @t(a = "password") String password,
                              @t(a = "device_type") int device_type,
                              @t(a = "deviceKey") String deviceKey);

    @o(a = "http://{url}/api/mdc/binding")
    b_2<BaseInfoDetailModule> bindPatientInfo(@s(a = "url", b = true) String url,
                                      @t(a = "orgnId") String orgnId,
                                      @t(a = "realName") String realName,
                                      @t(a = "pIDCard") String pIDCard);

    @o(a = "http://{url}/api/appoint/loadSchedule")
    b_2<AppointmentDetailModule> fetchSchedule(@s(a = "url", b = true) String url,
                                      @t(a = "deptCode") String deptCode,
                                      @t(a = "doctCode") String doctCode,
                                      @t(a = "hospitalId") String hospitalId,
                                      @t(a = "parentId") String parentId,
                                      @t(a = "ver") String ver);

    @o(a = "http://{url}/api/appoint/loadScheduleSp")
    b_2<AppointmentTimeModule> fetchScheduleSp(@s(a = "url", b = true) String url,
                                             @t(a = "deptCode") String deptCode,
                                             @t(a = "doctCode") String doctCode,
                                             @t(a = "hospitalId") String hospitalId,
                                             @t(a = "scheduleID") String scheduleID,
                                             @t(a = "ver") String ver);

    @o(a = "http://{url}/api/appoint/getDoctors")
    b_2<AppointmentDoctorModule> fetchDoctors(@s(a = "url", b = true) String url,
                                       @t(a = "deptCode") String deptCode,
                                       @t(a = "hospitalId") String hospitalId,
                                       @t(a = "parentId") String parentId,
                                       @t(a = "page") int page,
                                       @t(a = "size") int size,
                                       @t(a = "ver") String ver);


    @o(a = "http://{url}/api/appoint/getPatientInfo")
    b_2<AppointmentUserBindCardNoModule> fetchPatientBinding(@s(a = "url", b = true) String url,
                                              @t(a = "hospitalId") String hospitalId,
                                              @t(a = "patientName") String patientName,
                                              @t(a = "patientSex") String patientSex,
                                              @t(a = "patientBirthday") String patientBirthday,
                                              @t(a = "cardNo") String cardNo);

    @o(a = "http://{url}/api/appoint/sign")
    b_2<AppointmentUserBindCardNoModule> signAppointmentPatient(@s(a = "url", b = true) String url,
                                                               @t(a = "hospitalId") String hospitalId,
                                                               @t(a = "patientName") String patientName,
                                                               @t(a = "patientSex") String patientSex,
                                                               @t(a = "patientBirthday") String patientBirthday,
                                                               @t(a = "patientIdcard") String patientIdcard,
                                                               @t(a = "address") String address,
                                                               @t(a = "relatives") String relatives,
                                                               @t(a = "reserveMobile") String reserveMobile);

    @o(a = "http://{url}/api/appoint/cancelReg")
    b_2<BaseModule> cancelRegistration(@s(a = "url", b = true) String url,
                                                               @t(a = "regDate") String regDate,
                                                               @t(a = "deptCode") String deptCode,
                                                               @t(a = "doctCode") String doctCode,
                                                               @t(a = "appointNo") String appointNo,
                                                               @t(a = "requestID") String rid,
                                                               @t(a = "orderId") String orderId,
                                                               @t(a = "patientIdcard") String patientIdcard,
                                                               @t(a = "patientName") String name,
                                                               @t(a = "reserveMobile") String reserveMobile,
                                                               @t(a = "ver") String ver);

    @o(a = "http://{url}/api/appoint/cancelOrder")
    b_2<BaseModule> cancelOrder(@s(a = "url", b = true) String url,
                                   @t(a = "orderId") String orderId);

    @o(a = "http://{url}/api/appoint/getAllDepts")
    b_2<AppointmentDepartmentModule> fetchDepartments(@s(a = "url", b = true) String url,
                                              @t(a = "hospitalId") String hospitalId,
                                              @t(a = "ver") String ver);

    @o(a = "http://{url}/api/appoint/register")
    b_2<AppointmentOrderModule> submitRegistration(@s(a = "url", b = true) String url,
                                               @t(a = "url") String pageUrl,
                                               @t(a = "cost") String cost,
                                               @t(a = "regDate") String regDate,
                                               @t(a = "regTime") String regTime,
                                               @t(a = "deptCode") String deptCode,
                                               @t(a = "doctCode") String doctCode,
                                               @t(a = "doctName") String doctName,
                                               @t(a = "schemaId") String schemaId,
                                               @t(a = "hospitalName") String hospitalName,
                                               @t(a = "deptName") String deptName,
                                               @t(a = "doctPic") String doctPic,
                                               @t(a = "seeDate") String seeDate,
                                               @t(a = "hospitalId") String hospitalId,
                                               @t(a = "parttimeId") String parttimeId,
                                               @t(a = "patientIdcard") String patientIdcard,
                                               @t(a = "patientName") String patientName,
                                               @t(a = "patientSex") String patientSex,
                                               @t(a = "patientBirthday") String birthday,
                                               @t(a = "reserveMobile") String reserveMobile,
                                               @t(a = "scheduleId") String scheduleId,
                                               @t(a = "cardNo") String cardNo,
                                               @t(a = "ver") String ver);

    @o(a = "{url}/api/appoint/lineUp")
    b_2<WaitSeeDocNoModule> fetchLineUp(@s(a = "url", b = true) String url,
                                        @t(a = "appointNo") String appointNo);


}
