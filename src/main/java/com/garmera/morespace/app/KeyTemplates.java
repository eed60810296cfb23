/*
 * Registers parameter and key serializers for KMS AEAD under one type URL, and converts between
 * AEAD variants and output prefix kinds. TINK maps to the TINK prefix and NO_PREFIX to RAW. Any
 * other value fails in both directions.
 */
package com.garmera.morespace.app;

import java.security.GeneralSecurityException;

public abstract class KeyTemplates {
    public static final ParamsReader KMS_AEAD_TEMPLATE;
    public static final ParamsWriter KMS_AEAD_PARAMETERS;
    public static final KeyWriter FAKE_KEY_TEMPLATE;
    public static final KeyReader FAKE_PARAMETERS;

    static {
        // The parameters reader and the key reader share this one type URL.
        ByteSequence typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        KMS_AEAD_PARAMETERS = new ParamsWriter(KmsAeadParams.class, new FragmentOwner((byte) 28));
        KMS_AEAD_TEMPLATE = new ParamsReader(typeUrl, new FragmentOwner((byte) 29));
        FAKE_KEY_TEMPLATE = new KeyWriter(KmsAeadKeyData.class, new WindowContext((byte) 0));
        FAKE_PARAMETERS = new KeyReader(typeUrl, new WindowContext((byte) 1));
    }

    public static PrefixKind toOutputPrefixType(AeadVariant variant) {
        if (AeadVariant.TINK != variant) {
            if (AeadVariant.NO_PREFIX == variant) {
                return PrefixKind.RAW;
            }
            // Any variant other than TINK or NO_PREFIX goes to this failure call. The null return
            // is reached only if that call returns.
            FragmentOwner.fail(variant, "Unable to serialize variant: ");
            return null;
        }
        return PrefixKind.TINK;
    }

    public static AeadVariant fromOutputPrefixType(PrefixKind prefixKind) throws GeneralSecurityException {
        // Parsing goes by enum ordinal: ordinal 1 gives TINK and ordinal 3 gives NO_PREFIX. Any
        // other ordinal throws with the prefix's number in the message.
        int ordinal = prefixKind.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixKind.getNumber());
            }
            return AeadVariant.NO_PREFIX;
        }
        return AeadVariant.TINK;
    }
}
