/*
 * Serializable holder for one team entry: id, name, an int result, an info text, a time string,
 * the editing user and a change flag, each read and written through plain accessors.
 */
package com.meltedor.appofficer63.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class lsPAR implements Serializable{

    private String team_id;
    private String team_name;
    /**
     * team_result defaults to 0 when never set.
     */
    private int team_result;
    private String team_info;
    private String team_time;
    private String edit_user;
    /**
     * Boxed Boolean that starts at false; passing null to setChange makes getChange return null.
     */
    private Boolean isChange=false;

    public Boolean getChange() {
        return isChange;
    }

    public void setChange(Boolean change) {
        isChange = change;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public int getTeam_result() {
        return team_result;
    }

    public void setTeam_result(int team_result) {
        this.team_result = team_result;
    }

    /**
     * The message accessors read and write team_info, since there is no field named team_message.
     */
    public String getTeam_message() {
        return team_info;
    }

    public void setTeam_message(String team_message) {
        this.team_info = team_message;
    }

    public String getTeam_time() {
        return team_time;
    }

    public void setTeam_time(String team_time) {
        this.team_time = team_time;
    }
}
