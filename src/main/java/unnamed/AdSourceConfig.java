package unnamed;

/**
 * What an ad source is set up with when it is initialised.
 */
public class AdSourceConfig {
}
