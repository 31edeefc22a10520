/*
 * Empty implementation of IMedalCore, with no state or methods of its own.
 */
package com.yy.mobile.medal.core;

public class MedalCoreImpl implements IMedalCore {
}
