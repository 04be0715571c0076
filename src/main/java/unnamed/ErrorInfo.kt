/*
 * Holds an integer code with a message as a value, and equality and hashing both use the two
 * fields, so instances with the same code and message compare equal and hash alike.
 */
package unnamed

data class ErrorInfo(val code: Int, val msg: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        // This uses the usual 31 multiplier; for example, code 2 with a message hash of h gives 62
        // + h.
        result = 31 * result + msg.hashCode()
        return result
    }

    override fun toString(): String {
        return Strings.decrypt("") + code +
            Strings.decrypt("") + msg + ")"
    }

}
