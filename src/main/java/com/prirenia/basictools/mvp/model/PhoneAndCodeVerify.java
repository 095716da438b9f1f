/*
 * Extends BaseModule with one entity whose only content is a boolean isValid, which is read back
 * through getVaild.
 */
package com.prirenia.basictools.mvp.model;

public class PhoneAndCodeVerify extends BaseModule {

    private entity entity;

    public void setEntity(entity entity) {
        this.entity = entity;
    }

    public entity getEntity() {
        return entity;
    }

    public class entity {

        /**
         * A primitive boolean defaults to false, so an entity whose value was never set reads as
         * not valid.
         */
        private boolean isValid;

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public boolean getVaild() {
            return isValid;
        }

    }
}
