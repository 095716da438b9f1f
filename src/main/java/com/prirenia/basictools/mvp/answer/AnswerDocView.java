/*
 * Narrows ResultCallback to a single AnswerDocData result and adds no methods of its own.
 */
package com.prirenia.basictools.mvp.answer;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;

public interface AnswerDocView extends ResultCallback<AnswerDocData> {

}
