/*
 * Declares what the game needs from an online service. OnlineAgent is the abstract agent that
 * therunactivity creates in onCreate and drives through its lifecycle. The listener interfaces
 * carry results back: the login calls report a success flag, get reports the stored string, and
 * store, submitScore and updateAchievement report only that they completed.
 */
package com.welnevex.online;

import android.content.Intent;

/**
 * The online agent the engine calls, and the listeners its calls report to.
 */
public class online
{
  public interface LoginListener { void onLoginResult(boolean success); }
  public interface StoreCompleteListener { void onSuccess(); }
  public interface GetCompleteListener { void onSuccess(String value); }
  public interface SubmitScoreCompleteListener { void onSuccess(); }
  public interface UpdateAchievementCompleteListener { void onSuccess(); }

  public static abstract class OnlineAgent
  {
    public abstract void shutdown();
    public abstract String getName();
    public abstract void onResume();
    public abstract void onPause();
    /**
     * Returns true when the agent has taken the result; therunactivity hands the result to the
     * framework only on false.
     */
    public abstract boolean handleActivityResult(int requestCode, int responseCode, Intent intent);
    public abstract void loginAllServices();
    public abstract boolean socialIsLoggedIn();
    public abstract boolean socialLogin(LoginListener loginListener);
    public abstract boolean cloudIsLoggedIn();
    public abstract boolean cloudLogin(LoginListener loginListener);
    /**
     * The string key and its int code together name one saved entry; the gamecircle tests store
     * and read back by the same pair.
     */
    public abstract boolean store(String k, int codeK, String v, StoreCompleteListener storeCompleteListener);
    public abstract boolean get(String k, int codeK, GetCompleteListener getCompleteListener);
    public abstract void submitScore(String leaderboardID, int leaderboardCode, long value, String scoreText, SubmitScoreCompleteListener submitScoreCompleteListener);
    public abstract void openLeaderboardsUI();
    public abstract void updateAchievement(String achievementName, int achievementCode, int progress, UpdateAchievementCompleteListener updateAchievementCompleteListener);
    public abstract void openAchievementsUI();
  }
}
