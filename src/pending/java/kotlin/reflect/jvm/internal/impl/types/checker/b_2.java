/*
 * Declares two boolean checks on pairs of Kotlin types, a constant a of this type, and a nested
 * interface checking pairs of type constructors.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import types.KotlinType;
import types.TypeConstructor;

import org.jetbrains.annotations.NotNull;

public interface b_2 {

    boolean b(@NotNull final KotlinType first, @NotNull final KotlinType second);

    boolean c(@NotNull final KotlinType first, @NotNull final KotlinType second);

    b_2 a = e_2.b.a();

    public interface a_2 {
        boolean a(@NotNull final TypeConstructor first, @NotNull final TypeConstructor second);
    }
}
