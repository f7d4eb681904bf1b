/*
 * Round-trips lists through putListData and getListData, and checks that a plain address, which is
 * not a stored list, reads back as null.
 */
package com.dalrevo.healing.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A download record's video path: CatalogFragment keeps one replay address as plain text and several as
 * putListData's JSON list; createDownloadTask (and DownloadingViewModel) take the single-task branch when
 * getListData answers no list.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void aSingleAddressIsNoListAndAListComesBack() {
        assertNull(BitmapUtils.getListData("https://media.example/vod/5007.m3u8", String.class));
        List<String> urls = Arrays.asList("https://media.example/vod/1.m3u8", "https://media.example/vod/2.m3u8");
        assertEquals(urls, BitmapUtils.getListData(BitmapUtils.putListData(urls), String.class));
        // The element class passed to getListData sets the type of the items read back, so the
        // same round trip returns Integers here.
        assertEquals(Arrays.asList(3, 4), BitmapUtils.getListData(BitmapUtils.putListData(Arrays.asList(3, 4)), Integer.class));
    }
}
