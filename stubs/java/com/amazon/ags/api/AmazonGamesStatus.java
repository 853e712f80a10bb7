// Stand-in for the Amazon GameCircle SDK.
package com.amazon.ags.api;

public enum AmazonGamesStatus { INITIALIZING, CANNOT_INITIALIZE }
