/*
 * Maps two service interfaces to single shared implementations and hands them out through a
 * factory that callers query by interface class. The constructor fills an instance map where each
 * interface key holds a Darts wrapper. Each wrapper's callback calls a static getter, and that
 * getter reads a field in a nested holder class. As a result, each implementation is built on its
 * first request and the same object is returned from then on.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.fansclub.core.IUnionFansclubCore;
import com.yy.mobile.fansclub.core.UnionFansClubCoreImpl;
import com.yy.mobile.medal.core.IMedalCore;
import com.yy.mobile.medal.core.MedalCoreImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class revenuebussiness$$$DartsFactory$$$proxy implements DartsFactory {
    private Map<Class, Darts> mDartsMap;
    private List<Darts> mDartsList;

    public revenuebussiness$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {
        mDartsMap = new HashMap<Class, Darts>();
        // Each entry defers construction: the implementation is only created when getImplInstance
        // is first called, not when this factory is built.
        mDartsMap.put(IUnionFansclubCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return revenuebussiness$$$DartsFactory$$$proxy.getUnionFansClubCoreImplInstance();
            }
        }));
        mDartsMap.put(IMedalCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return revenuebussiness$$$DartsFactory$$$proxy.getMedalCoreImplInstance();
            }
        }));

    }

    /**
     * Returns a new, empty map on every call; it has no link to the map filled in init.
     */
    public static Map<Class, Darts> getStaticDartsMap() {
        return new HashMap<Class, Darts>();
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        return "revenuebussiness$$$DartsFactory$$$proxy";
    }

    // ----- dart class instance create method -----
    public static UnionFansClubCoreImpl getUnionFansClubCoreImplInstance() {
        return UnionFansClubCoreImplDartsInnerInstance.instance;
    }

    /**
     * The JVM initializes this nested class, and so constructs the instance, only when instance is
     * first read. Class initialization runs once even with concurrent callers, so every call gets
     * the same object.
     */
    private static class UnionFansClubCoreImplDartsInnerInstance {
        public static final UnionFansClubCoreImpl instance = new UnionFansClubCoreImpl();
    }

    public static MedalCoreImpl getMedalCoreImplInstance() {
        return MedalCoreImplDartsInnerInstance.instance;
    }

    private static class MedalCoreImplDartsInnerInstance {
        public static final MedalCoreImpl instance = new MedalCoreImpl();
    }
}
