/*
 * Property information that can also report whether it is ready.
 */
package unnamed;

public interface ReadinessProbe extends PropertyInfo {

    boolean isReady();

}
