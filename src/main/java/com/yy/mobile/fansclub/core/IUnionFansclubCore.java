package com.yy.mobile.fansclub.core;

/**
 * The fans-club core, registered by the module's Darts factory.
 */
public interface IUnionFansclubCore {
}
