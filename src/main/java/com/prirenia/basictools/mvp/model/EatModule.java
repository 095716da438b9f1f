/*
 * Holds one entity of the inner class data, which stores eight String fields with a setter and
 * getter for each. Both the module and data implement Serializable. Because data is a non-static
 * inner class, each data instance refers to its enclosing EatModule, so serializing a data object
 * on its own also writes that module out with it.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

public class EatModule extends BaseModule implements Serializable {
    /**
     * Null until setEntity is called; getEntity returns it unchanged.
     */
    private data entity;


    public void setEntity(data entity) {
        this.entity = entity;

    }

    public data getEntity() {
        return entity;


    }


    public class data implements Serializable {
        /**
         * All eight fields are Strings, so values go in and come out as text, with no parsing or
         * checking here. Each field is null until it is set.
         */
        private String BloodPress;
        private String Edema;
        private String FetalHeartSound;
        private String pBloodSugar;
        private String pPastAnemia;
        private String pPastHeart;
        private String pPastNephritis;
        private String pPastThyr;

        public void setBloodPress(String BloodPress) {
            this.BloodPress = BloodPress;

        }

        public String getBloodPress() {
            return BloodPress;


        }

        public void setEdema(String Edema) {
            this.Edema = Edema;

        }

        public String getEdema() {
            return Edema;


        }

        public void setFetalHeartSound(String FetalHeartSound) {
            this.FetalHeartSound = FetalHeartSound;

        }

        public String getFetalHeartSound() {
            return FetalHeartSound;


        }

        public void setpBloodSugar(String pBloodSugar) {
            this.pBloodSugar = pBloodSugar;

        }

        public String getpBloodSugar() {
            return pBloodSugar;


        }

        public void setpPastAnemia(String pPastAnemia) {
            this.pPastAnemia = pPastAnemia;

        }

        public String getpPastAnemia() {
            return pPastAnemia;


        }

        public void setpPastHeart(String pPastHeart) {
            this.pPastHeart = pPastHeart;


        }

        public String getpPastHeart() {
            return pPastHeart;


        }

        public void setpPastNephritis(String pPastNephritis) {
            this.pPastNephritis = pPastNephritis;


        }

        public String getpPastNephritis() {
            return pPastNephritis;


        }

        public void setpPastThyr(String pPastThyr) {
            this.pPastThyr = pPastThyr;


        }

        public String getpPastThyr() {
            return pPastThyr;


        }
    }
}
