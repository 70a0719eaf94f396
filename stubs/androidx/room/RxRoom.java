// Stand-in for androidx.room.RxRoom (room-rxjava2, not served here): createSingle, the one member the
// SDK's generated FeatureConfigDao_Impl calls; it hands the query on to RxJava's Single.fromCallable.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
