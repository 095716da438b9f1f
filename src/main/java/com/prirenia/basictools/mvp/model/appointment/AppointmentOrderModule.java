package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of an appointment order submission; the outcome is carried by status and message.
 */
public class AppointmentOrderModule extends BaseModule {
}
