// Stand-in for the Amazon GameCircle SDK: cloud save, kept in memory.
package com.amazon.ags.api.whispersync;

public class WhispersyncClient
{
    final GameDataMap mGameData = new GameDataMap();

    public GameDataMap getGameData() { return mGameData; }
}
