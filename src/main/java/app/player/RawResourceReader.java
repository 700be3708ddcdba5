/*
 * Reads a raw resource as text, line by line, into one string with every line ended by a newline
 * character. The reader decodes with the platform default charset.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RawResourceReader {

    public static String readRawResource(final Context context, final int resId) {
        final StringBuilder body = new StringBuilder();
        try (InputStream inputStream = context.getResources().openRawResource(resId);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String nextLine;
            // readLine strips line terminators, so CRLF input comes out as LF and a file without a
            // final newline gains one.
            while ((nextLine = bufferedReader.readLine()) != null) {
                body.append(nextLine).append("\n");
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not open resource: " + resId, e);
        } catch (Resources.NotFoundException nfe) {
            throw new RuntimeException("Resource not found: " + resId, nfe);
        }
        return body.toString();
    }

}
