/*
 * Declares evaluation hooks: a String-to-String status map, first and additional lists of
 * ConsultEvaluationData, and two separate String error hooks.
 */
package com.prirenia.basictools.mvp.view.consult;

import com.prirenia.basictools.mvp.model.consult.ConsultEvaluationModule;

import java.util.HashMap;
import java.util.List;

public interface ConsultEvaluationView {
    void showServiceStatus(HashMap<String, String> stats);
    /**
     * The int cnt is passed separately from the list, so nothing in the signature ties it to
     * evaluations.size().
     */
    void showEvaluations(int cnt, List<ConsultEvaluationModule.ConsultEvaluationData> evaluations);
    void showMoreEvaluations(int cnt, List<ConsultEvaluationModule.ConsultEvaluationData> evaluations);
    void showEvaluationError(String message);
    void onEvaluationError(String resultMessage);
}
