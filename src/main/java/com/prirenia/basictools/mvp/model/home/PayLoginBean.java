package com.prirenia.basictools.mvp.model.home;

/**
 * The hospital card payment login of the user: the address of the hospital's payment unit, the
 * token its calls carry (header Bear) and the user's hospital card number.
 */
public class PayLoginBean {
    /**
     * None of the three fields has a setter, so they are only filled from outside this class.
     */
    private String url;
    private String bear;
    private String cardNo;

    public String getUrl() {
        return url;
    }

    public String getBear() {
        return bear;
    }

    public String getCardNo() {
        return cardNo;
    }
}
