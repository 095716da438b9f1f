/*
 * Wraps one ConsultSigData entity whose only field is the sig string, stored and returned
 * unchanged by its setter and getter.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

public class ConsultSigModule extends BaseModule {
    /**
     * Null until setEntity is called.
     */
    private ConsultSigData entity;

    public void setEntity(ConsultSigData entity) {
        this.entity = entity;
    }

    public ConsultSigData getEntity() {
        return entity;
    }

    public class ConsultSigData {
        private String sig;

        public void setSig(String sig) {
            this.sig = sig;
        }

        public String getSig() {
            return sig;
        }
    }
}
