/*
 * Pairs an integer value with a mask and leaves their meaning to implementers.
 */
package unnamed

interface MaskValue {
    val value : Int
    val mask: Int
}
