/*
 * Holds one chat message row as plain fields, in the form that DbDataOperation.getMsg returns in
 * the test. The accessors only store and return values and make no checks, so a null string or any
 * int is kept exactly as given.
 */
package com.zennetra.nqrw.bean;

/**
 * 消息 (msg_info)
 */
public class Msg {

    private int MId;
    private String msgfromid;
    private String msgtoid;
    /**
     * This field is reached through getnew and setnew, whose names drop the leading i, so a search
     * for getinew finds nothing.
     */
    private int inew;
    private String dateline;
    private String message;
    private int delstatus;
    /**
     * In the test the row stored with 1 here also carries filepath "v.amr" and time 5, while the
     * rows inserted with 0 pass a null filepath and a time of 0.
     */
    private int isaudio;
    private String filepath;
    private int time;

    public int getMId() {
        return MId;
    }

    public void setMId(int MId) {
        this.MId = MId;
    }

    public String getmsgfromid() {
        return msgfromid;
    }

    public void setmsgfromid(String msgfromid) {
        this.msgfromid = msgfromid;
    }

    public String getmsgtoid() {
        return msgtoid;
    }

    public void setmsgtoid(String msgtoid) {
        this.msgtoid = msgtoid;
    }

    public int getnew() {
        return inew;
    }

    public void setnew(int inew) {
        this.inew = inew;
    }

    public String getdateline() {
        return dateline;
    }

    public void setdateline(String dateline) {
        this.dateline = dateline;
    }

    public String getmessage() {
        return message;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public int getdelstatus() {
        return delstatus;
    }

    public void setdelstatus(int delstatus) {
        this.delstatus = delstatus;
    }

    public int getisaudio() {
        return isaudio;
    }

    public void setisaudio(int isaudio) {
        this.isaudio = isaudio;
    }

    public String getfilepath() {
        return filepath;
    }

    public void setfilepath(String filepath) {
        this.filepath = filepath;
    }

    public int gettime() {
        return time;
    }

    public void settime(int time) {
        this.time = time;
    }
}
