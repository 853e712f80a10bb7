// Stand-in for the Amazon GameCircle SDK: the service is this process, its data kept in memory.
package com.amazon.ags.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.whispersync.WhispersyncClient;

import java.util.EnumSet;

public class AmazonGamesClient
{
    static final WhispersyncClient sWhispersync = new WhispersyncClient();
    static final LeaderboardsClient sLeaderboards = new LeaderboardsClient();
    static final AchievementsClient sAchievements = new AchievementsClient();

    // answers later, as the service does: the client arrives on the main looper
    public static void initialize(Activity activity, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features)
    {
        Log.i("GameCircle", "initialize: " + features);
        // Always reports ready; this stub never calls onServiceNotReady, which the real SDK uses
        // when it cannot start.
        new Handler(Looper.getMainLooper()).post(() -> callback.onServiceReady(new AmazonGamesClient()));
    }

    public static void release() { Log.i("GameCircle", "release"); }
    public static WhispersyncClient getWhispersyncClient() { return sWhispersync; }
    public LeaderboardsClient getLeaderboardsClient() { return sLeaderboards; }
    public AchievementsClient getAchievementsClient() { return sAchievements; }
}
