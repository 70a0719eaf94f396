/*
 * Exposes the IncodeSentry facade as a Sentry IHub, so code that expects a hub object can be
 * handed this adapter. Every override passes its arguments on unchanged to IncodeSentry. It calls
 * either a matching static method or the hub that IncodeSentry.getCurrentHub() returns at the
 * moment of the call. The adapter keeps no state of its own, so scope, user, tags, breadcrumbs and
 * sessions live wherever IncodeSentry keeps them. Because the constructor is private, a single
 * instance is created eagerly and handed out by getInstance.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import sentrymetrics.MetricsApi

import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryTransaction
import io.sentry.protocol.User

import io.sentry.transport.RateLimiter

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.Breadcrumb
import io.sentry.ProfilingTraceData
import io.sentry.SentryEvent
import io.sentry.TraceContext
import io.sentry.UserFeedback

import io.sentry.SentryEnvelope
import io.sentry.Baggage
import io.sentry.ISentryClient
import io.sentry.CheckIn
import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.SentryTraceHeader
import io.sentry.Hint
import io.sentry.ScopeCallback
import io.sentry.TransactionContext
import io.sentry.IHub
import io.sentry.TransactionOptions

/**
 * Class mapping Sentry hub methods to the methods provided by IncodeSentry.
 */
internal class IncodeSentryHubAdapter private constructor() : IHub {

    /**
     * The overloads that take a ScopeCallback pass it straight on, so any scope changes the
     * callback makes are applied only as IncodeSentry applies them; the adapter adds nothing
     * around the call.
     */
    override fun captureEvent(event: SentryEvent, hint: Hint?, scope: ScopeCallback): SentryId =
        IncodeSentry.captureEvent(event, hint, scope)

    override fun captureEvent(event: SentryEvent, hint: Hint?): SentryId =
        IncodeSentry.captureEvent(event, hint)

    override fun captureMessage(message: String, level: SentryLevel): SentryId =
        IncodeSentry.captureMessage(message, level)

    override fun captureMessage(
        message: String,
        level: SentryLevel,
        scope: ScopeCallback
    ): SentryId = IncodeSentry.captureMessage(
        message,
        level,
        scope
    )

    override fun captureException(throwable: Throwable, hint: Hint?): SentryId =
        IncodeSentry.captureException(throwable, hint)

    override fun captureException(
        throwable: Throwable,
        hint: Hint?,
        scope: ScopeCallback
    ): SentryId = IncodeSentry.captureException(
        throwable,
        hint,
        scope
    )

    /**
     * Envelopes, transactions, metrics, spans, options and the rate limiter are fetched from
     * getCurrentHub() on each call rather than cached, so a different current hub is picked up
     * without recreating the adapter.
     */
    override fun captureEnvelope(envelope: SentryEnvelope, hint: Hint?): SentryId =
        IncodeSentry.getCurrentHub().captureEnvelope(envelope, hint)

    override fun captureTransaction(
        transaction: SentryTransaction,
        traceContext: TraceContext?,
        hint: Hint?,
        profilingTraceData: ProfilingTraceData?
    ): SentryId = IncodeSentry.getCurrentHub().captureTransaction(
        transaction,
        traceContext,
        hint,
        profilingTraceData
    )

    override fun captureCheckIn(checkIn: CheckIn): SentryId =
        IncodeSentry.captureCheckIn(checkIn)

    override fun captureUserFeedback(userFeedback: UserFeedback) =
        IncodeSentry.captureUserFeedback(userFeedback)

    /**
     * The isRestarting flag is dropped, so both close overloads end in the same
     * IncodeSentry.close() call with no argument.
     */
    override fun close(isRestarting: Boolean) = close()

    override fun startTransaction(transactionContext: TransactionContext, transactionOptions: TransactionOptions): ITransaction =
        IncodeSentry.startTransaction(transactionContext, transactionOptions)

    override fun traceHeaders(): SentryTraceHeader? = IncodeSentry.traceHeaders()

    override fun addBreadcrumb(breadcrumb: Breadcrumb, hint: Hint?) =
        IncodeSentry.addBreadcrumb(breadcrumb, hint)

