// Stand-in for the Amazon GameCircle SDK.
package com.amazon.ags.api.whispersync.model;

public class SyncableString
{
    String mValue;

    public void set(String value) { mValue = value; }
    public boolean isSet() { return mValue != null; }
    public String getValue() { return mValue; }
}
