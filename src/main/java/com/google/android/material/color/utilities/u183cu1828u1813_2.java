/*
 * Wraps one MaterialDynamicColors instance as a raw Function: each apply casts its argument to
 * DynamicScheme and returns that instance's highestSurface result for the scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class u183cu1828u1813_2 implements Function {
    public final MaterialDynamicColors materialDynamicColors;

    public u183cu1828u1813_2(MaterialDynamicColors materialDynamicColors) {
        this.materialDynamicColors = materialDynamicColors;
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
        // This is an instance call, so a null held MaterialDynamicColors makes it throw
        // NullPointerException, and the cast throws ClassCastException for any non-DynamicScheme
        // argument.
        return this.materialDynamicColors.highestSurface((DynamicScheme) obj);
    }
}
