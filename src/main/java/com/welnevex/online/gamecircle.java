/*
 * Connects the game's online agent interface to Amazon GameCircle achievements, leaderboards and
 * Whispersync storage. The constructor builds a callback and a feature set. onResume passes them
 * to AmazonGamesClient.initialize, the callback stores the client once the service is ready, and
 * onPause and shutdown release it. Login state is just whether that client is present, and the
 * leaderboard and achievement calls return early without it. Storage calls go through the static
 * Whispersync client instead and check only the activity reference, which shutdown clears.
 */
package com.welnevex.online;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.whispersync.GameDataMap;
import com.amazon.ags.api.whispersync.model.SyncableString;
import com.welnevex.core.therunactivity;

import java.util.EnumSet;

public class gamecircle extends online.OnlineAgent
{
  /**
   * Filled only by onServiceReady and cleared on pause or shutdown; a non-null value is what
   * counts as logged in.
   */
  AmazonGamesClient m_amazonClient;
  Activity m_activity;  
  AmazonGamesCallback m_amazonCallback;
  EnumSet<AmazonGamesFeature> m_amazonGameFeatures;
  
  static void _log(final String msg) { Log.i("oyk-online-gc", msg); }
  static void _error(final String msg) { Log.e("oyk-online-gc", "!! " + msg); }
  
  // constructor
  public gamecircle(final therunactivity therunActivity)
  {
    _log("initialize:");
    m_activity = therunActivity;
        
    // A not-ready status only writes a log line, so the client stays null and the dependent calls
    // keep returning early.
    m_amazonCallback = new AmazonGamesCallback()
    {
      @Override
      public void onServiceNotReady(AmazonGamesStatus status)
      {
        _log("onServiceNotReady: " + status);
      }

      @Override
      public void onServiceReady(AmazonGamesClient client)
      {
        _log("onServiceReady: got client");
        m_amazonClient = client;
      }
    };
    // Only achievements and leaderboards are requested from the service at initialization.
    m_amazonGameFeatures = EnumSet.of(AmazonGamesFeature.Achievements, AmazonGamesFeature.Leaderboards);
  }
  
  // shutdown method
  @Override
  public void shutdown()
  {
    if (m_amazonClient != null) {
      _log("onPause: releasing amazon client");
      AmazonGamesClient.release();
      m_amazonClient = null;
    }
    
    // After this m_activity is null, so store and get return false from then on.
    m_amazonCallback = null;
    m_amazonGameFeatures = null;
    m_activity = null;
  }   
  
  // get name of this service provider
  @Override
  public String getName()
  {
    return "GameCircle";
  }
  
  // start services
  @Override
  public void onResume()
  {
    // A client still present here means no release ran since it was obtained; initialization is
    // skipped and only an error is logged.
    if ( m_amazonClient != null ) 
    {
      _error("onResume: client not null");
    }
    else
    {
      _log("onResume: initializing amazon games client");
      // Initialization is asynchronous: until onServiceReady fires, isLoggedIn stays false and the
      // leaderboard and achievement methods do nothing.
      AmazonGamesClient.initialize(m_activity, m_amazonCallback, m_amazonGameFeatures);
    }
  }  
  
  // pause services
  @Override
  public void onPause()
  {
    _log("onPause:");
    if ( m_amazonClient != null ) 
    {
      _log("onPause: releasing amazon client");
      AmazonGamesClient.release();
      m_amazonClient = null;
    }
  }
  
  // give OnlineAgent chance to handle result
  @Override
  public boolean handleActivityResult(int requestCode, int responseCode, Intent intent)
  {
    // No request codes are handled by this agent, so every result is left for others to handle.
    return false;
  }  
  
  // login with GameCircle?
  boolean isLoggedIn()
  {
    return m_amazonClient != null;
  }
  
  /**
   * Does not contact the service: it reports success to the listener, if there is one, and returns
   * true whether or not a client exists; the real connection comes from onResume.
   */
  boolean login(final online.LoginListener loginListener)
  {
    if ( loginListener != null ) loginListener.onLoginResult(true);
    return true;
  }
  
  // login to all services?
  @Override
  public void loginAllServices()
  {
    // No listener is passed, since login has nothing to wait for.
    login(null);
  }
  
