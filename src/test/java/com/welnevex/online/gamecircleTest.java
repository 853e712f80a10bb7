/*
 * Drives the gamecircle agent through the OnlineAgent calls, with the stubbed GameCircle service
 * answering in memory. Each test gets a fresh launched activity and its agent from the field
 * initializers. The listeners append to heard, so each test checks which callbacks ran, with which
 * values and in what order.
 */
package com.welnevex.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welnevex.finalfwy2rfree.FinalFwy2FreeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// the engine's calls, on the agent the launched activity made
@RunWith(RobolectricTestRunner.class)
public class gamecircleTest
{
    ActivityController<FinalFwy2FreeActivity> c = Robolectric.buildActivity(FinalFwy2FreeActivity.class).setup();
    online.OnlineAgent gc = c.get().m_onlineAgent;
    List<Object> heard = new ArrayList<>();

    @Test
    public void clientFollowsTheActivity()
    {
        assertTrue(gc.socialIsLoggedIn() && gc.cloudIsLoggedIn());
        // Pausing drops both logins. After resume, the service's answer is posted to the main
        // looper, so the looper is idled before social login is checked again.
        c.pause();
        assertFalse(gc.socialIsLoggedIn() || gc.cloudIsLoggedIn());
        c.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gc.socialIsLoggedIn());
        c.pause().stop().destroy();
        assertFalse(gc.socialIsLoggedIn());
        // With no client after destroy, store and get return false and neither listener runs.
        assertFalse(gc.store("level", 1, "7", () -> heard.add("stored")));
        assertFalse(gc.get("level", 1, heard::add));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void loginReportsToItsListener()
    {
        assertTrue(gc.socialLogin(heard::add));
        assertTrue(gc.cloudLogin(heard::add));
        // loginAllServices reports to no listener, so heard holds only the two login results.
        gc.loginAllServices();
        assertEquals(Arrays.asList(true, true), heard);
    }

    @Test
    public void cloudSaveRoundTripsPerKey()
    {
        assertTrue(gc.store("level", 1, "7", () -> heard.add("stored")));
        assertTrue(gc.store("coins", 2, "120", () -> heard.add("stored")));
        assertTrue(gc.get("coins", 2, heard::add));
        assertTrue(gc.get("level", 1, heard::add));
        // A key that was never stored makes get return false and adds nothing; the values come
        // back in call order, coins before level.
        assertFalse(gc.get("unset", 3, heard::add));
        assertEquals(Arrays.asList("stored", "stored", "120", "7"), heard);
    }

    @Test
    public void scoresAndAchievementsNeedAClient()
    {
        gc.submitScore("board", 1, 500, "500", () -> heard.add("score"));
        gc.updateAchievement("badge", 2, 50, () -> heard.add("achievement"));
        gc.openLeaderboardsUI();
        gc.openAchievementsUI();
        assertEquals(Arrays.asList("score", "achievement"), heard);

        // Once paused, nothing reports and the overlays log nothing, so only the first overlay
        // lines are recorded, showing 500 and 50.0, with no trace of the 900 and 90 sent while
        // paused.
        c.pause();
        gc.submitScore("board", 1, 900, "900", () -> heard.add("score"));
        gc.updateAchievement("badge", 2, 90, () -> heard.add("achievement"));
        gc.openLeaderboardsUI();
        gc.openAchievementsUI();
        assertEquals(2, heard.size());

        List<String> overlays = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("GameCircle"))
            if (i.msg.contains("s: ")) overlays.add(i.msg);
        assertEquals(Arrays.asList("leaderboards: {board=[500]}", "achievements: {badge=50.0}"), overlays);
    }
}
