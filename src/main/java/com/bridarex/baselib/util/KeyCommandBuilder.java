/*
 * Builds a comma-separated command string, starting with UYTKZ, that names a direction chosen from
 * keyName, action and status.
 */
package com.bridarex.baselib.util;

import android.text.TextUtils;

public class KeyCommandBuilder {
    public static String buildKeyCommand(String action, String keyName, String action2, String status) {
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }

        StringBuilder cmd = new StringBuilder("UYTKZ,");

        // With no key name the result is just the prefix, and action2 is never added.
        if (TextUtils.isEmpty(keyName)) {
            return cmd.toString();
        }

        // True only when action equals one of these numbers as decimal text; a null action gives
        // false.
        boolean isDown = String.valueOf(5).equals(action) ||
                String.valueOf(32).equals(action) ||
                String.valueOf(9).equals(action) ||
                String.valueOf(30).equals(action) ||
                String.valueOf(34).equals(action) ||
                String.valueOf(31).equals(action) ||
                String.valueOf(33).equals(action) ||
                String.valueOf(37).equals(action) ||
                String.valueOf(338).equals(action) ||
                String.valueOf(336).equals(action) ||
                String.valueOf(337).equals(action);

        // An unrecognised key name appends nothing here.
        switch (keyName) {
            // Status "0" keeps the key; otherwise UP and DOWN swap unless isDown. LEFT and RIGHT
            // keep their full name when isDown, and otherwise become L or R, swapped when status
            // is not "0".
            case "UP":
                if ("0".equals(status)) {
                    cmd.append("UP");
                } else {
                    cmd.append(isDown ? "UP" : "DOWN");
                }
                break;
            case "DOWN":
                if ("0".equals(status)) {
                    cmd.append("DOWN");
                } else {
                    cmd.append(isDown ? "DOWN" : "UP");
                }
                break;
            case "LEFT":
                if (isDown) {
                    cmd.append("LEFT");
                } else {
                    cmd.append("0".equals(status) ? "L" : "R");
                }
                break;
            case "RIGHT":
                if (isDown) {
                    cmd.append("RIGHT");
                } else {
                    cmd.append("0".equals(status) ? "R" : "L");
                }
                break;
        }

        // Only isDown commands carry action2. Action "5", key LEFT and action2 "1" give
        // UYTKZ,LEFT,1, while action "1", key LEFT and status "1" give UYTKZ,R. A null action2
        // appends the text null.
        if (isDown) {
            cmd.append(',').append(action2);
        }

        return cmd.toString();
    }
}
