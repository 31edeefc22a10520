package com.yy.mobile.medal.core;

/**
 * The medal core, registered by the module's Darts factory.
 */
public interface IMedalCore {
}
