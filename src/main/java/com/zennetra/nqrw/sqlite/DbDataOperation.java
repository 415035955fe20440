/*
 * Reads and writes the user_info, reg_info and msg_info tables through a ContentResolver,
 * addressing each table by a content URI and by column names taken from DbTags. Read methods run a
 * query, walk the Cursor row by row, copy each column into a User, Reg or Msg bean via
 * getFieldContent, close the cursor and return the list. Write methods fill a ContentValues and
 * call insert, update or delete. For reg_info and msg_info, a null string or the int 99 means
 * "leave this column out", so inserts fall back to the table default or NULL and updates keep the
 * stored value.
 */
package com.zennetra.nqrw.sqlite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.zennetra.nqrw.bean.Msg;
import com.zennetra.nqrw.bean.Reg;
import com.zennetra.nqrw.bean.User;

import java.util.ArrayList;

/**
 * 数据操作
 */
public class DbDataOperation {

    /**
     * 获取字段值
     *
     * @param cursor
     * @param field  字段名
     * @return 字段内容
     */
    public static String getFieldContent(Cursor cursor, String field) {
        // Looks the column up by name and always reads it as text, so numeric columns come back as
        // strings for callers to parse; field must name a column of the query result, and a NULL
        // cell yields null.
        return cursor.getString(cursor.getColumnIndex(field));
    }


