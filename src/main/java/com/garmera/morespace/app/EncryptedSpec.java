/*
 * Spec node that pairs encrypted parameters with a key format contract. Its model and its source
 * both come from those parameters.
 */
package com.garmera.morespace.app;

public final class EncryptedSpec extends SpecNode {
    public final EncryptedParams params;
    public final LaunchContract keyFormat;

    public EncryptedSpec(EncryptedParams params, LaunchContract keyFormat) {
        super((byte) 8);
        this.params = params;
        this.keyFormat = keyFormat;
    }

    @Override
    public final SpecModel getModel() {
        return this.params.model;
    }

    @Override
    public final SpecSource getSource() {
        return this.params;
    }
}
