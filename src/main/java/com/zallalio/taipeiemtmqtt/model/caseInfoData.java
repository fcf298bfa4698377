package com.zallalio.taipeiemtmqtt.model;

import java.util.ArrayList;

/**
 * The case a car is serving, as published to the MQTT broker (serialized by Gson, so the field
 * names are the message's keys). carInfo holds the car's own data, one carInfoData per car.
 */
public class caseInfoData {
    private String case_no = "";
    private String case_status = "";
    private String case_category = "";
    private String case_type = "";
    private String case_updatetime = "";
    private Double incident_location_lat = 0.0;
    private Double incident_location_lon = 0.0;
    private String infoTime = "";
    private ArrayList carInfo = new ArrayList();

    /** Copies every value of other into this case; the car list is copied, not shared. */
    public void initValue(caseInfoData other) {
        this.case_no = other.case_no;
        this.case_status = other.case_status;
        this.case_category = other.case_category;
        this.case_type = other.case_type;
        this.case_updatetime = other.case_updatetime;
        this.incident_location_lat = other.incident_location_lat;
        this.incident_location_lon = other.incident_location_lon;
        this.infoTime = other.infoTime;
        this.carInfo = new ArrayList(other.carInfo);
    }

    public String getCase_no() {
        return case_no;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public String getCase_status() {
        return case_status;
    }

    public void setCase_status(String case_status) {
        this.case_status = case_status;
    }

    public void setCase_category(String case_category) {
        this.case_category = case_category;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public void setCase_updatetime(String case_updatetime) {
        this.case_updatetime = case_updatetime;
    }

    public Double getIncident_location_lat() {
        return incident_location_lat;
    }

    public void setIncident_location_lat(Double incident_location_lat) {
        this.incident_location_lat = incident_location_lat;
    }

    public void setIncident_location_lon(Double incident_location_lon) {
        this.incident_location_lon = incident_location_lon;
    }

    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }

    public ArrayList getCarInfo() {
        return carInfo;
    }
}
