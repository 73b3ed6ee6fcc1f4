/*
 * Wraps one MaterialDynamicColors instance as a raw Function: each apply casts its argument to
 * DynamicScheme and returns what the static MaterialDynamicColors.ᠾᠪᠴ gives for that instance and
 * scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class u1828u1838u183a_2 implements Function {
    public final MaterialDynamicColors materialDynamicColors;

    public u1828u1838u183a_2(MaterialDynamicColors materialDynamicColors) {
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
        // The cast throws ClassCastException for any argument that is not a DynamicScheme.
        return MaterialDynamicColors.ᠾᠪᠴ(this.materialDynamicColors, (DynamicScheme) obj);
    }
}
