/*
 * Chains two source lookups, checking the fallback first and wrapping any hit together with this
 * lookup. On a miss it returns whatever the primary resolves, which may be null.
 */
package com.garmera.morespace.app;

/**
 * Resolves from {@code fallback} first and wraps a hit; otherwise returns what {@code primary}
 * resolves.
 */
public final class FallbackSourceLookup implements SourceLookup {

  public final SourceLookup primary;
  public final SourceLookup fallback;
  public final ResultFunction join;

  public FallbackSourceLookup(SourceLookup primary, SourceLookup fallback, ResultFunction join) {
    // Fails fast with NullPointerException if either lookup is null.
    primary.getClass();
    fallback.getClass();
    this.primary = primary;
    this.fallback = fallback;
    this.join = join;
  }

  @Override
  public final AdSource resolve(String key) {
    // A null key throws before either lookup runs.
    key.getClass();
    AdSource source = this.fallback.resolve(key);
    return source != null
            ? new ads_mobile_sdk.ts1(source, this)
            : this.primary.resolve(key) != null
            ? this.primary.resolve(key)
            : null;
  }
}
