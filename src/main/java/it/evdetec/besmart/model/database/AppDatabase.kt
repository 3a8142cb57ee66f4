/*
 * Abstract Room database declaring one accessor, postDao, whose body a concrete subclass supplies.
 */
package it.evdetec.besmart.model.database

import androidx.room.RoomDatabase

import it.evdetec.besmart.model.PostDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun postDao(): PostDao
}
