/*
 * Keeps the registration screen's composable lambdas in static fields, so each is built once when
 * the class loads and every caller shares the same object. Each field wraps a block from a
 * companion singleton in a composable lambda instance with its own fixed integer key, and the
 * getters on INSTANCE hand those shared fields out. One lambda takes an AnimatedVisibilityScope
 * receiver; the others take only the Composer and an Integer.
 */
package ch.tutti.authentication.ui.register;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RegistrationScreenKt {
    /**
     * Only the getters are reached through this instance; the lambdas themselves are static and do
     * not belong to it.
     */
    @NotNull
    public static final ComposableSingletons$RegistrationScreenKt INSTANCE = new ComposableSingletons$RegistrationScreenKt();
    /**
     * Its three parameters match content run inside an animated-visibility block: the scope, the
     * Composer and an Integer. The cast through the raw Function3 type gives the returned lambda
     * its generic signature.
     */
    @NotNull
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_1 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1877521462, false, ComposableSingletons$RegistrationScreenKt$1.INSTANCE);
    /**
     * The first argument to composableLambdaInstance is a fixed key that the Compose runtime uses
     * to identify this lambda.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-220110009, false, ComposableSingletons$RegistrationScreenKt$3.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1545952896, false, ComposableSingletons$RegistrationScreenKt$2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1166018284, false, ComposableSingletons$RegistrationScreenKt$4.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-476338550, false, ComposableSingletons$RegistrationScreenKt$6.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-428491909, false, ComposableSingletons$RegistrationScreenKt$7.INSTANCE);
    /**
     * Fields initialize in declaration order, so lambda_5 is created last, but no initializer
     * reads another field.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2120314184, false, ComposableSingletons$RegistrationScreenKt$5.INSTANCE);

    /**
     * Returns the static field itself, so repeated calls yield the same object rather than a new
     * lambda.
     */
    @NotNull
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_1$authentication_pelnebexLiveRelease() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$authentication_pelnebexLiveRelease() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$authentication_pelnebexLiveRelease() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$authentication_pelnebexLiveRelease() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_6$authentication_pelnebexLiveRelease() {
        return lambda_6;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_7$authentication_pelnebexLiveRelease() {
        return lambda_7;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$authentication_pelnebexLiveRelease() {
        return lambda_5;
    }
}
