// Stand-in for the desugaring library's Function companion (not served by a registry): the default
// andThen and compose of java.util.function.Function.
package j$.util.function;

import java.util.Objects;
import java.util.function.Function;

public final class Function$_CC {
    public static Function $default$andThen(Function function, Function after) {
        Objects.requireNonNull(after);
        return value -> after.apply(function.apply(value));
    }

    public static Function $default$compose(Function function, Function before) {
        Objects.requireNonNull(before);
        return value -> function.apply(before.apply(value));
    }
}
