/*
 * Plain public fields set by whoever parses the reply; only policyDelay, a boxed Long, can be
 * null.
 */
package unnamed;

/**
 * The ad SDK's reply about stopping the app and intercepting a logout.
 */
public class ExtendedConfig {
    public int statusCode;
    public boolean appStop;
    public boolean policyEnabled;
    public boolean policyQueue;
    public Long policyDelay;
    public boolean sdkEnabled;
    public long sdkTimeout;
}
