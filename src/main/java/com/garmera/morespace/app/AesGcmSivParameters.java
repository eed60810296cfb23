/*
 * Immutable settings for AES-GCM-SIV keys, holding a key size in bytes and an output variant. Any
 * variant other than NO_PREFIX means keys need an ID. Equality and hashing both use the two
 * fields.
 */
package com.garmera.morespace.app;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {

  // Key size in bytes.
  public final int keySizeBytes;
  public final KeyVariant variant;

  public AesGcmSivParameters(int keySizeBytes, KeyVariant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  /**
   * The builder starts with no key size set and the NO_PREFIX variant, so the caller must supply a
   * size.
   */
  public static ParametersBuilder builder() {
    ParametersBuilder builder = new ParametersBuilder((byte) 4, false);
    builder.keySizeBytes = null;
    builder.variant = KeyVariant.NO_PREFIX;
    return builder;
  }

  @Override
  public final boolean hasIdRequirement() {
    return this.variant != KeyVariant.NO_PREFIX;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    return that.keySizeBytes == this.keySizeBytes
        && that.variant == this.variant;
  }

  /**
   * The class literal is hashed along with both fields, so the hash follows the same two fields
   * that equals compares.
   */
  @Override
  public final int hashCode() {
    return Objects.hash(
        AesGcmSivParameters.class,
        this.keySizeBytes,
        this.variant);
  }

  @Override
  public final String toString() {
    return TextBuilders.finish(new StringBuilder("AesGcmSiv Parameters (variant: ").append(variant)
        .append(", "), keySizeBytes, "-byte key)");
  }
}
