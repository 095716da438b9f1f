/*
 * Holds a list of EatSolidData items, each with an id, name, picture string, introduction and four
 * rating strings. As in EatSolidDetailModule, each rating is stored as the String given to its
 * setter and converted to EatSolidSafe by getEnum whenever its getter is called.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class EatSolidModule extends BaseModule {
    /**
     * Null until setList is called; the list is kept and returned by reference.
     */
    private List<EatSolidData> list;

    public void setList(List<EatSolidData> list) {
        this.list = list;
    }

    public List<EatSolidData> getList() {
        return list;
    }

    public class EatSolidData {
        private int id;
        private String name;
        private String pic;
        private String pregnancy;
        private String confinement;
        private String lactation;
        private String baby;
        private String introduction;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPic() {
            return pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public EatSolidSafe getBaby() {
            return getEnum(baby);
        }

        public void setConfinement(String confinement) {
            this.confinement = confinement;
        }

        public EatSolidSafe getConfinement() {
            return getEnum(confinement);
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setLactation(String lactation) {
            this.lactation = lactation;
        }

        public EatSolidSafe getLactation() {
            return getEnum(lactation);
        }

        public void setPregnancy(String pregnancy) {
            this.pregnancy = pregnancy;
        }

        public EatSolidSafe getPregnancy() {
            return  getEnum(pregnancy);
        }

        /**
         * Same mapping as EatSolidDetailModule.EatSolidDetailData.getEnum: the first literal
         * yields EAT_GOOD, the second yields EAT_CAFURE, and anything else, null included, yields
         * EAT_DANGEROUS. For example, a rating that was never set reads back as EAT_DANGEROUS.
         * Changing one copy without the other makes the list and the detail disagree for the same
         * item.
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
