/*
 * Reads a text asset through the App instance's AssetManager and returns its whole content as one
 * string.
 */
package com.fenbenia.star.animal.util;

import com.fenbenia.star.animal.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String file) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(App.getInstance().getAssets().open(file));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";

            // readLine drops line endings and nothing is added between lines, so "a\nb" comes back
            // as "ab".
            while ((line = bufReader.readLine()) != null)

                sb.append(line);

        } catch (Exception e) {

            // On any error, such as a missing asset, the stack trace is printed and the text read
            // so far is returned, which is an empty string if nothing was read.
            e.printStackTrace();

        }
        return sb.toString();
    }
}
