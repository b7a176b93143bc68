// Stand-in for Fresco's animated image factory: keeps the shared drawable helper (l) and the downscale flag (d).
package com.facebook.fresco.animation.factory;

import unnamed.AnimatedDrawableHelper;

public class AnimatedFactoryV2Impl {
    public AnimatedDrawableHelper l;
    public boolean d;
}
