/*
 * Holds a GlobalConfig fixed at construction and returns it unchanged from getValue.
 */
package unnamed;

public class ValueHolder3 {
    public final GlobalConfig value;

    public ValueHolder3(GlobalConfig value) {
        this.value = value;
    }

    public GlobalConfig getValue() {
        long l = System.currentTimeMillis();
        GlobalConfig obj = this.value;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1710933770092L){
            System.out.println(l2 + "ms)");
        }
        return obj;
    }
}
