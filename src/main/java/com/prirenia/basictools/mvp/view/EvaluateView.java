/*
 * A list of EvaluateData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.EvaluateModule;

import java.util.List;

public interface EvaluateView extends ResultCallback<List<EvaluateModule.EvaluateData>>{
}
