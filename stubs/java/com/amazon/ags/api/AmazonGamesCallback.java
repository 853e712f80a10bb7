// Stand-in for the Amazon GameCircle SDK (a game service with sign-in), not the real SDK.
package com.amazon.ags.api;

public interface AmazonGamesCallback
{
    void onServiceNotReady(AmazonGamesStatus status);
    void onServiceReady(AmazonGamesClient client);
}
