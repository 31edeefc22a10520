/*
 * Empty implementation of IUnionFansclubCore, holding no state and adding no methods.
 */
package com.yy.mobile.fansclub.core;

public class UnionFansClubCoreImpl implements IUnionFansclubCore {
}
