/*
 * Extends ResultCallback for a list of AnswerDocData and adds separate callbacks for showing
 * documents, showing more documents, a load error message and a warning message.
 */
package com.prirenia.basictools.mvp.answer;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;

import java.util.List;

public interface AnswerDocListView extends ResultCallback<List<AnswerDocData>> {

    void showAnswerDocs(List<AnswerDocData> answerDocs);

    void showLoadError(String message);

    void showMoreAnswerDocs(List<AnswerDocData> answerDocs);

    void showWarning(String message);
}
