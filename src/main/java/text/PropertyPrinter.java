/*
 * Formats a Properties object as a framed text block with one "key:  value" line per property
 * name. Keys are padded to 28 characters, and lines end with the platform line separator.
 */
package text;

import java.util.Enumeration;
import java.util.Properties;

public class PropertyPrinter {

    public static final String ownerClassName = hh.a_2.class.getName();
    public static final String lineSeparator = System.getProperty("line.separator", "\n");

    public static String padRight(String s, int n, char c) {
        if (s.length() >= n)
            return s;

        StringBuffer str = new StringBuffer(n);
        str.append(s);

        // Appends n - s.length() pad chars, so ("ab", 5, '.') gives "ab...". A string already n or
        // longer is returned unchanged.
        for (int i = n - s.length(); --i >= 0; ) {
            str.append(c);
        }
        return str.toString();
    }

    public static String formatProperties(Properties props, String header) {
        StringBuffer sb = new StringBuffer();
        String key;
        Enumeration<?> propEnum = props.propertyNames();

        sb.append(lineSeparator + "==============" + " " + header + " " + "==============" + lineSeparator);

        while (propEnum.hasMoreElements()) {
            key = (String) propEnum.nextElement();
            // get sees only directly stored entries, so a key that exists only in the defaults
            // falls back to getProperty.
            sb.append(padRight(key, 0x1C, ' ') + ":  " + (props.get(key) != null ? props.get(key) : props.getProperty(key)) + lineSeparator);
        }
        sb.append("==========================================" + lineSeparator);

        return sb.toString();
    }
}
