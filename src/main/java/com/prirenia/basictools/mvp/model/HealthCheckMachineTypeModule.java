/*
 * Holds a list of typed health readings. Blood pressure values (dHigh, dLow, dAvgRate) and the
 * three ids are ints, dSpo2, dWet, dHgt and temperature are floats, and only the reading time is a
 * String. The module stores the list it is given and returns that same reference, with no
 * conversion or range check. HealthCheckMachineTypeData is a non-static inner class, so each
 * element needs an enclosing module instance.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 健康检测业务返回数据
 */

public class HealthCheckMachineTypeModule extends BaseModule {

    private List<HealthCheckMachineTypeData> list;

    public void setList(List<HealthCheckMachineTypeData> list) {
        this.list = list;
    }

    public List<HealthCheckMachineTypeData> getList() {
        return this.list;
    }

    public class HealthCheckMachineTypeData {
        /**
         * Unlike the String fields of HealthCheckBloodModule, these are primitives, so an unset
         * int reads as 0 and an unset float as 0.0f. Those defaults cannot be told apart from a
         * real zero reading; only dDatetime can be null.
         */
        private int dHigh;
        private int dLow;
        private int dAvgRate;
        private float dSpo2;
        private float dWet;
        private float dHgt;
        private int weightId;
        private float temperature;
        private int bloodPressureId;
        private int  bloodOxygenId;
        private String dDatetime;

        /**
         * The temperature field is exposed through getdTemperature and setdTemperature, so the
         * accessor names carry a d prefix that the field itself lacks.
         */
        public float getdTemperature() {
            return temperature;
        }

        public void setdTemperature(float temperature) {
            this.temperature = temperature;
        }
        public void setdHigh(int dHigh){
            this.dHigh= dHigh;
        }

        public int getdHigh(){
           return this.dHigh;
        }

        public void setdLow(int dLow){
            this.dLow= dLow;
        }

        public int getdLow(){
            return this.dLow;
        }

        /**
         * bloodPressureId, bloodOxygenId and weightId are plain ints with no link to any object in
         * this class, and each defaults to 0 when never set.
         */
        public void setBloodPressureId(int bloodPressureId){
            this.bloodPressureId= bloodPressureId;
        }

        public int getBloodPressureId(){
            return this.bloodPressureId;
        }

        public void setdAvgRate(int dAvgRate){
            this.dAvgRate= dAvgRate;
        }

        public int getdAvgRate(){
            return this.dAvgRate;
        }

        public void setdDatetime(String dDatetime){
            this.dDatetime= dDatetime;
        }

        public String getdDatetime(){
            return this.dDatetime;
        }

        public void setBloodOxygenId(int  bloodOxygenId){
            this.bloodOxygenId= bloodOxygenId;
        }

        public int getBloodOxygenId(){
            return this.bloodOxygenId;
        }

        public void setdSpo2(float dSpo2){
            this.dSpo2= dSpo2;
        }
        public float getdSpo2(){
            return this.dSpo2;
        }

        public void setWeightId(int weightId){
            this.weightId= weightId;
        }
        public int getWeightId(){
            return this.weightId;
        }

        public void setdWet(float dWet){
            this.dWet= dWet;
        }
        public float getdWet(){
            return this.dWet;
        }

        public void setdHgt(float dHgt){
            this.dHgt= dHgt;
        }
        public float getdHgt(){
            return this.dHgt;
        }
    }
}
