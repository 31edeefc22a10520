/*
 * Checks that, for each core interface, the factory's map hands back the same instance that the
 * matching static getter returns.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.mobile.fansclub.core.IUnionFansclubCore;
import com.yy.mobile.medal.core.IMedalCore;

import org.junit.Test;

import static org.junit.Assert.assertSame;

public class DartsFactoryProxyTest {

    @Test
    public void mapGivesEachCoreAsItsSingleton() {
        revenuebussiness$$$DartsFactory$$$proxy factory = new revenuebussiness$$$DartsFactory$$$proxy();
        // assertSame compares identity, so an entry that creates a fresh instance on each lookup
        // would fail.
        assertSame(revenuebussiness$$$DartsFactory$$$proxy.getUnionFansClubCoreImplInstance(),
                factory.getDartsMap().get(IUnionFansclubCore.class).getImplInstance());
        assertSame(revenuebussiness$$$DartsFactory$$$proxy.getMedalCoreImplInstance(),
                factory.getDartsMap().get(IMedalCore.class).getImplInstance());
    }
}
