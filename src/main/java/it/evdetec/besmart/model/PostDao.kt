/*
 * Contract for reading every stored Post and inserting any number at once.
 */
package it.evdetec.besmart.model

interface PostDao {
    fun getAll(): List<Post>

    fun insertAll(vararg posts: Post)

}