    /**
     * The single-argument overload supplies a fresh empty Hint and reuses the two-argument path,
     * so both end in IncodeSentry.addBreadcrumb(breadcrumb, hint).
     */
    override fun addBreadcrumb(breadcrumb: Breadcrumb) =
        addBreadcrumb(breadcrumb, Hint())

    override fun clearBreadcrumbs() = IncodeSentry.clearBreadcrumbs()

    override fun setLevel(level: SentryLevel?) =
        IncodeSentry.setLevel(level)

    override fun setTransaction(transaction: String?) =
        IncodeSentry.setTransaction(transaction)

    override fun setUser(user: User?) = IncodeSentry.setUser(user)

    override fun setFingerprint(fingerprint: List<String>) =
        IncodeSentry.setFingerprint(fingerprint)

    override fun isEnabled(): Boolean = IncodeSentry.isEnabled()

    override fun getLastEventId(): SentryId = IncodeSentry.getLastEventId()

    override fun pushScope() = IncodeSentry.pushScope()

    override fun popScope() = IncodeSentry.popScope()

    override fun withScope(callback: ScopeCallback) =
        IncodeSentry.withScope(callback)

    override fun configureScope(callback: ScopeCallback) =
        IncodeSentry.configureScope(callback)

    /**
     * Unlike most members here, metrics has no static counterpart in use and is read from the
     * current hub at call time.
     */
    override fun metrics(): MetricsApi = IncodeSentry.getCurrentHub().metrics()

    override fun startSession() = IncodeSentry.startSession()

    override fun endSession() = IncodeSentry.endSession()

    override fun close() = IncodeSentry.close()

    /**
     * Returns the clone produced by the current hub, not another adapter, so callers holding the
     * clone talk to that hub object directly instead of through IncodeSentry's static methods.
     */
    override fun clone(): IHub = IncodeSentry.getCurrentHub().clone()

    override fun flush(timeoutMillis: Long) =
        IncodeSentry.flush(timeoutMillis)

    override fun reportFullyDisplayed() = IncodeSentry.reportFullyDisplayed()

    override fun setSpanContext(throwable: Throwable, span: ISpan, transactionName: String) =
        IncodeSentry.getCurrentHub().setSpanContext(throwable, span, transactionName)

    override fun getSpan(): ISpan? = IncodeSentry.getCurrentHub().getSpan()

    override fun continueTrace(sentryTrace: String?, baggage: List<String>?): TransactionContext? =
        IncodeSentry.continueTrace(sentryTrace, baggage)

    override fun getTransaction(): ITransaction? = IncodeSentry.getCurrentHub().getTransaction()

    override fun getOptions(): SentryOptions = IncodeSentry.getCurrentHub().getOptions()

    override fun isCrashedLastRun(): Boolean? = IncodeSentry.isCrashedLastRun()

    override fun getRateLimiter(): RateLimiter? = IncodeSentry.getCurrentHub().getRateLimiter()

    override fun isHealthy(): Boolean = IncodeSentry.isHealthy()

    override fun getBaggage(): Baggage? = IncodeSentry.getBaggage()

    override fun getTraceparent(): SentryTraceHeader? = IncodeSentry.getTraceparent()

    override fun setTag(key: String, value: String) = IncodeSentry.setTag(key, value)

    override fun removeTag(key: String) = IncodeSentry.removeTag(key)

    override fun setExtra(key: String, value: String) =
        IncodeSentry.setExtra(key, value)

    override fun removeExtra(key: String) = IncodeSentry.removeExtra(key)

    /**
     * Like the setters above, this leaves the adapter itself untouched; the client is handed to
     * IncodeSentry as it stands.
     */
    override fun bindClient(client: ISentryClient) = IncodeSentry.bindClient(client)

    companion object {
        // Built once when the companion object is initialised; since the adapter has no fields,
        // sharing this one instance across callers shares no adapter state.
        private val instance = IncodeSentryHubAdapter()

        // JvmStatic lets Java callers write IncodeSentryHubAdapter.getInstance() directly instead
        // of going through the Companion object.
        @JvmStatic
        fun getInstance(): IncodeSentryHubAdapter = instance
    }
}
