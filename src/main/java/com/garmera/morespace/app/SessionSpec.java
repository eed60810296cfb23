/*
 * Spec node that bundles session parameters with six contracts: key generation, encryption,
 * decryption, signing, verification and hashing. Its model and its source both come from the
 * parameters.
 */
package com.garmera.morespace.app;

public final class SessionSpec extends SpecNode {
    public final SessionParams params;
    public final LaunchContract keyGenerator;
    public final LaunchContract encryptor;
    public final LaunchContract decryptor;
    public final LaunchContract signer;
    public final LaunchContract verifier;
    public final LaunchContract hasher;

    public SessionSpec(SessionParams params, LaunchContract keyGenerator, LaunchContract encryptor, LaunchContract decryptor, LaunchContract signer, LaunchContract verifier, LaunchContract hasher) {
        super((byte) 8);
        this.params = params;
        this.keyGenerator = keyGenerator;
        this.encryptor = encryptor;
        this.decryptor = decryptor;
        this.signer = signer;
        this.verifier = verifier;
        this.hasher = hasher;
    }

    @Override
    public final SpecSource getSource() {
        return this.params;
    }

    @Override
    public final SpecModel getModel() {
        return this.params.model;
    }
}
