/*
 * Replaces AssetManager.nativeList from SDK 35 on. It asks the stock Robolectric listing for the
 * folder, cuts each entry down to its text before the first slash and drops repeats. For example,
 * "animals/thumb/1.png" and "animals/origin/1.png" both become one "animals".
 */
package com.calsanor.drawanime.jalrilio;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.Arrays;

/**
 * Robolectric's asset listing of a folder inside the APK also gives the files of its subfolders,
 * by their relative paths ("animals/thumb/1.png"), where Android gives the folder's own entries
 * ("animals"). This shadow keeps the first path segment of each entry, as Android does.
 */
@Implements(value = AssetManager.class, minSdk = 35, isInAndroidSdk = false)
public class ShadowAssetListing extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] entries = ShadowArscAssetManager10.nativeList(ptr, path);
        // A null listing is passed on as null. The split limit of 2 keeps just the first segment,
        // and distinct keeps the first-seen order.
        return entries == null ? null
                : Arrays.stream(entries).map(e -> e.split("/", 2)[0]).distinct().toArray(String[]::new);
    }
}
