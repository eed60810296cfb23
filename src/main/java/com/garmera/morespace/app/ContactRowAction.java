package com.garmera.morespace.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A row of the contact screen (0 WhatsApp, 1 Telegram, 2 email): opens the row's address.
public final class ContactRowAction implements Function0 {
    public final ContactFragment fragment;
    public final byte kind;

    public ContactRowAction(ContactFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // each row's address is one of the app's hidden strings
        fragment.openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Unit.INSTANCE;
    }
}
