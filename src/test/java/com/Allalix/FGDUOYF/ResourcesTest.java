/*
 * Checks under Robolectric that the app's compiled resources match what the package, its themes
 * and the ad view attributes expect. Each test reads from the test application's Context and its
 * Resources, which are held in fields. The tests share no state beyond these fields, so they can
 * run in any order.
 */
package com.Allalix.FGDUOYF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void appLoadsWithItsIdentity() throws Exception {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo("com.Allalix.FGDUOYF", PackageManager.GET_META_DATA);
        // The manifest's label, icon and theme are resolved to resource ids, so each one is
        // compared with the matching R constant.
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(res.getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void textsResolveThroughBothPackages() throws Exception {
        // Both generated string classes are scanned by reflection. Each public static field holds
        // a resource id, so getInt(null) reads it without an instance.
        for (Class<?> strings : new Class<?>[] {R.string.class, com.Allalix.FGDUOYF.resources.R.string.class}) {
            for (Field field : strings.getFields()) {
                int id = field.getInt(null);
                // The entry name must equal the field name, and the text must be non-empty. This
                // catches an id that points at the wrong or a blank entry.
                assertEquals(field.getName(), res.getResourceEntryName(id));
                assertEquals(false, res.getString(id).isEmpty());
            }
        }
        assertEquals("FGDUOYF", res.getString(com.Allalix.FGDUOYF.resources.R.string.app_name));
    }

    @Test
    public void marginsAreSixteenDp() {
        for (int id : new int[] {R.dimen.activity_horizontal_margin, R.dimen.activity_vertical_margin, R.dimen.fab_margin}) {
            // getDimension returns pixels, so 16dp is 16 times the density. At density 2.0 that is
            // 32.0, and the delta of 0 demands an exact match.
            assertEquals(16 * res.getDisplayMetrics().density, res.getDimension(id), 0);
        }
    }

    @Test
    public void purchaseThemeGivesTheFrameworkItsColours() {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.Theme_IAPTheme, true);
        TypedArray a = theme.obtainStyledAttributes(new int[] {
                android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark, android.R.attr.colorAccent});
        int[] colours = {R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent};
        // TypedArray index i follows the order of the requested attributes, so the colours array
        // must list them in that same order.
        for (int i = 0; i < colours.length; i++) {
            assertEquals(res.getColor(colours[i], null), a.getColor(i, 0));
        }
    }

    @Test
    public void adViewReadsItsAttributes() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // No adSizes attribute was added to the set, so its slot resolves to null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
