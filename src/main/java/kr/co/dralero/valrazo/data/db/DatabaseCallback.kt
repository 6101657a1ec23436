package kr.co.dralero.valrazo.data.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger

/**
 * Records the local database's life in the crash reports' "database_state" key (which getDatabase
 * clears before building): created, opened at a version, or rebuilt by a destructive migration.
 */
class DatabaseCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        record("created:${db.version}")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        record("opened:${db.version}")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        record("destructive_migration:${db.version}")
    }

    private fun record(state: String) {
        Logger.d("database_state : $state")
        FirebaseCrashlytics.getInstance().setCustomKey("database_state", state)
    }
}
