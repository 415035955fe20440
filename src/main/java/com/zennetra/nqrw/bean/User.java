/*
 * Holds one saved login from user_info, in the form the test's getUserInfo returns newest first,
 * so a larger id means a later insert, and pass and time are kept as the plain strings passed in.
 */
package com.zennetra.nqrw.bean;

/**
 * 用户登录信息 (user_info)
 */
public class User {

    private int id;
    private String user;
    private String pass;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getuser() {
        return user;
    }

    public void setuser(String user) {
        this.user = user;
    }

    public String getpass() {
        return pass;
    }

    public void setpass(String pass) {
        this.pass = pass;
    }

    public String gettime() {
        return time;
    }

    public void settime(String time) {
        this.time = time;
    }
}
