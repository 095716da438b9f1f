/*
 * Carries one HealthCheckMachineData entity that holds measurement thresholds and their units.
 * Blood pressure high, blood pressure low, weight, oxygen and height each have three parallel
 * fields prefixed h, l and n, and temperature has its own h/l/n trio. The code only stores these
 * values, so any rule about which limit is larger lives outside this class. Every value, including
 * the limits, is a String, so comparing a reading against a limit means parsing both first, and
 * any unset field reads as null. HealthCheckMachineData is a non-static inner class and can only
 * be built through an enclosing HealthCheckMachineModule.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * 健康检测业务返回数据
 */

public class HealthCheckMachineModule extends BaseModule {

    /**
     * Null until setEntity is called; setEntity keeps the reference it is given, and
     * HealthCheckBloodModule declares a field of this same nested type.
     */
    private HealthCheckMachineData entity;

    public void setEntity(HealthCheckMachineData entity) {
        this.entity = entity;
    }

    public HealthCheckMachineData getEntity() {
        return this.entity;
    }

    /**
     * No serialVersionUID is declared, so Java derives the stream identifier from the class
     * structure, and adding, removing or retyping a field makes previously serialized instances
     * unreadable.
     */
    public class HealthCheckMachineData implements Serializable{
        /**
         * heightUnit and weightUnit, like pressUnit, oxygenUnit and temperatureUnit further down,
         * are free-text unit strings stored alongside the thresholds; nothing in this class
         * converts values between units.
         */
        private String heightUnit;

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        private String weightUnit;
        public String getHeightUnit() {
            return heightUnit;
        }

        public void setHeightUnit(String heightUnit) {
            this.heightUnit = heightUnit;
        }

        //阈值
        private String hPressHigh;
        private String hPressLow;
        private String hWeight;
        private String hOxygen;
        private String hHeight;

        /**
         * The l-prefixed group mirrors the h-prefixed fields above, one for one (press high, press
         * low, weight, oxygen, height). Each value is set and read on its own, so nothing here
         * enforces any order between an l value and its h counterpart.
         */
        private String lPressHigh;
        private String lPressLow;
        private String lWeight;
        private String lOxygen;
        private String lHeight;
//体温阈值
        private String lTemperature;
        /**
         * Temperature has separate l, h and n fields, with nTemperature and temperatureUnit
         * declared after these accessors; they follow the same pattern as the other thresholds:
         * unchecked text, null when unset.
         */
        private String hTemperature;
        public String getlTemperature() {
            return lTemperature;
        }

        public void setlTemperature(String lTemperature) {
            this.lTemperature = lTemperature;
        }
        public String gethTemperature() {
            return hTemperature;
        }

        public void sethTemperature(String hTemperature) {
            this.hTemperature = hTemperature;
        }
        /**
         * This getter reads nTemperature, which is declared further down; Java resolves fields
         * anywhere in the class body, so declaration order does not matter here.
         */
        public String getnTemperature() {
            return nTemperature;
        }

        public void setnTemperature(String nTemperature) {
            this.nTemperature = nTemperature;
        }

        public String getTemperatureUnit() {
            return temperatureUnit;
        }

        public void setTemperatureUnit(String temperatureUnit) {
            this.temperatureUnit = temperatureUnit;
        }

        private String nTemperature;
        private String temperatureUnit;

        public String getPressUnit() {
            return pressUnit;
        }

        public void setPressUnit(String pressUnit) {
            this.pressUnit = pressUnit;
        }

        public String getOxygenUnit() {
            return oxygenUnit;
        }

        public void setOxygenUnit(String oxygenUnit) {
            this.oxygenUnit = oxygenUnit;
        }

        private String pressUnit;
        private String oxygenUnit;

        /**
         * The n-prefixed group completes the trio for press high, press low, weight, oxygen and
         * height; with the h and l groups that makes fifteen measure limits, plus the three
         * temperature limits above.
         */
        private String nPressHigh;
        private String nPressLow;
        private String nWeight;
        private String nOxygen;
        private String nHeight;

        /**
         * Accessors for the h, l and n groups are set or get followed by the field name unchanged,
         * for example sethPressHigh and getlWeight, so the lowercase prefix letter stays in every
         * method name.
         */
        public void  sethOxygen(String hOxygen){
            this.hOxygen=hOxygen;
        }

        public void  sethPressHigh(String hPressHigh){
            this.hPressHigh=hPressHigh;
        }

        public void  sethHeight(String hHeight){
            this.hHeight=hHeight;
        }

        public void  sethPressLow(String hPressLow){
            this.hPressLow=hPressLow;
        }

        public void  sethWeight(String hWeight){
            this.hWeight=hWeight;
        }

        public void  setlHeight(String lHeight){
            this.lHeight=lHeight;
        }

        public void  setlOxygen(String lOxygen){
            this.lOxygen=lOxygen;
        }

        public void  setlPressHigh(String lPressHigh){
            this.lPressHigh=lPressHigh;
        }

        public void  setlPressLow(String lPressLow){
            this.lPressLow=lPressLow;
        }

        public void setlWeight(String lWeight){
            this.lWeight=lWeight;
        }

        public void  setnHeight(String nHeight){
            this.nHeight=nHeight;
        }

        public void  setnOxygen(String nOxygen){
            this.nOxygen=nOxygen;
        }

        public void  setnPressHigh(String nPressHigh){
            this.nPressHigh=nPressHigh;
        }

        public void  setnPressLow(String nPressLow){
            this.nPressLow=nPressLow;
        }

        public void  setnWeight(String nWeight){
            this.nWeight=nWeight;
        }

        public String gethHeight(){
            return this.hHeight;
        }

        public String gethOxygen(){
            return this.hOxygen;
        }

        public String gethPressHigh(){
            return this.hPressHigh;
        }

        public String gethPressLow(){
            return this.hPressLow;
        }

        public String gethWeight(){
            return this.hWeight;
        }

        public String getlHeight(){
            return this.lHeight;
        }

        public String getlOxygen(){
            return this.lOxygen;
        }

        public String getlPressHigh(){
            return this.lPressHigh;
        }

        public String getlPressLow(){
            return this.lPressLow;
        }

        public String getlWeight(){
            return this.lWeight;
        }

        public String getnHeight(){
            return this.nHeight;
        }

        public String getnOxygen(){
            return this.nOxygen;
        }

        public String getnPressHigh(){
            return this.nPressHigh;
        }

        public String getnPressLow(){
            return this.nPressLow;
        }

        public String getnWeight(){
            return this.nWeight;

        }

    }
}
