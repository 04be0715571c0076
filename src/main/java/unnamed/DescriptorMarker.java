/*
 * Marker interface adding nothing to PackageFragmentDescriptor beyond its type.
 */
package unnamed;

public interface DescriptorMarker extends PackageFragmentDescriptor {
}
