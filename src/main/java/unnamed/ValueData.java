/*
 * Holds a string value and an int code with an expiry time in epoch milliseconds, set 24 hours
 * after construction; toString labels it expired.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // expires one day after creation
        this.expiresAt = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        return "ValueData{value='" + this.value + '\'' + ", code=" + this.code + ", expired=" + this.expiresAt + '}';
    }
}
