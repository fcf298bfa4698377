/*
 * Holds one car's values as a plain bean. Every field starts as an empty string or 0.0, so an
 * object whose setters were never called still has a value for every key. Setters store what they
 * receive unchanged. Only four fields can be read back: call number, type, status and destination
 * hospital.
 */
package com.zallalio.taipeiemtmqtt.model;

/**
 * One car of a case as published to the MQTT broker inside caseInfoData.carInfo (serialized by
 * Gson, so the field names are the message's keys).
 */
public class carInfoData {
    private String call_no = "";
    private String car_name = "";
    private String car_type = "";
    private String car_status = "";
    private String dept_name = "";
    /**
     * The coordinates and speed are boxed Double, so a setter can store null in place of the 0.0
     * default.
     */
    private Double car_lat = 0.0;
    private Double car_lon = 0.0;
    private Double speed = 0.0;
    /**
     * Azimuth is kept as text, unlike the numeric position and speed fields around it.
     */
    private String azimuth = "";
    private String destination_hospital = "";
    /**
     * The hospital coordinates also default to 0.0, so a car with no destination still carries
     * numbers for them.
     */
    private Double destination_hospital_lat = 0.0;
    private Double destination_hospital_lon = 0.0;
    /**
     * Stored as whatever text the caller formats; nothing here parses or checks it.
     */
    private String car_info_updatetime = "";

    public String getCall_no() {
        return call_no;
    }

    public void setCall_no(String call_no) {
        this.call_no = call_no;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_status() {
        return car_status;
    }

    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setCar_lat(Double car_lat) {
        this.car_lat = car_lat;
    }

    public void setCar_lon(Double car_lon) {
        this.car_lon = car_lon;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }

    public String getDestination_hospital() {
        return destination_hospital;
    }

    public void setDestination_hospital(String destination_hospital) {
        this.destination_hospital = destination_hospital;
    }

    public void setDestination_hospital_lat(Double destination_hospital_lat) {
        this.destination_hospital_lat = destination_hospital_lat;
    }

    public void setDestination_hospital_lon(Double destination_hospital_lon) {
        this.destination_hospital_lon = destination_hospital_lon;
    }

    public void setCar_info_updatetime(String car_info_updatetime) {
        this.car_info_updatetime = car_info_updatetime;
    }
}
