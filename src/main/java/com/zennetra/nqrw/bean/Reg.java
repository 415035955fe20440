/*
 * Carries the saved login options and notification settings of one reg_info row, in the form
 * DbDataOperation.getReg returns in the test, as plain ints and Strings with no checks. An int
 * field that is never set reads as 0. In the test, insertToReg and updateReg treat 99 and null as
 * not given, so values such as 1 and 23 come from table defaults rather than from the caller.
 */
package com.zennetra.nqrw.bean;

/**
 * 用户登录时的配置信息 (reg_info)
 */
public class Reg {

    private int Rid;
    private int Risvip;
    private int Rautologin;
    private int Rsavepass;
    private String Ruserid;
    private String Rusername;
    private String Rpassword;
    private String Ruserphoto;
    /**
     * Stored as given: the test writes 2 and reads 2 back, so nothing limits it to 0 and 1.
     */
    private int Rsex;
    private int Risnotification;
    private int RisSound;
    private int RisVibrate;
    private int Rstartime;
    /**
     * After a fresh insert with 99 this reads 23, but a row upgraded from a version 2 database
     * keeps that table's default of 7, so the value depends on which schema first created the
     * column.
     */
    private int Rendtime;
    private int RisTiaotian;
    /**
     * Stays null both when it is inserted as null and when the row comes from a version 2 database
     * upgraded to the current one.
     */
    private String RLiaotianMsg;

    public int getRid() {
        return Rid;
    }

    public void setRid(int Rid) {
        this.Rid = Rid;
    }

    public int getRisvip() {
        return Risvip;
    }

    public void setRisvip(int Risvip) {
        this.Risvip = Risvip;
    }

    public int getRautologin() {
        return Rautologin;
    }

    public void setRautologin(int Rautologin) {
        this.Rautologin = Rautologin;
    }

    public int getRsavepass() {
        return Rsavepass;
    }

    public void setRsavepass(int Rsavepass) {
        this.Rsavepass = Rsavepass;
    }

    public String getRuserid() {
        return Ruserid;
    }

    public void setRuserid(String Ruserid) {
        this.Ruserid = Ruserid;
    }

    public String getRusername() {
        return Rusername;
    }

    public void setRusername(String Rusername) {
        this.Rusername = Rusername;
    }

    public String getRpassword() {
        return Rpassword;
    }

    public void setRpassword(String Rpassword) {
        this.Rpassword = Rpassword;
    }

    public String getRuserphoto() {
        return Ruserphoto;
    }

    public void setRuserphoto(String Ruserphoto) {
        this.Ruserphoto = Ruserphoto;
    }

    public int getRsex() {
        return Rsex;
    }

    public void setRsex(int Rsex) {
        this.Rsex = Rsex;
    }

    public int getRisnotification() {
        return Risnotification;
    }

    public void setRisnotification(int Risnotification) {
        this.Risnotification = Risnotification;
    }

    public int getRisSound() {
        return RisSound;
    }

    public void setRisSound(int RisSound) {
        this.RisSound = RisSound;
    }

    public int getRisVibrate() {
        return RisVibrate;
    }

    public void setRisVibrate(int RisVibrate) {
        this.RisVibrate = RisVibrate;
    }

    public int getRstartime() {
        return Rstartime;
    }

    public void setRstartime(int Rstartime) {
        this.Rstartime = Rstartime;
    }

    public int getRendtime() {
        return Rendtime;
    }

    public void setRendtime(int Rendtime) {
        this.Rendtime = Rendtime;
    }

    public int getRisTiaotian() {
        return RisTiaotian;
    }

    public void setRisTiaotian(int RisTiaotian) {
        this.RisTiaotian = RisTiaotian;
    }

    public String getRLiaotianMsg() {
        return RLiaotianMsg;
    }

    public void setRLiaotianMsg(String RLiaotianMsg) {
        this.RLiaotianMsg = RLiaotianMsg;
    }
}
