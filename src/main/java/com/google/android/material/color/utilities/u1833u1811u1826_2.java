/*
 * Binds one Hct value into a raw Function: each apply casts its argument to DynamicScheme and
 * returns what DynamicColor.ᠠᠴᠯ gives for that Hct and scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class u1833u1811u1826_2 implements Function {
    public final Hct hct;

    public u1833u1811u1826_2(Hct hct2) {
        this.hct = hct2;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any argument that is not a DynamicScheme.
        return DynamicColor.ᠠᠴᠯ(this.hct, (DynamicScheme) obj);
    }
}
