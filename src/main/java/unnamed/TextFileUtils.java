/*
 * Reads a whole UTF-8 text file at ucPath joined with filePath and returns its lines joined
 * without line breaks, so "a\nb" gives "ab".
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TextFileUtils {

    public static String readTextFile(String ucPath, String filePath) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        // On IOException reading stops silently and the text appended so far is returned.
        try {
            File file = new File(ucPath, filePath);
            // A missing file returns null, while an existing empty file returns an empty string.
            if (!file.exists())
                return null;

            InputStreamReader is = new InputStreamReader(new FileInputStream(file), "UTF-8");
            br = new BufferedReader(is);
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException ex) {
        } finally {
            // Errors while closing are ignored, so they never change the returned text.
            try {
                if (br != null) {
                    br.close();
                    br = null;
                }
            } catch (Throwable th) {
            }
        }
        return sb.toString();
    }
}
