/*
 * Holds one EatSolidDetailData entity: an item's id, name, picture string and introduction, four
 * rating strings each with a matching description string, and a map of string pairs. The four
 * ratings are set as Strings but read back only as EatSolidSafe values, which the private getEnum
 * computes on each call; the raw rating strings are never returned. The mapping matches
 * EatSolidModule.EatSolidData, so the two copies must change together to stay consistent.
 */
package com.prirenia.basictools.mvp.model;

import java.util.HashMap;

public class EatSolidDetailModule extends BaseModule {
    private EatSolidDetailData entity;

    public void setEntity(EatSolidDetailData entity) {
        this.entity = entity;
    }

    public EatSolidDetailData getEntity() {
        return entity;
    }

    public class EatSolidDetailData {
        private int id;
        private String name;
        private String pic;
        private String introduction;
        private String baby;
        private String confinement;
        private String lactation;
        private String pregnancy;
        private String babyDesc;
        private String confinementDesc;
        private String lactationDesc;
        private String pregnancyDesc;
        /**
         * Null until setNutriMap is called; getNutriMap returns the same map object that was
         * stored.
         */
        private HashMap<String,String> nutriMap;


        public void setNutriMap(HashMap<String, String> nutriMap) {
            this.nutriMap = nutriMap;
        }

        public HashMap<String, String> getNutriMap() {
            return nutriMap;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPic() {
            return pic;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setConfinementDesc(String confinementDesc) {
            this.confinementDesc = confinementDesc;
        }

        public String getConfinementDesc() {
            return confinementDesc;
        }

        public void setBabyDesc(String babyDesc) {
            this.babyDesc = babyDesc;
        }

        public String getBabyDesc() {
            return babyDesc;
        }

        public void setLactationDesc(String lactationDesc) {
            this.lactationDesc = lactationDesc;
        }

        public String getLactationDesc() {
            return lactationDesc;
        }

        public void setPregnancyDesc(String pregnancyDesc) {
            this.pregnancyDesc = pregnancyDesc;
        }

        public String getPregnancyDesc() {
            return pregnancyDesc;
        }

        public void setLactation(String lactation) {
            this.lactation = lactation;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public void setConfinement(String confinement) {
            this.confinement = confinement;
        }

        public void setPregnancy(String pregnancy) {
            this.pregnancy = pregnancy;
        }

        /**
         * Converts on every call rather than caching, so a later setPregnancy changes what this
         * returns. The other three rating getters behave the same way.
         */
        public EatSolidSafe getPregnancy() {
            return  getEnum(pregnancy);
        }

        public EatSolidSafe getConfinement() {
            return getEnum(confinement);
        }

        public EatSolidSafe getLactation() {
            return getEnum(lactation);
        }

        public EatSolidSafe getBaby() {
            return getEnum(baby);
        }



        /**
         * Calling equals on the literal means a null argument does not throw. '推荐' gives EAT_GOOD
         * and '慎吃' gives EAT_CAFURE. Any other text, and null, falls through to EAT_DANGEROUS, so
         * a rating that was never set reads as EAT_DANGEROUS.
         */
        private EatSolidSafe getEnum(String s){
            if ("推荐".equals(s)){
                return EatSolidSafe.EAT_GOOD;
            }

            if ("慎吃".equals(s)){
                return EatSolidSafe.EAT_CAFURE;
            }

            return EatSolidSafe.EAT_DANGEROUS;
        }
    }
}
