package androidx.arch.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for AndroidX arch-core's ArchTaskExecutor: only its shared disk-IO executor. */
public final class ArchTaskExecutor {
    /**
     * Only this executor exists here; AndroidX's ArchTaskExecutor also has getInstance and
     * main-thread posting.
     */
    public static final Executor sIOThreadExecutor = Executors.newCachedThreadPool();

    private ArchTaskExecutor() {
    }
}
