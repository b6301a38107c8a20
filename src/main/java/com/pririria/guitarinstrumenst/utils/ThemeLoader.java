/*
 * Loads the guitar styles from the themes.json asset: it reads the whole file, decodes it as
 * UTF-8, parses it with Gson into GuitarStyle objects and sorts them with SortComparator before
 * returning the list.
 */
package com.pririria.guitarinstrumenst.utils;

import guitar.core.SortComparator;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririria.guitarinstrumenst.model.GuitarStyle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ThemeLoader {
    public static List<GuitarStyle> getListThemeNew(Context context) {
        String json = null;
        Gson gson = new Gson();
        try {
            AssetManager manager = context.getAssets();
            InputStream is = null;
            try {
                is = manager.open("themes.json");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The buffer is sized from available(), so the single read below is expected to take
            // the whole asset.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // An IOException while reading leaves json null, and the caller gets an empty list instead
        // of an exception.
        if (json == null) {
            return new ArrayList<>();
        } else {
            List<GuitarStyle> styles = gson.fromJson(
                    json, new TypeToken<Collection<GuitarStyle>>() {
                    }.getType());
            Collections.sort(styles, new SortComparator(26));

            return styles;
        }
    }
}
