// Stand-in for the Amazon GameCircle SDK: each board's scores, in memory; the overlay logs them.
package com.amazon.ags.api.leaderboards;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LeaderboardsClient
{
    final TreeMap<String, List<Long>> mScores = new TreeMap<>();

    /**
     * Returns nothing, unlike the real call, which returns a response handle.
     */
    public synchronized void submitScore(String leaderboardId, long score)
    {
        mScores.computeIfAbsent(leaderboardId, k -> new ArrayList<>()).add(score);
    }

    public synchronized void showLeaderboardsOverlay() { Log.i("GameCircle", "leaderboards: " + mScores); }
}
