/*
 * Builds two JSON lists of consent entries. Each list's JSON text and a flag name are handed to
 * the inherited method, and the result is cast to String. buildConsentJson fills its entries
 * through createConsentEntry, which turns a caller type code into the stored type number.
 */
package com.garmera.morespace.app;

public final class ConsentParams extends ads_mobile_sdk.yu {

    /**
     * Builds two entries, each giving a consent key, the value it must match ("0" in the first
     * entry, "1" in the second) and value type 1.
     */
    public final String buildFullConsentCheck() {
        JsonList entries = new JsonList();

        // First entry
        JsonEntry entry1 = new JsonEntry();
        entry1.putString("consent_key", "gad_has_consent_for_cookies");
        entry1.putString("consent_value_match", "0");
        // This boxed value is reused for both entries.
        Integer valueType = 1;
        entry1.putNumber(valueType, "consent_value_type");
        entries.add(entry1);

        // Second entry
        JsonEntry entry2 = new JsonEntry();
        entry2.putString("consent_key", "");
        entry2.putString("consent_value_match", "1");
        entry2.putNumber(valueType, "consent_value_type");
        entries.add(entry2);

        return (String) a("gads:full_consent_check_map", entries.toString(), ads_mobile_sdk.ao.a$5);
    }

    /**
     * Eighteen entries are added in a fixed order; each one's stored type comes from the code
     * passed to createConsentEntry.
     */
    public final String buildConsentJson() {
        JsonList entries = new JsonList();

        // Add all consent entries
        entries.add(createConsentEntry(2, ""));
        entries.add(createConsentEntry(4, "IABConsent_CMPPresent"));
        entries.add(createConsentEntry(3, ""));
        entries.add(createConsentEntry(2, "IABConsent_ConsentString"));
        entries.add(createConsentEntry(3, ""));
        entries.add(createConsentEntry(2, ""));
        entries.add(createConsentEntry(2, ""));
        entries.add(createConsentEntry(3, "gad_has_consent_for_cookies"));
        entries.add(createConsentEntry(2, "IABConsent_ParsedPurposeConsents"));
        entries.add(createConsentEntry(2, "personalized_ad_status"));
        entries.add(createConsentEntry(3, "IABTCF_PolicyVersion"));
        entries.add(createConsentEntry(2, "IABUSPrivacy_String"));
        entries.add(createConsentEntry(2, "IABTCF_PurposeConsents"));
        entries.add(createConsentEntry(3, ""));
        entries.add(createConsentEntry(2, "IABConsent_SubjectToGDPR"));
        entries.add(createConsentEntry(2, ""));
        entries.add(createConsentEntry(2, "IABConsent_ParsedVendorConsents"));
        entries.add(createConsentEntry(2, ""));

        return (String) a("gads:sp:json_string", entries.toString(), ads_mobile_sdk.ao.a$5);
    }

    /**
     * Maps caller codes 1 to 4 onto stored types -1 to 2; for example, 3 becomes 1. Any other code
     * throws a NullPointerException through the throw null.
     */
    public static JsonEntry createConsentEntry(int type, String key) {
        JsonEntry entry = new JsonEntry();
        entry.putString("", key);
        entry.putString("", key);

        switch (type) {
            case 1:
                entry.putNumber(-1, "type");
                break;
            case 2:
                entry.putNumber(0, "type");
                break;
            case 3:
                entry.putNumber(1, "type");
                break;
            case 4:
                entry.putNumber(2, "type");
                break;
            default:
                throw null;
        }
        return entry;
    }

    public ConsentParams(FlagStore flagStore) {
        super(flagStore);
    }
}
