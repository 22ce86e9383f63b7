/*
 * Adapts java.time.Duration to kotlinx.coroutines calls that take milliseconds. Each public method
 * converts its Duration through toDelayMillis and passes the result to the matching library call:
 * select timeouts, flow debounce and sample, delay, withTimeout and withTimeoutOrNull. The methods
 * taking a Continuation follow the Kotlin calling convention for suspending functions and return
 * either the suspension marker or a result.
 */
package app.timeout;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.FlowPreview;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlinx.coroutines.selects.SelectBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeKt {
    // 将 Duration 转为毫秒，非正数为 0，不足 1 毫秒按 1 毫秒，溢出时取 Long.MAX_VALUE
    private static final long toDelayMillis(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        // A positive duration up to 1 ms, such as 500 microseconds, would truncate to 0 in
        // toMillis; returning 1 keeps a tiny positive timeout from becoming no wait at all.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1L;
        }
        // 9223372036854775 seconds plus 807 ms equals Long.MAX_VALUE milliseconds; at or beyond
        // that, toMillis would throw ArithmeticException, so the value is clamped before the call.
        if (duration.getSeconds() >= 9223372036854775L && (duration.getSeconds() != 9223372036854775L || duration.getNano() >= 807000000)) {
            return Long.MAX_VALUE;
        }
        return duration.toMillis();
    }

    public static final <R> void onTimeoutSelect(@NotNull SelectBuilder<? super R> select, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        OnTimeoutKt.onTimeout(select, toDelayMillis(timeout), block);
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> debounceFlow(@NotNull Flow<? extends T> flow, @NotNull Duration timeout) {
        return FlowKt.debounce(flow, toDelayMillis(timeout));
    }

    @Nullable
    public static final Object delayFor(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
        // When delay suspends it returns COROUTINE_SUSPENDED, which is passed up so the caller
        // suspends too; a call that finished at once yields Unit.
        Object result = DelayKt.delay(toDelayMillis(duration), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public static final <T> Object withTimeoutOrNull(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // Returns null on timeout, whereas withTimeout below throws TimeoutCancellationException.
        return TimeoutKt.withTimeoutOrNull(toDelayMillis(duration), block, continuation);
    }

    @Nullable
    public static final <T> Object withTimeout(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.withTimeout(toDelayMillis(duration), block, continuation);
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> sampleFlow(@NotNull Flow<? extends T> flow, @NotNull Duration period) {
        return FlowKt.sample(flow, toDelayMillis(period));
    }
}
