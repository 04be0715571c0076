/*
 * Pretty-prints JSON text with a single character scan instead of a parse. Outside string literals
 * each comma starts a new line, each opening bracket or brace starts a new line one tab deeper,
 * and each closing one goes on its own line one tab shallower. Other characters, whitespace
 * included, are copied unchanged, and malformed input is reformatted rather than rejected.
 */
package unnamed;

public class JsonFormatter {

    /**
     * Appends one tab per level; a zero or negative level appends nothing, so surplus closing
     * brackets simply lose indentation.
     */
    public static void appendIndent(StringBuilder builder, int indentLevel) {
        long startTime = System.currentTimeMillis();
        try {

            for (int i = 0; i < indentLevel; i++) {
                builder.append('\t');
            }
        } catch (Exception ignored) {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933766946L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public static String format(String json) {
        long startTime = System.currentTimeMillis();
        try {

            // Null and empty input both give an empty string.
            if (json == null || "".equals(json)) {
                return "";
            }

            try {
                StringBuilder formattedJson = new StringBuilder();
                char prevChar = '\0';  // 记录上一个字符
                boolean inQuotes = false;
                int indentLevel = 0;

                // Example: {"a":[1,2]} becomes "{", then a tab and "a":[, then two tabs and "1,",
                // then two tabs and "2", then a tab and "]", then "}", each on its own line.
                for (int i = 0; i < json.length(); i++) {
                    char currentChar = json.charAt(i);
                    switch (currentChar) {
                        case '"':
                            // A quote preceded by a backslash is taken as escaped inside a literal
                            // and does not toggle inQuotes.
                            if (prevChar != '\\') inQuotes = !inQuotes;
                            formattedJson.append(currentChar);
                            break;
                        case ',':
                            formattedJson.append(currentChar);
                            if (prevChar != '\\' && !inQuotes) {
                                formattedJson.append('\n');
                                appendIndent(formattedJson, indentLevel);
                            }
                            break;
                        case '[':
                        case '{':
                            formattedJson.append(currentChar);
                            if (!inQuotes) {
                                formattedJson.append('\n');
                                indentLevel++;
                                appendIndent(formattedJson, indentLevel);
                            }
                            break;
                        case ']':
                        case '}':
                            // The newline and dedent come before the closer is appended, so it
                            // lines up with the line that opened the block.
                            if (!inQuotes) {
                                formattedJson.append('\n');
                                indentLevel--;
                                appendIndent(formattedJson, indentLevel);
                            }
                            formattedJson.append(currentChar);
                            break;
                        default:
                            formattedJson.append(currentChar);
                            break;
                    }
                    prevChar = currentChar;
                }

                String formatted = formattedJson.toString();
                return formatted;
            } catch (Exception ignored) {
                return "";
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933766946L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }
}
