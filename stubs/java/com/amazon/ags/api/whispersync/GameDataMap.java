// Stand-in for the Amazon GameCircle SDK: one string per key.
package com.amazon.ags.api.whispersync;

import com.amazon.ags.api.whispersync.model.SyncableString;

import java.util.HashMap;

public class GameDataMap
{
    final HashMap<String, SyncableString> mStrings = new HashMap<>();

    public synchronized SyncableString getLatestString(String name)
    {
        return mStrings.computeIfAbsent(name, k -> new SyncableString());
    }
}
