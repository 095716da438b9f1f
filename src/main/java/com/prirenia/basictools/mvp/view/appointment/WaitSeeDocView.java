/*
 * Narrows ResultCallback to a single WaitSeeDocNoModule rather than a list, adding no methods.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.WaitSeeDocNoModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

public interface WaitSeeDocView extends ResultCallback<WaitSeeDocNoModule> {

}