    /********
     * user_info 表
     *********/
    /**
     * 获取全部 user_info 数据
     */
    public static ArrayList<User> getUserInfo(ContentResolver resolver) {
        ArrayList<User> UserList = new ArrayList<User>();
        // A null projection returns every column; ordering by id descending puts the most recently
        // inserted row first, since ids come from AUTOINCREMENT.
        Cursor cursor = resolver.query(Uri.parse(DbTags.URI_TABLE_USER), null, null,
                null, DbTags.FIELD_ID + " desc");
        while (cursor.moveToNext()) {
            User info = new User();

            info.setId(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_ID)));
            info.setuser(getFieldContent(cursor, DbTags.FIELD_USER));
            info.setpass(getFieldContent(cursor, DbTags.FIELD_PASS));
            info.settime(getFieldContent(cursor, DbTags.FIELD_TIME));
            UserList.add(info);
        }
        cursor.close();
        return UserList;
    }

    /**
     * 添加信息到 user_info 表
     */
    public static void insertToUserInfo(ContentResolver resolver, String User, String Pass, String Time) {
        ContentValues values = new ContentValues();
        values.put(DbTags.FIELD_USER, User);
        values.put(DbTags.FIELD_PASS, Pass);
        values.put(DbTags.FIELD_TIME, Time);
        resolver.insert(Uri.parse(DbTags.URI_TABLE_USER), values);
    }

    /**
     * 更新 user_info 表
     */
    public static void updateUser(ContentResolver resolver, String User, String Pass, String Time, String WhereUser) {
        ContentValues values = new ContentValues();
        if (User != null) {
            values.put(DbTags.FIELD_USER, User);
        }
        if (Pass != null) {
            values.put(DbTags.FIELD_PASS, Pass);
        }

        if (Time != null) {
            values.put(DbTags.FIELD_TIME, Time);
        }
        // Only non-null arguments go into values, so passing null for Pass keeps the stored
        // password. Rows are matched on user = WhereUser, and appending "" turns a null WhereUser
        // into the text "null" rather than a null argument.
        resolver.update(Uri.parse(DbTags.URI_TABLE_USER), values, DbTags.FIELD_USER + "=?", new String[]{WhereUser + ""});

    }

    /**
     * 删除 user_info 表
     */
    public static void deleteUser(ContentResolver resolver, String User, String Pass) {
        // Deletes only rows where both user and pass match; as in updateUser, a null argument
        // becomes the literal text "null".
        resolver.delete(Uri.parse(DbTags.URI_TABLE_USER), DbTags.FIELD_USER + "=?  and " + DbTags.FIELD_PASS + "=?", new String[]{User + "", Pass + ""});
    }

    /**
     * 判断用户名是否已在列表中
     */
    public static boolean isExist(ArrayList<User> List, String username) {

        boolean isExist = false;
        // Linear scan with case-sensitive equals that stops at the first match; an empty list
        // gives false, and username must be non-null because it is the receiver of equals, while a
        // null name in the list simply doesn't match.
        for (int i = 0; i < List.size(); i++) {
            if (username.equals(List.get(i).getuser())) {
                isExist = true;
                break;
            }
        }
        System.out.println(isExist + "2");
        return isExist;
    }

    /********
     * reg_info 表
     *********/

    /**
     * 获取全部 reg_info 数据
     */
    public static ArrayList<Reg> getReg(ContentResolver resolver) {

        ArrayList<Reg> List = new ArrayList<Reg>();
        // No selection and no sort order, so every row is returned in whatever order the provider
        // gives.
        Cursor cursor = resolver.query(Uri.parse(DbTags.URI_TABLE_REG), null, null,
                null, null);
        // The finally block closes the cursor even when one of the parses below throws.
        try {
            while (cursor.moveToNext()) {
                Reg info = new Reg();

                // Each integer column is read as text and passed to Integer.parseInt, so a NULL
                // cell throws NumberFormatException; R_isvip, R_autologin, R_savepass and R_sex
                // have no default in the schema, so rows read here must have been written with
                // real values for them.
                info.setRid(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RID)));
                info.setRisvip(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RISVIP)));
                info.setRuserid(getFieldContent(cursor, DbTags.FIELD_RUSERID));
                info.setRautologin(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RAUTOLOGIN)));
                info.setRsavepass(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RSAVEPASS)));
                info.setRusername(getFieldContent(cursor, DbTags.FIELD_RUSERNAME));
                info.setRpassword(getFieldContent(cursor, DbTags.FIELD_RPASSWORD));
                info.setRuserphoto(getFieldContent(cursor, DbTags.FIELD_RUSERPHOTO));
                info.setRsex(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RSEX)));
                info.setRisnotification(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RNOTIFICATION)));
                info.setRisSound(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RISSOUND)));
                info.setRisVibrate(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RISVIBRATE)));
                info.setRstartime(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RSTARTIME)));
                info.setRendtime(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RENDTIME)));
                info.setRisTiaotian(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_RISTIAOTIAN)));
                info.setRLiaotianMsg(getFieldContent(cursor, DbTags.FIELD_RLIAOTIANMSG));

                List.add(info);
            }
        } finally {
            cursor.close();
        }
        return List;
    }

    /**
     * 添加信息到 reg_info 表
     */
    public static void insertToReg(ContentResolver resolver, int Rautologin, int Rsavepass, String Ruserid,
                                   String Rusername, String Rpassword, String Ruserphoto, int Risvip, int Rsex, int Risnotification, int RisSound, int RisVibrate, int Rstartime, int Rendtime, int RisTiaotian, String RLiaotianMsg) {
        ContentValues values = new ContentValues();
        // 99 is the "not given" marker for every int argument: the column is left out, and SQLite
        // then stores its DEFAULT (for example 23 for R_endtime, 1 for R_isnotification) or NULL
        // where none is declared. A real value of 99 therefore can't be written through this
        // method. String arguments use null the same way.
        if (Rautologin != 99) {
            values.put(DbTags.FIELD_RAUTOLOGIN, Rautologin);
        }
        if (Risvip != 99) {
            values.put(DbTags.FIELD_RISVIP, Risvip);
        }
        if (Rsavepass != 99) {
            values.put(DbTags.FIELD_RSAVEPASS, Rsavepass);
        }
        if (Rsex != 99) {
            values.put(DbTags.FIELD_RSEX, Rsex);
        }
        if (Rusername != null) {
            values.put(DbTags.FIELD_RUSERNAME, Rusername);
        }
        if (Rpassword != null) {
            values.put(DbTags.FIELD_RPASSWORD, Rpassword);
        }
        if (Ruserid != null) {
            values.put(DbTags.FIELD_RUSERID, Ruserid);
        }
        if (Ruserphoto != null) {
            values.put(DbTags.FIELD_RUSERPHOTO, Ruserphoto);
        }

        if (Risnotification != 99) {
            values.put(DbTags.FIELD_RNOTIFICATION, Risnotification);
        }

        if (RisSound != 99) {
            values.put(DbTags.FIELD_RISSOUND, RisSound);
        }

        if (RisVibrate != 99) {
            values.put(DbTags.FIELD_RISVIBRATE, RisVibrate);
        }

        if (Rstartime != 99) {
            values.put(DbTags.FIELD_RSTARTIME, Rstartime);
        }

        if (Rendtime != 99) {
            values.put(DbTags.FIELD_RENDTIME, Rendtime);
        }

        if (RisTiaotian != 99) {
            values.put(DbTags.FIELD_RISTIAOTIAN, RisTiaotian);
        }
        if (RLiaotianMsg != null) {
            values.put(DbTags.FIELD_RLIAOTIANMSG, RLiaotianMsg);
        }

        resolver.insert(Uri.parse(DbTags.URI_TABLE_REG), values);
    }

    /**
     * 更新 reg_info 表
     */
    public static void updateReg(ContentResolver resolver, int Rid, int Rautologin, int Rsavepass, String Ruserid,
                                 String Rusername, String Rpassword, String Ruserphoto, int Risvip,
                                 int Rsex, int Risnotification, int RisSound, int RisVibrate, int Rstartime, int Rendtime, int RisTiaotian, String RLiaotianMsg) {
        ContentValues values = new ContentValues();
        // Same omit rules as insertToReg, but here a left-out column keeps its current value in
        // the row, so a caller can change one setting by passing 99 or null for all the others.
        if (Rautologin != 99) {
            values.put(DbTags.FIELD_RAUTOLOGIN, Rautologin);
        }
        if (Risvip != 99) {
            values.put(DbTags.FIELD_RISVIP, Risvip);
        }

        if (Rsavepass != 99) {
            values.put(DbTags.FIELD_RSAVEPASS, Rsavepass);
        }

        if (Rsex != 99) {
            values.put(DbTags.FIELD_RSEX, Rsex);
        }
        if (Rusername != null) {
            values.put(DbTags.FIELD_RUSERNAME, Rusername);
        }
        if (Rpassword != null) {
            values.put(DbTags.FIELD_RPASSWORD, Rpassword);
        }
        if (Ruserid != null) {
            values.put(DbTags.FIELD_RUSERID, Ruserid);
        }
        if (Ruserphoto != null) {
            values.put(DbTags.FIELD_RUSERPHOTO, Ruserphoto);
        }

        if (Risnotification != 99) {
            values.put(DbTags.FIELD_RNOTIFICATION, Risnotification);
        }


        if (RisSound != 99) {
            values.put(DbTags.FIELD_RISSOUND, RisSound);
        }

        if (RisVibrate != 99) {
            values.put(DbTags.FIELD_RISVIBRATE, RisVibrate);
        }


        if (Rstartime != 99) {
            values.put(DbTags.FIELD_RSTARTIME, Rstartime);
        }

        if (Rendtime != 99) {
            values.put(DbTags.FIELD_RENDTIME, Rendtime);
        }

        if (RisTiaotian != 99) {
            values.put(DbTags.FIELD_RISTIAOTIAN, RisTiaotian);
        }
        if (RLiaotianMsg != null) {
            values.put(DbTags.FIELD_RLIAOTIANMSG, RLiaotianMsg);
        }


        // Only the row whose R_id equals Rid is changed; Rid itself is never written to the row.
        resolver.update(Uri.parse(DbTags.URI_TABLE_REG), values, DbTags.FIELD_RID + "=?", new String[]{Rid + ""});

    }


    /********
     * msg 表
     *********/
    /**
     * 获取msg_info 数据
     */
    public static ArrayList<Msg> getMsg(ContentResolver resolver, String uid, String msgtoid) {
        ArrayList<Msg> List = new ArrayList<Msg>();
        // Matches both directions of one conversation: with uid "a" and msgtoid "b" the arguments
        // become a, b, b, a, so messages from a to b and from b to a are both returned. These
        // column names are written out by hand and must stay equal to FIELD_MMSGFROMID and
        // FIELD_MMSGTOID.
        String where="(m_msgfromid=? and m_msgtoid=?) or (m_msgfromid=? and m_msgtoid=?)";
        String[] values={uid,msgtoid,msgtoid,uid};
        // m_dateline is a char column, so ascending order compares text: dateline strings only
        // sort by time if they share one fixed-width format, since "9" sorts after "10".
        Cursor cursor = resolver.query(Uri.parse(DbTags.URI_TABLE_MSG), null, where,
                values, DbTags.FIELD_MDATELINE + " asc");
        try {
            while (cursor.moveToNext()) {
                Msg info = new Msg();

                info.setMId(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_MID)));
                info.setmsgfromid(getFieldContent(cursor, DbTags.FIELD_MMSGFROMID));
                info.setmsgtoid(getFieldContent(cursor, DbTags.FIELD_MMSGTOID));
                // m_new, m_delstatus, m_isaudio and m_time are parsed as int, so a row inserted
                // with 99 for any of them, which leaves that column NULL, makes this loop throw.
                info.setnew(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_MMNEW)));
                info.setdateline(getFieldContent(cursor, DbTags.FIELD_MDATELINE));
                info.setmessage(getFieldContent(cursor, DbTags.FIELD_MMESSAGE));
                info.setdelstatus(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_MDELSTATUS)));
                info.setisaudio(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_MISAUDIO)));
                info.setfilepath(getFieldContent(cursor, DbTags.FIELD_MFILEPATH));
                info.settime(Integer.parseInt(getFieldContent(cursor, DbTags.FIELD_MTIME)));
                List.add(info);
            }
        } finally {
            cursor.close();
        }
        return List;
    }

    /**
     * 添加信息到 msg 表
     */
    public static void insertMsg(ContentResolver resolver, String msgfromid, String msgtoid, int Inew, String dateline,
                                 String message, int delstatus, int isaudio, String filepath, int time) {
        // Same null and 99 omit rules as insertToReg; msg_info declares no defaults, so every
        // omitted column is stored as NULL.
        ContentValues values = new ContentValues();
        if (msgfromid != null) {
            values.put(DbTags.FIELD_MMSGFROMID, msgfromid);
        }
        if (msgtoid != null) {
            values.put(DbTags.FIELD_MMSGTOID, msgtoid);
        }
        if (Inew != 99) {
            values.put(DbTags.FIELD_MMNEW, Inew);
        }
        if (dateline != null) {
            values.put(DbTags.FIELD_MDATELINE, dateline);
        }
        if (message != null) {
            values.put(DbTags.FIELD_MMESSAGE, message);
        }
        if (delstatus != 99) {
            values.put(DbTags.FIELD_MDELSTATUS, delstatus);
        }
        if (isaudio != 99) {
            values.put(DbTags.FIELD_MISAUDIO, isaudio);
        }
        if (filepath != null) {
            values.put(DbTags.FIELD_MFILEPATH, filepath);
        }
        if (time != 99) {
            values.put(DbTags.FIELD_MTIME, time);
        }
        resolver.insert(Uri.parse(DbTags.URI_TABLE_MSG), values);
    }


}
