/*
 * Holds one GPS message record as plain fields, with a getter and a setter for each, keyed by an
 * int _id. Every value except _id is kept as a String, so latitude, longitude, speed, direction
 * and receive time get no parsing, format or range checks here.
 */
package com.meltedor.db.table;

public class GPSMsg {
    /**
     * Stays 0 until set_id is called.
     */
    private int _id;
    private String CALL_NO;
    private String IMSI;        //國際移動國別識別碼
    /**
     * Text only, so callers must parse it before any numeric use, and a null or non-numeric value
     * passes through unchanged.
     */
    private String LATITUDE;    //緯度
    private String LONGITUDE;    //經度
    /**
     * No time format is enforced, and whatever text the setter receives is returned as is.
     */
    private String RECEIVETIME;    //訊息接收時間
    private String SPEED;        //車速
    private String DIRECTION;    //行車方向
    private String MOBILE_STATUS;    //訊息方式
    private String TM97X;
    private String TM97Y;

    public int get_id() {
        return _id;
    }

    /**
     * Setters simply overwrite the old value, and every String setter accepts null.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    public String getCALL_NO() {
        return CALL_NO;
    }

    public void setCALL_NO(String CALL_NO) {
        this.CALL_NO = CALL_NO;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getRECEIVETIME() {
        return RECEIVETIME;
    }

    public void setRECEIVETIME(String RECEIVETIME) {
        this.RECEIVETIME = RECEIVETIME;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getDIRECTION() {
        return DIRECTION;
    }

    public void setDIRECTION(String DIRECTION) {
        this.DIRECTION = DIRECTION;
    }

    public String getMOBILE_STATUS() {
        return MOBILE_STATUS;
    }

    public void setMOBILE_STATUS(String MOBILE_STATUS) {
        this.MOBILE_STATUS = MOBILE_STATUS;
    }

    public String getTM97X() {
        return TM97X;
    }

    public void setTM97X(String TM97X) {
        this.TM97X = TM97X;
    }
    public String getTM97Y() {
        return TM97Y;
    }

    public void setTM97Y(String TM97Y) {
        this.TM97Y = TM97Y;
    }

}
