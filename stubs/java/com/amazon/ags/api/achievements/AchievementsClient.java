// Stand-in for the Amazon GameCircle SDK: each achievement's progress, in memory; the overlay logs it.
package com.amazon.ags.api.achievements;

import android.util.Log;

import java.util.TreeMap;

public class AchievementsClient
{
    final TreeMap<String, Float> mProgress = new TreeMap<>();

    /**
     * Returns nothing, unlike the real call, which returns a response handle.
     */
    public synchronized void updateProgress(String achievementId, float percentComplete)
    {
        mProgress.put(achievementId, percentComplete);
    }

    public synchronized void showAchievementsOverlay() { Log.i("GameCircle", "achievements: " + mProgress); }
}
