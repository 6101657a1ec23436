package dao

import androidx.room.Dao

/** The DAO of AppDatabase for review drafts (table reviewDraft). No screen queries it yet. */
@Dao
interface AnalyticsTracker
