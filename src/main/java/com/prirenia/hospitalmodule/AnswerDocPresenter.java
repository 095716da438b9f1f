/*
 * Wraps question-and-answer API calls and forwards each asynchronous result to a view. The
 * constructor used decides which view field is set, and the other field stays null. The entity
 * methods (submit, detail, delete) report only to the AnswerDocView from the first constructor.
 * The three list loaders report only to the AnswerDocListView from the second constructor. The
 * list loaders share one endpoint and differ in the page and size they send and in which list
 * callbacks receive the outcome.
 */
package com.prirenia.hospitalmodule;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.answer.AnswerDocListView;
import com.prirenia.basictools.mvp.answer.AnswerDocView;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class AnswerDocPresenter {

    private AnswerDocView view;

    private AnswerDocListView listView;

    public AnswerDocPresenter(AnswerDocView view) {
        this.view = view;
    }

    public AnswerDocPresenter(AnswerDocListView listView) {
        this.listView = listView;
    }

    /**
     * Sends the content through createQuestion and shows the entity from the response.
     */
    public void submitAnswer(String orgCode, String docId, String content) {
        BaseApp.apiService.createQuestion(orgCode, docId, content)
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        view.showData(answerDocModule.getEntity());
                    }

                    @Override
                    public void onError(String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Sends the content and completeMark through updateQuestion, passing completeMark through
     * unchanged, then shows the entity returned.
     */
    public void submitDiagnosis(String orgCode, String docId, String content, String completeMark) {
        BaseApp.apiService.updateQuestion(orgCode, docId, content, completeMark)
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        view.showData(answerDocModule.getEntity());
                    }

                    @Override
                    public void onError(String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Fetches one question by docId and shows its entity, or the error message on failure.
     */
    public void loadAnswerDetail(String docId) {
        BaseApp.apiService.getQuestionDetail(docId)
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        view.showData(answerDocModule.getEntity());
                    }

                    @Override
                    public void onError(String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Issues the deleteQuestion request for docId and passes the entity in the response to
     * showData.
     */
    public void loadAnswerEntity(String docId) {
        BaseApp.apiService.deleteQuestion(docId)
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        view.showData(answerDocModule.getEntity());
                    }

                    @Override
                    public void onError(String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Always requests page "0" with size "10". The list goes to showData and failures go to
     * showError, which are the initial-load callbacks.
     */
    public void loadDocAnswers(String orgCode, String userId,String referenceId) {
        BaseApp.apiService.getQuestionAnswers(orgCode, userId,referenceId, "0", "10")
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        listView.showData(answerDocModule.getList());
                    }

                    @Override
                    public void onError(String msg) {
                        listView.showError(msg);
                    }
                });
    }

    /**
     * The page is sent as text, so page 2 becomes "2" with size "10". Results go to showAnswerDocs
     * and errors to showLoadError, so the view can handle paging apart from the first load.
     */
    public void loadDocAnswersPage(String orgCode, String userId, int page,String referenceId) {
        BaseApp.apiService.getQuestionAnswers(orgCode, userId,referenceId, page + "", "10")
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        listView.showAnswerDocs(answerDocModule.getList());
                    }

                    @Override
                    public void onError(String msg) {
                        listView.showLoadError(msg);
                    }
                });
    }

    /**
     * Reads from page "0" with the caller's count as page size, so count 30 fetches the first 30
     * answers in one request. userAppId fills the slot that referenceId fills in the other two
     * loaders. Failures go to showWarning.
     */
    public void loadDocAnswersCount(String orgCode, String userId, int count,String userAppId) {
        BaseApp.apiService.getQuestionAnswers(orgCode, userId,userAppId, "0", count + "")
                .enqueue(new ApiCallback<AnswerDocModule>() {
                    @Override
                    public void onSuccess(AnswerDocModule answerDocModule) {

                        listView.showMoreAnswerDocs(answerDocModule.getList());
                    }

                    @Override
                    public void onError(String msg) {
                        listView.showWarning(msg);
                    }
                });
    }
}
