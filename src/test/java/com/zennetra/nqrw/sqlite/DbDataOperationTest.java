/*
 * Tests DbDataOperation against the real provider under Robolectric. Each test deletes the
 * database file first, then writes and reads users, login settings and messages through the
 * resolver, checking order, partial updates and table defaults. The last two tests build a version
 * 1 or version 2 file by hand and check that the first read upgrades it and keeps the row.
 */
package com.zennetra.nqrw.sqlite;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;

import com.zennetra.nqrw.bean.Msg;
import com.zennetra.nqrw.bean.Reg;
import com.zennetra.nqrw.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbDataOperationTest {

    /**
     * Built from the same DbTags.DB_NAME the provider's helper uses, so deleting this file resets
     * what the provider sees.
     */
    private File dbFile;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        dbFile = RuntimeEnvironment.getApplication().getDatabasePath(DbTags.DB_NAME);
        // Runs before every test so that rows from one test never reach the next; the provider
        // creates the tables again on first use.
        SQLiteDatabase.deleteDatabase(dbFile);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void providerFromManifestCreatesTheTablesInPrivateStorage() {
        assertTrue(DbDataOperation.getUserInfo(resolver).isEmpty());
        assertTrue(DbDataOperation.getReg(resolver).isEmpty());
        assertTrue(DbDataOperation.getMsg(resolver, "1", "2").isEmpty());
        // The queries above opened the database, which is what creates this file in the app's
        // database directory.
        assertTrue(dbFile.exists());
    }

    @Test
    public void savedLoginsAreListedNewestFirst() {
        DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
        DbDataOperation.insertToUserInfo(resolver, "bob", "p2", "t2");
        ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
        assertEquals(2, users.size());
        assertEquals("bob", users.get(0).getuser());
        assertEquals("p2", users.get(0).getpass());
        assertEquals("t2", users.get(0).gettime());
        assertEquals("ann", users.get(1).getuser());
        // Ids grow with each insert, so bob, inserted second, has the larger id and comes first.
        assertTrue(users.get(0).getId() > users.get(1).getId());
        assertTrue(DbDataOperation.isExist(users, "ann"));
        assertFalse(DbDataOperation.isExist(users, "cat"));
    }

    @Test
    public void updateUserChangesOnlyGivenColumnsOfThatUser() {
        DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
        DbDataOperation.insertToUserInfo(resolver, "bob", "p2", "t2");
        // Null for name and time leaves those columns alone, and the last argument picks the row,
        // so only ann's pass becomes new.
        DbDataOperation.updateUser(resolver, null, "new", null, "ann");
        ArrayList<User> users = DbDataOperation.getUserInfo(resolver);
        assertEquals("ann", users.get(1).getuser());
        assertEquals("new", users.get(1).getpass());
        assertEquals("t1", users.get(1).gettime());
        assertEquals("p2", users.get(0).getpass());
    }

    @Test
    public void deleteUserNeedsTheRightPass() {
        DbDataOperation.insertToUserInfo(resolver, "ann", "p1", "t1");
        // A wrong pass matches no row, so the user stays; it takes the user and the pass together
        // to select the row.
        DbDataOperation.deleteUser(resolver, "ann", "wrong");
        assertEquals(1, DbDataOperation.getUserInfo(resolver).size());
        DbDataOperation.deleteUser(resolver, "ann", "p1");
        assertTrue(DbDataOperation.getUserInfo(resolver).isEmpty());
    }

    @Test
    public void insertToRegKeepsTableDefaultsFor99AndNull() {
        // Each 99 means the setting is not given, so notification, sound and vibrate read 1, start
        // reads 0, end reads 23 and RisTiaotian reads 0, all from table defaults.
        DbDataOperation.insertToReg(resolver, 1, 0, "u7", "ann", null, "a.png", 0, 2,
                99, 99, 99, 99, 99, 99, null);
        Reg reg = DbDataOperation.getReg(resolver).get(0);
        assertEquals(1, reg.getRautologin());
        assertEquals(0, reg.getRsavepass());
        assertEquals("u7", reg.getRuserid());
        assertEquals("ann", reg.getRusername());
        assertNull(reg.getRpassword());
        assertEquals("a.png", reg.getRuserphoto());
        assertEquals(2, reg.getRsex());
        assertEquals(1, reg.getRisnotification());
        assertEquals(1, reg.getRisSound());
        assertEquals(1, reg.getRisVibrate());
        assertEquals(0, reg.getRstartime());
        assertEquals(23, reg.getRendtime());
        assertEquals(0, reg.getRisTiaotian());
        assertNull(reg.getRLiaotianMsg());
    }

    @Test
    public void updateRegChangesGivenFieldsAndKeepsTheRest() {
        // isvip is given while autologin is not; the first row of a new table has R_id 1
        DbDataOperation.insertToReg(resolver, 99, 1, "u7", "ann", "pw", null, 1, 0,
                0, 1, 1, 8, 20, 1, "hi");
        // The leading 1 selects R_id 1, the next 1 sets autologin, and the lone 0 sets sound. Each
        // 99 or null keeps the stored value, so pw, 8, 20 and isvip 1 survive, and among the
        // checked fields only username and message change apart from these.
        DbDataOperation.updateReg(resolver, 1, 1, 99, null, "bob", null, null, 99,
                99, 99, 0, 99, 99, 99, 99, "bye");
        Reg reg = DbDataOperation.getReg(resolver).get(0);
        assertEquals(1, reg.getRid());
        assertEquals(1, reg.getRautologin());
        assertEquals(1, reg.getRisvip());
        assertEquals("bob", reg.getRusername());
        assertEquals("pw", reg.getRpassword());
        assertEquals(0, reg.getRisnotification());
        assertEquals(0, reg.getRisSound());
        assertEquals(8, reg.getRstartime());
        assertEquals(20, reg.getRendtime());
        assertEquals(1, reg.getRisTiaotian());
        assertEquals("bye", reg.getRLiaotianMsg());
    }

    @Test
    public void getMsgGivesBothDirectionsOfOneChatOldestFirst() {
        DbDataOperation.insertMsg(resolver, "1", "2", 1, "2026-01-02", "later", 0, 0, null, 0);
        DbDataOperation.insertMsg(resolver, "2", "1", 0, "2026-01-01", "first", 0, 1, "v.amr", 5);
        // This message goes from 1 to 3, so it belongs to another chat and must be left out.
        DbDataOperation.insertMsg(resolver, "1", "3", 1, "2026-01-00", "other", 0, 0, null, 0);
        // Both directions between 1 and 2 come back, in an order that follows the dateline values
        // and runs opposite to insertion order.
        ArrayList<Msg> msgs = DbDataOperation.getMsg(resolver, "1", "2");
        assertEquals(2, msgs.size());
        Msg first = msgs.get(0);
        assertEquals("first", first.getmessage());
        assertEquals("2", first.getmsgfromid());
        assertEquals("1", first.getmsgtoid());
        assertEquals(1, first.getisaudio());
        assertEquals("v.amr", first.getfilepath());
        assertEquals(5, first.gettime());
        assertEquals("later", msgs.get(1).getmessage());
        assertEquals(1, msgs.get(1).getnew());
    }

    /**
     * The version 1 reg_info schema, which lacks the notification and time columns that version 2
     * adds below.
     */
    private static final String REG_V1 = "[R_id] INTEGER PRIMARY KEY AUTOINCREMENT,[R_savepass] INTEGER,"
            + "[R_autologin] INTEGER,[R_userid] char,[R_username] char,[R_password] char,[R_userphoto] char,"
            + "[R_isvip] INTEGER,[R_sex] INTEGER";

    /**
     * Writes an older database with one reg_info row, then reads it through the provider, which upgrades it.
     */
    private Reg readRegAfterUpgradeFrom(int version, String regColumns) {
        // Opened directly rather than through the provider, so the file already has the old schema
        // before the helper first sees it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        old.execSQL("CREATE TABLE [reg_info] (" + regColumns + ")");
        old.execSQL("INSERT INTO reg_info (R_savepass, R_autologin, R_username, R_isvip, R_sex) VALUES (?, ?, ?, ?, ?)",
                new Object[]{1, 1, "ann", 0, 1});
        // When the helper opens the file, SQLiteOpenHelper compares this stored version with
        // DB_VERSION 3 and runs its upgrade if it is lower.
        old.setVersion(version);
        old.close();
        // This first read through the provider triggers the upgrade, so the row read back shows
        // what the upgrade kept and what it added.
        return DbDataOperation.getReg(resolver).get(0);
    }

    @Test
    public void version1DatabaseIsUpgradedKeepingRows() {
        Reg reg = readRegAfterUpgradeFrom(1, REG_V1);
        assertEquals("ann", reg.getRusername());
        // The columns missing in version 1 come back with the current defaults of 1, 23 and 0.
        assertEquals(1, reg.getRisnotification());
        assertEquals(23, reg.getRendtime());
        assertEquals(0, reg.getRisTiaotian());
    }

    @Test
    public void version2DatabaseIsUpgradedKeepingRows() {
        Reg reg = readRegAfterUpgradeFrom(2, REG_V1 + ",[R_isnotification] INTEGER NOT NULL DEFAULT 1,"
                + "[R_isSound] INTEGER NOT NULL DEFAULT 1,[R_isVibrate] INTEGER NOT NULL DEFAULT 1,"
                + "[R_startime] INTEGER NOT NULL DEFAULT 0,[R_endtime] INTEGER NOT NULL DEFAULT 7");
        assertEquals("ann", reg.getRusername());
        // The endtime column already existed here with a default of 7, so the upgraded row keeps 7
        // rather than 23.
        assertEquals(7, reg.getRendtime());
        assertEquals(0, reg.getRisTiaotian());
        assertNull(reg.getRLiaotianMsg());
    }
}