  // check login status to social-only services?
  @Override
  public boolean socialIsLoggedIn()
  {
    // Social and cloud services share one client, so both checks reduce to isLoggedIn.
    return isLoggedIn();
  }  
  
  // login to just social services?
  @Override
  public boolean socialLogin(final online.LoginListener loginListener)
  {
    return login(loginListener);
  }
  
  // check login status to cloud-only services?
  @Override
  public boolean cloudIsLoggedIn()
  {
    return isLoggedIn();
  }
  
  // login to just cloud services?
  @Override
  public boolean cloudLogin(final online.LoginListener loginListener)
  {
    return login(loginListener);
  }
  
  //
  // store and get operations
  //
  
  @Override
  public boolean store(final String k, final int codeK, final String v, final online.StoreCompleteListener storeCompleteListener)
  {
    // This checks the activity, not the client, so a store can run before onServiceReady.
    if (m_activity == null ) {
      _log("store: !! java-side not initialized");
      return false;
    }

    _log("store: k: " + k + ", v: " + v);
    
    GameDataMap gameDataMap = AmazonGamesClient.getWhispersyncClient().getGameData();
    SyncableString data = gameDataMap.getLatestString(k);
    // The value is written to the key's latest string and the listener hears of success right
    // away, without waiting for a sync; the listener must not be null.
    data.set(v);
    
    storeCompleteListener.onSuccess();
    
    return true;
  }  
  
  @Override
  public boolean get(final String k, final int codeK, final online.GetCompleteListener getCompleteListener)
  {
    if (m_activity == null ) {
      _log("get: !! java-side not initialized");
      return false;
    }

    _log("get: k: " + k);
    
    // try to get the string
    GameDataMap gameDataMap = AmazonGamesClient.getWhispersyncClient().getGameData();
    SyncableString data = gameDataMap.getLatestString(k);
    // For a key that was never set, the method returns false and does not call the listener, so
    // callers must treat false as missing or failed.
    if (data.isSet()) {
      getCompleteListener.onSuccess(data.getValue());
      return true;
    }
    
    return false;
  }
  
  //
  // leaderboards
  //
    
  @Override
  public void submitScore(final String leaderboardID, final int leaderboardCode, final long value, final String scoreText, final online.SubmitScoreCompleteListener submitScoreCompleteListener)
  {
    _log("submitScore: id: " + leaderboardID + ", val: " + value);
    
    // Without a client the listener is never called, so a caller waiting on it gets no result.
    if (m_amazonClient == null) {
      _error("no amazonClient yet");
      return;
    }
    
    // submit the score
    LeaderboardsClient lbClient = m_amazonClient.getLeaderboardsClient();
    // The listener hears of success right after submission, before the service confirms it.
    lbClient.submitScore(leaderboardID, value);
    
    // call the listener
    submitScoreCompleteListener.onSuccess();
  }
    
  @Override
  public void openLeaderboardsUI()
  {
    // check if called yet
    if (m_amazonClient == null) {
      _error("openLeaderboardsUI: no amazonClient yet");
      return;
    }
    
    _log("openLeaderboardsUI:");
    
    LeaderboardsClient lbClient = m_amazonClient.getLeaderboardsClient();
    lbClient.showLeaderboardsOverlay();
  }


  //
  // achievements
  //
  
  @Override
  public void updateAchievement(final String achievementName, final int achievementCode, final int progress, final online.UpdateAchievementCompleteListener updateAchievementCompleteListener)
  {
    _log("updateAchievement: id: " + achievementName + ", progress: " + progress);
    
    // As with scores, no client means the listener is skipped.
    if (m_amazonClient == null) {
      _error("updateAchievement: no amazonClient yet");
      return;
    }
    
    // update progress
    AchievementsClient acClient = m_amazonClient.getAchievementsClient();
    // Progress goes straight to the client, and success is reported at once, without waiting for
    // the service.
    acClient.updateProgress(achievementName, progress);
    
    // call listener
    updateAchievementCompleteListener.onSuccess();
  }
  
  @Override
  public void openAchievementsUI()
  {
    // check if called yet
    if (m_amazonClient == null) {
      _error("openAchievementsUI: no amazonClient yet");
      return;
    }
    
    _log("openAchievementsUI:");
    
    // open achievements
    AchievementsClient acClient = m_amazonClient.getAchievementsClient();
    acClient.showAchievementsOverlay();
  }  
}
