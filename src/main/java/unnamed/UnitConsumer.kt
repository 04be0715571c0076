/*
 * A UnitFlow over Unit that declares no members of its own.
 */
package unnamed

public interface UnitConsumer<B> : UnitFlow<Unit>
