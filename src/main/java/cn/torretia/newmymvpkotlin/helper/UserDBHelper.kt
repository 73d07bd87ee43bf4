/*
 * Stores notepad, Countdown, Clock and AddVoice rows in a local SQLite database and returns them
 * as bean lists. Each public method opens the writable database through the shared companion
 * instance, runs one query, insert, update or delete, and then closes the connection, so no
 * connection is kept between calls. Saves for notepad, Clock and AddVoice rows first scan the
 * whole table for the bean's id, then update that row or insert a new one. Countdown rows are
 * always inserted. The four tables are built, and Clock and AddVoice each seeded with three rows,
 * when the database file is first created.
 */
package cn.torretia.newmymvpkotlin.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.data.publicdata.CountdownBean
import cn.torretia.newmymvpkotlin.data.publicdata.NotepadBean

/**
 * Opens the database file named dbNAME at schema version dbVERSION. Callers reach it through the
 * companion's userDBHelper.
 */
class UserDBHelper(context: Context) :
    SQLiteOpenHelper(context, dbNAME, null, dbVERSION){
    /**
     * Connection used by the public methods. It is set by openWriteLink and reset to null by
     * closeLink, so it is non-null only during a call.
     */
    private var db: SQLiteDatabase? = null

    /**
     * Takes the writable database from the companion's shared helper, not from this instance. If
     * the file does not exist yet, this first access runs onCreate before returning.
     */
    private fun openWriteLink(){
        if (db == null) {
            db = userDBHelper.writableDatabase
        }
    }

    /**
     * Clearing the field after closing lets the next openWriteLink open a fresh connection instead
     * of reusing a closed one.
     */
    private fun closeLink(){
        db?.close()
        db = null
    }

    /**
     * Runs inside the first writableDatabase call, so seeding must use the db passed in here.
     * Going through openWriteLink would ask SQLiteOpenHelper for the database again while it is
     * still being created.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("DROP TABLE IF EXISTS $tableNAME;")
        db?.execSQL("CREATE TABLE IF NOT EXISTS $tableNAME(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "time VARCHAR NOT NULL," +
                "content VARCHAR NOT NULL);")

        // Countdown has no existence check on save, so an id given twice makes insert fail rather
        // than replace the row.
        db?.execSQL("DROP TABLE IF EXISTS $tableNAMECountdown;")
        db?.execSQL("CREATE TABLE IF NOT EXISTS $tableNAMECountdown(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name VARCHAR NOT NULL," +
                "hour INTEGER NOT NULL," +
                "minutes INTEGER NOT NULL," +
                "seconds INTEGER NOT NULL," +
                "allSeconds INTEGER NOT NULL);")

        // isOpen holds 1 or 0; the remaining text columns keep the bean's strings exactly as
        // given.
        db?.execSQL("DROP TABLE IF EXISTS $tableNAMEClock;")
        db?.execSQL("CREATE TABLE IF NOT EXISTS $tableNAMEClock(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hour INTEGER NOT NULL," +
                "minutes INTEGER NOT NULL," +
                "week VARCHAR NOT NULL," +
                "clockName VARCHAR NOT NULL," +
                "clockType VARCHAR NOT NULL," +
                "clockMusic VARCHAR NOT NULL," +
                "snoozeTime VARCHAR NOT NULL," +
                "playText VARCHAR NOT NULL," +
                "isOpen INTEGER NOT NULL);")

        // isAmChoose and isOpen are stored as integers. The isPlay* flags arrive as strings.
        db?.execSQL("DROP TABLE IF EXISTS $tableNAMEAddVoice;")
        db?.execSQL("CREATE TABLE IF NOT EXISTS $tableNAMEAddVoice(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hour INTEGER NOT NULL," +
                "minutes INTEGER NOT NULL," +
                "isAmChoose INTEGER NOT NULL," +
                "weekTime VARCHAR NOT NULL," +
                "isPlaytime VARCHAR NOT NULL," +
                "isPlayCalendar VARCHAR NOT NULL," +
                "isPlayLunar VARCHAR NOT NULL," +
                "isPlayWeek INTEGER NOT NULL," +
                "isOpen INTEGER NOT NULL);")
        // Every seed row takes the current millisecond as its id, offset by its place, so two
        // seeds in the same millisecond still get ids of their own.
        addTest(db,ClockBean(System.currentTimeMillis(),8,30,"仅一次","示例闹钟","响铃及震动","默认铃声","5分钟", "",
            false
        ))
        // The three Clock seeds are set for 8:30, 12:30 and 17:25 and all start with isOpen false.
        // On a table created a moment earlier, the id scan in addTest finds nothing, so each seed
        // is inserted.
        addTest(db,ClockBean(System.currentTimeMillis()+1,12,30,"仅一次","示例闹钟","响铃及震动","默认铃声","5分钟", "",
            false
        ))
        addTest(db,ClockBean(System.currentTimeMillis()+2,17,25,"仅一次","示例闹钟","响铃及震动","默认铃声","5分钟", "",
            false
        ))
        // AddVoice seeds at 8:30, 9:30 and 10:30 with isAmChoose 0, 0 and 1; each flag string is
        // "true" from Boolean.toString.
        addTest(db,AddVoiceBean(System.currentTimeMillis(),8,30,0,"仅一次",true.toString(),true.toString(),true.toString(),true.toString(),false))
        addTest(db,AddVoiceBean(System.currentTimeMillis()+1,9,30,0,"仅一次",true.toString(),true.toString(),true.toString(),true.toString(),false))
        addTest(db,AddVoiceBean(System.currentTimeMillis()+2,10,30,1,"仅一次",true.toString(),true.toString(),true.toString(),true.toString(),false))

    }

    /**
     * dbVERSION is fixed at 1, so this is never reached and existing tables keep their schema.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Same upsert as insertClock, but it writes through the db handed in by onCreate and does not
     * open or close the connection itself.
     */
    private fun addTest(db:SQLiteDatabase?,data: ClockBean){
        if (db!=null) {
            //查询是否有这一条数据
            val cursor = db.query(tableNAMEClock,null,null,null,null,null,null,null)
            var exists = false
            // Walks every row and compares ids in memory; the loop stops at the first match, and a
            // null cursor counts as no match.
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if(id == data.id){
                    exists = true
                    break
                }
            }
            // Closed before the write so the read cursor is released before update or insert runs.
            cursor?.close()

            // The id is written explicitly, so the row's primary key equals the bean's id and
            // AUTOINCREMENT is used only when the bean's id is absent.
            val content = ContentValues()
            content.put("id",data.id)
            content.put("hour",data.hour)
            content.put("minutes",data.minutes)
            content.put("week",data.week)
            content.put("clockName",data.clockName)
            content.put("clockType",data.clockType)
            content.put("clockMusic",data.clockMusic)
            content.put("snoozeTime",data.snoozeTime)
            content.put("playText",data.playText)
            // Boolean stored as 1 or 0; getUserClockList turns it back with ==1.
            content.put("isOpen",if (data.isOpen) 1 else 0)

            // The existing row is replaced field by field under the same id; otherwise a new row
            // is added.
            if (exists) {
                db.update(tableNAMEClock,content,"id=?", arrayOf(data.id.toString()))
            } else {
                db.insert(tableNAMEClock, "", content)
            }
        }
    }
    /**
     * AddVoice version of the seed upsert, with the same scan-then-update-or-insert steps and no
     * connection handling.
     */
    private fun addTest(db:SQLiteDatabase?,data: AddVoiceBean){
        if (db!=null) {
            //查询是否有这一条数据
            val cursor = db.query(tableNAMEAddVoice,null,null,null,null,null,null,null)
            var exists = false
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if(id == data.id){
                    exists = true
                    break
                }
            }
            cursor?.close()

            val content = ContentValues()
            content.put("id",data.id)
            content.put("hour",data.hour)
            content.put("minutes",data.minutes)
            // isAmChoose is stored and read back as a plain integer, with no mapping to Boolean.
            content.put("isAmChoose",data.isAmChoose)
            content.put("weekTime",data.weekTime)
            content.put("isPlaytime",data.isPlaytime)
            content.put("isPlayCalendar",data.isPlayCalendar)
            content.put("isPlayLunar",data.isPlayLunar)
            content.put("isPlayWeek",data.isPlayWeek)
            content.put("isOpen",if (data.isOpen) 1 else 0)

            if (exists) {
                db.update(tableNAMEAddVoice,content,"id=?", arrayOf(data.id.toString()))
            } else {
                db.insert(tableNAMEAddVoice, "", content)
            }
        }
    }

    /**
     * Saves a note by id. The result is the number of rows changed when the id already exists, or
     * the insert's row id as Int otherwise. The result is 0 if no database was opened. For
     * example, saving id 42 when it is absent returns 42, and saving it again returns 1.
     */
    fun insertNotepad(data:NotepadBean):Int{
        openWriteLink()
        var re = 0
        // When db is null, the write is skipped and re stays 0.
        db?.let {
            //查询是否有这一条数据
            val cursor = it.query(tableNAME,null,null,null,null,null,null,null)
            var exists = false
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if(id == data.id){
                    exists = true
                    break
                }
            }
            cursor?.close()

            val content = ContentValues()
            content.put("id",data.id)
            content.put("time",data.time)
            content.put("content",data.content)

            // update and insert report different things: a count of changed rows versus a row id.
            // insert returns -1 if it fails.
            re = if (exists) {
                it.update(tableNAME,content,"id=?", arrayOf(data.id.toString()))
            } else {
                it.insert(tableNAME, "", content).toInt()
            }
        }
        closeLink()
        return re
    }

    /**
     * Reads every note in the table's default row order. An empty table, or a null cursor, gives
     * an empty list.
     */
    fun getUserNotepadList():MutableList<NotepadBean>{
        openWriteLink()
        val list:MutableList<NotepadBean> = mutableListOf()
        db?.let {
            val cursor = it.query(tableNAME,null,null,null,null,null,null,null)
            // The close sits inside the null check, so it runs only for a real cursor.
            cursor?.let {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex("id"))
                    val time = cursor.getString(cursor.getColumnIndex("time"))
                    val content = cursor.getString(cursor.getColumnIndex("content"))
                    list.add(NotepadBean(id,time,content))
                }
                cursor.close()
            }
        }
        closeLink()
        return list
    }

    /**
     * Removes the row whose id matches. An unknown id deletes nothing and raises no error.
     */
    fun deleteUserNotepad(id:Long){
        openWriteLink()
        db?.delete(tableNAME,"id=?", arrayOf(id.toString()))
        closeLink()
    }

    /**
     * Unlike the other saves, this one has no lookup by id. The result is the insert's row id as
     * Int, -1 on failure, or 0 when db is null.
     */
    fun insertCountdown(data:CountdownBean):Int{
        openWriteLink()
        var re = 0
        db?.let {
            val content = ContentValues()
            content.put("id",data.id)
            content.put("name",data.name)
            content.put("hour",data.hour)
            content.put("minutes",data.minutes)
            content.put("seconds",data.seconds)
            content.put("allSeconds",data.allSeconds)

            // insert's Long row id is narrowed with toInt before being returned.
            re = it.insert(tableNAMECountdown, "", content).toInt()
        }
        closeLink()
        return re
    }

    /**
     * Builds one CountdownBean per row, reading allSeconds as Long and the other numbers as Int.
     */
    fun getUserCountdownList():MutableList<CountdownBean>{
        openWriteLink()
        val list:MutableList<CountdownBean> = mutableListOf()
        db?.let {
            val cursor = it.query(tableNAMECountdown,null,null,null,null,null,null,null)
            cursor?.let {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex("id"))
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val hour = cursor.getInt(cursor.getColumnIndex("hour"))
                    val minutes = cursor.getInt(cursor.getColumnIndex("minutes"))
                    val seconds = cursor.getInt(cursor.getColumnIndex("seconds"))
                    val allSeconds = cursor.getLong(cursor.getColumnIndex("allSeconds"))
                    list.add(CountdownBean(id,name,hour,minutes,seconds,allSeconds))
                }
                cursor.close()
            }
        }
        closeLink()
        return list
    }

    /**
     * Deletes the Countdown row with this id; a missing id changes nothing.
     */
    fun deleteUserCountdownBean(id:Long){
        openWriteLink()
        db?.delete(tableNAMECountdown,"id=?", arrayOf(id.toString()))
        closeLink()
    }

    /**
     * Upsert for alarms, keyed on the bean's id. It returns the update count when the id exists,
     * otherwise the new row id as Int, and 0 if db is null.
     */
    fun insertClock(data:ClockBean):Int{
        openWriteLink()
        var re = 0
        db?.let {

            val cursor = it.query(tableNAMEClock,null,null,null,null,null,null,null)
            var exists = false
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if(id == data.id){
                    exists = true
                    break
                }
            }
            cursor?.close()

            val content = ContentValues()
            content.put("id",data.id)
            content.put("hour",data.hour)
            content.put("minutes",data.minutes)
            content.put("week",data.week)
            content.put("clockName",data.clockName)
            content.put("clockType",data.clockType)
            content.put("clockMusic",data.clockMusic)
            content.put("snoozeTime",data.snoozeTime)
            content.put("playText",data.playText)
            content.put("isOpen",if (data.isOpen) 1 else 0)

            re = if (exists) {
                it.update(tableNAMEClock,content,"id=?", arrayOf(data.id.toString()))
            } else {
                it.insert(tableNAMEClock, "", content).toInt()
            }
        }
        closeLink()
        return re
    }

    /**
     * Returns all alarms in table order, rebuilding each ClockBean in the same argument order the
     * seeds use.
     */
    fun getUserClockList():MutableList<ClockBean>{
        openWriteLink()
        val list:MutableList<ClockBean> = mutableListOf()
        db?.let {
            val cursor = it.query(tableNAMEClock,null,null,null,null,null,null,null)
            cursor?.let {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex("id"))
                    val hour = cursor.getInt(cursor.getColumnIndex("hour"))
                    val minutes = cursor.getInt(cursor.getColumnIndex("minutes"))
                    val week = cursor.getString(cursor.getColumnIndex("week"))
                    val clockName = cursor.getString(cursor.getColumnIndex("clockName"))
                    val clockType = cursor.getString(cursor.getColumnIndex("clockType"))
                    val clockMusic = cursor.getString(cursor.getColumnIndex("clockMusic"))
                    val snoozeTime = cursor.getString(cursor.getColumnIndex("snoozeTime"))
                    val playText = cursor.getString(cursor.getColumnIndex("playText"))
                    // Any stored value other than 1 reads back as false.
                    val isOpen = cursor.getInt(cursor.getColumnIndex("isOpen"))==1
                    list.add(ClockBean(id,hour,minutes,week,clockName,clockType,clockMusic,snoozeTime,playText,isOpen))
                }
                cursor.close()
            }
        }
        closeLink()
        return list
    }

    /**
     * Deletes the Clock row with this id; a missing id changes nothing.
     */
    fun deleteUserClock(id:Long){
        openWriteLink()
        db?.delete(tableNAMEClock,"id=?", arrayOf(id.toString()))
        closeLink()
    }




    /**
     * Upsert for AddVoice rows, keyed on the bean's id. The return follows insertNotepad: the
     * update count, the insert row id as Int, or 0 without a database.
     */
    fun insertAddVoice(data:AddVoiceBean):Int{
        openWriteLink()
        var re = 0
        db?.let {
            //查询是否有这一条数据
            val cursor = it.query(tableNAMEAddVoice,null,null,null,null,null,null,null)
            var exists = false
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if(id == data.id){
                    exists = true
                    break
                }
            }
            cursor?.close()

            val content = ContentValues()
            content.put("id",data.id)
            content.put("hour",data.hour)
            content.put("minutes",data.minutes)
            content.put("isAmChoose",data.isAmChoose)
            content.put("weekTime",data.weekTime)
            content.put("isPlaytime",data.isPlaytime)
            content.put("isPlayCalendar",data.isPlayCalendar)
            content.put("isPlayLunar",data.isPlayLunar)
            content.put("isPlayWeek",data.isPlayWeek)
            content.put("isOpen",if (data.isOpen) 1 else 0)

            re = if (exists) {
                it.update(tableNAMEAddVoice,content,"id=?", arrayOf(data.id.toString()))
            } else {
                it.insert(tableNAMEAddVoice, "", content).toInt()
            }
        }
        closeLink()
        return re
    }

    /**
     * Returns every AddVoice row as a bean in table order; an empty table yields an empty list.
     */
    fun getUserAddVoiceList():MutableList<AddVoiceBean>{
        openWriteLink()
        val list:MutableList<AddVoiceBean> = mutableListOf()
        db?.let {
            val cursor = it.query(tableNAMEAddVoice,null,null,null,null,null,null,null)
            cursor?.let {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex("id"))
                    val hour = cursor.getInt(cursor.getColumnIndex("hour"))
                    val minutes = cursor.getInt(cursor.getColumnIndex("minutes"))
                    val isAmChoose = cursor.getInt(cursor.getColumnIndex("isAmChoose"))
                    val weekTime = cursor.getString(cursor.getColumnIndex("weekTime"))
                    val isPlaytime = cursor.getString(cursor.getColumnIndex("isPlaytime"))
                    val isPlayCalendar = cursor.getString(cursor.getColumnIndex("isPlayCalendar"))
                    val isPlayLunar = cursor.getString(cursor.getColumnIndex("isPlayLunar"))
                    // The column is declared INTEGER, but a non-numeric string such as "true" is
                    // kept as text by SQLite, so getString returns it unchanged.
                    val isPlayWeek = cursor.getString(cursor.getColumnIndex("isPlayWeek"))
                    val isOpen = cursor.getInt(cursor.getColumnIndex("isOpen"))==1
                    list.add(AddVoiceBean(id,hour,minutes,isAmChoose,weekTime,isPlaytime,isPlayCalendar,isPlayLunar,isPlayWeek,isOpen))
                }
                cursor.close()
            }
        }
        closeLink()
        return list
    }

    /**
     * Deletes the AddVoice row with this id; a missing id changes nothing.
     */
    fun deleteUserAddVoice(id:Long){
        openWriteLink()
        db?.delete(tableNAMEAddVoice,"id=?", arrayOf(id.toString()))
        closeLink()
    }









    /**
     * Holds the database name, version and table names together with the shared helper that every
     * connection is opened through.
     */
    companion object{
        private const val dbNAME = "user.db"
        private const val tableNAME:String = "user_info"
        private const val dbVERSION = 1
        /**
         * Created once, when the companion is first used, from the application context. The const
         * values declared after it are compile-time constants, so they are already set when this
         * runs.
         */
        var userDBHelper:UserDBHelper = UserDBHelper(
            AppClient.appContext)
        private const val tableNAMECountdown = "Countdown"
        private const val tableNAMEClock = "Clock"
        private const val tableNAMEAddVoice = "AddVoice"
    }
}
