package unnamed;

public class IntSigns {
    /**
     * The method checks whether a number is negative.
     *
     * @param number input int value.
     * @return true if the input value is negative, false otherwise.
     */
    public static boolean isNegative(int number) {
        return number < 0;
    }
}
