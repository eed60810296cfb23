/*
 * Keeps session bookkeeping for crash reporting. Building the manager launches a SessionTask with
 * mode 0, and deactivate launches one with mode 1, but only while a state is held. needsRefresh
 * checks the cached entry for the current process against the tracker's pid and token. isExpired
 * measures the time since backgrounding against a timeout taken from the primary source, then the
 * secondary source, then a 30-minute default. reportSession passes each new session id to every
 * registered subscriber's store.
 */
package com.garmera.morespace.app

import android.util.Log
import java.io.IOException
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CrashSessionManager(
    val config: SessionConfig,
    @JvmField val fallbackConfig: FallbackConfig,
    @JvmField val sessionStore: SessionStore,
    @JvmField val clock: TimeSource,
    val eventLogger: EventLogger,
    @JvmField val cacheTracker: ProcessTracker,
    val scope: CoroutineContext
) {
    /**
     * A null state makes deactivate stop after clearing the active flag, with no follow-up task.
     */
    var state: PurchaseState? = null
    var active: Boolean = false
    /**
     * Holds the id from the last reportSession call, so a repeat of the same id returns at once.
     */
    var lastSessionId: String = ""

    init {
        // Runs during construction in a fresh scope over the given context, so it is not tied to
        // any caller's scope.
        CoroutineScope(scope).launch(block = SessionTask(this, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    fun deactivate() {
        active = false
        if (state == null) {
            return
        }
        cacheTracker.currentProcessName()
        CoroutineScope(scope).launch(block = SessionTask(this, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns false only when the map has an entry for the current process name and both its pid
     * and token match the tracker. A missing map, a missing entry or any mismatch returns true,
     * for example a cached pid of 123 against a live pid of 456.
     */
    fun needsRefresh(data: PurchaseState): Boolean {
        val entries = data.processMap
        var stale = true
        val tracker = cacheTracker
        if (entries != null) {
            val entry = entries[tracker.currentProcessName()] as CachedProcessInfo?
            if (entry != null && entry.pid == tracker.pid && entry.token == tracker.processToken.value as String) {
                stale = false
            }
            if (stale) {
                tracker.currentProcessName()
            }
            return stale
        }
        tracker.currentProcessName()
        return true
    }

    fun isExpired(data: PurchaseState): Boolean {
        val backgroundTime = data.backgroundTime
        val session = data.session
        var expired = false
        if (backgroundTime != null) {
            val now = clock.now()
            val elapsed = ArchFormatter.fromLong(now.millis - backgroundTime.millis, SpanUnit.MILLISECONDS)
            val settings = config
            val primary = settings.primarySource.timeout()
            var timeout: Long
            // The primary timeout counts only if it is positive and finite. For example, a primary
            // of 0 with no secondary gives 30 minutes, and an elapsed time of 31 minutes is then
            // expired.
            if (primary != null && primary.rawValue > 0L && !TimeSpan.isInfinite(primary.rawValue)) {
                timeout = primary.rawValue
            } else {
                val secondary = settings.secondarySource.timeout()
                if (secondary != null) {
                    timeout = secondary.rawValue
                    if (timeout <= 0L || TimeSpan.isInfinite(timeout)) {
                        timeout = ArchFormatter.fromInt(30, SpanUnit.MINUTES)
                    }
                } else {
                    timeout = ArchFormatter.fromInt(30, SpanUnit.MINUTES)
                }
            }
            // The comparison is strict, so an elapsed time exactly equal to the timeout is not
            // expired.
            if (TimeSpan.compare(elapsed, timeout) > 0) {
                expired = true
            }
            if (expired) {
                session.sessionId
            }
            return expired
        }
        session.sessionId
        return false
    }

    suspend fun reportSession(sessionId: String, rinseActivation: CrashReportType): Any? {
        if (lastSessionId == sessionId) {
            return Unit
        }
        // The id is recorded before any subscriber is notified, so it stays recorded even if the
        // ordinal branch below returns null.
        lastSessionId = sessionId
        // Every registered subscriber is told about the new session id
        val subscribers = SubscriberRegistry.registered() as Map<*, CrashSubscriber>
        for (subscriber in subscribers.values) {
            val event = SessionIdEvent(sessionId)
            Objects.toString(event)
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val box = subscriber.store
            // The check and the update happen under the store's lock. A marker file named after
            // the id is created only when a key exists, and an IOException is swallowed, but
            // current is updated either way.
            synchronized(box) {
                if (!Objects.equals(box.current, sessionId)) {
                    val storage = box.storage as FileStore
                    val key = box.key
                    if (key != null) {
                        try {
                            storage.fileFor(key, "" + sessionId).createNewFile()
                        } catch (ignored: IOException) {
                        }
                    }
                    box.current = sessionId
                }
            }
            // Ordinals 0 and 1 continue the loop. Any other ordinal returns null right after the
            // first subscriber's store has been updated.
            when (rinseActivation.ordinal) {
                0 -> CrashReportType.CRASHLYTICS.toString()
                1 -> CrashReportType.CRASHLYTICS.toString()
                else -> {
                    Errors.unexpectedBranch()
                    return null
                }
            }
        }
        return Unit
    }
}
