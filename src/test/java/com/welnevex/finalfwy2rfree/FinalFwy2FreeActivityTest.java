/*
 * Launches the game's activity under Robolectric and checks the views and the online agent it sets
 * up. It then reads the log to check the order in which the ad and analytics wrappers were called
 * from launch through destroy.
 */
package com.welnevex.finalfwy2rfree;

import static org.junit.Assert.*;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.welnevex.core.vrmanager;
import com.welnevex.online.gamecircle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FinalFwy2FreeActivityTest
{
    // the start, as the launcher runs it, then the way out
    @Test
    public void launch()
    {
        ActivityController<FinalFwy2FreeActivity> c = Robolectric.buildActivity(FinalFwy2FreeActivity.class).setup();
        FinalFwy2FreeActivity a = c.get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The GL view is the content set first, and the banner is added after it, so their child
        // order is fixed.
        assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof AdView);
        // The activity has already initialized vrmanager, so a second initialize returns false.
        assertFalse(vrmanager.initialize(a));
        assertTrue(a.m_onlineAgent instanceof gamecircle);
        c.pause().stop().destroy();

        List<String> services = new ArrayList<>();
        // Keeps only the four wrappers' tags and drops the four-character "oyk-" prefix, so each
        // entry reads like "adverts onPause".
        for (ShadowLog.LogItem i : ShadowLog.getLogs())
            if (i.tag.matches("oyk-(adverts|chartboost|heyzap|analytics)"))
                services.add(i.tag.substring(4) + " " + i.msg);
        // On the way out each step undoes its start in reverse order: adverts resumes after
        // analytics and pauses before it, and chartboost starts before analytics and stops after
        // it.
        assertEquals(Arrays.asList(
            "adverts initialize: YOUR_ADMOB_PUBLISHER_ID",
            "chartboost initialize: YOUR_CHARTBOOST_APP_ID, YOUR_CHARTBOOST_APP_SIGNATURE",
            "heyzap initialize",
            "analytics initialize",
            "analytics initializeFlurry: YOUR_FLURRY_API_KEY, debug: false",
            "chartboost onStart", "analytics onStart",
            "analytics onResume", "adverts onResume",
            "adverts onPause", "analytics onPause",
            "analytics onStop", "chartboost onStop",
            "adverts onDestroy", "analytics shutdown", "chartboost shutdown", "heyzap shutdown"), services);
    }
}
