/*
 * Groups nested helper types; its only member is the empty static Placeholder class.
 */
package unnamed;

public class Containers {
	public static class Placeholder { }
}
