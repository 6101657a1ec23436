/*
 * Defines the app's Room database "valrazo-db" and its DAOs, built once per process under a lock,
 * plus the chain of schema migrations from version 1 to 13 that Room runs in order when it opens
 * an older file. Most steps only create or drop tables. MIGRATION_7_8 first probes columns with
 * columnExists and adds only the missing ones. MIGRATION_10_11 and MIGRATION_12_13 copy rows into
 * rebuilt tables before dropping the old ones. deleteLegacyDatabase separately removes an older
 * "valrazo.db" file.
 */
package kr.co.dralero.valrazo.data.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dao.AnalyticsTracker
import dao.CacheDataSource2
import dao.IngredientNameDao
import dao.MissionDao
import dao.TempPigmentDao
import dao.UserDao
import logging.Logger

abstract class AppDatabase : RoomDatabase() {
    abstract val tempPigmentDao: TempPigmentDao
    abstract val ingredientNameDao: IngredientNameDao
    abstract val missionDao: MissionDao
    abstract val userDao: UserDao
    abstract val apiCacheDao: CacheDataSource2
    abstract val reviewDraftDao: AnalyticsTracker
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked creation: the first INSTANCE check skips the lock once the database
         * exists. The second check, inside synchronized on the class object, stops two threads
         * that both saw null from building two databases. apply stores the instance before it is
         * returned.
         */
        fun getDatabase(context: Context): AppDatabase = INSTANCE?: synchronized(
            AppDatabase::class.java) {
            INSTANCE?: run {
                //crashlytics 세팅
                FirebaseCrashlytics.getInstance().setCustomKey("database_state", "")

                // applicationContext is passed so the singleton keeps no reference to a caller's
                // short-lived Context such as an Activity.
                Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "valrazo-db"
                )
                    .allowMainThreadQueries()
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13,
                    )
                    .addCallback(DatabaseCallback())
                    .build().apply { INSTANCE = this }
            }
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'mission'
                    ('index' INTEGER NOT NULL,
                    'complete' INTEGER NOT NULL,
                    'position' INTEGER NOT NULL,
                    PRIMARY KEY('index'))
                    """
                )
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'ingredient_name'
                    ('id' INTEGER PRIMARY KEY NOT NULL,
                    'name' TEXT NOT NULL)
                    """
                )
            }
        }

        /**
         * Removes the mission table created in MIGRATION_1_2, together with all its rows.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    DROP TABLE 'mission'
                """
                )
            }
        }

        private val MIGRATION_4_5 = object : Migration(4 , 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'block_user'
                    ('id' INTEGER PRIMARY KEY NOT NULL,
                    'blockedUserId' INTEGER NOT NULL)
                    """
                )
            }
        }

        private val MIGRATION_5_6 = object : Migration(5 , 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'api_cache'
                    ('api' TEXT NOT NULL,
                    'request' TEXT NOT NULL,
                    'response' TEXT NOT NULL,
                    'created_at' INTEGER NOT NULL,
                    PRIMARY KEY('api', 'request'))
                    """
                )
            }
        }

        private val MIGRATION_6_7 = object : Migration(6 , 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this statement pass when temp_pigment_review is already
                // present, keeping that table's existing columns. MIGRATION_7_8 then adds any of
                // the later columns that are missing.
                database.execSQL("""
                    CREATE TABLE if not exists'temp_pigment_review'
                    ('product_id' INTEGER PRIMARY KEY NOT NULL,
                    'encrypted_product_id' TEXT NOT NULL,
                    'product_name' TEXT NOT NULL,
                    'product_brand' TEXT NOT NULL,
                    'skin_tone' INTEGER NOT NULL,
                    'product_image_url' TEXT NOT NULL,
                    'rating' INTEGER NOT NULL,
                    'good_review' TEXT NOT NULL,
                    'bad_review' TEXT NOT NULL)
                    """)
                database.execSQL("""
                    CREATE TABLE 'temp_pigment_image'
                    ('category_type_code' INTEGER PRIMARY KEY NOT NULL,
                    'image_data' BLOB NOT NULL)
                    """)

            }
        }

        /**
         *   컬럼 없을 시 추가로 대응
         */
        private val MIGRATION_7_8 = object : Migration(7 , 8) {
            override fun migrate(database: SupportSQLiteDatabase) {

                if (!columnExists(database, "product_image_url", "temp_pigment_review")) {
                    database.execSQL("""
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'product_image_url' TEXT NOT NULL DEFAULT ''
                    """)
                }
                if (!columnExists(database, "rating", "temp_pigment_review")) {
                    database.execSQL("""
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'rating' INTEGER NOT NULL DEFAULT 0
                    """)
                }
                if (!columnExists(database, "good_review", "temp_pigment_review")) {   // good_review
                    database.execSQL("""
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'good_review' TEXT NOT NULL DEFAULT ''
                    """)
                }
                if (!columnExists(database, "bad_review", "temp_pigment_review")) {
                    database.execSQL("""
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'bad_review' TEXT NOT NULL DEFAULT ''
                    """)
                }
            }
        }

        private val MIGRATION_8_9 = object : Migration(8 , 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds the column to tempReview, the table whose rows MIGRATION_10_11 later moves
                // into reviewDraft before dropping it.
                database.execSQL("""
                    ALTER TABLE 'tempReview'
                    ADD COLUMN 'productImageUrl' TEXT NOT NULL DEFAULT ''
                    """)
            }
        }

        private val MIGRATION_9_10 = object : Migration(9 , 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The event tables use an AUTOINCREMENT id as key. Unlike temp_pigment_review and
                // temp_pigment_image, they can therefore hold several rows with the same
                // product_id or category_type_code.
                database.execSQL("""
                    CREATE TABLE 'temp_event_pigment_review'
                    ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    'product_id' INTEGER NOT NULL,
                    'encrypted_product_id' TEXT NOT NULL,
                    'product_name' TEXT NOT NULL,
                    'product_brand' TEXT NOT NULL,
                    'skin_tone' INTEGER NOT NULL,
                    'product_image_url' TEXT NOT NULL,
                    'rating' INTEGER NOT NULL,
                    'good_review' TEXT NOT NULL,
                    'bad_review' TEXT NOT NULL)
                    """)
                database.execSQL("""
                    CREATE TABLE 'temp_event_pigment_image'
                    ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    'category_type_code' INTEGER NOT NULL,
                    'image_data' BLOB NOT NULL)
                    """)

            }
        }

        private val MIGRATION_10_11 = object : Migration(10,11){
            override fun migrate(database: SupportSQLiteDatabase)
            {
                //reviewDraft 테이블 생성
                database.execSQL("""
            CREATE TABLE IF NOT EXISTS reviewDraft (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                userId TEXT NOT NULL DEFAULT '',
                createdAt TEXT DEFAULT NULL,  -- 기본값 설정
                reviewId INTEGER NOT NULL DEFAULT -1,
                productId INTEGER NOT NULL DEFAULT -1,
                encryptedProductId TEXT,
                rating REAL NOT NULL DEFAULT 0.0,  -- NOT NULL과 기본값 설정
                goodText TEXT,
                badText TEXT,
                additionText TEXT,
                isRecommended INTEGER,
                images TEXT NOT NULL DEFAULT '[]'  -- NOT NULL과 빈 리스트 기본값 설정
            );
        """)

                //tempReview 데이터를 reviewDraft로 이전
                database.execSQL("""
            INSERT INTO reviewDraft (
                userId,
                createdAt,
                reviewId,
                encryptedProductId,
                rating,
                goodText,
                badText,
                additionText,
                isRecommended,
                images
            )
            SELECT
                userId,
                strftime('%Y-%m-%dT%H:%M:%S', 'now') AS createdAt,  -- 현재 시간 (koltinx.LocalDateTime ISO8601 형식의 문자열)
                CASE WHEN reviewId <= 0 THEN -1 ELSE reviewId END, -- reviewId가 0 이하일 경우 -1로 변경
                encryptedProductId,
                CAST(rating AS REAL),  -- rating은 Int 형식이므로, REAL로 캐스팅
                goodText,
                badText,
                additionText,
                recommended,
                '[]' AS images  -- 빈 JSON 배열 삽입
            FROM tempReview
            WHERE EXISTS (SELECT name FROM sqlite_master WHERE type='table' AND name='tempReview');
        """)

                //기존 테이블 삭제
                database.execSQL("DROP TABLE IF EXISTS tempReview")
                // reviewImage is dropped without copying its rows, consistent with the '[]' images
                // value every migrated draft receives.
                database.execSQL("DROP TABLE IF EXISTS reviewImage")
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ingredient_name 테이블 삭제
                database.execSQL("DROP TABLE IF EXISTS ingredient_name")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE cannot change column constraints, so the table is rebuilt
                // in four steps: rename the old one, create the new schema with userId as TEXT
                // primary key, copy the listed columns, then drop the renamed table. Any old
                // column not named in the copy is not carried over.
                database.execSQL("ALTER TABLE user RENAME TO user_temp")
                // 새로운 테이블 생성
                database.execSQL("""
            CREATE TABLE user (
                userId TEXT NOT NULL PRIMARY KEY,
                sessionId TEXT,
                nickName TEXT,
                age INTEGER,
                gender TEXT,
                skinType TEXT,
                baby INTEGER,
                atopy INTEGER NOT NULL,
                trouble INTEGER NOT NULL,
                sensitive INTEGER NOT NULL
            )
        """)
                // 기존 데이터를 새로운 테이블로 복사
                database.execSQL("""
            INSERT INTO user (userId, sessionId, nickName, age, gender, skinType, baby, atopy, trouble, sensitive)
            SELECT userId, sessionId, nickName, age, gender, skinType, baby, atopy, trouble, sensitive
            FROM user_temp
        """)
                // 임시 테이블 삭제
                database.execSQL("DROP TABLE user_temp")
            }
        }
        //기존 DB 삭제 처리
        fun deleteLegacyDatabase(context : Context){
            // Removes the separate "valrazo.db" file; the Room database above is "valrazo-db".
            // Nothing happens when the file is absent.
            val oldDbFile = context.getDatabasePath("valrazo.db")
            if( oldDbFile.exists()){
                context.deleteDatabase("valrazo.db") }
        }

        fun columnExists(database: SupportSQLiteDatabase, columnName: String, tableName : String) : Boolean{
            try {
                val c: Cursor = database.query(
                    "SELECT COUNT(*) AS CNTREC FROM pragma_table_info(?) WHERE name=?",
                    arrayOf(tableName, columnName)
                )
                // COUNT(*) always yields exactly one row, so moveToFirst followed by getInt(0)
                // reads the count. use closes the cursor afterwards.
                val numRows = c.use {
                    c.moveToFirst()
                    c.getInt(0)
                }
                if (numRows > 0) Logger.d("if exist column : $columnName : true")
                else Logger.d("if exist column : $columnName : false")

                return (numRows > 0)
            }catch ( e : SQLiteException){
                // On SQLiteException, the named table is dropped, with any double quote doubled
                // inside the quoted identifier. temp_pigment_review is then created with every
                // column; all callers in MIGRATION_7_8 pass that table name. The method then
                // returns true, so the caller issues no ALTER.
                database.execSQL("DROP TABLE IF EXISTS \"${tableName.replace("\"", "\"\"")}\"")
                database.execSQL("""
                    CREATE TABLE if not exists'temp_pigment_review'
                    ('product_id' INTEGER PRIMARY KEY NOT NULL,
                    'encrypted_product_id' TEXT NOT NULL,
                    'product_name' TEXT NOT NULL,
                    'product_brand' TEXT NOT NULL,
                    'skin_tone' INTEGER NOT NULL,
                    'product_image_url' TEXT NOT NULL,
                    'rating' INTEGER NOT NULL,
                    'good_review' TEXT NOT NULL,
                    'bad_review' TEXT NOT NULL)
                    """)
            }
            // Reached only after the catch block, since the try block returns on its own.
            return true
        }
    }

}
