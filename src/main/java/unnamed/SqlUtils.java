/*
 * Builds SQL text for SELECT and INSERT statements from table, alias and column names by appending
 * to a StringBuilder. Each append helper returns the builder it was given so calls can be chained,
 * and buildSelect and buildInsert compose them. Table and column names are wrapped in double
 * quotes. Values never appear in the text, only ? placeholders.
 */
package unnamed;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;

public class SqlUtils {

	public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
	
	/**
	 * A null alias throws DaoException. Example: table T, alias T0, columns a and b, distinct
	 * false gives SELECT T0."a",T0."b" FROM "T" T0 with a trailing space, so a following clause
	 * can be appended directly.
	 */
	public static String buildSelect(String tablename, String alias, String[] columns, boolean distinct) {
        if (alias == null || alias.length() < 0) {
			throw new DaoException("Table alias required");
		}
		
		StringBuilder builder = new StringBuilder(distinct ? "SELECT DISTINCT " : "SELECT ");
		SqlUtils.appendQualifiedColumns(builder, alias, columns).append(" FROM ");
		builder.append('"').append(tablename).append('"').append(' ').append(alias).append(' ');
		return builder.toString();
		
	}
	
	/**
	 * The caller supplies the statement prefix. With prefix INSERT INTO , table T and names a and
	 * b, the result is INSERT INTO "T" ("a","b") VALUES (?,?); the placeholder count always equals
	 * names.length.
	 */
	public static String buildInsert(String insert, String tablename, String[] names) {
		StringBuilder builder = new StringBuilder(insert);
		builder.append('"').append(tablename).append('"');
		builder.append(" ("); SqlUtils.appendColumns(builder, names); builder.append(')');
		builder.append(" VALUES (");
		SqlUtils.appendPlaceholders(builder, names.length);
		builder.append(')');
		return builder.toString();
	}
	
    public static StringBuilder appendQualifiedColumns(StringBuilder builder, String alias, String[] names) {
        int size = names.length;
        for (int i = 0; i < size; i++) {
            appendTableColumn(builder, alias, names[i]);
            if (i < size - 1) {
                builder.append(',');
            }
        }
        return builder;
    }
	
    public static StringBuilder appendColumns(StringBuilder builder, String[] names) {
        int size = names.length;
        for (int i = 0; i < size; i++) {
            builder.append('"').append(names[i]).append('"');
            if (i < size - 1) {
                builder.append(',');
            }
        }
        return builder;
    }
	
    /**
     * A count of 0 or less appends nothing; a count of 3 gives ?,?,? with no trailing comma.
     */
    public static StringBuilder appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            if (i < count - 1) {
                builder.append("?,");
            } else {
                builder.append('?');
            }
        }
        return builder;
    }
	
	public static StringBuilder appendTableColumn(StringBuilder builder, String as, String column) {
		builder.append(as).append(".\"").append(column).append('"');
		return builder;
	}

	/**
	 * A null alias leaves the column name unqualified; otherwise it becomes alias."column".
	 */
	public static StringBuilder appendColumnName(StringBuilder builder, String alias, Property column) {
		if (alias != null) {
			builder.append(alias).append('.');
		} builder.append('"').append(column.columnName).append('"');
		return builder;
	}
	
}
