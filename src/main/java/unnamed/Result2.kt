/*
 * Marker interface with a covariant result type parameter and no members.
 */
package unnamed

interface Result2<out R>
