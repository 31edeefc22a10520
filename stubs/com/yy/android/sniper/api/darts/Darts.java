// Stand-in for the outside Darts library: one registered implementation, created by its
// InnerClass; the factory itself keeps each one a singleton.
package com.yy.android.sniper.api.darts;

public class Darts {
    private final InnerClass mInnerClass;

    public Darts(boolean singleton, InnerClass innerClass) {
        mInnerClass = innerClass;
    }

    public Object getImplInstance() {
        return mInnerClass.getImplInstance();
    }

    public interface InnerClass {
        Object getImplInstance();
    }
}
