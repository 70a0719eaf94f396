/*
 * Gives a BaseSignatureFormActivity its presenter. create wraps a presenter Provider in an
 * injector, and injectMembers takes one presenter from that provider and passes it with the
 * activity to the static injectMBaseSignatureFormPresenter, which writes the activity's field.
 * Every method also updates two shared static counters, kept in 0 to 127 by modulo 128, and
 * branches on their parity, so each call's path depends on calls made earlier through any
 * instance.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector<BaseSignatureFormActivity> {
    /**
     * Queried once for each injectMembers call, so each injection gets whatever the provider
     * yields at that moment.
     */
    private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;
    // Counters that drive the obfuscated control flow
    private static int sequence = 0;
    private static int previousSequence = 1;

    public BaseSignatureFormActivity_MembersInjector(Provider<BaseSignatureFormPresenter> baseSignatureFormPresenterProvider) {
        this.mBaseSignatureFormPresenterProvider = baseSignatureFormPresenterProvider;
    }

    public static MembersInjector<BaseSignatureFormActivity> create(Provider<BaseSignatureFormPresenter> baseSignatureFormPresenterProvider) {
        // From the initial previousSequence of 1, i is 56, so sequence becomes 56 and i is even,
        // giving c as '\r' and skipping the branch below.
        int i = previousSequence + 55;
        sequence = i % 128;
        char c = i % 2 != 0 ? '\f' : '\r';
        BaseSignatureFormActivity_MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(baseSignatureFormPresenterProvider);
        if (c != '\r') {
            try {
                int i2 = 2 / 0;
                return baseSignatureFormActivity_MembersInjector;
            } catch (Throwable th) {
                throw th;
            }
        }
        return baseSignatureFormActivity_MembersInjector;
    }

    public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
        // With sequence at 56, i is 105, so previousSequence becomes 105 and c is '0', skipping
        // the next branch; i3 is then 214, leaving sequence at 86 and taking the even return.
        int i = sequence + 49;
        int i1 = i % 128;
        previousSequence = i1;
        char c = i % 2 == 0 ? (char) 30 : '0';
        baseSignatureFormActivity.mBaseSignatureFormPresenter = baseSignatureFormPresenter;
        if (c == 30) {
            try {
                int i2 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = i1 + 109;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
        // Both branches fetch a presenter and inject it before any counter check, and the parity
        // of i picks only what follows.
        int i = sequence + 39;
        previousSequence = i % 128;
        if (i % 2 != 0) {
            injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
            int i2 = previousSequence + 11;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 86 / 0;
            }
            return;
        }
        injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
        throw null;
    }
}
