/*
 * Serializable holder for ten String fields: chname, enname and eight text fields from
 * health_danger through retreat, each with a plain getter and setter and no checks or conversion.
 */
package com.meltedor.appofficer63.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CDSPoison implements Serializable {

    /**
     * None of the fields has an initial value, so every getter returns null until its setter is
     * called.
     */
    private String chname;
    private String enname;
    private String health_danger;
    private String leakage;
    private String fire_bomb;
    private String blockade_range;
    private String protective_clothing;
    private String first_aid;
    private String emergency_rescue;
    private String retreat;

    public String getChname() {
        return chname;
    }

    public void setChname(String chname) {
        this.chname = chname;
    }

    public String getEnname() {
        return enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getHealth_danger() {
        return health_danger;
    }

    public void setHealth_danger(String health_danger) {
        this.health_danger = health_danger;
    }

    public String getLeakage() {
        return leakage;
    }

    public void setLeakage(String leakage) {
        this.leakage = leakage;
    }

    public String getFire_bomb() {
        return fire_bomb;
    }

    public void setFire_bomb(String fire_bomb) {
        this.fire_bomb = fire_bomb;
    }

    public String getBlockade_range() {
        return blockade_range;
    }

    public void setBlockade_range(String blockade_range) {
        this.blockade_range = blockade_range;
    }

    public String getProtective_clothing() {
        return protective_clothing;
    }

    public void setProtective_clothing(String protective_clothing) {
        this.protective_clothing = protective_clothing;
    }

    public String getFirst_aid() {
        return first_aid;
    }

    public void setFirst_aid(String first_aid) {
        this.first_aid = first_aid;
    }

    public String getEmergency_rescue() {
        return emergency_rescue;
    }

    public void setEmergency_rescue(String emergency_rescue) {
        this.emergency_rescue = emergency_rescue;
    }

    public String getRetreat() {
        return retreat;
    }

    public void setRetreat(String retreat) {
        this.retreat = retreat;
    }
}
