/*
 * Supplies a single primitive byte on each call to getValue.
 */
package unnamed;

public interface ByteSupplier {
    
    byte getValue();
}
