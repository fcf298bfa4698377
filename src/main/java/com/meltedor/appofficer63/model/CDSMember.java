/*
 * Serializable holder for one member record: id, name, position, team, radio code, car, memo, work
 * and entry flags, user type, a priority code and three leader or team markers, each reached
 * through a getter and setter pair with no other logic. @Keep tells code shrinking to keep the
 * class and its members under their names.
 */
package com.meltedor.appofficer63.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CDSMember implements Serializable {
    /**
     * id starts as an empty string, while the other String fields start as null.
     */
    private String id="";
    private String name;
    private String position;
    private boolean is_work;
    private String memo;
    private boolean is_enter;
    private String team;
    private String radio_code;
    private int   user_type;
    private boolean isLeader;
    /**
     * isNewLeader is set to false explicitly; isLeader gets the plain boolean default, which is
     * also false.
     */
    private boolean isNewLeader = false;
    private String car;

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }
    
    public boolean isNewLeader() {
        return isNewLeader;
    }

    public void setNewLeader(boolean newLeader) {
        isNewLeader = newLeader;
    }

    /**
     * Boxed Boolean, so setNewTeam accepts null and getNewTeam then returns null.
     */
    private Boolean isNewTeam=false;

    /**
     * Starts at 0 until setPriorcode is called.
     */
    private int priorcode = 0;

    public int getPriorcode() {
        return priorcode;
    }

    public void setPriorcode(int priorcode) {
        this.priorcode = priorcode;
    }

    public Boolean getNewTeam() {
        return isNewTeam;
    }

    public void setNewTeam(Boolean newTeam) {
        isNewTeam = newTeam;
    }

    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The accessors keep the field's underscore form, which gives names such as isIs_work and
     * isIs_enter.
     */
    public boolean isIs_work() {
        return is_work;
    }

    public void setIs_work(boolean is_work) {
        this.is_work = is_work;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public boolean isIs_enter() {
        return is_enter;
    }

    public void setIs_enter(boolean is_enter) {
        this.is_enter = is_enter;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getRadio_code() {
        return radio_code;
    }

    public void setRadio_code(String radio_code) {
        this.radio_code = radio_code;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
